/*
 * Exposes the eight views of a doctor-group service row and creates the binding. They are the
 * service icon, name, introduction, price with its two unit texts, ivRight and the container
 * layout_2. inflate and bind go through ViewDataBinding with item_doctor_group_service and return
 * the concrete subclass that maps these views. The layout declares no variables, so a caller fills
 * each view directly.
 */
package com.sydevex.instantmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.instantmessage.R;

/**
 * Generated binding base for item_doctor_group_service; it only exposes views by id and declares no
 * variables.
 */
public abstract class ItemDoctorGroupServiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivService;

  /**
   * The name keeps its underscore as written, unlike the camel-case fields around it.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final TextView tvServiceIntroduce;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvServicePrice;

  @NonNull
  public final TextView tvServicePriceUnit;

  /**
   * The name matches the id tv_service_price_unit_priord exactly, so code referring to it must use
   * this spelling.
   */
  @NonNull
  public final TextView tvServicePriceUnitPriord;

  /**
   * Views come in field-name order. Five TextViews share a type, so a swapped argument compiles
   * and shows text in the wrong view.
   */
  protected ItemDoctorGroupServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivRight, ImageView ivService, LinearLayout layout_2,
      TextView tvServiceIntroduce, TextView tvServiceName, TextView tvServicePrice,
      TextView tvServicePriceUnit, TextView tvServicePriceUnitPriord) {
    // _localFieldCount counts observable fields, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRight = ivRight;
    this.ivService = ivService;
    this.layout_2 = layout_2;
    this.tvServiceIntroduce = tvServiceIntroduce;
    this.tvServiceName = tvServiceName;
    this.tvServicePrice = tvServicePrice;
    this.tvServicePriceUnit = tvServicePriceUnit;
    this.tvServicePriceUnitPriord = tvServicePriceUnitPriord;
  }

  @NonNull
  public static ItemDoctorGroupServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoctorGroupServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_doctor_group_service under root and returns its binding cast to this type.
    return ViewDataBinding.<ItemDoctorGroupServiceBinding>inflateInternal(inflater, R.layout.item_doctor_group_service, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDoctorGroupServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoctorGroupServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so no parent layout params apply and nothing is attached.
    return ViewDataBinding.<ItemDoctorGroupServiceBinding>inflateInternal(inflater, R.layout.item_doctor_group_service, null, false, component);
  }

  @NonNull
  public static ItemDoctorGroupServiceBinding bind(@NonNull View view) {
    // Same lookup with the default component. view must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoctorGroupServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from item_doctor_group_service.
    return (ItemDoctorGroupServiceBinding)bind(component, view, R.layout.item_doctor_group_service);
  }
}
