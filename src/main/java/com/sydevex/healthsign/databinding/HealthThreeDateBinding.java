/*
 * Declares the typed view handles of the health_three_date layout: the LinearLayout root, three
 * RelativeLayout rows and their three text views. The inflate overloads without a component use
 * DataBindingUtil's default component and delegate to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal with R.layout.health_three_date. bind wraps an existing view in
 * the same way. A subclass supplies every view through the protected constructor, and the public
 * final fields keep them for the binding's whole life.
 */
package com.sydevex.healthsign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthsign.R;

/**
 * Binding for the health_three_date layout: the views it exposes are set once in the constructor.
 */
public abstract class HealthThreeDateBinding extends ViewDataBinding {

  /**
   * Holds the layout's root view itself, not a child of it.
   */
  @NonNull
  public final LinearLayout llDateSelecter;

  @NonNull
  public final RelativeLayout rl30days;

  @NonNull
  public final RelativeLayout rl365days;

  @NonNull
  public final RelativeLayout rl90days;

  @NonNull
  public final TextView tv30;

  @NonNull
  public final TextView tv365;

  @NonNull
  public final TextView tv90;

  /**
   * The field order here is llDateSelecter, rl30days, rl365days, rl90days, then tv30, tv365, tv90,
   * with 365 coming before 90. A subclass must pass views in this order, not in screen order.
   */
  protected HealthThreeDateBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llDateSelecter, RelativeLayout rl30days, RelativeLayout rl365days, RelativeLayout rl90days, TextView tv30, TextView tv365, TextView tv90) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDateSelecter = llDateSelecter;
    this.rl30days = rl30days;
    this.rl365days = rl365days;
    this.rl90days = rl90days;
    this.tv30 = tv30;
    this.tv365 = tv365;
    this.tv90 = tv90;
  }

  @NonNull
  public static HealthThreeDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HealthThreeDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.health_three_date and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<HealthThreeDateBinding>inflateInternal(inflater, R.layout.health_three_date, root, attachToRoot, component);
  }

  @NonNull
  public static HealthThreeDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HealthThreeDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result is not attached to any parent.
    return ViewDataBinding.<HealthThreeDateBinding>inflateInternal(inflater, R.layout.health_three_date, null, false, component);
  }

  public static HealthThreeDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HealthThreeDateBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view of this layout and casts it to this type.
    return (HealthThreeDateBinding)bind(component, view, R.layout.health_three_date);
  }
}
