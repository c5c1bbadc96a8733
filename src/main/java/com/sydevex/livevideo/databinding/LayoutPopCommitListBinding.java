/*
 * Collects the views of layout_pop_commit_list: a close icon, a total-count text, a refresh layout
 * around a recycler view, an empty view, a bottom bar and the included tool-bar layout. The
 * included layout is held as its own binding, so its views are reached through bottom rather than
 * directly. Static inflate and bind overloads build or attach the binding, forwarding the default
 * component when none is given. All of them resolve this layout's id to its concrete binding.
 */
package com.sydevex.livevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sydevex.livevideo.R;
import com.sydevex.runtimeconfig.databinding.ViewNewsDetailToolBarBinding;

/**
 * Binding for layout_pop_commit_list: the reply list of one comment in a pop-up, with the included comment tool bar at the bottom.
 */
public abstract class LayoutPopCommitListBinding extends ViewDataBinding {
  @NonNull
  public final ViewNewsDetailToolBarBinding bottom;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTotalCommits;

  @NonNull
  public final View viewEmpty;

  /**
   * Every field is final and set only here, so the views are fixed for the binding's lifetime.
   */
  protected LayoutPopCommitListBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewNewsDetailToolBarBinding bottom, ImageView ivClose, LinearLayout llBottom, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView tvTotalCommits, View viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.ivClose = ivClose;
    this.llBottom = llBottom;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvTotalCommits = tvTotalCommits;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static LayoutPopCommitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent passed as Object.
   */
  @NonNull
  @Deprecated
  public static LayoutPopCommitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPopCommitListBinding>inflateInternal(inflater, R.layout.layout_pop_commit_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPopCommitListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPopCommitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the list, for example as pop-up content.
    return ViewDataBinding.<LayoutPopCommitListBinding>inflateInternal(inflater, R.layout.layout_pop_commit_list, null, false, component);
  }

  /**
   * The view must be the root of a layout_pop_commit_list layout.
   */
  public static LayoutPopCommitListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPopCommitListBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPopCommitListBinding)bind(component, view, R.layout.layout_pop_commit_list);
  }
}
