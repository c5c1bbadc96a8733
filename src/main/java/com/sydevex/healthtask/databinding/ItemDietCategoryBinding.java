/*
 * Declares the two text views and the item variable of one food-category row, and offers the
 * factory methods that create it. Every inflate and bind overload ends in ViewDataBinding with the
 * item_diet_category layout id and returns the concrete subclass that holds the update logic.
 * Callers then hand it a CategoryEntity through setItem.
 */
package com.sydevex.healthtask.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthtask.R;
import com.sydevex.healthtask.model.healthtask.TaskListModel;

/**
 * Binding for item_diet_category, one food category of the diet suggestion: its name and the
 * suggested daily portions, both bound from item.
 */
public abstract class ItemDietCategoryBinding extends ViewDataBinding {
  /**
   * Both view fields are final and set once from the subclass after its view mapping.
   */
  @NonNull
  public final TextView tvDietCategoryName;

  @NonNull
  public final TextView tvDietCategoryNum;

  @Bindable
  protected TaskListModel.TaskListRspModel.CategoryEntity mItem;

  /**
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  protected ItemDietCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDietCategoryName, TextView tvDietCategoryNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDietCategoryName = tvDietCategoryName;
    this.tvDietCategoryNum = tvDietCategoryNum;
  }

  public abstract void setItem(@Nullable TaskListModel.TaskListRspModel.CategoryEntity item);

  @Nullable
  public TaskListModel.TaskListRspModel.CategoryEntity getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDietCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDietCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_diet_category under root and returns its binding cast to this type.
    return ViewDataBinding.<ItemDietCategoryBinding>inflateInternal(inflater, R.layout.item_diet_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDietCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDietCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so no parent layout params apply and nothing is attached.
    return ViewDataBinding.<ItemDietCategoryBinding>inflateInternal(inflater, R.layout.item_diet_category, null, false, component);
  }

  /**
   * Uses the default component. view must be the root of an item_diet_category layout.
   */
  public static ItemDietCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDietCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDietCategoryBinding)bind(component, view, R.layout.item_diet_category);
  }
}
