/*
 * Holds typed references to the views of the activity_modify_clock layout and to the
 * ModifyClockViewModel bound to it. It also offers static ways to inflate that layout or to wrap a
 * view already inflated from it. Each inflate or bind overload without a component passes
 * DataBindingUtil's default component to its deprecated twin, which hands
 * R.layout.activity_modify_clock to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The
 * concrete subclass supplies setViewModel and passes every view in through the protected
 * constructor, so each field is set once and stays fixed for the binding's life.
 */
package com.sydevex.healthtask.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthtask.R;
import com.sydevex.healthtask.viewmodel.healthtask.ModifyClockViewModel;
import com.suke.widget.SwitchButton;

public abstract class ActivityModifyClockBinding extends ViewDataBinding {

  @NonNull
  public final SwitchButton btnClockClock;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView commonArrowRight;

  @NonNull
  public final RelativeLayout rlClockClock;

  @NonNull
  public final RelativeLayout rlClockLimit;

  @NonNull
  public final RelativeLayout rlClockProject;

  @NonNull
  public final RelativeLayout rlClockStrength;

  @NonNull
  public final RelativeLayout rlClockStyle;

  @NonNull
  public final RelativeLayout rlClockSuggest;

  @NonNull
  public final RelativeLayout rlClockTarget;

  @NonNull
  public final RelativeLayout rlClockTime;

  @NonNull
  public final RelativeLayout rlPlanEnd;

  @NonNull
  public final RelativeLayout rlPlanStart;

  @NonNull
  public final TextView tvClockClock;

  @NonNull
  public final TextView tvClockLimit;

  @NonNull
  public final TextView tvClockLimitValue;

  @NonNull
  public final TextView tvClockProject;

  @NonNull
  public final TextView tvClockProjectValue;

  @NonNull
  public final TextView tvClockStrength;

  @NonNull
  public final TextView tvClockStrengthValue;

  @NonNull
  public final TextView tvClockStyle;

  @NonNull
  public final TextView tvClockStyleValue;

  @NonNull
  public final TextView tvClockSuggesValue;

  @NonNull
  public final TextView tvClockSuggest;

  @NonNull
  public final TextView tvClockTarget;

  @NonNull
  public final TextView tvClockTargetValue;

  @NonNull
  public final TextView tvClockTime;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvMeasureClockValue;

  @NonNull
  public final TextView tvPlanEnd;

  @NonNull
  public final TextView tvPlanStart;

  @Bindable
  protected ModifyClockViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the binding may watch; the subclass passes
   * 1. Each view is stored exactly as received. The subclass casts them out of its bindings array
   * in this parameter order, so adding or moving a view means changing both lists the same way.
   */
  protected ActivityModifyClockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchButton btnClockClock, Button btnSave, ImageView commonArrowRight,
      RelativeLayout rlClockClock, RelativeLayout rlClockLimit, RelativeLayout rlClockProject,
      RelativeLayout rlClockStrength, RelativeLayout rlClockStyle, RelativeLayout rlClockSuggest,
      RelativeLayout rlClockTarget, RelativeLayout rlClockTime, RelativeLayout rlPlanEnd,
      RelativeLayout rlPlanStart, TextView tvClockClock, TextView tvClockLimit,
      TextView tvClockLimitValue, TextView tvClockProject, TextView tvClockProjectValue,
      TextView tvClockStrength, TextView tvClockStrengthValue, TextView tvClockStyle,
      TextView tvClockStyleValue, TextView tvClockSuggesValue, TextView tvClockSuggest,
      TextView tvClockTarget, TextView tvClockTargetValue, TextView tvClockTime, TextView tvHint,
      TextView tvMeasureClockValue, TextView tvPlanEnd, TextView tvPlanStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClockClock = btnClockClock;
    this.btnSave = btnSave;
    this.commonArrowRight = commonArrowRight;
    this.rlClockClock = rlClockClock;
    this.rlClockLimit = rlClockLimit;
    this.rlClockProject = rlClockProject;
    this.rlClockStrength = rlClockStrength;
    this.rlClockStyle = rlClockStyle;
    this.rlClockSuggest = rlClockSuggest;
    this.rlClockTarget = rlClockTarget;
    this.rlClockTime = rlClockTime;
    this.rlPlanEnd = rlPlanEnd;
    this.rlPlanStart = rlPlanStart;
    this.tvClockClock = tvClockClock;
    this.tvClockLimit = tvClockLimit;
    this.tvClockLimitValue = tvClockLimitValue;
    this.tvClockProject = tvClockProject;
    this.tvClockProjectValue = tvClockProjectValue;
    this.tvClockStrength = tvClockStrength;
    this.tvClockStrengthValue = tvClockStrengthValue;
    this.tvClockStyle = tvClockStyle;
    this.tvClockStyleValue = tvClockStyleValue;
    this.tvClockSuggesValue = tvClockSuggesValue;
    this.tvClockSuggest = tvClockSuggest;
    this.tvClockTarget = tvClockTarget;
    this.tvClockTargetValue = tvClockTargetValue;
    this.tvClockTime = tvClockTime;
    this.tvHint = tvHint;
    this.tvMeasureClockValue = tvMeasureClockValue;
    this.tvPlanEnd = tvPlanEnd;
    this.tvPlanStart = tvPlanStart;
  }

  /**
   * Abstract so that the implementation can also mark its dirty flag and request a rebind, not
   * only store the value.
   */
  public abstract void setViewModel(@Nullable ModifyClockViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null if it has not been called.
   */
  @Nullable
  public ModifyClockViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The usual entry point, using the default binding component. root and attachToRoot mean the
   * same as in LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityModifyClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller choose the binding component. Every inflate path that takes a root ends here.
   */
  @NonNull
  @Deprecated
  public static ActivityModifyClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityModifyClockBinding>inflateInternal(inflater, R.layout.activity_modify_clock, root, attachToRoot, component);
  }

  /**
   * For when no parent is known. The layout is inflated with no root and is not attached, so the
   * caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static ActivityModifyClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityModifyClockBinding>inflateInternal(inflater, R.layout.activity_modify_clock, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_modify_clock, using the default
   * component.
   */
  public static ActivityModifyClockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyClockBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the general binding type, so the result is cast to
    // this class; that cast depends on the view coming from this layout.
    return (ActivityModifyClockBinding)bind(component, view, R.layout.activity_modify_clock);
  }
}
