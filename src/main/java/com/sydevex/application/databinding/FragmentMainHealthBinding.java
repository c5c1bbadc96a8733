/*
 * Declares the typed view handles of the health home layout and the static entry points that
 * create them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_main_health. Every bind overload checks an existing view against the same
 * layout. The overloads that take no component pass DataBindingUtil's default one. Three fields
 * hold child bindings for included layouts rather than views, so the views inside those layouts
 * are reached through the child bindings.
 */
package com.sydevex.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.application.R;
import com.sydevex.baseframework.view.common.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for the fragment_main_health layout, 档案页（HealthHomeFragment）. Each public field holds a
 * view or an included binding of that layout and is set once in the constructor.
 */
public abstract class FragmentMainHealthBinding extends ViewDataBinding {

  @NonNull
  public final LayoutHealthDetailBinding includedLayoutHealthDetail;

  @NonNull
  public final LayoutNoEntBinding includedLayoutNoEnt;

  @NonNull
  public final MainPlanLayoutBinding includedMainPlanLayout;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final ImageView parallax;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The view arguments arrive in the order the subclass casts them from its bindings array, so
   * reordering them here must be matched there.
   */
  protected FragmentMainHealthBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutHealthDetailBinding includedLayoutHealthDetail, LayoutNoEntBinding includedLayoutNoEnt, MainPlanLayoutBinding includedMainPlanLayout, MultiStateView multiStateView, ImageView parallax, SmartRefreshLayout refreshLayout, NestedScrollView scrollView, Toolbar toolbar) {
    // The superclass keeps the binding component, root and local field count, and the final fields
    // below can only be assigned here.
    super(_bindingComponent, _root, _localFieldCount);
    this.includedLayoutHealthDetail = includedLayoutHealthDetail;
    this.includedLayoutNoEnt = includedLayoutNoEnt;
    this.includedMainPlanLayout = includedMainPlanLayout;
    this.multiStateView = multiStateView;
    this.parallax = parallax;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentMainHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters, which is the usual choice when a fragment creates its view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainHealthBinding>inflateInternal(inflater, R.layout.fragment_main_health, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root carries no layout parameters from a container until
    // it is added to one.
    return ViewDataBinding.<FragmentMainHealthBinding>inflateInternal(inflater, R.layout.fragment_main_health, null, false, component);
  }

  public static FragmentMainHealthBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from fragment_main_health without going through
    // inflate, giving it the same typed fields.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainHealthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was inflated from another layout.
    return (FragmentMainHealthBinding)bind(component, view, R.layout.fragment_main_health);
  }
}
