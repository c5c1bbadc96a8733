/*
 * Gives typed access to the fragment_eval_list layout: its root linear layout, a refresh container
 * and a recycler view. Static entry points create or attach the binding, with the inflate variants
 * building a new tree and bind wrapping an existing one. Each returns the concrete class the
 * library maps to R.layout.fragment_eval_list, and all three fields are final once the constructor
 * has run.
 */
package com.sydevex.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sydevex.other.R;

/**
 * 健康评测列表分页的绑定。
 */
public abstract class FragmentEvalListBinding extends ViewDataBinding {
  /**
   * llRoot is the root view itself, not a child, so it is the same view the binding returns from
   * getRoot.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Parameters follow field order, so the subclass passes the recycler view before the refresh
   * container.
   */
  protected FragmentEvalListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * attachToRoot false keeps the new tree detached, using root only for layout parameters.
   */
  @NonNull
  public static FragmentEvalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEvalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEvalListBinding>inflateInternal(inflater, R.layout.fragment_eval_list, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and no attach, so the root has no parent layout parameters yet.
   */
  @NonNull
  public static FragmentEvalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEvalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEvalListBinding>inflateInternal(inflater, R.layout.fragment_eval_list, null, false, component);
  }

  /**
   * The view must be the root of a fragment_eval_list tree, because that layout id is what the
   * lookup uses.
   */
  public static FragmentEvalListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEvalListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEvalListBinding)bind(component, view, R.layout.fragment_eval_list);
  }
}
