/*
 * Gives typed access to the video-detail layout. It holds fourteen view fields, two fields with
 * the bindings of included layouts, and a bindable LiveDetailActivity passed to the layout as
 * titleViewModel. The subclass implements setTitleViewModel and fills the fields, and
 * getTitleViewModel reads back the stored value. Instances come from the static inflate methods or
 * from bind on an existing tree. Overloads without a component pass DataBindingUtil's default
 * component, so every path uses R.layout.activity_video_detail.
 */
package com.sydevex.livevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.sydevex.baseframework.databinding.TitleLayoutNewBinding;
import com.sydevex.livevideo.R;
import com.sydevex.livevideo.view.live.LiveDetailActivity;
import com.sydevex.runtimeconfig.databinding.ViewNewsDetailToolBarBinding;
import com.flyco.tablayout.SlidingTabLayout;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

public abstract class ActivityVideoDetailBinding extends ViewDataBinding {
  /**
   * Holds the binding of an included layout rather than a view. Its views are reached through its
   * own fields, and the subclass runs its rebind together with this one.
   */
  @NonNull
  public final ViewNewsDetailToolBarBinding bottom;

  @NonNull
  public final ImageView ivDetailBg;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final SuperPlayerView playView;

  @NonNull
  public final LinearLayout rlState;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * Holds the binding of the included title layout, which the subclass hands titleViewModel during
   * a rebind.
   */
  @NonNull
  public final TitleLayoutNewBinding title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFeedBack;

  @NonNull
  public final TextView tvLiveTimeMsgStart;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Null until setTitleViewModel stores a value. Writing the field directly skips the dirty flag
   * and the rebind that the setter triggers.
   */
  @Bindable
  protected LiveDetailActivity mTitleViewModel;

  /**
   * The argument order must match the subclass's casts from the binding array, and
   * _localFieldCount tells the base how many observable fields it tracks.
   */
  protected ActivityVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewNewsDetailToolBarBinding bottom, ImageView ivDetailBg, ImageView ivState,
      LinearLayout llBottom, LinearLayout llContent, SuperPlayerView playView,
      LinearLayout rlState, RelativeLayout rlTop, SlidingTabLayout tabLayout,
      TitleLayoutNewBinding title, Toolbar toolbar, TextView tvFeedBack,
      TextView tvLiveTimeMsgStart, TextView tvName, TextView tvState, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.ivDetailBg = ivDetailBg;
    this.ivState = ivState;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.playView = playView;
    this.rlState = rlState;
    this.rlTop = rlTop;
    this.tabLayout = tabLayout;
    this.title = title;
    this.toolbar = toolbar;
    this.tvFeedBack = tvFeedBack;
    this.tvLiveTimeMsgStart = tvLiveTimeMsgStart;
    this.tvName = tvName;
    this.tvState = tvState;
    this.viewPager = viewPager;
  }

  /**
   * Stores the value and schedules a rebind that forwards it to the title binding.
   */
  public abstract void setTitleViewModel(@Nullable LiveDetailActivity viewModel);

  @Nullable
  public LiveDetailActivity getTitleViewModel() {
    return mTitleViewModel;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters, and the new root is not
   * added to it.
   */
  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoDetailBinding>inflateInternal(inflater, R.layout.activity_video_detail, root, attachToRoot, component);
  }

  /**
   * Uses no parent and does not attach, so the caller adds getRoot() to a hierarchy.
   */
  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoDetailBinding>inflateInternal(inflater, R.layout.activity_video_detail, null, false, component);
  }

  /**
   * The view must be the root of an activity_video_detail tree.
   */
  public static ActivityVideoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVideoDetailBinding)bind(component, view, R.layout.activity_video_detail);
  }
}
