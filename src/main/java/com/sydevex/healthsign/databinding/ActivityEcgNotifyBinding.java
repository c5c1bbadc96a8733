/*
 * Base type for the activity_ecg_notify layout, holding the included title binding, the switch,
 * the date and time rows with their texts and the button, plus one bindable titleViewModel of type
 * ECGNotifyActivity. Every inflate and bind overload ends at ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_ecg_notify, which return the concrete subclass that fills these
 * fields. The setter is abstract, so the subclass decides how a new value marks the binding dirty
 * and is pushed into the title.
 */
package com.sydevex.healthsign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.suke.widget.SwitchButton;
import com.sydevex.baseframework.databinding.TitleLayoutNewBinding;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.healthTool.ecg.ECGNotifyActivity;

/**
 * Binding for the activity_ecg_notify layout: the views it exposes are set once in the constructor.
 */
public abstract class ActivityEcgNotifyBinding extends ViewDataBinding {

  @NonNull
  public final Button btnNotice;

  @NonNull
  public final TitleLayoutNewBinding includeTitleLayout;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final SwitchButton sw;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected ECGNotifyActivity mTitleViewModel;

  /**
   * Fields are assigned in parameter order, so the subclass must pass its views in exactly this
   * order.
   */
  protected ActivityEcgNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnNotice, TitleLayoutNewBinding includeTitleLayout, RelativeLayout rlDate, RelativeLayout rlTime, SwitchButton sw, TextView tvDate, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNotice = btnNotice;
    this.includeTitleLayout = includeTitleLayout;
    this.rlDate = rlDate;
    this.rlTime = rlTime;
    this.sw = sw;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
  }

  /**
   * Writing mTitleViewModel directly would skip the dirty flag and rebind that an implementation
   * of this method adds.
   */
  public abstract void setTitleViewModel(@Nullable ECGNotifyActivity titleViewModel);

  @Nullable
  public ECGNotifyActivity getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityEcgNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; a specific component can only be supplied
    // through the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEcgNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityEcgNotifyBinding>inflateInternal(inflater, R.layout.activity_ecg_notify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEcgNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEcgNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ActivityEcgNotifyBinding>inflateInternal(inflater, R.layout.activity_ecg_notify, null, false, component);
  }

  public static ActivityEcgNotifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEcgNotifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_ecg_notify layout; the result is then cast to this
    // type.
    return (ActivityEcgNotifyBinding)bind(component, view, R.layout.activity_ecg_notify);
  }
}
