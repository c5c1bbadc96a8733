/*
 * Abstract binding for the bodyweight trend screen. It holds final references to sixteen views and
 * three nested include bindings, all filled once by the constructor from arguments that a concrete
 * subclass supplies. Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * activity_complex_bodyweight_trend layout, and the bind overloads wrap a view that is already
 * inflated. The overloads that take no component fall back to DataBindingUtil.getDefaultComponent.
 * Callers reach views through these fields instead of searching the tree.
 */
package com.sydevex.healthsign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sydevex.baseframework.databinding.TitleLayoutBinding;
import com.sydevex.baseframework.view.common.NoSlideListView;
import com.sydevex.healthsign.R;

/**
 * Binding for the activity_complex_bodyweight_trend layout: the views it exposes are set once in the constructor.
 */
public abstract class ActivityComplexBodyweightTrendBinding extends ViewDataBinding {

  @NonNull
  public final Button askBtn;

  @NonNull
  public final LinearLayout baseToolTrend;

  /**
   * This is a nested binding for the included header layout, with its own views and pending state;
   * the concrete subclass forwards invalidation, lifecycle and execution to it.
   */
  @NonNull
  public final ViewBodyweightHeader2Binding includeLayoutBodyweightHeader2;

  /**
   * This is a nested binding for the included date layout; like the header binding, it is
   * refreshed through the parent's executeBindings.
   */
  @NonNull
  public final HealthThreeDateBinding includeLayoutHealthThreeDate;

  /**
   * This is a binding for the title layout from the baseframework package, and it is the third
   * include the subclass keeps in step.
   */
  @NonNull
  public final TitleLayoutBinding includeTitleLayout;

  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final LinearLayout ivNoBodyData;

  @NonNull
  public final ExpandableListView listViewDetail;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final LinearLayout llTrend;

  @NonNull
  public final LinearLayout llViewpager;

  @NonNull
  public final Button recordBtn;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NoSlideListView statisticsList;

  @NonNull
  public final ScrollView svTrendStatic;

  @NonNull
  public final TextView tvStatisticsTitle;

  @NonNull
  public final TextView tvStatisticsUnit;

  @NonNull
  public final ViewPager vpTrend;

  /**
   * Arguments are assigned by position. Several share a type (seven LinearLayouts, two Buttons,
   * two TextViews), so a subclass that passes them in the wrong order still compiles but wires the
   * wrong views. The subclass passes 3 for _localFieldCount, one slot per include binding.
   */
  protected ActivityComplexBodyweightTrendBinding(Object _bindingComponent, View _root, int _localFieldCount, Button askBtn, LinearLayout baseToolTrend, ViewBodyweightHeader2Binding includeLayoutBodyweightHeader2, HealthThreeDateBinding includeLayoutHealthThreeDate, TitleLayoutBinding includeTitleLayout, LinearLayout indicatorLayout, LinearLayout ivNoBodyData, ExpandableListView listViewDetail, LinearLayout llBottomBtn, LinearLayout llRecord, LinearLayout llTrend, LinearLayout llViewpager, Button recordBtn, SmartRefreshLayout refreshLayout, NoSlideListView statisticsList, ScrollView svTrendStatic, TextView tvStatisticsTitle, TextView tvStatisticsUnit, ViewPager vpTrend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.askBtn = askBtn;
    this.baseToolTrend = baseToolTrend;
    this.includeLayoutBodyweightHeader2 = includeLayoutBodyweightHeader2;
    this.includeLayoutHealthThreeDate = includeLayoutHealthThreeDate;
    this.includeTitleLayout = includeTitleLayout;
    this.indicatorLayout = indicatorLayout;
    this.ivNoBodyData = ivNoBodyData;
    this.listViewDetail = listViewDetail;
    this.llBottomBtn = llBottomBtn;
    this.llRecord = llRecord;
    this.llTrend = llTrend;
    this.llViewpager = llViewpager;
    this.recordBtn = recordBtn;
    this.refreshLayout = refreshLayout;
    this.statisticsList = statisticsList;
    this.svTrendStatic = svTrendStatic;
    this.tvStatisticsTitle = tvStatisticsTitle;
    this.tvStatisticsUnit = tvStatisticsUnit;
    this.vpTrend = vpTrend;
  }

  @NonNull
  public static ActivityComplexBodyweightTrendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses whatever component was set globally on DataBindingUtil, so callers need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplexBodyweightTrendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root argument only receives the new view when attachToRoot is true; otherwise it
    // supplies layout parameters only.
    return ViewDataBinding.<ActivityComplexBodyweightTrendBinding>inflateInternal(inflater, R.layout.activity_complex_bodyweight_trend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComplexBodyweightTrendBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent and never attaches.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplexBodyweightTrendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the layout root gets no parent layout parameters and stays
    // detached.
    return ViewDataBinding.<ActivityComplexBodyweightTrendBinding>inflateInternal(inflater, R.layout.activity_complex_bodyweight_trend, null, false, component);
  }

  public static ActivityComplexBodyweightTrendBinding bind(@NonNull View view) {
    // Use this when the view was already inflated, for example by setContentView, and needs its
    // binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplexBodyweightTrendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_complex_bodyweight_trend, since bind
    // resolves the binding by that layout id.
    return (ActivityComplexBodyweightTrendBinding)bind(component, view, R.layout.activity_complex_bodyweight_trend);
  }
}
