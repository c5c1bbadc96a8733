/*
 * Declares the public view references for activity_team_chart: an app bar with a collapsing
 * toolbar, profile views, chart containers, tabs, a ViewPager, and two included bindings
 * (actionMark and titleLayout). The inflate overloads either fill in the default DataBindingUtil
 * component or take one explicitly, and then inflate the layout through inflateInternal. bind
 * wraps a view tree that is already inflated. A concrete subclass maps the inflated views to these
 * fields through the protected constructor.
 */
package com.sydevex.healthactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.sydevex.baseframework.databinding.TitleLayoutTranslateBinding;
import com.sydevex.baseframework.view.common.CircleImageView;
import com.sydevex.healthactivity.R;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityTeamChartBinding extends ViewDataBinding {
  /**
   * Child binding for the included layout_company_action_mark; its views are reached through this
   * object.
   */
  @NonNull
  public final LayoutCompanyActionMarkBinding actionMark;

  @NonNull
  public final TextView actionTime;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final FlexboxLayout flowLayout;

  @NonNull
  public final CircleImageView headImg;

  @NonNull
  public final TextView leaderName;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView parallax;

  /**
   * pieChart and trendChart are plain LinearLayout containers, not chart views.
   */
  @NonNull
  public final LinearLayout pieChart;

  @NonNull
  public final TextView subtitleName;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView teamDesc;

  @NonNull
  public final TextView time;

  /**
   * Child binding for the included title_layout_translate.
   */
  @NonNull
  public final TitleLayoutTranslateBinding titleLayout;

  /**
   * toolBar (a Toolbar) and toolbar (a LinearLayout) are separate views, told apart only by letter
   * case.
   */
  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final LinearLayout trendChart;

  @NonNull
  public final ViewPager viewpager1;

  /**
   * Parameters follow the field order, and the subclass must pass its views in exactly this order.
   * _localFieldCount is the number of observable slots it tracks.
   */
  protected ActivityTeamChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCompanyActionMarkBinding actionMark, TextView actionTime, AppBarLayout appbar,
      CollapsingToolbarLayout collapseToolbar, FlexboxLayout flowLayout, CircleImageView headImg,
      TextView leaderName, TextView name, ImageView parallax, LinearLayout pieChart,
      TextView subtitleName, TabLayout tablayout, TextView teamDesc, TextView time,
      TitleLayoutTranslateBinding titleLayout, Toolbar toolBar, LinearLayout toolbar,
      LinearLayout trendChart, ViewPager viewpager1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionMark = actionMark;
    this.actionTime = actionTime;
    this.appbar = appbar;
    this.collapseToolbar = collapseToolbar;
    this.flowLayout = flowLayout;
    this.headImg = headImg;
    this.leaderName = leaderName;
    this.name = name;
    this.parallax = parallax;
    this.pieChart = pieChart;
    this.subtitleName = subtitleName;
    this.tablayout = tablayout;
    this.teamDesc = teamDesc;
    this.time = time;
    this.titleLayout = titleLayout;
    this.toolBar = toolBar;
    this.toolbar = toolbar;
    this.trendChart = trendChart;
    this.viewpager1 = viewpager1;
  }

  @NonNull
  public static ActivityTeamChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one has been set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeamChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout parameters and the tree is not
    // added to it.
    return ViewDataBinding.<ActivityTeamChartBinding>inflateInternal(inflater, R.layout.activity_team_chart, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeamChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeamChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<ActivityTeamChartBinding>inflateInternal(inflater, R.layout.activity_team_chart, null, false, component);
  }

  public static ActivityTeamChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeamChartBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_team_chart tree; the result is cast to this type.
    return (ActivityTeamChartBinding)bind(component, view, R.layout.activity_team_chart);
  }
}
