/*
 * Holds typed references to the views of the activity_modify_pwd_dong layout. These include the
 * phone, code and password inputs, their clear and show icons, the tips checkbox and the two
 * buttons, so callers need no findViewById. The static inflate methods create the view tree and
 * its binding together, while bind wraps a view tree that already exists. Every overload without a
 * component argument passes DataBindingUtil.getDefaultComponent(). A concrete subclass supplies
 * the view instances through the protected constructor, which stores each one once in a final
 * field.
 */
package com.sydevex.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.login.R;

public abstract class ActivityModifyPwdDongBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSendAuth;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final EditText etAuth;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivDelAuth;

  @NonNull
  public final ImageView ivDelMobile;

  @NonNull
  public final ImageView ivDelPwd;

  @NonNull
  public final ImageView ivPwdShow;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final CheckBox loginCheckbox;

  @NonNull
  public final RelativeLayout rlTips;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvTips;

  /**
   * Only a subclass calls this, passing views already found in the inflated tree; _localFieldCount
   * tells the base class how many observable fields it will track.
   */
  protected ActivityModifyPwdDongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSendAuth, TextView btnSure, EditText etAuth, EditText etMobile, EditText etPwd,
      ImageView ivDelAuth, ImageView ivDelMobile, ImageView ivDelPwd, ImageView ivPwdShow,
      LinearLayout llRoot, CheckBox loginCheckbox, RelativeLayout rlTips, TextView tvMobile,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendAuth = btnSendAuth;
    this.btnSure = btnSure;
    this.etAuth = etAuth;
    this.etMobile = etMobile;
    this.etPwd = etPwd;
    this.ivDelAuth = ivDelAuth;
    this.ivDelMobile = ivDelMobile;
    this.ivDelPwd = ivDelPwd;
    this.ivPwdShow = ivPwdShow;
    this.llRoot = llRoot;
    this.loginCheckbox = loginCheckbox;
    this.rlTips = rlTips;
    this.tvMobile = tvMobile;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityModifyPwdDongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component, so binding adapters come from whatever default
    // DataBindingUtil currently holds.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyPwdDongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent only guides layout params and the returned root is not
    // added to it.
    return ViewDataBinding.<ActivityModifyPwdDongBinding>inflateInternal(inflater, R.layout.activity_modify_pwd_dong, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityModifyPwdDongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyPwdDongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must place the returned root
    // view in a hierarchy itself.
    return ViewDataBinding.<ActivityModifyPwdDongBinding>inflateInternal(inflater, R.layout.activity_modify_pwd_dong, null, false, component);
  }

  public static ActivityModifyPwdDongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyPwdDongBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's tree was inflated from activity_modify_pwd_dong, the
    // layout id handed to bind.
    return (ActivityModifyPwdDongBinding)bind(component, view, R.layout.activity_modify_pwd_dong);
  }
}
