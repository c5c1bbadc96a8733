/*
 * Gives typed access to the six views of the search layout named below, with static factories to
 * inflate or bind that layout. Overloads without a component supply DataBindingUtil's default and
 * forward to the deprecated ones, which pass R.layout.activity_dict_search to ViewDataBinding.
 * bind casts the binding that the mapper builds after checking the view's tag.
 */
package com.sydevex.healthdict.databinding;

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

import com.sydevex.healthdict.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityDictSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final TextView btnTitleLeft;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvSearch;

  /**
   * The subclass supplies the views already located, and this constructor stores them after the
   * base class records the root and the field count.
   */
  protected ActivityDictSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnSearch, TextView btnTitleLeft, EditText etSearch, LinearLayout llSearch,
      SmartRefreshLayout refreshLayout, RecyclerView rvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.btnTitleLeft = btnTitleLeft;
    this.etSearch = etSearch;
    this.llSearch = llSearch;
    this.refreshLayout = refreshLayout;
    this.rvSearch = rvSearch;
  }

  @NonNull
  public static ActivityDictSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged; with a null root nothing can be attached, and the
    // inflated root comes back without a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDictSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDictSearchBinding>inflateInternal(inflater, R.layout.activity_dict_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDictSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDictSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so no layout params from a parent are applied.
    return ViewDataBinding.<ActivityDictSearchBinding>inflateInternal(inflater, R.layout.activity_dict_search, null, false, component);
  }

  public static ActivityDictSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDictSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // A view from a different layout fails the mapper's tag check and throws before this cast
    // runs.
    return (ActivityDictSearchBinding)bind(component, view, R.layout.activity_dict_search);
  }
}
