/*
 * Exposes the views of the wear-device detail screen as final fields, together with a bindable
 * title view model and static factories that inflate activity_hw_wear_detail or attach to a view
 * already inflated from it. A subclass constructor passes in each view after mapping the layout,
 * and this class only stores them. The factories that take no component fill in DataBindingUtil's
 * default component and forward to the deprecated overloads, which do the work through
 * ViewDataBinding. Setting the title view model is left to the subclass, whose setter must write
 * mTitleViewModel for getTitleViewModel to return it.
 */
package com.sydevex.healthdevices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthdevices.R;
import com.sydevex.healthdevices.view.hw.HwWearDetailActivity;
import com.kyleduo.switchbutton.SwitchButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityHwWearDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ivDeviceLogo;

  @NonNull
  public final LinearLayout llConnecting;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlAutoLoop;

  @NonNull
  public final RelativeLayout rlAutoSpo2;

  @NonNull
  public final RelativeLayout rlBtLost;

  @NonNull
  public final RelativeLayout rlCoreSleep;

  @NonNull
  public final RelativeLayout rlDevice;

  @NonNull
  public final RelativeLayout rlHr;

  @NonNull
  public final RelativeLayout rlHrWarming;

  @NonNull
  public final RelativeLayout rlLightScreen;

  @NonNull
  public final RelativeLayout rlMsg;

  @NonNull
  public final RelativeLayout rlReminder;

  @NonNull
  public final SwitchButton sbBoError;

  @NonNull
  public final SwitchButton sbBtLost;

  @NonNull
  public final SwitchButton sbHrError;

  @NonNull
  public final SwitchButton sbLightScreen;

  @NonNull
  public final SwitchButton sbReminder;

  @NonNull
  public final SwitchButton sbSpo2Measure;

  @NonNull
  public final TextView tvConnecting;

  @NonNull
  public final TextView tvCoreSleepState;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceState;

  @NonNull
  public final TextView tvHrState;

  @NonNull
  public final TextView tvMsgAutoLoop;

  @NonNull
  public final TextView tvMsgState;

  @NonNull
  public final TextView tvReconnect;

  @NonNull
  public final View viewHalfTrans;

  @Bindable
  protected HwWearDetailActivity mTitleViewModel;

  /**
   * The arguments follow the field order. Many of them share a type, such as the ten
   * RelativeLayouts and six SwitchButtons, so swapping two still compiles but wires the wrong
   * view. _localFieldCount is the number of observable fields the base class tracks.
   */
  protected ActivityHwWearDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fl, ImageView ivDeviceLogo, LinearLayout llConnecting,
      SmartRefreshLayout refreshLayout, RelativeLayout rlAutoLoop, RelativeLayout rlAutoSpo2,
      RelativeLayout rlBtLost, RelativeLayout rlCoreSleep, RelativeLayout rlDevice,
      RelativeLayout rlHr, RelativeLayout rlHrWarming, RelativeLayout rlLightScreen,
      RelativeLayout rlMsg, RelativeLayout rlReminder, SwitchButton sbBoError,
      SwitchButton sbBtLost, SwitchButton sbHrError, SwitchButton sbLightScreen,
      SwitchButton sbReminder, SwitchButton sbSpo2Measure, TextView tvConnecting,
      TextView tvCoreSleepState, TextView tvDel, TextView tvDeviceName, TextView tvDeviceState,
      TextView tvHrState, TextView tvMsgAutoLoop, TextView tvMsgState, TextView tvReconnect,
      View viewHalfTrans) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fl = fl;
    this.ivDeviceLogo = ivDeviceLogo;
    this.llConnecting = llConnecting;
    this.refreshLayout = refreshLayout;
    this.rlAutoLoop = rlAutoLoop;
    this.rlAutoSpo2 = rlAutoSpo2;
    this.rlBtLost = rlBtLost;
    this.rlCoreSleep = rlCoreSleep;
    this.rlDevice = rlDevice;
    this.rlHr = rlHr;
    this.rlHrWarming = rlHrWarming;
    this.rlLightScreen = rlLightScreen;
    this.rlMsg = rlMsg;
    this.rlReminder = rlReminder;
    this.sbBoError = sbBoError;
    this.sbBtLost = sbBtLost;
    this.sbHrError = sbHrError;
    this.sbLightScreen = sbLightScreen;
    this.sbReminder = sbReminder;
    this.sbSpo2Measure = sbSpo2Measure;
    this.tvConnecting = tvConnecting;
    this.tvCoreSleepState = tvCoreSleepState;
    this.tvDel = tvDel;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceState = tvDeviceState;
    this.tvHrState = tvHrState;
    this.tvMsgAutoLoop = tvMsgAutoLoop;
    this.tvMsgState = tvMsgState;
    this.tvReconnect = tvReconnect;
    this.viewHalfTrans = viewHalfTrans;
  }

  /**
   * Implementations store the value, mark the binding dirty and request a rebind so the included
   * title layout receives it.
   */
  public abstract void setTitleViewModel(@Nullable HwWearDetailActivity titleViewModel);

  @Nullable
  public HwWearDetailActivity getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityHwWearDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which may be null when none is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHwWearDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. Otherwise root only
    // supplies layout parameters, and it may be null.
    return ViewDataBinding.<ActivityHwWearDetailBinding>inflateInternal(inflater, R.layout.activity_hw_wear_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHwWearDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHwWearDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout root's XML layout parameters are not applied, and the result
    // is never attached.
    return ViewDataBinding.<ActivityHwWearDetailBinding>inflateInternal(inflater, R.layout.activity_hw_wear_detail, null, false, component);
  }

  public static ActivityHwWearDetailBinding bind(@NonNull View view) {
    // Expects a view that was inflated from activity_hw_wear_detail and returns the binding for
    // it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHwWearDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic result is cast to this type, so it only fits when the layout id resolves to this
    // binding.
    return (ActivityHwWearDetailBinding)bind(component, view, R.layout.activity_hw_wear_detail);
  }
}
