/*
 * Exposes the views of activity_ecg_check and one bindable variable, an ObservableField wrapping a
 * TitleLayoutViewModel, with static inflate and bind factories for that layout. Factories without
 * a component fall back to DataBindingUtil.getDefaultComponent() and resolve through
 * ViewDataBinding by layout id. setViewModel is abstract, and getViewModel returns mViewModel,
 * which is null until a subclass stores a value there.
 */
package com.sydevex.healthsign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.databinding.TitleLayoutBinding;
import com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel;
import com.sydevex.healthsign.R;

public abstract class ActivityEcgCheckBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAsk;

  @NonNull
  public final Button btnNotice;

  /**
   * The nested binding for the included title layout; a concrete subclass decides how the title
   * receives its view model.
   */
  @NonNull
  public final TitleLayoutBinding includedTitleLayout;

  @NonNull
  public final LinearLayout llChart;

  @NonNull
  public final LinearLayout llEcg;

  @NonNull
  public final LinearLayout viewContent;

  /**
   * Holds the ObservableField itself rather than its value, so a subclass can watch the field and
   * react to later set calls on it.
   */
  @Bindable
  protected ObservableField<TitleLayoutViewModel> mViewModel;

  /**
   * The views are stored in the order given, so the caller must match this parameter order.
   */
  protected ActivityEcgCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAsk, Button btnNotice, TitleLayoutBinding includedTitleLayout,
      LinearLayout llChart, LinearLayout llEcg, LinearLayout viewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAsk = btnAsk;
    this.btnNotice = btnNotice;
    this.includedTitleLayout = includedTitleLayout;
    this.llChart = llChart;
    this.llEcg = llEcg;
    this.viewContent = viewContent;
  }

  /**
   * Accepts null as well as a field.
   */
  public abstract void setViewModel(@Nullable ObservableField<TitleLayoutViewModel> viewModel);

  @Nullable
  public ObservableField<TitleLayoutViewModel> getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout params for the inflated root view; with attachToRoot true the new tree is
   * also added to root.
   */
  @NonNull
  public static ActivityEcgCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEcgCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEcgCheckBinding>inflateInternal(inflater, R.layout.activity_ecg_check, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params until it is added to a
   * container.
   */
  @NonNull
  public static ActivityEcgCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEcgCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEcgCheckBinding>inflateInternal(inflater, R.layout.activity_ecg_check, null, false, component);
  }

  /**
   * The view should be the root inflated from activity_ecg_check, because that layout id is used
   * to resolve the binding.
   */
  public static ActivityEcgCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEcgCheckBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEcgCheckBinding)bind(component, view, R.layout.activity_ecg_check);
  }
}
