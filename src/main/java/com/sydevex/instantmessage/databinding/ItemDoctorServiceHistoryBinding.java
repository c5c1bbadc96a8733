/*
 * Holds direct references to the ten id-bearing views of the item_doctor_service_history layout,
 * so callers can read and set them without a view lookup. Every static inflate and bind factory
 * ends in ViewDataBinding, which builds the concrete ItemDoctorServiceHistoryBindingImpl. That
 * subclass walks the inflated tree once and passes each found view to the protected constructor,
 * so all fields are final and set before any caller receives the object.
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
 * Generated binding base for item_doctor_service_history; it only exposes views by id and declares no
 * variables.
 */
public abstract class ItemDoctorServiceHistoryBinding extends ViewDataBinding {
  /**
   * Like the fields below, this is assigned once in the constructor from a slot the subclass
   * fills, and is never reassigned.
   */
  @NonNull
  public final CircleImageView ivGroupHead;

  @NonNull
  public final LinearLayout llServiceStars;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final TextView tvDoctorAsk;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvIntorduce;

  @NonNull
  public final TextView tvMoreService;

  @NonNull
  public final TextView tvServiceState;

  @NonNull
  public final TextView tvServiceTime;

  /**
   * The int is the number of observable fields the binding tracks, and the subclass passes 0.
   * Views arrive in alphabetical field order, not in layout order, so the subclass reorders its
   * slot array to match these parameters.
   */
  protected ItemDoctorServiceHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView ivGroupHead, LinearLayout llServiceStars,
      RatingBar rating, TextView tvDoctorAsk, TextView tvEvaluate, TextView tvGroupName,
      TextView tvIntorduce, TextView tvMoreService, TextView tvServiceState,
      TextView tvServiceTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGroupHead = ivGroupHead;
    this.llServiceStars = llServiceStars;
    this.rating = rating;
    this.tvDoctorAsk = tvDoctorAsk;
    this.tvEvaluate = tvEvaluate;
    this.tvGroupName = tvGroupName;
    this.tvIntorduce = tvIntorduce;
    this.tvMoreService = tvMoreService;
    this.tvServiceState = tvServiceState;
    this.tvServiceTime = tvServiceTime;
  }

  /**
   * Uses the process-wide default component from DataBindingUtil. With a non-null root and
   * attachToRoot false, the root only supplies layout params and the item is not added to it.
   */
  @NonNull
  public static ItemDoctorServiceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoctorServiceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding registered for it, typed as
    // this base, so callers never handle the Impl directly.
    return ViewDataBinding.<ItemDoctorServiceHistoryBinding>inflateInternal(inflater, R.layout.item_doctor_service_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDoctorServiceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout's own width and height attributes have no parent to build
    // params from, and the caller must supply params when adding the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoctorServiceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDoctorServiceHistoryBinding>inflateInternal(inflater, R.layout.item_doctor_service_history, null, false, component);
  }

  @NonNull
  public static ItemDoctorServiceHistoryBinding bind(@NonNull View view) {
    // For a view that already exists, such as one inflated by a plain LayoutInflater; the default
    // component is filled in before delegating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoctorServiceHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from item_doctor_service_history.
    return (ItemDoctorServiceHistoryBinding)bind(component, view, R.layout.item_doctor_service_history);
  }
}
