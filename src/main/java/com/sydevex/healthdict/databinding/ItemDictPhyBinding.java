/*
 * Holds the single TextView of an item_dict_phy row and the ways to get it. inflate builds the
 * tree from R.layout.item_dict_phy, and bind wraps an existing view after the mapper checks its
 * tag. The overloads without a component forward DataBindingUtil.getDefaultComponent(), so all
 * paths meet in inflateInternal or the mapper.
 */
package com.sydevex.healthdict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthdict.R;

/**
 * Typed view references for item_dict_phy, one name row of the exam item and common question
 * lists.
 */
public abstract class ItemDictPhyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvItemPhyItem;

  protected ItemDictPhyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvItemPhyItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemPhyItem = tvItemPhyItem;
  }

  @NonNull
  public static ItemDictPhyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDictPhyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDictPhyBinding>inflateInternal(inflater, R.layout.item_dict_phy, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDictPhyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDictPhyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDictPhyBinding>inflateInternal(inflater, R.layout.item_dict_phy, null, false, component);
  }

  public static ItemDictPhyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDictPhyBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the mapper, which throws if the view's tag is not "layout/item_dict_phy_0".
    return (ItemDictPhyBinding)bind(component, view, R.layout.item_dict_phy);
  }
}
