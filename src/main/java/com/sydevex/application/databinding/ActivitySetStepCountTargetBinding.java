/*
 * Typed view holder for activity_set_step_count_target, exposing its confirm button, a WheelPicker
 * and the binding of the included title layout. The static inflate and bind factories resolve
 * R.layout.activity_set_step_count_target through ViewDataBinding, and the constructor stores each
 * argument in a final field. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.sydevex.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.application.R;
import com.sydevex.baseframework.databinding.TitleLayoutBinding;
import com.aigestudio.wheelpicker.WheelPicker;

/**
 * Binding for the activity_set_step_count_target layout, 设置运动目标（SetStepCountTargetActivity）. Each
 * public field holds a view or an included binding of that layout and is set once in the
 * constructor.
 */
public abstract class ActivitySetStepCountTargetBinding extends ViewDataBinding {

  @NonNull
  public final Button btnSure;

  @NonNull
  public final WheelPicker mainWheelLeft;

  /**
   * This is a nested binding for the included title_layout, not a view; the title's own views are
   * reached through it.
   */
  @NonNull
  public final TitleLayoutBinding title;

  /**
   * The view arguments arrive in the order the subclass casts them from its bindings array, so
   * reordering them here must be matched there.
   */
  protected ActivitySetStepCountTargetBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSure, WheelPicker mainWheelLeft, TitleLayoutBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.mainWheelLeft = mainWheelLeft;
    this.title = title;
  }

  /**
   * Uses root's layout params; attachToRoot decides whether the inflated tree is added to root.
   */
  @NonNull
  public static ActivitySetStepCountTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetStepCountTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetStepCountTargetBinding>inflateInternal(inflater, R.layout.activity_set_step_count_target, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is detached and has no parent layout params.
   */
  @NonNull
  public static ActivitySetStepCountTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetStepCountTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySetStepCountTargetBinding>inflateInternal(inflater, R.layout.activity_set_step_count_target, null, false, component);
  }

  /**
   * Binds an existing view inflated from this layout rather than creating one.
   */
  public static ActivitySetStepCountTargetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetStepCountTargetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was inflated from another layout.
    return (ActivitySetStepCountTargetBinding)bind(component, view, R.layout.activity_set_step_count_target);
  }
}
