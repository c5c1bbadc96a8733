/*
 * Holds typed references to the fragment_health layout. These cover plain views (the device row,
 * the connecting and reconnect texts, the scroll and refresh containers, and the menu texts) and
 * seven nested bindings for included layouts: six health item cards and a plan section. Callers
 * reach the views inside an included layout through its nested binding, not through fields here.
 * inflate creates the tree with the default or a given component and bind wraps an existing one.
 * Both go through ViewDataBinding with R.layout.fragment_health, which builds the concrete class.
 */
package com.sydevex.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.application.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentHealthBinding extends ViewDataBinding {

  /**
   * Binding of the included item_health_blood_oxygen layout, placed inside ll1 according to the
   * include table in FragmentHealthBindingImpl.
   */
  @NonNull
  public final ItemHealthBloodOxygenBinding itemBloodOxygen;

  @NonNull
  public final ItemHealthHrBinding itemHr;

  @NonNull
  public final ItemHealthSleepBinding itemSleep;

  @NonNull
  public final ItemHealthSportBinding itemSport;

  @NonNull
  public final ItemHealthStepBinding itemStep;

  /**
   * Each item field is a binding object, so its views are reached as itemWeight's own fields
   * rather than through findViewById on this root.
   */
  @NonNull
  public final ItemHealthWeightBinding itemWeight;

  @NonNull
  public final ImageView ivDeviceLogo;

  /**
   * ll1, ll2 and ll3 hold the included cards: ll1 holds step and blood oxygen, ll2 heart rate and
   * sleep, and ll3 sport and weight.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  /**
   * Unlike ll1 to ll3, ll4 holds no includes and is located by its id.
   */
  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout llConnecting;

  /**
   * Despite its ll prefix, this is the binding of the included main_plan_layout, not a
   * LinearLayout.
   */
  @NonNull
  public final MainPlanLayoutBinding llPlan;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlDevice;

  @NonNull
  public final TextView tvConnecting;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceState;

  @NonNull
  public final TextView tvMoreSign;

  @NonNull
  public final TextView tvMyEval;

  @NonNull
  public final TextView tvMyPlan;

  @NonNull
  public final TextView tvMyReport;

  @NonNull
  public final TextView tvReconnect;

  /**
   * FragmentHealthBindingImpl passes 7 as the local field count, one for each nested binding it
   * observes. Arguments of the same type must arrive in this exact order, or views end up in the
   * wrong fields.
   */
  protected FragmentHealthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemHealthBloodOxygenBinding itemBloodOxygen, ItemHealthHrBinding itemHr,
      ItemHealthSleepBinding itemSleep, ItemHealthSportBinding itemSport,
      ItemHealthStepBinding itemStep, ItemHealthWeightBinding itemWeight,
      ImageView ivDeviceLogo, LinearLayout ll1, LinearLayout ll2, LinearLayout ll3,
      LinearLayout ll4, LinearLayout llConnecting, MainPlanLayoutBinding llPlan,
      NestedScrollView nsv, SmartRefreshLayout refreshLayout, RelativeLayout rlDevice,
      TextView tvConnecting, TextView tvDeviceName, TextView tvDeviceState, TextView tvMoreSign,
      TextView tvMyEval, TextView tvMyPlan, TextView tvMyReport, TextView tvReconnect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBloodOxygen = itemBloodOxygen;
    this.itemHr = itemHr;
    this.itemSleep = itemSleep;
    this.itemSport = itemSport;
    this.itemStep = itemStep;
    this.itemWeight = itemWeight;
    this.ivDeviceLogo = ivDeviceLogo;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.llConnecting = llConnecting;
    this.llPlan = llPlan;
    this.nsv = nsv;
    this.refreshLayout = refreshLayout;
    this.rlDevice = rlDevice;
    this.tvConnecting = tvConnecting;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceState = tvDeviceState;
    this.tvMoreSign = tvMoreSign;
    this.tvMyEval = tvMyEval;
    this.tvMyPlan = tvMyPlan;
    this.tvMyReport = tvMyReport;
    this.tvReconnect = tvReconnect;
  }

  @NonNull
  public static FragmentHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is passed along; attachToRoot decides whether the new tree is added to
    // root or only uses root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHealthBinding>inflateInternal(inflater, R.layout.fragment_health, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tree is returned detached.
    return ViewDataBinding.<FragmentHealthBinding>inflateInternal(inflater, R.layout.fragment_health, null, false, component);
  }

  public static FragmentHealthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHealthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_health tree.
    return (FragmentHealthBinding)bind(component, view, R.layout.fragment_health);
  }
}
