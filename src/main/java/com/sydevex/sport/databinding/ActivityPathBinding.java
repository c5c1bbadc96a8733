/*
 * Gives typed access to the thirty-four id-bearing views of the activity_path layout. These are
 * image views, text views, linear and relative containers, a MapView from com.baidu.mapapi and one
 * plain View. The constructor stores each view handed in by ActivityPathBindingImpl, which finds
 * them once in the inflated tree. Every inflate and bind overload works with
 * R.layout.activity_path, either through ViewDataBinding.inflateInternal or through the base bind
 * and the layout mapper.
 */
package com.sydevex.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.sydevex.sport.R;
import com.sydevex.sport.view.common.LongPressImageView;

public abstract class ActivityPathBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChangeMap;

  @NonNull
  public final ImageView ivChangeToData;

  /**
   * This is a LongPressImageView from this module's view.common package rather than a plain
   * ImageView, so the layout must declare that class for the cast to succeed.
   */
  @NonNull
  public final LongPressImageView ivLongStop;

  @NonNull
  public final ImageView ivMapHide;

  @NonNull
  public final ImageView ivMyLocation;

  @NonNull
  public final ImageView ivPauseBg;

  @NonNull
  public final ImageView ivSoundSwitch;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final ImageView ivStop;

  @NonNull
  public final LinearLayout llStartStop;

  /**
   * Typed RelativeLayout despite its ll prefix, so the view with id ll_top must be a
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llTop;

  /**
   * The map view; its type comes from com.baidu.mapapi.map, which makes this class depend on that
   * library.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout rlCountDown;

  @NonNull
  public final RelativeLayout rlData;

  @NonNull
  public final RelativeLayout rlMap;

  @NonNull
  public final RelativeLayout rlPause;

  /**
   * Typed LinearLayout despite its rl prefix, so the view with id rl_run_per_km must be a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rlRunPerKm;

  @NonNull
  public final TextView tvDataLeft;

  @NonNull
  public final TextView tvDataLeftMsg;

  @NonNull
  public final TextView tvDataRight;

  @NonNull
  public final TextView tvDataRightMsg;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceMsg;

  @NonNull
  public final TextView tvMapLeft;

  @NonNull
  public final TextView tvMapLeftMsg;

  @NonNull
  public final TextView tvMapRight;

  @NonNull
  public final TextView tvMapRightMsg;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvPressMsg;

  @NonNull
  public final TextView tvReady;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeMsg;

  /**
   * Plain View, the only field not narrowed to a widget type.
   */
  @NonNull
  public final View viewHideCountDown;

  /**
   * Parameters come in alphabetical order of field name. The Impl must pass views in exactly this
   * order, because many neighbours share a type: swapping tvMin and tvSecond would still compile.
   */
  protected ActivityPathBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChangeMap, ImageView ivChangeToData, LongPressImageView ivLongStop,
      ImageView ivMapHide, ImageView ivMyLocation, ImageView ivPauseBg, ImageView ivSoundSwitch,
      ImageView ivStart, ImageView ivStop, LinearLayout llStartStop, RelativeLayout llTop,
      MapView mapView, RelativeLayout rlCountDown, RelativeLayout rlData, RelativeLayout rlMap,
      RelativeLayout rlPause, LinearLayout rlRunPerKm, TextView tvDataLeft,
      TextView tvDataLeftMsg, TextView tvDataRight, TextView tvDataRightMsg, TextView tvDistance,
      TextView tvDistanceMsg, TextView tvMapLeft, TextView tvMapLeftMsg, TextView tvMapRight,
      TextView tvMapRightMsg, TextView tvMin, TextView tvPressMsg, TextView tvReady,
      TextView tvSecond, TextView tvTime, TextView tvTimeMsg, View viewHideCountDown) {
    // _localFieldCount sizes the base class's table of observed fields, and the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChangeMap = ivChangeMap;
    this.ivChangeToData = ivChangeToData;
    this.ivLongStop = ivLongStop;
    this.ivMapHide = ivMapHide;
    this.ivMyLocation = ivMyLocation;
    this.ivPauseBg = ivPauseBg;
    this.ivSoundSwitch = ivSoundSwitch;
    this.ivStart = ivStart;
    this.ivStop = ivStop;
    this.llStartStop = llStartStop;
    this.llTop = llTop;
    this.mapView = mapView;
    this.rlCountDown = rlCountDown;
    this.rlData = rlData;
    this.rlMap = rlMap;
    this.rlPause = rlPause;
    this.rlRunPerKm = rlRunPerKm;
    this.tvDataLeft = tvDataLeft;
    this.tvDataLeftMsg = tvDataLeftMsg;
    this.tvDataRight = tvDataRight;
    this.tvDataRightMsg = tvDataRightMsg;
    this.tvDistance = tvDistance;
    this.tvDistanceMsg = tvDistanceMsg;
    this.tvMapLeft = tvMapLeft;
    this.tvMapLeftMsg = tvMapLeftMsg;
    this.tvMapRight = tvMapRight;
    this.tvMapRightMsg = tvMapRightMsg;
    this.tvMin = tvMin;
    this.tvPressMsg = tvPressMsg;
    this.tvReady = tvReady;
    this.tvSecond = tvSecond;
    this.tvTime = tvTime;
    this.tvTimeMsg = tvTimeMsg;
    this.viewHideCountDown = viewHideCountDown;
  }

  @NonNull
  public static ActivityPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_path against root, attaching it only when attachToRoot is true, and
    // returns the binding built for the inflated tree.
    return ViewDataBinding.<ActivityPathBinding>inflateInternal(inflater, R.layout.activity_path, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root that has no parent layout
    // params.
    return ViewDataBinding.<ActivityPathBinding>inflateInternal(inflater, R.layout.activity_path, null, false, component);
  }

  public static ActivityPathBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPathBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result: for this layout id the mapper returns ActivityPathBindingImpl,
    // or throws if the view's tag is not layout/activity_path_0.
    return (ActivityPathBinding)bind(component, view, R.layout.activity_path);
  }
}
