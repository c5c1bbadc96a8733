/*
 * Holds typed, final references to the views of the activity_video_play layout, so callers reach
 * each view without searching the tree, and offers static factories that create or attach such a
 * holder. Every inflate and bind overload ends in a ViewDataBinding helper keyed on
 * R.layout.activity_video_play. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and forward to the ones that take it. The class is
 * abstract: its constructor only stores views it is handed, so a subclass must find them first.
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
import com.sydevex.runtimeconfig.databinding.ViewNewsDetailToolBarBinding;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

public abstract class ActivityVideoPlayBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * Not a View but the binding object of an included toolbar layout, so that layout's own views
   * are reached through this object rather than through fields here.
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
   * Declared as SuperPlayerView, so callers get that type's methods with no cast.
   */
  @NonNull
  public final SuperPlayerView playView;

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
   * Passes the component, the root view and the count of observed local fields straight to
   * ViewDataBinding, then stores each view. Callers must follow the parameter order exactly: four
   * TextViews, three RelativeLayouts and three LinearLayouts share types, so swapping two of them
   * still compiles but binds the wrong view.
   */
  protected ActivityVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, ViewNewsDetailToolBarBinding bottom,
      CollapsingToolbarLayout collapseToolbar, CoordinatorLayout coordinatorLayout,
      LikeView likeViewLeft, LinearLayout llBottom, LinearLayout llViewShare, SuperPlayerView playView,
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
   * With attachToRoot true the new views are added to root. With false, root only supplies layout
   * parameters and the caller adds getRoot() itself.
   */
  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_video_play and returns the binding made for it,
    // typed through the explicit type argument.
    return ViewDataBinding.<ActivityVideoPlayBinding>inflateInternal(inflater, R.layout.activity_video_play, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters are not
   * resolved against any container until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoPlayBinding>inflateInternal(inflater, R.layout.activity_video_play, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating a new one. The lookup is keyed on
   * this layout's id, so the view must come from activity_video_play.
   */
  public static ActivityVideoPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is unchecked at compile time; it holds because the lookup names this layout.
    return (ActivityVideoPlayBinding)bind(component, view, R.layout.activity_video_play);
  }
}
