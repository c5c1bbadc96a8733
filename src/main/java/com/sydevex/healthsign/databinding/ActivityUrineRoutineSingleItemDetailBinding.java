/*
 * Declares the typed view handles of the activity_urine_routine_single_item_detail layout: two
 * buttons, six text views and the included title binding. The inflate overloads without a
 * component use DataBindingUtil's default component and delegate to the deprecated overloads,
 * which call ViewDataBinding.inflateInternal with
 * R.layout.activity_urine_routine_single_item_detail. bind wraps an already inflated view in the
 * same way. A subclass supplies every view through the protected constructor, and the public final
 * fields keep those references for the binding's whole life.
 */
package com.sydevex.healthsign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.databinding.TitleLayoutBinding;
import com.sydevex.healthsign.R;

/**
 * Binding for the activity_urine_routine_single_item_detail layout: the views it exposes are set once in the constructor.
 */
public abstract class ActivityUrineRoutineSingleItemDetailBinding extends ViewDataBinding {

  @NonNull
  public final Button askBtn;

  /**
   * Holds a nested binding, so the title's views are reached through this object's own fields.
   */
  @NonNull
  public final TitleLayoutBinding includeTitleLayout;

  @NonNull
  public final TextView itemCompany;

  @NonNull
  public final TextView itemDesc;

  @NonNull
  public final TextView itemRecordTime;

  @NonNull
  public final TextView itemResult;

  @NonNull
  public final TextView itemResultDesc;

  @NonNull
  public final TextView itemValue;

  @NonNull
  public final Button recordBtn;

  /**
   * The parameter order follows the field declarations, for example askBtn first and recordBtn
   * last. A subclass must supply views in that order, whatever their slots in the layout.
   */
  protected ActivityUrineRoutineSingleItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, Button askBtn, TitleLayoutBinding includeTitleLayout, TextView itemCompany, TextView itemDesc, TextView itemRecordTime, TextView itemResult, TextView itemResultDesc, TextView itemValue, Button recordBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.askBtn = askBtn;
    this.includeTitleLayout = includeTitleLayout;
    this.itemCompany = itemCompany;
    this.itemDesc = itemDesc;
    this.itemRecordTime = itemRecordTime;
    this.itemResult = itemResult;
    this.itemResultDesc = itemResultDesc;
    this.itemValue = itemValue;
    this.recordBtn = recordBtn;
  }

  @NonNull
  public static ActivityUrineRoutineSingleItemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null component on to inflateInternal only if no default component has been set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUrineRoutineSingleItemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUrineRoutineSingleItemDetailBinding>inflateInternal(inflater, R.layout.activity_urine_routine_single_item_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUrineRoutineSingleItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUrineRoutineSingleItemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the root is inflated unattached, so attaching it and giving it layout params
    // are left to the caller.
    return ViewDataBinding.<ActivityUrineRoutineSingleItemDetailBinding>inflateInternal(inflater, R.layout.activity_urine_routine_single_item_detail, null, false, component);
  }

  public static ActivityUrineRoutineSingleItemDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUrineRoutineSingleItemDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view of this layout and casts it to this type.
    return (ActivityUrineRoutineSingleItemDetailBinding)bind(component, view, R.layout.activity_urine_routine_single_item_detail);
  }
}
