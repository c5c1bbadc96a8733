/*
 * Gives typed access to the views of the activity_account_switch layout and holds one bindable
 * AccountSwitchViewModel. Every static inflate and bind factory ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.activity_account_switch, so the layout resolved is always
 * that one resource. setViewModel is abstract here; the subclass that inflate returns stores the
 * model and pushes its values into the views. Callers inflate or bind first, then call
 * setViewModel on the returned binding.
 */
package com.sydevex.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.login.R;
import com.sydevex.login.viewmodel.login.AccountSwitchViewModel;

public abstract class ActivityAccountSwitchBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSendAuth;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etAuthCode;

  @NonNull
  public final ImageView ivArrowUp;

  @NonNull
  public final ImageView ivPerson;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final LinearLayout llAuthPhone;

  @NonNull
  public final RelativeLayout rlChangePhone;

  @NonNull
  public final RelativeLayout rlOriginPhone;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvChangePhone;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvOriginPhone;

  @NonNull
  public final TextView tvPhone;

  @Bindable
  protected AccountSwitchViewModel mViewModel;

  /**
   * Each view arrives already located by the subclass from its bindings array. _localFieldCount is
   * the number of observable slots the subclass can register, and it is handed unchanged to
   * ViewDataBinding.
   */
  protected ActivityAccountSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSendAuth, Button btnSubmit, EditText etAuthCode, ImageView ivArrowUp,
      ImageView ivPerson, ImageView ivPhone, LinearLayout llAuthPhone, RelativeLayout rlChangePhone,
      RelativeLayout rlOriginPhone, LinearLayout root, TextView tvChangePhone, TextView tvMsg,
      TextView tvOriginPhone, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendAuth = btnSendAuth;
    this.btnSubmit = btnSubmit;
    this.etAuthCode = etAuthCode;
    this.ivArrowUp = ivArrowUp;
    this.ivPerson = ivPerson;
    this.ivPhone = ivPhone;
    this.llAuthPhone = llAuthPhone;
    this.rlChangePhone = rlChangePhone;
    this.rlOriginPhone = rlOriginPhone;
    this.root = root;
    this.tvChangePhone = tvChangePhone;
    this.tvMsg = tvMsg;
    this.tvOriginPhone = tvOriginPhone;
    this.tvPhone = tvPhone;
  }

  /**
   * The concrete binding stores the model and schedules a rebind. Null is accepted; every bound
   * text value then becomes null on the next pass.
   */
  public abstract void setViewModel(@Nullable AccountSwitchViewModel viewModel);

  @Nullable
  public AccountSwitchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAccountSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which the deprecated overload below takes
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: true adds the inflated tree to root, and false uses
    // root only for layout parameters.
    return ViewDataBinding.<ActivityAccountSwitchBinding>inflateInternal(inflater, R.layout.activity_account_switch, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ActivityAccountSwitchBinding>inflateInternal(inflater, R.layout.activity_account_switch, null, false, component);
  }

  public static ActivityAccountSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind resolves the binding class from
    // R.layout.activity_account_switch, which maps to this type.
    return (ActivityAccountSwitchBinding)bind(component, view, R.layout.activity_account_switch);
  }
}
