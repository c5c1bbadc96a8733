/*
 * Exposes the views of the activity_action_detail_head layout as seventeen typed final fields,
 * plus one bindable variable holding the action detail response data. A subclass locates the
 * views, passes them to the constructor in a fixed order and implements setHeadData; getHeadData
 * then returns whatever was last set. The static factories either inflate
 * R.layout.activity_action_detail_head or wrap an existing view of it. They delegate to
 * ViewDataBinding with either the default DataBindingComponent or one passed in.
 */
package com.sydevex.healthactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.R;
import com.sydevex.healthactivity.model.activitylist.ActionDetailModel;
import com.google.android.flexbox.FlexboxLayout;

public abstract class ActivityActionDetailHeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionImg;

  @NonNull
  public final TextView actionName;

  @NonNull
  public final TextView actionPeople;

  @NonNull
  public final TextView actionStatus;

  @NonNull
  public final TextView actionTime;

  @NonNull
  public final TextView actionTimeName;

  @NonNull
  public final TextView enrollStatus;

  @NonNull
  public final TextView enrollTime;

  @NonNull
  public final TextView enrollTimeName;

  @NonNull
  public final TextView enrollname;

  /**
   * A FlexboxLayout from the Google flexbox library, whose children wrap onto a new line when a
   * row is full.
   */
  @NonNull
  public final FlexboxLayout flTag;

  @NonNull
  public final LinearLayout head;

  @NonNull
  public final LinearLayout llRoleBg;

  @NonNull
  public final RelativeLayout llTeamList;

  @NonNull
  public final RelativeLayout rlActInfoBg;

  @NonNull
  public final TextView teamNum;

  @NonNull
  public final View viewDivider;

  @Bindable
  protected ActionDetailModel.ActionDetailRspModel.ActionDetailRspData mHeadData;

  /**
   * The parameter order must match the order in which the subclass passes its views. Most
   * arguments are TextView, so two of them swapped would compile but bind the wrong views to the
   * fields.
   */
  protected ActivityActionDetailHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView actionImg, TextView actionName, TextView actionPeople,
      TextView actionStatus, TextView actionTime, TextView actionTimeName, TextView enrollStatus,
      TextView enrollTime, TextView enrollTimeName, TextView enrollname, FlexboxLayout flTag,
      LinearLayout head, LinearLayout llRoleBg, RelativeLayout llTeamList,
      RelativeLayout rlActInfoBg, TextView teamNum, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionImg = actionImg;
    this.actionName = actionName;
    this.actionPeople = actionPeople;
    this.actionStatus = actionStatus;
    this.actionTime = actionTime;
    this.actionTimeName = actionTimeName;
    this.enrollStatus = enrollStatus;
    this.enrollTime = enrollTime;
    this.enrollTimeName = enrollTimeName;
    this.enrollname = enrollname;
    this.flTag = flTag;
    this.head = head;
    this.llRoleBg = llRoleBg;
    this.llTeamList = llTeamList;
    this.rlActInfoBg = rlActInfoBg;
    this.teamNum = teamNum;
    this.viewDivider = viewDivider;
  }

  /**
   * Implemented by the subclass, which decides whether setting the value also schedules a rebind.
   */
  public abstract void setHeadData(@Nullable ActionDetailModel.ActionDetailRspModel.ActionDetailRspData headData);

  @Nullable
  public ActionDetailModel.ActionDetailRspModel.ActionDetailRspData getHeadData() {
    // Null until setHeadData has been called with a non-null value.
    return mHeadData;
  }

  @NonNull
  public static ActivityActionDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActionDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated head is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityActionDetailHeadBinding>inflateInternal(inflater, R.layout.activity_action_detail_head, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActionDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActionDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to place the returned root
    // view.
    return ViewDataBinding.<ActivityActionDetailHeadBinding>inflateInternal(inflater, R.layout.activity_action_detail_head, null, false, component);
  }

  public static ActivityActionDetailHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActionDetailHeadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from activity_action_detail_head instead of inflating a new
    // one.
    return (ActivityActionDetailHeadBinding)bind(component, view, R.layout.activity_action_detail_head);
  }
}
