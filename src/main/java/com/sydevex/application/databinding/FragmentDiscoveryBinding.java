/*
 * Holds typed references to the views of the fragment_discovery layout and offers two ways to
 * obtain one: inflate builds the layout together with its binding, and bind wraps a view tree that
 * already exists. The overloads without a component pass DataBindingUtil's default component on to
 * the overloads that take one. Those pass the layout id to ViewDataBinding, which creates the
 * concrete binding. The constructor first lets the base class record the component, root and
 * observed-field count, then stores the view references.
 */
package com.sydevex.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.application.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentDiscoveryBinding extends ViewDataBinding {

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout hint;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The view arguments must be the matching views from fragment_discovery, because the final
   * fields are set only here.
   */
  protected FragmentDiscoveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnSearch, LinearLayout content, LinearLayout hint,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.content = content;
    this.hint = hint;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and the tree stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDiscoveryBinding>inflateInternal(inflater, R.layout.fragment_discovery, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned tree is detached and its root gets no
    // parent-derived layout parameters.
    return ViewDataBinding.<FragmentDiscoveryBinding>inflateInternal(inflater, R.layout.fragment_discovery, null, false, component);
  }

  public static FragmentDiscoveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiscoveryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_discovery tree.
    return (FragmentDiscoveryBinding)bind(component, view, R.layout.fragment_discovery);
  }
}
