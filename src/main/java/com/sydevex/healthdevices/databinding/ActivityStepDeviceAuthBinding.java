/*
 * Base binding for activity_step_device_auth. It exposes a switch button, a LinearLayout and four
 * TextViews, along with a bindable StepDeviceAuthActivity held as the view model. The static
 * factories inflate this layout, or attach to an existing view, through ViewDataBinding, using
 * DataBindingUtil's default component unless one is supplied. A subclass must implement
 * setViewModel, which is where the stored activity is written.
 */
package com.sydevex.healthdevices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthdevices.R;
import com.sydevex.healthdevices.view.healthdevices.StepDeviceAuthActivity;
import com.suke.widget.SwitchButton;

public abstract class ActivityStepDeviceAuthBinding extends ViewDataBinding {
  /**
   * The view fields are public and final, set once in the constructor from views the subclass
   * maps.
   */
  @NonNull
  public final SwitchButton btnPrivacy;

  @NonNull
  public final LinearLayout llSource;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvAuthMsg;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvStepMsg;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel. It is null until set.
   */
  @Bindable
  protected StepDeviceAuthActivity mViewModel;

  protected ActivityStepDeviceAuthBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchButton btnPrivacy, LinearLayout llSource, TextView tvAuth,
      TextView tvAuthMsg, TextView tvDeviceName, TextView tvStepMsg) {
    // _localFieldCount is the number of observable slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrivacy = btnPrivacy;
    this.llSource = llSource;
    this.tvAuth = tvAuth;
    this.tvAuthMsg = tvAuthMsg;
    this.tvDeviceName = tvDeviceName;
    this.tvStepMsg = tvStepMsg;
  }

  public abstract void setViewModel(@Nullable StepDeviceAuthActivity viewModel);

  @Nullable
  public StepDeviceAuthActivity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityStepDeviceAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component through the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStepDeviceAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view is added to root. When false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityStepDeviceAuthBinding>inflateInternal(inflater, R.layout.activity_step_device_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStepDeviceAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStepDeviceAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the inflated view is returned detached.
    return ViewDataBinding.<ActivityStepDeviceAuthBinding>inflateInternal(inflater, R.layout.activity_step_device_auth, null, false, component);
  }

  public static ActivityStepDeviceAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStepDeviceAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for a view already inflated from activity_step_device_auth rather than
    // inflating a new one.
    return (ActivityStepDeviceAuthBinding)bind(component, view, R.layout.activity_step_device_auth);
  }
}
