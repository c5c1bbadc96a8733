/*
 * Declares the comment fragment's refresh container and comment list. It also declares static
 * factories that build the binding, either by inflating fragment_comment or by binding a view
 * already inflated from it. The overloads without a component pass the DataBindingUtil default,
 * and all of them end in ViewDataBinding with this layout's id.
 */
package com.sydevex.runtimeconfig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sydevex.runtimeconfig.R;

/**
 * Binding for the fragment_comment layout: the refresh layout and the comment list.
 */
public abstract class FragmentCommentBinding extends ViewDataBinding {
  /**
   * A SmartRefreshLayout, the pull-to-refresh container from the com.scwang.smartrefresh library.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  /**
   * The layout has no variables, so the subclass passes 0 observed fields here.
   */
  protected FragmentCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommentBinding>inflateInternal(inflater, R.layout.fragment_comment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, for callers that attach the root themselves.
    return ViewDataBinding.<FragmentCommentBinding>inflateInternal(inflater, R.layout.fragment_comment, null, false, component);
  }

  public static FragmentCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a fragment_comment layout.
    return (FragmentCommentBinding)bind(component, view, R.layout.fragment_comment);
  }
}
