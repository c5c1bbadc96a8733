/*
 * Abstract binding for the auto-start guide layout. It exposes the close icon, the done and
 * setting texts and the three step texts as final fields, each set once by the constructor. The
 * inflate overloads build the layout through ViewDataBinding.inflateInternal. bind attaches to a
 * view that was already inflated from this layout. The short forms use the default
 * DataBindingComponent; the deprecated forms take a component explicitly.
 */
package com.sydevex.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.other.R;

/**
 * 华为自启动设置引导页的绑定，字段为 activity_huawei_auto_start 中带 id 的视图。
 */
public abstract class ActivityHuaweiAutoStartBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  /**
   * The subclass passes the views in exactly this order after looking them up. Swapping two
   * TextView arguments would compile and silently bind the wrong view.
   */
  protected ActivityHuaweiAutoStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      TextView tvDone,
      TextView tvSetting,
      TextView tvStep1,
      TextView tvStep2,
      TextView tvStep3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvDone = tvDone;
    this.tvSetting = tvSetting;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
  }

  @NonNull
  public static ActivityHuaweiAutoStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHuaweiAutoStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHuaweiAutoStartBinding>inflateInternal(inflater, R.layout.activity_huawei_auto_start, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHuaweiAutoStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no layout params until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHuaweiAutoStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHuaweiAutoStartBinding>inflateInternal(inflater, R.layout.activity_huawei_auto_start, null, false, component);
  }

  public static ActivityHuaweiAutoStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHuaweiAutoStartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root inflated from this layout.
    return (ActivityHuaweiAutoStartBinding)bind(component, view, R.layout.activity_huawei_auto_start);
  }
}
