/*
 * Holds the ten views of a health task row and the factory methods that create it. The row
 * declares no variables, so there is no setter. The inflate and bind overloads route through
 * ViewDataBinding with item_health_task and return the concrete subclass, which maps the views by
 * id. The caller then writes each view directly.
 */
package com.sydevex.healthtask.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthtask.R;

/**
 * Binding for item_health_task, one row of the health task list. The adapter fills every view
 * itself; the layout binds no expressions.
 */
public abstract class ItemHealthTaskBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once from the constructor. None is updated by a bind pass, so
   * whatever a caller writes stays until it writes again.
   */
  @NonNull
  public final ImageView ivItemDetailClock;

  @NonNull
  public final ImageView ivItemDetailType;

  @NonNull
  public final RelativeLayout rlItemDetailTime;

  @NonNull
  public final TextView tvItemDetailClock;

  @NonNull
  public final TextView tvItemDetailDays;

  @NonNull
  public final TextView tvItemDetailName;

  @NonNull
  public final TextView tvItemDetailStrength;

  @NonNull
  public final TextView tvItemDetailSuggest;

  @NonNull
  public final TextView tvItemDetailTarget;

  @NonNull
  public final TextView tvItemDetailTimeType;

  /**
   * Parameters come in field-name order, and the subclass must follow it when it picks views out
   * of its slot array. Swapping two TextView arguments would still compile but show data in the
   * wrong view.
   */
  protected ItemHealthTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivItemDetailClock, ImageView ivItemDetailType, RelativeLayout rlItemDetailTime, TextView tvItemDetailClock, TextView tvItemDetailDays, TextView tvItemDetailName, TextView tvItemDetailStrength, TextView tvItemDetailSuggest, TextView tvItemDetailTarget, TextView tvItemDetailTimeType) {
    // _localFieldCount is the number of observable fields watched, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemDetailClock = ivItemDetailClock;
    this.ivItemDetailType = ivItemDetailType;
    this.rlItemDetailTime = rlItemDetailTime;
    this.tvItemDetailClock = tvItemDetailClock;
    this.tvItemDetailDays = tvItemDetailDays;
    this.tvItemDetailName = tvItemDetailName;
    this.tvItemDetailStrength = tvItemDetailStrength;
    this.tvItemDetailSuggest = tvItemDetailSuggest;
    this.tvItemDetailTarget = tvItemDetailTarget;
    this.tvItemDetailTimeType = tvItemDetailTimeType;
  }

  @NonNull
  public static ItemHealthTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHealthTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_health_task under root and returns its binding cast to this type.
    return ViewDataBinding.<ItemHealthTaskBinding>inflateInternal(inflater, R.layout.item_health_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHealthTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHealthTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so no parent layout params apply and nothing is attached.
    return ViewDataBinding.<ItemHealthTaskBinding>inflateInternal(inflater, R.layout.item_health_task, null, false, component);
  }

  /**
   * Uses the default component for the lookup.
   */
  public static ItemHealthTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHealthTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_health_task layout.
    return (ItemHealthTaskBinding)bind(component, view, R.layout.item_health_task);
  }
}
