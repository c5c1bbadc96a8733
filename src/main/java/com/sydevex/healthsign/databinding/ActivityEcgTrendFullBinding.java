/*
 * Base type for the activity_ecg_trend_full layout, holding a title TextView, a LineChart and two
 * TextViews as final fields. It declares no bindable variable, so it only carries view references
 * that callers fill in directly. Every inflate and bind overload ends at
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_ecg_trend_full, which build the
 * concrete subclass.
 */
package com.sydevex.healthsign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.sydevex.healthsign.R;

/**
 * Binding for the activity_ecg_trend_full layout: the views it exposes are set once in the constructor.
 */
public abstract class ActivityEcgTrendFullBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnTitleLeft;

  /**
   * MPAndroidChart LineChart; no data is bound to it, so callers set its data and styling
   * themselves.
   */
  @NonNull
  public final LineChart chart;

  @NonNull
  public final TextView tvHr;

  @NonNull
  public final TextView tvTime;

  /**
   * Fields are assigned in parameter order, so the subclass must pass its views in this order.
   */
  protected ActivityEcgTrendFullBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnTitleLeft, LineChart chart, TextView tvHr, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTitleLeft = btnTitleLeft;
    this.chart = chart;
    this.tvHr = tvHr;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityEcgTrendFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEcgTrendFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityEcgTrendFullBinding>inflateInternal(inflater, R.layout.activity_ecg_trend_full, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEcgTrendFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEcgTrendFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ActivityEcgTrendFullBinding>inflateInternal(inflater, R.layout.activity_ecg_trend_full, null, false, component);
  }

  public static ActivityEcgTrendFullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEcgTrendFullBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_ecg_trend_full layout; the result is then cast to
    // this type.
    return (ActivityEcgTrendFullBinding)bind(component, view, R.layout.activity_ecg_trend_full);
  }
}
