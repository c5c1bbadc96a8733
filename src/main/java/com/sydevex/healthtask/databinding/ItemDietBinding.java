/*
 * Gives typed, final access to the views of item_diet, holds the item the row shows, and offers
 * the static ways to inflate or bind that layout. setItem is left to the concrete subclass, which
 * stores the value in mItem; getItem only reads it back. All inflate and bind overloads end in
 * inflateInternal or bind with item_diet's id, using DataBindingUtil's default component where
 * none is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthtask.R;
import com.sydevex.healthtask.model.healthtask.TaskListModel;

/**
 * Binding for item_diet, one food of the diet suggestion: the meal header the adapter shows above
 * the first food of a meal, and the food's picture, name and amount bound from item.
 */
public abstract class ItemDietBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItemDiet;

  @NonNull
  public final RelativeLayout rlItemDietSection;

  @NonNull
  public final TextView tvItemDietAmount;

  @NonNull
  public final TextView tvItemDietName;

  @NonNull
  public final TextView tvItemDietTitle;

  @Bindable
  protected TaskListModel.TaskListRspModel.DietDetailEntity mItem;

  /**
   * Views arrive in the order ivItemDiet, rlItemDietSection, tvItemDietAmount, tvItemDietName,
   * tvItemDietTitle and are stored in the fields of the same names.
   */
  protected ItemDietBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivItemDiet, RelativeLayout rlItemDietSection, TextView tvItemDietAmount, TextView tvItemDietName, TextView tvItemDietTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemDiet = ivItemDiet;
    this.rlItemDietSection = rlItemDietSection;
    this.tvItemDietAmount = tvItemDietAmount;
    this.tvItemDietName = tvItemDietName;
    this.tvItemDietTitle = tvItemDietTitle;
  }

  public abstract void setItem(@Nullable TaskListModel.TaskListRspModel.DietDetailEntity item);

  /**
   * Returns the last value given to setItem, or null before the first call.
   */
  @Nullable
  public TaskListModel.TaskListRspModel.DietDetailEntity getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDietBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDietBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the row is not added to root; root only supplies layout parameters.
    return ViewDataBinding.<ItemDietBinding>inflateInternal(inflater, R.layout.item_diet, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDietBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDietBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is returned unattached and its layout_ attributes make no
    // LayoutParams until it is added to one.
    return ViewDataBinding.<ItemDietBinding>inflateInternal(inflater, R.layout.item_diet, null, false, component);
  }

  public static ItemDietBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_diet.
   */
  @Deprecated
  public static ItemDietBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDietBinding)bind(component, view, R.layout.item_diet);
  }
}
