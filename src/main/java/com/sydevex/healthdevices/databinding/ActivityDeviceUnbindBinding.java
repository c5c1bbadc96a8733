/*
 * Gives typed access to activity_device_unbind: six id-bearing views exposed as final fields, plus
 * an ObservableField wrapping the TitleLayoutViewModel. Callers build it through inflate or bind,
 * which pass the fixed layout id to ViewDataBinding so it creates the concrete subclass, and then
 * hand the observable to setViewModel. Because the value is wrapped, the subclass can watch it and
 * rebind the title whenever the wrapped model is replaced, without setViewModel being called
 * again.
 */
package com.sydevex.healthdevices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel;
import com.sydevex.healthdevices.R;

/**
 * Binding for activity_device_unbind: the device hint image, name, user number and serial
 * lines, the help icon and the unbind button; mViewModel feeds the included title layout.
 */
public abstract class ActivityDeviceUnbindBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDeviceUnbind;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final TextView tvDeviceImei;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvUserNo;

  /**
   * Holds the wrapper, not the model; the current model is read through get() on it, and the field
   * is null until setViewModel has run.
   */
  @Bindable
  protected ObservableField<TitleLayoutViewModel> mViewModel;

  /**
   * Parameter order is alphabetical by field name, which is how the subclass lines up its mapped
   * slots 7, 6, 2, 5, 3 and 4.
   */
  protected ActivityDeviceUnbindBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDeviceUnbind, ImageView ivHelp, ImageView ivHint,
      TextView tvDeviceImei, TextView tvDeviceName, TextView tvUserNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeviceUnbind = btnDeviceUnbind;
    this.ivHelp = ivHelp;
    this.ivHint = ivHint;
    this.tvDeviceImei = tvDeviceImei;
    this.tvDeviceName = tvDeviceName;
    this.tvUserNo = tvUserNo;
  }

  /**
   * The subclass starts observing the passed wrapper, so changes made later through its set call
   * reach the title layout.
   */
  public abstract void setViewModel(@Nullable ObservableField<TitleLayoutViewModel> viewModel);

  @Nullable
  public ObservableField<TitleLayoutViewModel> getViewModel() {
    return mViewModel;
  }

  /**
   * Detached inflation with the default component; the view is not added to any parent.
   */
  @NonNull
  public static ActivityDeviceUnbindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityDeviceUnbindBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_device_unbind, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityDeviceUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityDeviceUnbindBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_device_unbind, root, attachToRoot, bindingComponent);
  }

  public static ActivityDeviceUnbindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_device_unbind.
   */
  @Deprecated
  public static ActivityDeviceUnbindBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityDeviceUnbindBinding)bind(bindingComponent, view, R.layout.activity_device_unbind);
  }
}
