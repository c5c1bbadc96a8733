/*
 * Typed view holder for activity_splash, holding three ImageViews, a LinearLayout, two TextViews
 * and the outer RelativeLayout as the field root. The static inflate and bind factories resolve
 * R.layout.activity_splash through ViewDataBinding, and the constructor stores each view once in a
 * final field. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.sydevex.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.application.R;

/**
 * Binding for the activity_splash layout, 启动页（SplashActivity）. Each public field holds a view or
 * an included binding of that layout and is set once in the constructor.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivHtBottom;

  @NonNull
  public final ImageView ivState2;

  @NonNull
  public final LinearLayout llState1;

  /**
   * The layout's outer RelativeLayout is stored as a field, so the subclass needs no separate
   * holder for slot 0.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvPass;

  /**
   * The view arguments arrive in the order the subclass casts them from its bindings array, so
   * reordering them here must be matched there.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBg, ImageView ivHtBottom, ImageView ivState2, LinearLayout llState1, RelativeLayout root, TextView tvCompanyName, TextView tvPass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivHtBottom = ivHtBottom;
    this.ivState2 = ivState2;
    this.llState1 = llState1;
    this.root = root;
    this.tvCompanyName = tvCompanyName;
    this.tvPass = tvPass;
  }

  /**
   * Uses root for layout params; attachToRoot decides whether the tree is added to it.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned tree is detached.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_splash.
   */
  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was inflated from another layout.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
