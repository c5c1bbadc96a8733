/*
 * Holds both the root LinearLayout and the TextView of an item_dict_type row, with the usual ways
 * to obtain them. inflate builds the tree from R.layout.item_dict_type. bind wraps a view that was
 * inflated elsewhere after the mapper checks its tag. The overloads without a component hand
 * DataBindingUtil.getDefaultComponent() to the ones with one, so all routes meet in
 * inflateInternal or the mapper.
 */
package com.sydevex.healthdict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthdict.R;

/**
 * Typed view references for item_dict_type, the selectable row of a type (or department) list. The
 * root itself is llItemDictType.
 */
public abstract class ItemDictTypeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llItemDictType;

  @NonNull
  public final TextView tvItemDiseaseType;

  protected ItemDictTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llItemDictType, TextView tvItemDiseaseType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItemDictType = llItemDictType;
    this.tvItemDiseaseType = tvItemDiseaseType;
  }

  @NonNull
  public static ItemDictTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDictTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDictTypeBinding>inflateInternal(inflater, R.layout.item_dict_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDictTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDictTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDictTypeBinding>inflateInternal(inflater, R.layout.item_dict_type, null, false, component);
  }

  public static ItemDictTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDictTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the mapper, which throws if the view's tag is not "layout/item_dict_type_0".
    return (ItemDictTypeBinding)bind(component, view, R.layout.item_dict_type);
  }
}
