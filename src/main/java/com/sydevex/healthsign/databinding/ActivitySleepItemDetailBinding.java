/*
 * Declares the typed view fields and the title view model for the sleep item detail layout, plus
 * static factories that inflate or bind that layout. The constructor only stores the views it is
 * handed; a subclass resolves them from the view tree and implements setTitleViewModel. The
 * overloads that take no component pass DataBindingUtil's default component to the deprecated
 * overloads. Those call into ViewDataBinding with R.layout.activity_sleep_item_detail.
 */
package com.sydevex.healthsign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthsign.R;
import com.sydevex.healthsign.healthTool.sleep.SleepItemDetailActivity;

public abstract class ActivitySleepItemDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSleepSmalls;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem1Msg;

  @NonNull
  public final TextView tvItem2;

  @NonNull
  public final TextView tvItem2Msg;

  @NonNull
  public final TextView tvReferences;

  @NonNull
  public final TextView tvSleepRange;

  @NonNull
  public final TextView tvSleepState;

  @NonNull
  public final TextView tvSleepValue;

  @Bindable
  protected SleepItemDetailActivity mTitleViewModel;

  protected ActivitySleepItemDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llSleepSmalls, TextView tvItem1, TextView tvItem1Msg,
      TextView tvItem2, TextView tvItem2Msg, TextView tvReferences, TextView tvSleepRange,
      TextView tvSleepState, TextView tvSleepValue) {
    // _localFieldCount is the number of observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.llSleepSmalls = llSleepSmalls;
    this.tvItem1 = tvItem1;
    this.tvItem1Msg = tvItem1Msg;
    this.tvItem2 = tvItem2;
    this.tvItem2Msg = tvItem2Msg;
    this.tvReferences = tvReferences;
    this.tvSleepRange = tvSleepRange;
    this.tvSleepState = tvSleepState;
    this.tvSleepValue = tvSleepValue;
  }

  /**
   * Implementations must store the value, mark it dirty and request a rebind so the title layout
   * picks it up.
   */
  public abstract void setTitleViewModel(@Nullable SleepItemDetailActivity titleViewModel);

  @Nullable
  public SleepItemDetailActivity getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivitySleepItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySleepItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivitySleepItemDetailBinding>inflateInternal(inflater, R.layout.activity_sleep_item_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySleepItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySleepItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false means the layout params of the layout's top view are not
    // resolved against any parent.
    return ViewDataBinding.<ActivitySleepItemDetailBinding>inflateInternal(inflater, R.layout.activity_sleep_item_detail, null, false, component);
  }

  public static ActivitySleepItemDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySleepItemDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_sleep_item_detail.
    return (ActivitySleepItemDetailBinding)bind(component, view, R.layout.activity_sleep_item_detail);
  }
}
