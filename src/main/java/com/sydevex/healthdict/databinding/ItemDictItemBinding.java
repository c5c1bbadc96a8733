/*
 * Holds the single TextView of an item_dict_item row and offers two ways to get it. The inflate
 * overloads build the view tree from R.layout.item_dict_item and return its binding. bind wraps a
 * view that was inflated elsewhere. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the ones that take a component, so every path ends
 * in inflateInternal or in the mapper.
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
 * Typed view references for item_dict_item, one name row of a disease, medicine or organ list.
 */
public abstract class ItemDictItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvItemDiseaseItem;

  protected ItemDictItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvItemDiseaseItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemDiseaseItem = tvItemDiseaseItem;
  }

  @NonNull
  public static ItemDictItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDictItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDictItemBinding>inflateInternal(inflater, R.layout.item_dict_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDictItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDictItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDictItemBinding>inflateInternal(inflater, R.layout.item_dict_item, null, false, component);
  }

  public static ItemDictItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDictItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the mapper, which throws if the view's tag is not "layout/item_dict_item_0".
    return (ItemDictItemBinding)bind(component, view, R.layout.item_dict_item);
  }
}
