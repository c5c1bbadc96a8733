/*
 * Gives typed access to the four TextViews of the item_health_sleep layout. Callers get an
 * instance only through the static inflate or bind factories. Every overload ends in
 * ViewDataBinding.inflateInternal or the base bind with R.layout.item_health_sleep, so that id is
 * the only link between this class and its XML. The view fields are final and set before any
 * caller sees the object, so they keep the same views for the life of the binding. No binding
 * variables or observed fields are declared.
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

/**
 * Binding for the item_health_sleep layout, 健康页睡眠卡片. Each public field holds a view or an included
 * binding of that layout and is set once in the constructor.
 */
public abstract class ItemHealthSleepBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvSleepRecordTime;

  @NonNull
  public final TextView tvSleepTotalTime;

  @NonNull
  public final TextView tvSleepType;

  /**
   * The view arguments arrive in the order the subclass casts them from its bindings array, so
   * reordering them here must be matched there.
   */
  protected ItemHealthSleepBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvEmpty, TextView tvSleepRecordTime, TextView tvSleepTotalTime, TextView tvSleepType) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0
    // because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEmpty = tvEmpty;
    this.tvSleepRecordTime = tvSleepRecordTime;
    this.tvSleepTotalTime = tvSleepTotalTime;
    this.tvSleepType = tvSleepType;
  }

  /**
   * Supplies the process-wide default component from DataBindingUtil. With attachToRoot false,
   * root only lends its layout params and the caller must add the returned root view itself.
   */
  @NonNull
  public static ItemHealthSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is handed through unchanged along with the fixed layout id.
   */
  @Deprecated
  @NonNull
  public static ItemHealthSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHealthSleepBinding>inflateInternal(inflater, R.layout.item_health_sleep, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root-level layout_* attributes get no parent to build
   * params from, and the view is never attached here.
   */
  @NonNull
  public static ItemHealthSleepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHealthSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHealthSleepBinding>inflateInternal(inflater, R.layout.item_health_sleep, null, false, component);
  }

  /**
   * For a view already inflated from item_health_sleep; the default component is used.
   */
  public static ItemHealthSleepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHealthSleepBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was inflated from another layout.
    return (ItemHealthSleepBinding)bind(component, view, R.layout.item_health_sleep);
  }
}
