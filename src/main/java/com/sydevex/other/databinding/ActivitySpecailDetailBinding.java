/*
 * Holds typed references to the views of the activity_specail_detail layout and offers static
 * entry points that create or attach a binding for it. The inflate overloads build a new view tree
 * from the layout, and bind wraps a tree that already exists. Each path ends in the library's
 * lookup of the concrete class for R.layout.activity_specail_detail. All fields are final and
 * filled once by the protected constructor, so they never change for the life of a binding.
 */
package com.sydevex.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.sydevex.baseframework.databinding.TitleLayoutBinding;
import com.sydevex.baseframework.view.common.MultiStateView;
import com.sydevex.other.R;

/**
 * 专题详情页的绑定：广告区、模块区、选项卡和资讯分页。
 */
public abstract class ActivitySpecailDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout flAd;

  /**
   * Unlike the other fields, this is a nested binding for an included title layout, so the title
   * bar's views are reached through it rather than directly.
   */
  @NonNull
  public final TitleLayoutBinding includedTitleLayout;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager vpInformation;

  /**
   * _localFieldCount tells the base class how many observable fields this binding watches. The
   * subclass passes the views in exactly this parameter order, so reordering parameters means
   * changing the casts there too.
   */
  protected ActivitySpecailDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout,
      CoordinatorLayout coordinatorLayout,
      FrameLayout flAd,
      TitleLayoutBinding includedTitleLayout,
      LinearLayout llContent,
      MultiStateView multiStateView,
      SlidingTabLayout tabLayout,
      ViewPager vpInformation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.flAd = flAd;
    this.includedTitleLayout = includedTitleLayout;
    this.llContent = llContent;
    this.multiStateView = multiStateView;
    this.tabLayout = tabLayout;
    this.vpInformation = vpInformation;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned tree stays
   * detached.
   */
  @NonNull
  public static ActivitySpecailDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the overload above reaches it by passing
   * DataBindingUtil.getDefaultComponent() as the component.
   */
  @NonNull
  @Deprecated
  public static ActivitySpecailDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySpecailDetailBinding>inflateInternal(inflater, R.layout.activity_specail_detail, root, attachToRoot, component);
  }

  /**
   * Same as inflating with a null parent and no attach, so the root gets no parent layout
   * parameters until it is added somewhere.
   */
  @NonNull
  public static ActivitySpecailDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpecailDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySpecailDetailBinding>inflateInternal(inflater, R.layout.activity_specail_detail, null, false, component);
  }

  /**
   * The view must be the root of an activity_specail_detail tree, because that layout id is what
   * the lookup uses.
   */
  public static ActivitySpecailDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpecailDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this binding's concrete class.
    return (ActivitySpecailDetailBinding)bind(component, view, R.layout.activity_specail_detail);
  }
}
