/*
 * Holds typed references to the views of activity_personcenter: a switch, a circular head image,
 * many RelativeLayouts, one LinearLayout and several TextViews, twenty-four in all, with no layout
 * variables. Inflate overloads build the binding from that layout through
 * ViewDataBinding.inflateInternal, and bind overloads attach to a view already inflated from it.
 * Those without a component argument pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated overloads that do the work. The subclass passes the views to the constructor, which
 * stores each one in a final field.
 */
package com.sydevex.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.application.R;
import com.sydevex.baseframework.view.common.CircleImageView;
import com.suke.widget.SwitchButton;

/**
 * Binding for the activity_personcenter layout, 我的（PersonCenterFragment）. Each public field holds
 * a view or an included binding of that layout and is set once in the constructor.
 */
public abstract class ActivityPersoncenterBinding extends ViewDataBinding {

  /**
   * Typed as the com.suke.widget SwitchButton, so code that uses it works with that library's API
   * rather than an Android switch class.
   */
  @NonNull
  public final SwitchButton btnPrivacy;

  @NonNull
  public final RelativeLayout contact;

  @NonNull
  public final RelativeLayout feedBack;

  @NonNull
  public final CircleImageView ivPersonHead;

  /**
   * Despite the ll prefix, this field is a RelativeLayout; llPrivacy below is the only
   * LinearLayout.
   */
  @NonNull
  public final RelativeLayout llPersonScore;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final RelativeLayout rlAnchor;

  @NonNull
  public final RelativeLayout rlChangeStepdata;

  @NonNull
  public final RelativeLayout rlHelp;

  @NonNull
  public final RelativeLayout rlMyCourse;

  @NonNull
  public final RelativeLayout rlPersonAbout;

  @NonNull
  public final RelativeLayout rlPersonActive;

  @NonNull
  public final RelativeLayout rlPersonAddress;

  @NonNull
  public final RelativeLayout rlPersonCode;

  @NonNull
  public final RelativeLayout rlPersonDevice;

  @NonNull
  public final RelativeLayout rlPersonEdit;

  @NonNull
  public final RelativeLayout rlPersonOrder;

  @NonNull
  public final RelativeLayout rlPersonSetting;

  @NonNull
  public final RelativeLayout rlPersonShare;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvPersonAbout;

  @NonNull
  public final TextView tvPersonName;

  @NonNull
  public final TextView tvPrivacyHint;

  @NonNull
  public final TextView tvQualificationLevel;

  /**
   * The view arguments arrive in the order the subclass casts them from its bindings array, so
   * reordering them here must be matched there.
   */
  protected ActivityPersoncenterBinding(Object _bindingComponent, View _root, int _localFieldCount, SwitchButton btnPrivacy, RelativeLayout contact, RelativeLayout feedBack, CircleImageView ivPersonHead, RelativeLayout llPersonScore, LinearLayout llPrivacy, RelativeLayout rlAnchor, RelativeLayout rlChangeStepdata, RelativeLayout rlHelp, RelativeLayout rlMyCourse, RelativeLayout rlPersonAbout, RelativeLayout rlPersonActive, RelativeLayout rlPersonAddress, RelativeLayout rlPersonCode, RelativeLayout rlPersonDevice, RelativeLayout rlPersonEdit, RelativeLayout rlPersonOrder, RelativeLayout rlPersonSetting, RelativeLayout rlPersonShare, TextView tvDepartment, TextView tvPersonAbout, TextView tvPersonName, TextView tvPrivacyHint, TextView tvQualificationLevel) {
    // All twenty-four views are stored without checks; the @NonNull on the fields relies on the
    // subclass passing every view.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrivacy = btnPrivacy;
    this.contact = contact;
    this.feedBack = feedBack;
    this.ivPersonHead = ivPersonHead;
    this.llPersonScore = llPersonScore;
    this.llPrivacy = llPrivacy;
    this.rlAnchor = rlAnchor;
    this.rlChangeStepdata = rlChangeStepdata;
    this.rlHelp = rlHelp;
    this.rlMyCourse = rlMyCourse;
    this.rlPersonAbout = rlPersonAbout;
    this.rlPersonActive = rlPersonActive;
    this.rlPersonAddress = rlPersonAddress;
    this.rlPersonCode = rlPersonCode;
    this.rlPersonDevice = rlPersonDevice;
    this.rlPersonEdit = rlPersonEdit;
    this.rlPersonOrder = rlPersonOrder;
    this.rlPersonSetting = rlPersonSetting;
    this.rlPersonShare = rlPersonShare;
    this.tvDepartment = tvDepartment;
    this.tvPersonAbout = tvPersonAbout;
    this.tvPersonName = tvPersonName;
    this.tvPrivacyHint = tvPrivacyHint;
    this.tvQualificationLevel = tvQualificationLevel;
  }

  /**
   * root and attachToRoot go to the inflater unchanged; with attachToRoot false the view is
   * returned unattached.
   */
  @NonNull
  public static ActivityPersoncenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersoncenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersoncenterBinding>inflateInternal(inflater, R.layout.activity_personcenter, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned view itself.
   */
  @NonNull
  public static ActivityPersoncenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersoncenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersoncenterBinding>inflateInternal(inflater, R.layout.activity_personcenter, null, false, component);
  }

  /**
   * For a view already inflated from activity_personcenter, using the default component.
   */
  public static ActivityPersoncenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersoncenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was inflated from another layout.
    return (ActivityPersoncenterBinding)bind(component, view, R.layout.activity_personcenter);
  }
}
