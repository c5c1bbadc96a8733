/*
 * Exposes four views of item_vellator_doctor_text (a circular head image, a background
 * LinearLayout, the content text and the time text) and the static factories that inflate or bind
 * that layout. Every inflate overload ends in inflateInternal with the layout id, and bind wraps a
 * view that is already inflated. The concrete subclass resolves the views and supplies them to the
 * protected constructor.
 */
package com.sydevex.instantmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.view.common.CircleImageView;
import com.sydevex.instantmessage.R;

/**
 * Generated binding base for item_vellator_doctor_text; views only, no variables.
 */
public abstract class ItemVellatorDoctorTextBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView headImg;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView time;

  /**
   * Stores the views as given; _localFieldCount is the number of observable slots the base class
   * reserves.
   */
  protected ItemVellatorDoctorTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView headImg, LinearLayout llBg, TextView textContent,
      TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headImg = headImg;
    this.llBg = llBg;
    this.textContent = textContent;
    this.time = time;
  }

  @NonNull
  public static ItemVellatorDoctorTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVellatorDoctorTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params; the tree is added to it only when attachToRoot is true.
    return ViewDataBinding.<ItemVellatorDoctorTextBinding>inflateInternal(inflater, R.layout.item_vellator_doctor_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVellatorDoctorTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVellatorDoctorTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached, so the caller must add the returned root view to a parent.
    return ViewDataBinding.<ItemVellatorDoctorTextBinding>inflateInternal(inflater, R.layout.item_vellator_doctor_text, null, false, component);
  }

  @NonNull
  public static ItemVellatorDoctorTextBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVellatorDoctorTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails unless the view comes from item_vellator_doctor_text.
    return (ItemVellatorDoctorTextBinding)bind(component, view, R.layout.item_vellator_doctor_text);
  }
}
