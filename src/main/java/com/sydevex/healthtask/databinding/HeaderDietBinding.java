/*
 * Gives typed, final access to the views of header_diet, plus the static ways to inflate or bind
 * that layout. Each overload without a component passes DataBindingUtil's default one on to an
 * overload that calls inflateInternal or bind with this layout's id.
 */
package com.sydevex.healthtask.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthtask.R;

/**
 * Binding for header_diet, the list header of the diet suggestion: the calorie line, the health
 * advice button and the list of food categories. The root itself has the id header.
 */
public abstract class HeaderDietBinding extends ViewDataBinding {
  /**
   * The same view object as the binding root returned by getRoot.
   */
  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ListView lvDietCategory;

  @NonNull
  public final TextView tvDietCharge;

  @NonNull
  public final TextView tvDietHeatValue;

  /**
   * The views arrive in the order header, lvDietCategory, tvDietCharge, tvDietHeatValue and are
   * stored in the fields of the same names.
   */
  protected HeaderDietBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout header, ListView lvDietCategory, TextView tvDietCharge, TextView tvDietHeatValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.lvDietCategory = lvDietCategory;
    this.tvDietCharge = tvDietCharge;
    this.tvDietHeatValue = tvDietHeatValue;
  }

  @NonNull
  public static HeaderDietBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderDietBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the view is returned without being added to root; root only
    // supplies layout parameters.
    return ViewDataBinding.<HeaderDietBinding>inflateInternal(inflater, R.layout.header_diet, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderDietBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderDietBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes build no LayoutParams until it is added
    // to one.
    return ViewDataBinding.<HeaderDietBinding>inflateInternal(inflater, R.layout.header_diet, null, false, component);
  }

  /**
   * The view must be the root of an inflated header_diet.
   */
  public static HeaderDietBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderDietBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderDietBinding)bind(component, view, R.layout.header_diet);
  }
}
