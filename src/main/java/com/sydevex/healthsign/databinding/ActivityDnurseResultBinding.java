/*
 * Abstract binding for the result screen. It holds final references to twenty-four views, set once
 * by the constructor from arguments that a concrete subclass supplies, and it has no nested
 * include bindings. The inflate overloads hand the activity_dnurse_result layout to
 * ViewDataBinding.inflateInternal, and the bind overloads resolve the binding of a view that is
 * already inflated. The overloads without a component use DataBindingUtil.getDefaultComponent.
 */
package com.sydevex.healthsign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.view.common.CircleProgressBar;
import com.sydevex.baseframework.view.common.LevelPanel;
import com.sydevex.healthsign.R;

/**
 * Binding for the activity_dnurse_result layout: the views it exposes are set once in the constructor.
 */
public abstract class ActivityDnurseResultBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout baseToolResult;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView btnTitleLeft;

  @NonNull
  public final TextView btnTitleRight;

  @NonNull
  public final ImageView imageView;

  /**
   * This field is typed as the LevelPanel view from the baseframework package, not as a plain
   * layout.
   */
  @NonNull
  public final LevelPanel levelPanel;

  @NonNull
  public final LinearLayout llColor;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LinearLayout llSport;

  /**
   * This field is typed as the CircleProgressBar view from the baseframework package.
   */
  @NonNull
  public final CircleProgressBar pbDetailProgress;

  @NonNull
  public final RelativeLayout rlChooseTime;

  @NonNull
  public final RelativeLayout rlCircle;

  @NonNull
  public final TextView titleCenter;

  @NonNull
  public final TextView titleClose;

  @NonNull
  public final TextView tvAchieve;

  @NonNull
  public final TextView tvAdvice;

  @NonNull
  public final TextView tvBubble;

  @NonNull
  public final TextView tvCal;

  @NonNull
  public final TextView tvChooseTime;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvStrength;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvValue;

  /**
   * All twenty-four references are assigned by position, in alphabetical order of field name.
   * Sixteen of them are TextViews and three are RelativeLayouts, so a subclass that passes
   * arguments out of order still compiles while attaching text to the wrong views. Keep any change
   * to this list in the same order as the subclass casts.
   */
  protected ActivityDnurseResultBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout baseToolResult, Button btnOk, TextView btnTitleLeft, TextView btnTitleRight, ImageView imageView, LevelPanel levelPanel, LinearLayout llColor, LinearLayout llOther, LinearLayout llSport, CircleProgressBar pbDetailProgress, RelativeLayout rlChooseTime, RelativeLayout rlCircle, TextView titleCenter, TextView titleClose, TextView tvAchieve, TextView tvAdvice, TextView tvBubble, TextView tvCal, TextView tvChooseTime, TextView tvProject, TextView tvStrength, TextView tvTime, TextView tvUnit, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolResult = baseToolResult;
    this.btnOk = btnOk;
    this.btnTitleLeft = btnTitleLeft;
    this.btnTitleRight = btnTitleRight;
    this.imageView = imageView;
    this.levelPanel = levelPanel;
    this.llColor = llColor;
    this.llOther = llOther;
    this.llSport = llSport;
    this.pbDetailProgress = pbDetailProgress;
    this.rlChooseTime = rlChooseTime;
    this.rlCircle = rlCircle;
    this.titleCenter = titleCenter;
    this.titleClose = titleClose;
    this.tvAchieve = tvAchieve;
    this.tvAdvice = tvAdvice;
    this.tvBubble = tvBubble;
    this.tvCal = tvCal;
    this.tvChooseTime = tvChooseTime;
    this.tvProject = tvProject;
    this.tvStrength = tvStrength;
    this.tvTime = tvTime;
    this.tvUnit = tvUnit;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ActivityDnurseResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This form uses the globally set default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDnurseResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root argument only receives the new view when attachToRoot is true; otherwise it just
    // supplies layout parameters.
    return ViewDataBinding.<ActivityDnurseResultBinding>inflateInternal(inflater, R.layout.activity_dnurse_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDnurseResultBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates to the deprecated overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDnurseResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating with a null parent and false returns a detached view tree.
    return ViewDataBinding.<ActivityDnurseResultBinding>inflateInternal(inflater, R.layout.activity_dnurse_result, null, false, component);
  }

  public static ActivityDnurseResultBinding bind(@NonNull View view) {
    // Use this when the layout was already inflated elsewhere and only the binding is needed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDnurseResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_dnurse_result, because bind resolves
    // the binding by that layout id.
    return (ActivityDnurseResultBinding)bind(component, view, R.layout.activity_dnurse_result);
  }
}
