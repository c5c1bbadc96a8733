/*
 * Exposes the six views of a doctor-group evaluation row (avatar, user name, rating bar, time,
 * container and evaluation text) and creates the binding. Both inflate paths go through
 * ViewDataBinding with item_doctor_group_evaluate, and both bind paths look that layout up. Each
 * returns the subclass that maps the views. With no variables declared, the caller fills every
 * view itself.
 */
package com.sydevex.instantmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.view.common.CircleImageView;
import com.sydevex.instantmessage.R;

/**
 * Generated binding base for item_doctor_group_evaluate; it only exposes views by id and declares no
 * variables.
 */
public abstract class ItemDoctorGroupEvaluateBinding extends ViewDataBinding {
  /**
   * Typed as the base framework's CircleImageView, which ties this binding to that library.
   */
  @NonNull
  public final CircleImageView ivItemEvaluateHead;

  @NonNull
  public final LinearLayout llEvaluate;

  /**
   * A plain RatingBar. Nothing here sets its value, so the caller must.
   */
  @NonNull
  public final RatingBar rating;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUsername;

  /**
   * Views arrive in field-name order. Several share the TextView type, so a swapped argument in
   * the subclass would compile and show text in the wrong view.
   */
  protected ItemDoctorGroupEvaluateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView ivItemEvaluateHead, LinearLayout llEvaluate,
      RatingBar rating, TextView tvEvaluate, TextView tvTime, TextView tvUsername) {
    // _localFieldCount counts observable fields, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemEvaluateHead = ivItemEvaluateHead;
    this.llEvaluate = llEvaluate;
    this.rating = rating;
    this.tvEvaluate = tvEvaluate;
    this.tvTime = tvTime;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static ItemDoctorGroupEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoctorGroupEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root and returns its binding cast to this type.
    return ViewDataBinding.<ItemDoctorGroupEvaluateBinding>inflateInternal(inflater, R.layout.item_doctor_group_evaluate, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDoctorGroupEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoctorGroupEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so no parent layout params apply and nothing is attached.
    return ViewDataBinding.<ItemDoctorGroupEvaluateBinding>inflateInternal(inflater, R.layout.item_doctor_group_evaluate, null, false, component);
  }

  @NonNull
  public static ItemDoctorGroupEvaluateBinding bind(@NonNull View view) {
    // Same lookup with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoctorGroupEvaluateBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from item_doctor_group_evaluate.
    return (ItemDoctorGroupEvaluateBinding)bind(component, view, R.layout.item_doctor_group_evaluate);
  }
}
