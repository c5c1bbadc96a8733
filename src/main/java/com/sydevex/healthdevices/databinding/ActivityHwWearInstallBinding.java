/*
 * Declares typed view handles for the activity_hw_wear_install layout and the static ways to
 * obtain them. Each inflate overload ends in ViewDataBinding.inflateInternal with that layout id,
 * and each bind overload wraps a view that is already inflated. The constructor only stores the
 * six views it is handed.
 */
package com.sydevex.healthdevices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthdevices.R;

public abstract class ActivityHwWearInstallBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final TextView content;

  /**
   * Within the static inflate overloads, the name root refers to the ViewGroup parameter and not
   * to this field.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView title;

  @NonNull
  public final View viewGap;

  /**
   * _localFieldCount is the number of observed fields the parent class tracks for this layout.
   */
  protected ActivityHwWearInstallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLeft, Button btnRight, TextView content, LinearLayout root, TextView title,
      View viewGap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.content = content;
    this.root = root;
    this.title = title;
    this.viewGap = viewGap;
  }

  @NonNull
  public static ActivityHwWearInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHwWearInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. Either way the binding for
    // that tree is returned.
    return ViewDataBinding.<ActivityHwWearInstallBinding>inflateInternal(inflater, R.layout.activity_hw_wear_install, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHwWearInstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHwWearInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the views come back detached and the caller
    // has to add getRoot() to a parent itself.
    return ViewDataBinding.<ActivityHwWearInstallBinding>inflateInternal(inflater, R.layout.activity_hw_wear_install, null, false, component);
  }

  public static ActivityHwWearInstallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHwWearInstallBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout id, so the cast holds only for a view inflated from this
    // layout.
    return (ActivityHwWearInstallBinding)bind(component, view, R.layout.activity_hw_wear_install);
  }
}
