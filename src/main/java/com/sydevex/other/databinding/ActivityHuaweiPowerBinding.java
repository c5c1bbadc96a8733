/*
 * Abstract binding for the battery-optimisation guide layout. It exposes the close icon, the done
 * and setting texts and three step texts as final fields, each set once by the constructor. The
 * inflate overloads build the layout through ViewDataBinding.inflateInternal, and bind attaches to
 * an already inflated view. The short forms use the default DataBindingComponent; the deprecated
 * forms take a component explicitly.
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
 * 华为电池优化引导页的绑定。
 */
public abstract class ActivityHuaweiPowerBinding extends ViewDataBinding {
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
   * The subclass passes the views in exactly this order. The five TextView parameters share a
   * type, so a swap would compile and bind the wrong view.
   */
  protected ActivityHuaweiPowerBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ActivityHuaweiPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the tree is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHuaweiPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHuaweiPowerBinding>inflateInternal(inflater, R.layout.activity_huawei_power, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHuaweiPowerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no layout params until it is added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHuaweiPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHuaweiPowerBinding>inflateInternal(inflater, R.layout.activity_huawei_power, null, false, component);
  }

  public static ActivityHuaweiPowerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHuaweiPowerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root inflated from this layout.
    return (ActivityHuaweiPowerBinding)bind(component, view, R.layout.activity_huawei_power);
  }
}
