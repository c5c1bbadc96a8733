/*
 * Exposes three views of item_vellator_doctor_image (a circular head image, a rounded-corner image
 * and a time text) and the static ways to obtain them. The inflate overloads end in
 * inflateInternal with that layout id, and bind wraps a view that is already inflated. The
 * concrete subclass resolves the views and passes them to the protected constructor.
 */
package com.sydevex.instantmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.view.common.CircleImageView;
import com.sydevex.baseframework.view.common.RoundCornerImageView;
import com.sydevex.instantmessage.R;

/**
 * Generated binding base for item_vellator_doctor_image; it only exposes views by id and declares no
 * variables.
 */
public abstract class ItemVellatorDoctorImageBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView headImg;

  @NonNull
  public final RoundCornerImageView imgContent1;

  @NonNull
  public final TextView time;

  /**
   * Only stores the views; the subclass passes 0 as _localFieldCount, so no observable slots are
   * reserved.
   */
  protected ItemVellatorDoctorImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView headImg, RoundCornerImageView imgContent1,
      TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headImg = headImg;
    this.imgContent1 = imgContent1;
    this.time = time;
  }

  @NonNull
  public static ItemVellatorDoctorImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVellatorDoctorImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a root, the layout takes its params from it and is added to it only when attachToRoot
    // is true.
    return ViewDataBinding.<ItemVellatorDoctorImageBinding>inflateInternal(inflater, R.layout.item_vellator_doctor_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVellatorDoctorImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVellatorDoctorImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<ItemVellatorDoctorImageBinding>inflateInternal(inflater, R.layout.item_vellator_doctor_image, null, false, component);
  }

  @NonNull
  public static ItemVellatorDoctorImageBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVellatorDoctorImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from item_vellator_doctor_image; other layouts fail the cast.
    return (ItemVellatorDoctorImageBinding)bind(component, view, R.layout.item_vellator_doctor_image);
  }
}
