/*
 * Declares the public view references for activity_step_record_chart: a title_layout include, a
 * TabLayout, a ViewPager and eight TextViews. It also holds the static factories that produce a
 * binding. The inflate overloads either fill in the default DataBindingUtil component or take one
 * explicitly, and then inflate that layout through inflateInternal. bind attaches a binding to a
 * view tree that is already inflated. A concrete subclass supplies the views to the protected
 * constructor.
 */
package com.sydevex.healthactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.sydevex.baseframework.databinding.TitleLayoutBinding;
import com.sydevex.healthactivity.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityStepRecordChartBinding extends ViewDataBinding {
  /**
   * Child binding for the included title_layout; its views and variables are reached through this
   * object.
   */
  @NonNull
  public final TitleLayoutBinding includeTitleLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvEnergy;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvStepValue;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The subclass must pass the views in exactly this parameter order. _localFieldCount is the
   * number of observable slots the subclass tracks.
   */
  protected ActivityStepRecordChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayoutBinding includeTitleLayout, TabLayout tabLayout, TextView tv1, TextView tv2,
      TextView tv3, TextView tvDistance, TextView tvEnergy, TextView tvHeight, TextView tvStepValue,
      TextView tvWeight, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitleLayout = includeTitleLayout;
    this.tabLayout = tabLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvDistance = tvDistance;
    this.tvEnergy = tvEnergy;
    this.tvHeight = tvHeight;
    this.tvStepValue = tvStepValue;
    this.tvWeight = tvWeight;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityStepRecordChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStepRecordChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root is used
    // only for layout parameters.
    return ViewDataBinding.<ActivityStepRecordChartBinding>inflateInternal(inflater, R.layout.activity_step_record_chart, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStepRecordChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStepRecordChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityStepRecordChartBinding>inflateInternal(inflater, R.layout.activity_step_record_chart, null, false, component);
  }

  public static ActivityStepRecordChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStepRecordChartBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_step_record_chart tree; the result is cast to this
    // type.
    return (ActivityStepRecordChartBinding)bind(component, view, R.layout.activity_step_record_chart);
  }
}
