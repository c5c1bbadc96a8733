/*
 * Gives typed access to the four TextViews of the item_health_step layout. Instances come only
 * from the static inflate and bind factories. These call ViewDataBinding.inflateInternal or the
 * base bind with R.layout.item_health_step, and that id is what links the class to its XML. The
 * view fields are final and assigned before the object escapes, so they always refer to the same
 * views. The binding declares no variables and observes no fields.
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
 * Binding for the item_health_step layout, 健康页步数卡片. Each public field holds a view or an included
 * binding of that layout and is set once in the constructor.
 */
public abstract class ItemHealthStepBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvStepRecordTime;

  @NonNull
  public final TextView tvStepSource;

  /**
   * The view arguments arrive in the order the subclass casts them from its bindings array, so
   * reordering them here must be matched there.
   */
  protected ItemHealthStepBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvEmpty, TextView tvStep, TextView tvStepRecordTime, TextView tvStepSource) {
    // _localFieldCount sizes the base class's observed-field table; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEmpty = tvEmpty;
    this.tvStep = tvStep;
    this.tvStepRecordTime = tvStepRecordTime;
    this.tvStepSource = tvStepSource;
  }

  /**
   * Fills in DataBindingUtil's default component. When attachToRoot is false, root only supplies
   * layout params and the caller adds the view.
   */
  @NonNull
  public static ItemHealthStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is handed through unchanged along with the layout id.
   */
  @Deprecated
  @NonNull
  public static ItemHealthStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHealthStepBinding>inflateInternal(inflater, R.layout.item_health_step, root, attachToRoot, component);
  }

  /**
   * Without a parent the view stays unattached, and its root layout_* attributes have no parent to
   * build params from.
   */
  @NonNull
  public static ItemHealthStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHealthStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHealthStepBinding>inflateInternal(inflater, R.layout.item_health_step, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_health_step, using the default component.
   */
  public static ItemHealthStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHealthStepBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was inflated from another layout.
    return (ItemHealthStepBinding)bind(component, view, R.layout.item_health_step);
  }
}
