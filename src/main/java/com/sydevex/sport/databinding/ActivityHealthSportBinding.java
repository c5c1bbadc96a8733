/*
 * Gives typed access to the seven id-bearing views of the activity_health_sport layout, plus
 * static ways to obtain a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_health_sport; they differ only in parent,
 * attach flag and binding component. bind wraps an existing view through the base class. In both
 * cases the concrete instance is an ActivityHealthSportBindingImpl, whose constructor passes the
 * located views in here.
 */
package com.sydevex.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.sydevex.sport.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityHealthSportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnTitleLeft;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvSettings;

  @NonNull
  public final ViewPager viewpager;

  /**
   * _localFieldCount sizes the base class's table of observed fields, and the Impl passes 0.
   */
  protected ActivityHealthSportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnTitleLeft, TabLayout tabLayout, TextView tv1, TextView tv2, TextView tv3,
      TextView tvSettings, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTitleLeft = btnTitleLeft;
    this.tabLayout = tabLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvSettings = tvSettings;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityHealthSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHealthSportBinding>inflateInternal(inflater, R.layout.activity_health_sport, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHealthSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root that has no parent layout
    // params.
    return ViewDataBinding.<ActivityHealthSportBinding>inflateInternal(inflater, R.layout.activity_health_sport, null, false, component);
  }

  public static ActivityHealthSportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHealthSportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because, for this layout id, the mapper returns
    // ActivityHealthSportBindingImpl when the view's tag matches; a wrong tag throws there
    // instead.
    return (ActivityHealthSportBinding)bind(component, view, R.layout.activity_health_sport);
  }
}
