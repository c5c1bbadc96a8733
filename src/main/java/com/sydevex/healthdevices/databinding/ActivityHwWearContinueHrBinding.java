/*
 * Holds the switch view and the bindable title view model for one layout, and offers static entry
 * points that either inflate that layout or attach to a view already inflated from it. Every
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with the fixed
 * layout id, using the default binding component unless one is passed. The concrete subclass finds
 * the views and implements setTitleViewModel; this class only keeps the references it is handed.
 */
package com.sydevex.healthdevices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.sydevex.healthdevices.R;
import com.sydevex.healthdevices.view.hw.HwWearContinueHrActivity;

/**
 * Base binding for activity_hw_wear_continue_hr: the on/off switch, and the activity itself as the
 * title view model.
 */
public abstract class ActivityHwWearContinueHrBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass locates by id.
   */
  @NonNull
  public final SwitchButton switchButton;

  @Bindable
  protected HwWearContinueHrActivity mTitleViewModel;

  protected ActivityHwWearContinueHrBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchButton switchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchButton = switchButton;
  }

  /**
   * Abstract so the implementation can set its dirty flag and request a rebind along with storing
   * the value; null is accepted.
   */
  public abstract void setTitleViewModel(@Nullable HwWearContinueHrActivity titleViewModel);

  @Nullable
  public HwWearContinueHrActivity getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityHwWearContinueHrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root only supplies layout params, per
    // LayoutInflater's rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHwWearContinueHrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHwWearContinueHrBinding>inflateInternal(inflater, R.layout.activity_hw_wear_continue_hr, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHwWearContinueHrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHwWearContinueHrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false mean the new view is detached and gets no layout params from a parent.
    return ViewDataBinding.<ActivityHwWearContinueHrBinding>inflateInternal(inflater, R.layout.activity_hw_wear_continue_hr, null, false, component);
  }

  public static ActivityHwWearContinueHrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHwWearContinueHrBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id resolves to this binding type.
    return (ActivityHwWearContinueHrBinding)bind(component, view, R.layout.activity_hw_wear_continue_hr);
  }
}
