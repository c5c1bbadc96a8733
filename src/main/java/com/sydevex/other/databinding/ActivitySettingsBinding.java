/*
 * Holds typed references to the ten views of the activity_settings layout and provides the static
 * ways to get them. inflate builds the view tree and returns the binding, while bind wraps a tree
 * that already exists. Every path ends in the data binding library, which creates the concrete
 * subclass and passes each view to the protected constructor in a fixed order. The fields are
 * final and set once, so callers read them directly after inflate or bind returns. There is no
 * variable to set first.
 */
package com.sydevex.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.other.R;

/**
 * 设置页的绑定：修改密码、清除缓存、注销账户、关于和退出登录。
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnTitleLeft;

  /**
   * rlChangePwd and rlChangePwdDong are separate rows, each with its own text view (tvModifyPwd
   * and tvChangePwdDong), so handlers must be attached to the intended one of each pair.
   */
  @NonNull
  public final RelativeLayout rlChangePwd;

  @NonNull
  public final RelativeLayout rlChangePwdDong;

  @NonNull
  public final RelativeLayout rlClearCache;

  @NonNull
  public final RelativeLayout rlPersonAbout;

  @NonNull
  public final RelativeLayout rlUnregister;

  @NonNull
  public final TextView textTitleCenter;

  @NonNull
  public final TextView tvChangePwdDong;

  @NonNull
  public final TextView tvModifyPwd;

  @NonNull
  public final TextView tvPersonLogout;

  /**
   * The subclass passes the views by position in exactly this parameter order. Many parameters
   * share a type, so swapping two arguments still compiles and silently stores the wrong view in a
   * field.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnTitleLeft,
      RelativeLayout rlChangePwd,
      RelativeLayout rlChangePwdDong,
      RelativeLayout rlClearCache,
      RelativeLayout rlPersonAbout,
      RelativeLayout rlUnregister,
      TextView textTitleCenter,
      TextView tvChangePwdDong,
      TextView tvModifyPwd,
      TextView tvPersonLogout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTitleLeft = btnTitleLeft;
    this.rlChangePwd = rlChangePwd;
    this.rlChangePwdDong = rlChangePwdDong;
    this.rlClearCache = rlClearCache;
    this.rlPersonAbout = rlPersonAbout;
    this.rlUnregister = rlUnregister;
    this.textTitleCenter = textTitleCenter;
    this.tvChangePwdDong = tvChangePwdDong;
    this.tvModifyPwd = tvModifyPwd;
    this.tvPersonLogout = tvPersonLogout;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which stays null unless one was set with
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the returned root view itself.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout parameters from a
    // container; this suits a call such as setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_settings tree; the cast relies on the
    // library returning the binding class for that layout.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
