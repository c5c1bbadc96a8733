/*
 * Exposes the single id-bearing TextView of item_doctor_support, tvSupport, so callers can set it
 * without a view lookup. Every static factory ends in ViewDataBinding, which builds
 * ItemDoctorSupportBindingImpl. That subclass finds the view in the tree and passes it to the
 * protected constructor, so the field is final from the start.
 */
package com.sydevex.instantmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.instantmessage.R;

/**
 * Generated binding base for item_doctor_support; it only exposes views by id and declares no
 * variables.
 */
public abstract class ItemDoctorSupportBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSupport;

  /**
   * The int counts observed fields; the subclass passes 0 because this layout binds nothing.
   */
  protected ItemDoctorSupportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvSupport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSupport = tvSupport;
  }

  @NonNull
  public static ItemDoctorSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component. With attachToRoot false, the parent only lends its layout
    // params and does not receive the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoctorSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding registered for it, cast to
    // this base type.
    return ViewDataBinding.<ItemDoctorSupportBinding>inflateInternal(inflater, R.layout.item_doctor_support, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDoctorSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller has to supply layout params when adding the root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoctorSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDoctorSupportBinding>inflateInternal(inflater, R.layout.item_doctor_support, null, false, component);
  }

  @NonNull
  public static ItemDoctorSupportBinding bind(@NonNull View view) {
    // For a view created outside these factories; the default component is supplied before
    // delegating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoctorSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from item_doctor_support.
    return (ItemDoctorSupportBinding)bind(component, view, R.layout.item_doctor_support);
  }
}
