/*
 * Gives typed access to the four TextViews of the item_health_sport layout. Callers get an
 * instance only through the static inflate or bind factories. Each overload passes
 * R.layout.item_health_sport to ViewDataBinding.inflateInternal or to the base bind, so the layout
 * id alone ties this class to its XML. The fields are final and set before the object is returned,
 * so they hold the same views for as long as the binding lives. No variables or observed fields
 * are declared.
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
 * Binding for the item_health_sport layout, 健康页运动卡片. Each public field holds a view or an included
 * binding of that layout and is set once in the constructor.
 */
public abstract class ItemHealthSportBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvSportDistance;

  @NonNull
  public final TextView tvSportRecordTime;

  @NonNull
  public final TextView tvSportType;

  /**
   * The view arguments arrive in the order the subclass casts them from its bindings array, so
   * reordering them here must be matched there.
   */
  protected ItemHealthSportBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvEmpty, TextView tvSportDistance, TextView tvSportRecordTime, TextView tvSportType) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEmpty = tvEmpty;
    this.tvSportDistance = tvSportDistance;
    this.tvSportRecordTime = tvSportRecordTime;
    this.tvSportType = tvSportType;
  }

  /**
   * Uses DataBindingUtil's default component. If attachToRoot is false, root only provides layout
   * params and the caller must add the view.
   */
  @NonNull
  public static ItemHealthSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is handed through unchanged with the fixed layout id.
   */
  @Deprecated
  @NonNull
  public static ItemHealthSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHealthSportBinding>inflateInternal(inflater, R.layout.item_health_sport, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view is never attached and its root layout_* attributes have no
   * parent to build params from.
   */
  @NonNull
  public static ItemHealthSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHealthSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHealthSportBinding>inflateInternal(inflater, R.layout.item_health_sport, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_health_sport, using the default component.
   */
  public static ItemHealthSportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHealthSportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was inflated from another layout.
    return (ItemHealthSportBinding)bind(component, view, R.layout.item_health_sport);
  }
}
