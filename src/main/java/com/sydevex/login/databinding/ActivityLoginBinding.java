/*
 * Exposes the views of the activity_login layout as typed final fields plus a bindable
 * LoginViewModel slot, and offers static factories that either inflate that layout or wrap an
 * already inflated view. Every factory ends in the data binding library's inflateInternal or bind
 * call with R.layout.activity_login. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the ones that take it. A concrete subclass supplies
 * setViewModel, which is where mViewModel is written; getViewModel only reads it.
 */
package com.sydevex.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.login.R;
import com.sydevex.login.viewmodel.login.LoginViewModel;

/**
 * Base binding for the activity_login layout; one final field per view with an id, set once in the
 * constructor.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned exactly once in the constructor, from the argument of
   * the same name.
   */
  @NonNull
  public final TextView btnSendAuth;

  @NonNull
  public final EditText etAuthCode;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etTel;

  @NonNull
  public final ImageView ivDeleteCode;

  @NonNull
  public final ImageView ivPwdDel;

  @NonNull
  public final ImageView ivPwdShow;

  @NonNull
  public final ImageView ivTelDel;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final ImageView loginCheckbox;

  @NonNull
  public final TextView loginTips;

  @NonNull
  public final TextView tvCurrentType;

  @NonNull
  public final TextView tvLoginType;

  @NonNull
  public final TextView tvPwdForget;

  @NonNull
  public final TextView tvWelcome;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The view arguments must come in the
   * declared order, because each one is stored by position into the field of the same name.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSendAuth, EditText etAuthCode, EditText etPwd, EditText etTel,
      ImageView ivDeleteCode, ImageView ivPwdDel, ImageView ivPwdShow, ImageView ivTelDel,
      LinearLayout llList, Button loginBtn, ImageView loginCheckbox, TextView loginTips,
      TextView tvCurrentType, TextView tvLoginType, TextView tvPwdForget, TextView tvWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendAuth = btnSendAuth;
    this.etAuthCode = etAuthCode;
    this.etPwd = etPwd;
    this.etTel = etTel;
    this.ivDeleteCode = ivDeleteCode;
    this.ivPwdDel = ivPwdDel;
    this.ivPwdShow = ivPwdShow;
    this.ivTelDel = ivTelDel;
    this.llList = llList;
    this.loginBtn = loginBtn;
    this.loginCheckbox = loginCheckbox;
    this.loginTips = loginTips;
    this.tvCurrentType = tvCurrentType;
    this.tvLoginType = tvLoginType;
    this.tvPwdForget = tvPwdForget;
    this.tvWelcome = tvWelcome;
  }

  /**
   * Implemented by the concrete binding; getViewModel returns whatever that implementation stores
   * in mViewModel.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the inflated view; true
   * needs a non-null root to attach to.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Wraps a view that already holds the activity_login hierarchy, using the default binding
   * component.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
