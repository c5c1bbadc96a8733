/*
 * Exposes typed, final references to the views of the activity_video_play_new layout, together
 * with static factories that inflate that layout or wrap an existing tree. The fields match
 * ActivityVideoPlayBinding name for name, except that playView is a MyVideoPlayer. Each overload
 * without a component forwards DataBindingUtil.getDefaultComponent() to the overload that accepts
 * one, and those reach ViewDataBinding helpers with R.layout.activity_video_play_new. The abstract
 * constructor only stores views that a subclass has already found.
 */
package com.sydevex.livevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.sydevex.baseframework.view.common.LikeView;
import com.sydevex.livevideo.R;
import com.sydevex.livevideo.view.MyVideoPlayer;
import com.sydevex.runtimeconfig.databinding.ViewNewsDetailToolBarBinding;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ActivityVideoPlayNewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * Binding of the included toolbar layout rather than a View; the toolbar's views are reached
   * through it.
   */
  @NonNull
  public final ViewNewsDetailToolBarBinding bottom;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LikeView likeViewLeft;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llViewShare;

  /**
   * Typed as MyVideoPlayer, so code switching from the other video layout binding must expect this
   * type here.
   */
  @NonNull
  public final MyVideoPlayer playView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlLike;

  @NonNull
  public final RelativeLayout rlPyq;

  @NonNull
  public final RelativeLayout rlWx;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final TextView tvPyq;

  @NonNull
  public final TextView tvSeries;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Hands the component, root view and observed-field count to ViewDataBinding, then stores the
   * views. Arguments of the same type can be swapped without a compile error, so callers must keep
   * the parameter order.
   */
  protected ActivityVideoPlayNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, ViewNewsDetailToolBarBinding bottom,
      CollapsingToolbarLayout collapseToolbar, CoordinatorLayout coordinatorLayout,
      LikeView likeViewLeft, LinearLayout llBottom, LinearLayout llViewShare, MyVideoPlayer playView,
      RecyclerView recyclerView, RelativeLayout rlLike, RelativeLayout rlPyq, RelativeLayout rlWx,
      LinearLayout root, SlidingTabLayout slidingTabLayout, TextView tvPyq, TextView tvSeries,
      TextView tvVideoTitle, TextView tvWx, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.bottom = bottom;
    this.collapseToolbar = collapseToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.likeViewLeft = likeViewLeft;
    this.llBottom = llBottom;
    this.llViewShare = llViewShare;
    this.playView = playView;
    this.recyclerView = recyclerView;
    this.rlLike = rlLike;
    this.rlPyq = rlPyq;
    this.rlWx = rlWx;
    this.root = root;
    this.slidingTabLayout = slidingTabLayout;
    this.tvPyq = tvPyq;
    this.tvSeries = tvSeries;
    this.tvVideoTitle = tvVideoTitle;
    this.tvWx = tvWx;
    this.viewPager = viewPager;
  }

  /**
   * When attachToRoot is false, root only provides layout parameters and the inflated views are
   * not added to it.
   */
  @NonNull
  public static ActivityVideoPlayNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoPlayNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creates the views from R.layout.activity_video_play_new and returns the binding made for
    // them, typed by the explicit type argument.
    return ViewDataBinding.<ActivityVideoPlayNewBinding>inflateInternal(inflater, R.layout.activity_video_play_new, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent or attachment, so placing getRoot() into a hierarchy is left to the
   * caller.
   */
  @NonNull
  public static ActivityVideoPlayNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoPlayNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoPlayNewBinding>inflateInternal(inflater, R.layout.activity_video_play_new, null, false, component);
  }

  /**
   * Wraps views that already exist. The lookup uses activity_video_play_new's id, so the view must
   * have been inflated from that layout.
   */
  public static ActivityVideoPlayNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoPlayNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast relies on the lookup having been made for this layout.
    return (ActivityVideoPlayNewBinding)bind(component, view, R.layout.activity_video_play_new);
  }
}
