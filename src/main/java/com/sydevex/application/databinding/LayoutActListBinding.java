/*
 * Gives code typed access to the activity-list layout: two lists, an empty-state container, a
 * title and an all-activities row with its label. Every static inflate and bind method ends in the
 * data binding library with R.layout.layout_act_list. The library builds the concrete subclass for
 * that layout and returns it cast to this type. The overloads without a component fill in
 * DataBindingUtil's default component, so callers normally use those.
 */
package com.sydevex.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.application.R;

/**
 * Binding for the layout_act_list layout, 发现页活动列表（DiscoveryFragment、ModelManagerAct）. Each public
 * field holds a view or an included binding of that layout and is set once in the constructor.
 */
public abstract class LayoutActListBinding extends ViewDataBinding {

  /**
   * One of two RecyclerViews in this layout; this is the view with id actionlist, not the one with
   * id recycler_view held below.
   */
  @NonNull
  public final RecyclerView actionlist;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlAllAct;

  @NonNull
  public final TextView tvAllAct;

  /**
   * The view arguments arrive in the order the subclass casts them from its bindings array, so
   * reordering them here must be matched there.
   */
  protected LayoutActListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView actionlist, LinearLayout llEmpty, TextView name, RecyclerView recyclerView, RelativeLayout rlAllAct, TextView tvAllAct) {
    // The super call must run before any field is set; it stores the root view and the number of
    // observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionlist = actionlist;
    this.llEmpty = llEmpty;
    this.name = name;
    this.recyclerView = recyclerView;
    this.rlAllAct = rlAllAct;
    this.tvAllAct = tvAllAct;
  }

  @NonNull
  public static LayoutActListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutActListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root and attaches it only when attachToRoot is true; with
    // attachToRoot false, root still supplies layout params.
    return ViewDataBinding.<LayoutActListBinding>inflateInternal(inflater, R.layout.layout_act_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutActListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutActListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no parent layout params, and the caller must add it to a
    // hierarchy itself.
    return ViewDataBinding.<LayoutActListBinding>inflateInternal(inflater, R.layout.layout_act_list, null, false, component);
  }

  public static LayoutActListBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutActListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was inflated from another layout.
    return (LayoutActListBinding)bind(component, view, R.layout.layout_act_list);
  }
}
