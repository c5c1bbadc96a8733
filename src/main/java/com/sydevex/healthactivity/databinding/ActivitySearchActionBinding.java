/*
 * Declares typed handles for the search action screen's eleven views and the static entry points
 * that inflate or attach to its layout. Overloads without a component fetch DataBindingUtil's
 * default component and call the overloads that take one. Those call inflateInternal with the
 * fixed layout resource, and bind does the same for a view tree that already exists. The final
 * fields are filled once in the constructor and stay set for the binding's whole life.
 */
package com.sydevex.healthactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.baseframework.view.common.BFWFlowLayout;
import com.sydevex.healthactivity.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivitySearchActionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final TextView cannel;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final BFWFlowLayout flowLayout;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout noData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvHint;

  /**
   * _localFieldCount is passed straight to the parent as the number of watched fields; the views
   * are stored in the order given, so callers must match this parameter order exactly.
   */
  protected ActivitySearchActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnSearch, TextView cannel, EditText etSearch, BFWFlowLayout flowLayout,
      ImageView ivHint, LinearLayout llContent, LinearLayout llSearch, LinearLayout noData,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.cannel = cannel;
    this.etSearch = etSearch;
    this.flowLayout = flowLayout;
    this.ivHint = ivHint;
    this.llContent = llContent;
    this.llSearch = llSearch;
    this.noData = noData;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvHint = tvHint;
  }

  @NonNull
  public static ActivitySearchActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent the new
    // tree is added to.
    return ViewDataBinding.<ActivitySearchActionBinding>inflateInternal(inflater, R.layout.activity_search_action, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates a detached tree, so the caller must add the root view to a
    // parent itself.
    return ViewDataBinding.<ActivitySearchActionBinding>inflateInternal(inflater, R.layout.activity_search_action, null, false, component);
  }

  public static ActivitySearchActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which class to build, so the view passed in must be
    // the root of an activity_search_action layout.
    return (ActivitySearchActionBinding)bind(component, view, R.layout.activity_search_action);
  }
}
