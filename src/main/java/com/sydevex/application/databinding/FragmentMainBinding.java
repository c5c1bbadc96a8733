/*
 * Holds typed references to the views of the fragment_main layout. These include an AppBarLayout,
 * a CollapsingToolbarLayout and a CoordinatorLayout, a title row, a SlidingTabLayout and a
 * ViewPager, a MultiStateView and a refresh layout, several icon buttons, and welcome and
 * unread-count texts. There are no nested bindings, so callers reach every view directly through
 * these final fields. inflate builds the tree with the default or a given component, and bind
 * wraps an existing one. Every path goes through ViewDataBinding with R.layout.fragment_main,
 * which creates the concrete binding.
 */
package com.sydevex.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.sydevex.application.R;
import com.sydevex.baseframework.view.common.CircleImageView;
import com.sydevex.baseframework.view.common.DragFloatActionButton;
import com.sydevex.baseframework.view.common.MultiStateView;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMainBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout hint;

  /**
   * Typed as CircleImageView rather than ImageView, so callers can use that class's methods
   * without a cast.
   */
  @NonNull
  public final CircleImageView ivLive;

  @NonNull
  public final ImageView ivMsgCenter;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Despite its iv prefix, ivSos is a DragFloatActionButton.
   */
  @NonNull
  public final DragFloatActionButton ivSos;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEnt;

  @NonNull
  public final LinearLayout llWuxi;

  /**
   * Typed as MultiStateView, so its own methods are reachable without a cast.
   */
  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvItemUnread;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWuxiName;

  @NonNull
  public final TextView tvWuxiWelcome;

  /**
   * Typed only as View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View viewLive;

  @NonNull
  public final ViewPager vpInformation;

  /**
   * Several parameters share a type (three ImageViews, four LinearLayouts and four TextViews), so
   * a subclass must pass them in exactly this order. A swap still compiles but puts the wrong
   * views into the final fields.
   */
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, CollapsingToolbarLayout collapseToolbar,
      CoordinatorLayout coordinatorLayout, LinearLayout hint, CircleImageView ivLive,
      ImageView ivMsgCenter, ImageView ivScan, ImageView ivSearch, DragFloatActionButton ivSos,
      LinearLayout llContent, LinearLayout llEnt, LinearLayout llWuxi,
      MultiStateView multiStateView, SmartRefreshLayout refreshLayout, RelativeLayout rlTitle,
      SlidingTabLayout tabLayout, TextView tvItemUnread, TextView tvTitle, TextView tvWuxiName,
      TextView tvWuxiWelcome, View viewLive, ViewPager vpInformation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.collapseToolbar = collapseToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.hint = hint;
    this.ivLive = ivLive;
    this.ivMsgCenter = ivMsgCenter;
    this.ivScan = ivScan;
    this.ivSearch = ivSearch;
    this.ivSos = ivSos;
    this.llContent = llContent;
    this.llEnt = llEnt;
    this.llWuxi = llWuxi;
    this.multiStateView = multiStateView;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.tabLayout = tabLayout;
    this.tvItemUnread = tvItemUnread;
    this.tvTitle = tvTitle;
    this.tvWuxiName = tvWuxiName;
    this.tvWuxiWelcome = tvWuxiWelcome;
    this.viewLive = viewLive;
    this.vpInformation = vpInformation;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is passed along; attachToRoot decides whether the new tree is added to
    // root or only uses root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the layout id to ViewDataBinding, which returns the concrete binding for
    // fragment_main.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tree is returned detached.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  public static FragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_main tree.
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
