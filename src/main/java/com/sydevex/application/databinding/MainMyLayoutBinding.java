/*
 * Collects typed references to the five RelativeLayout entries and the RecyclerView of
 * main_my_layout, plus static factories. The inflate overloads resolve to
 * ViewDataBinding.inflateInternal with R.layout.main_my_layout, filling in
 * DataBindingUtil.getDefaultComponent() when no component is passed. The bind overloads resolve to
 * the inherited bind. The protected constructor sets all six fields once; the concrete subclass
 * calls it with views cast from its bindings array.
 */
package com.sydevex.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.application.R;

/**
 * Binding for the main_my_layout layout, 档案页我的服务入口与体征（HealthHomeFragment）. Each public field holds
 * a view or an included binding of that layout and is set once in the constructor.
 */
public abstract class MainMyLayoutBinding extends ViewDataBinding {

  /**
   * Slot 4, rl_main_consult, in the subclass's bindings array.
   */
  @NonNull
  public final RelativeLayout rlMainConsult;

  @NonNull
  public final RelativeLayout rlMainMyEva;

  @NonNull
  public final RelativeLayout rlMainMyPlan;

  @NonNull
  public final RelativeLayout rlMainReport;

  @NonNull
  public final RelativeLayout rlMyAppointment;

  /**
   * Slot 6, rv_sign_rank. No adapter or layout manager is set in this binding.
   */
  @NonNull
  public final RecyclerView rvSignRank;

  /**
   * The view arguments arrive in the order the subclass casts them from its bindings array, so
   * reordering them here must be matched there.
   */
  protected MainMyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlMainConsult, RelativeLayout rlMainMyEva, RelativeLayout rlMainMyPlan, RelativeLayout rlMainReport, RelativeLayout rlMyAppointment, RecyclerView rvSignRank) {
    // The subclass passes 0 local fields, so nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlMainConsult = rlMainConsult;
    this.rlMainMyEva = rlMainMyEva;
    this.rlMainMyPlan = rlMainMyPlan;
    this.rlMainReport = rlMainReport;
    this.rlMyAppointment = rlMyAppointment;
    this.rvSignRank = rvSignRank;
  }

  @NonNull
  public static MainMyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is also added to root; otherwise root only lends
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainMyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainMyLayoutBinding>inflateInternal(inflater, R.layout.main_my_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MainMyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainMyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller receives a detached root.
    return ViewDataBinding.<MainMyLayoutBinding>inflateInternal(inflater, R.layout.main_my_layout, null, false, component);
  }

  public static MainMyLayoutBinding bind(@NonNull View view) {
    // Maps an already inflated main_my_layout tree to this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainMyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was inflated from another layout.
    return (MainMyLayoutBinding)bind(component, view, R.layout.main_my_layout);
  }
}
