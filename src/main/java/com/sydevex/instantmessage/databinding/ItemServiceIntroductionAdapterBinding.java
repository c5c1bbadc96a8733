/*
 * Exposes the six views with ids in item_service_introduction_adapter: a CircleImageView, four
 * text views and a plain View with the id line. inflate builds the layout and returns its binding,
 * and bind wraps a view tree already inflated from that layout. Both delegate to ViewDataBinding,
 * which creates the concrete subclass and passes the views to the protected constructor. Each
 * field is final and assigned once per instance.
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

import com.sydevex.baseframework.view.common.CircleImageView;
import com.sydevex.instantmessage.R;

/**
 * Generated binding base for item_service_introduction_adapter; it only exposes views by id and declares no
 * variables.
 */
public abstract class ItemServiceIntroductionAdapterBinding extends ViewDataBinding {
  @NonNull
  public final TextView doctorName;

  /**
   * The type comes from the sydevex base framework rather than android.widget.
   */
  @NonNull
  public final CircleImageView img;

  @NonNull
  public final TextView introduce;

  @NonNull
  public final TextView jobName;

  /**
   * Typed only as View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView specialty;

  /**
   * Fields are assigned by position. Four parameters are TextViews, so swapping doctorName and
   * jobName in a call would compile and bind the wrong text.
   */
  protected ItemServiceIntroductionAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView doctorName, CircleImageView img, TextView introduce,
      TextView jobName, View line, TextView specialty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doctorName = doctorName;
    this.img = img;
    this.introduce = introduce;
    this.jobName = jobName;
    this.line = line;
    this.specialty = specialty;
  }

  @NonNull
  public static ItemServiceIntroductionAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root immediately. With false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemServiceIntroductionAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The resource id passed here is the only thing that selects this layout; changing it breaks
    // the cast of the result.
    return ViewDataBinding.<ItemServiceIntroductionAdapterBinding>inflateInternal(inflater, R.layout.item_service_introduction_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemServiceIntroductionAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemServiceIntroductionAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and must be added by the caller.
    return ViewDataBinding.<ItemServiceIntroductionAdapterBinding>inflateInternal(inflater, R.layout.item_service_introduction_adapter, null, false, component);
  }

  @NonNull
  public static ItemServiceIntroductionAdapterBinding bind(@NonNull View view) {
    // Delegates with the default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemServiceIntroductionAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from item_service_introduction_adapter.
    return (ItemServiceIntroductionAdapterBinding)bind(component, view, R.layout.item_service_introduction_adapter);
  }
}
