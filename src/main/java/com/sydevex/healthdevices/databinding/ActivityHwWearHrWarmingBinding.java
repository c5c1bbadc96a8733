/*
 * Exposes the heart-rate warning screen's two rows, switch and three text views as final fields,
 * along with a bindable title view model and static factories for activity_hw_wear_hr_warming. A
 * subclass constructor supplies the mapped views and this class stores them. The factories without
 * a component add DataBindingUtil's default component and forward to the deprecated overloads,
 * which inflate through ViewDataBinding.inflateInternal or attach through ViewDataBinding.bind.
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

import com.sydevex.healthdevices.R;
import com.sydevex.healthdevices.view.hw.HwWearHrWarmingActivity;
import com.kyleduo.switchbutton.SwitchButton;

public abstract class ActivityHwWearHrWarmingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlHrMax;

  @NonNull
  public final RelativeLayout rlSettingType;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvSettingType;

  @NonNull
  public final TextView tvSettingTypeMsg;

  @Bindable
  protected HwWearHrWarmingActivity mTitleViewModel;

  /**
   * The arguments map to fields by position. The two RelativeLayouts and the three TextViews share
   * types, so their order has to match the mapped slots.
   */
  protected ActivityHwWearHrWarmingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlHrMax, RelativeLayout rlSettingType,
      SwitchButton switchButton, TextView tvMax, TextView tvSettingType,
      TextView tvSettingTypeMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlHrMax = rlHrMax;
    this.rlSettingType = rlSettingType;
    this.switchButton = switchButton;
    this.tvMax = tvMax;
    this.tvSettingType = tvSettingType;
    this.tvSettingTypeMsg = tvSettingTypeMsg;
  }

  /**
   * Implementations must assign mTitleViewModel before requesting a rebind, or getTitleViewModel
   * returns the old value.
   */
  public abstract void setTitleViewModel(@Nullable HwWearHrWarmingActivity titleViewModel);

  @Nullable
  public HwWearHrWarmingActivity getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityHwWearHrWarmingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHwWearHrWarmingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root, which may be null, only supplies layout parameters.
    return ViewDataBinding.<ActivityHwWearHrWarmingBinding>inflateInternal(inflater, R.layout.activity_hw_wear_hr_warming, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHwWearHrWarmingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHwWearHrWarmingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout root's XML layout parameters are not applied and the view is not
    // attached.
    return ViewDataBinding.<ActivityHwWearHrWarmingBinding>inflateInternal(inflater, R.layout.activity_hw_wear_hr_warming, null, false, component);
  }

  public static ActivityHwWearHrWarmingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHwWearHrWarmingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_hw_wear_hr_warming for the cast to this type to succeed.
    return (ActivityHwWearHrWarmingBinding)bind(component, view, R.layout.activity_hw_wear_hr_warming);
  }
}
