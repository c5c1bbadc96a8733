/*
 * Gives typed access to the four TextViews of the item_health_weight layout. Instances come only
 * from the static inflate and bind factories. All of them pass R.layout.item_health_weight to
 * ViewDataBinding.inflateInternal or the base bind, so the layout id is the only tie to the XML.
 * The fields are final and set before the binding is returned, so each keeps referring to one
 * view. No variables or observed fields exist.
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
 * Binding for the item_health_weight layout, 健康页体重卡片. Each public field holds a view or an
 * included binding of that layout and is set once in the constructor.
 */
public abstract class ItemHealthWeightBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvBmi;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightRecordTime;

  /**
   * The view arguments arrive in the order the subclass casts them from its bindings array, so
   * reordering them here must be matched there.
   */
  protected ItemHealthWeightBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvBmi, TextView tvEmpty, TextView tvWeight, TextView tvWeightRecordTime) {
    // _localFieldCount sizes the base class's observed-field table; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBmi = tvBmi;
    this.tvEmpty = tvEmpty;
    this.tvWeight = tvWeight;
    this.tvWeightRecordTime = tvWeightRecordTime;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot false, root only lends layout
   * params and the caller attaches the view.
   */
  @NonNull
  public static ItemHealthWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is passed through unchanged with the fixed layout id.
   */
  @Deprecated
  @NonNull
  public static ItemHealthWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHealthWeightBinding>inflateInternal(inflater, R.layout.item_health_weight, root, attachToRoot, component);
  }

  /**
   * No parent, so the view stays detached and its root layout_* attributes have no parent to build
   * params from.
   */
  @NonNull
  public static ItemHealthWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHealthWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHealthWeightBinding>inflateInternal(inflater, R.layout.item_health_weight, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_health_weight, with the default component.
   */
  public static ItemHealthWeightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHealthWeightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was inflated from another layout.
    return (ItemHealthWeightBinding)bind(component, view, R.layout.item_health_weight);
  }
}
