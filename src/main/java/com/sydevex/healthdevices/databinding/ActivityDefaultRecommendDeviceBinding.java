/*
 * Exposes the four id-bearing views of activity_default_recommend_device as public final fields
 * and carries a DefaultRecommendDeviceActivity as the title view model. Instances come only from
 * the static inflate and bind methods, which pass the fixed layout id to ViewDataBinding so it
 * constructs the concrete subclass. That subclass fills the fields through the protected
 * constructor and implements the setter that schedules a rebind.
 */
package com.sydevex.healthdevices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.healthdevices.R;
import com.sydevex.healthdevices.common.bong.DefaultRecommendDeviceActivity;

/**
 * Base binding for activity_default_recommend_device: the manual record row, the default device
 * list (recyclerview1), the recommend heading (name) and the recommend list (recyclerview2).
 */
public abstract class ActivityDefaultRecommendDeviceBinding extends ViewDataBinding {
  /**
   * Views are assigned once in the constructor and never replaced, so references taken by the
   * activity stay valid for the life of the binding.
   */
  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout record;

  @NonNull
  public final RecyclerView recyclerview1;

  @NonNull
  public final RecyclerView recyclerview2;

  /**
   * Null until setTitleViewModel runs; getTitleViewModel returns whatever was last set.
   */
  @Bindable
  protected DefaultRecommendDeviceActivity mTitleViewModel;

  /**
   * Arguments come in alphabetical field order, not layout order, so the subclass must pass mapped
   * slots 4, 2, 3 and 5 in that sequence.
   */
  protected ActivityDefaultRecommendDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView name, RelativeLayout record, RecyclerView recyclerview1,
      RecyclerView recyclerview2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.record = record;
    this.recyclerview1 = recyclerview1;
    this.recyclerview2 = recyclerview2;
  }

  public abstract void setTitleViewModel(@Nullable DefaultRecommendDeviceActivity titleViewModel);

  @Nullable
  public DefaultRecommendDeviceActivity getTitleViewModel() {
    return mTitleViewModel;
  }

  /**
   * Default-component overload; root gives layout parameters and receives the view only when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityDefaultRecommendDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDefaultRecommendDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDefaultRecommendDeviceBinding>inflateInternal(inflater, R.layout.activity_default_recommend_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDefaultRecommendDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDefaultRecommendDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDefaultRecommendDeviceBinding>inflateInternal(inflater, R.layout.activity_default_recommend_device, null, false, component);
  }

  /**
   * The view passed in must be the root of this layout.
   */
  public static ActivityDefaultRecommendDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDefaultRecommendDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDefaultRecommendDeviceBinding)bind(component, view, R.layout.activity_default_recommend_device);
  }
}
