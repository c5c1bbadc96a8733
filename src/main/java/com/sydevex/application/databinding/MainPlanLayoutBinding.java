/*
 * Defines typed access to the NoSlideListView and the TextView tvPlanTitle of main_plan_layout,
 * plus the static inflate and bind factories for that layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal, or the inherited bind, with R.layout.main_plan_layout. The
 * protected constructor assigns the fields once from views that a concrete subclass supplies.
 */
package com.sydevex.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.application.R;
import com.sydevex.baseframework.view.common.NoSlideListView;

/**
 * Binding for the main_plan_layout layout, 健康计划列表（HealthFragment、HealthHomeFragment）. Each public
 * field holds a view or an included binding of that layout and is set once in the constructor.
 */
public abstract class MainPlanLayoutBinding extends ViewDataBinding {

  @NonNull
  public final NoSlideListView lvMinePlan;

  @NonNull
  public final TextView tvPlanTitle;

  /**
   * The view arguments arrive in the order the subclass casts them from its bindings array, so
   * reordering them here must be matched there.
   */
  protected MainPlanLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, NoSlideListView lvMinePlan, TextView tvPlanTitle) {
    // _localFieldCount sizes the superclass's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.lvMinePlan = lvMinePlan;
    this.tvPlanTitle = tvPlanTitle;
  }

  @NonNull
  public static MainPlanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The returned binding holds the inflated root, which is attached to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainPlanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainPlanLayoutBinding>inflateInternal(inflater, R.layout.main_plan_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MainPlanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainPlanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is detached and its layout params are not resolved.
    return ViewDataBinding.<MainPlanLayoutBinding>inflateInternal(inflater, R.layout.main_plan_layout, null, false, component);
  }

  public static MainPlanLayoutBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from main_plan_layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainPlanLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was inflated from another layout.
    return (MainPlanLayoutBinding)bind(component, view, R.layout.main_plan_layout);
  }
}
