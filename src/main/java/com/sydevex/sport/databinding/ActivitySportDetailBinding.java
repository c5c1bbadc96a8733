/*
 * Gives typed, final access to the views of the activity_sport_detail layout so callers can skip
 * repeated findViewById lookups. Callers get an instance from an inflate overload, which builds
 * the view tree from the layout, or from bind, which wraps a tree that already exists. Both paths
 * end in the data binding library, which creates the concrete subclass and passes each view to the
 * protected constructor. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms, so every inflate
 * variant reaches inflateInternal with the same layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.sydevex.baseframework.view.common.CircleImageView;
import com.sydevex.sport.R;
import com.sydevex.sport.view.common.RecordPathView;
import com.sydevex.sport.view.common.TopEmptyScrollView;

/**
 * Abstract: instances come from a subclass created through inflate or bind, never from new on this
 * type. The fields are public and final, set once in the constructor and never reassigned
 * afterwards.
 */
public abstract class ActivitySportDetailBinding extends ViewDataBinding {
  @NonNull
  public final View empty;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout llBottomSheet;

  @NonNull
  public final LinearLayout llPace;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecordPathView pathView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlData1;

  @NonNull
  public final RelativeLayout rlData2;

  @NonNull
  public final RelativeLayout rlData3;

  @NonNull
  public final RelativeLayout rlData4;

  @NonNull
  public final RelativeLayout rlData5;

  @NonNull
  public final RelativeLayout rlData6;

  @NonNull
  public final LinearLayout rlRunPerKm;

  @NonNull
  public final TopEmptyScrollView scrollView;

  @NonNull
  public final TextView tvData1;

  @NonNull
  public final TextView tvData2;

  @NonNull
  public final TextView tvData3;

  @NonNull
  public final TextView tvData4;

  @NonNull
  public final TextView tvData5;

  @NonNull
  public final TextView tvData6;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvMsgData1;

  @NonNull
  public final TextView tvMsgData2;

  @NonNull
  public final TextView tvMsgData3;

  @NonNull
  public final TextView tvMsgData4;

  @NonNull
  public final TextView tvMsgData5;

  @NonNull
  public final TextView tvMsgData6;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final TextView tvType;

  /**
   * Takes the 36 views in a fixed parameter order and stores each in the field of the same name. A
   * subclass must pass them in exactly this order, because many parameters share a type (six
   * RelativeLayouts and many TextViews), so a swap would still compile but leave a field pointing
   * at the wrong view.
   */
  protected ActivitySportDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View empty, ImageView ivBack, CircleImageView ivIcon, ImageView ivLocation,
      LinearLayout llBottom, RelativeLayout llBottomSheet, LinearLayout llPace, MapView mapView,
      RecordPathView pathView, RecyclerView recyclerView, RelativeLayout rlData1,
      RelativeLayout rlData2, RelativeLayout rlData3, RelativeLayout rlData4,
      RelativeLayout rlData5, RelativeLayout rlData6, LinearLayout rlRunPerKm,
      TopEmptyScrollView scrollView, TextView tvData1, TextView tvData2, TextView tvData3,
      TextView tvData4, TextView tvData5, TextView tvData6, TextView tvDistance, TextView tvMin,
      TextView tvMsgData1, TextView tvMsgData2, TextView tvMsgData3, TextView tvMsgData4,
      TextView tvMsgData5, TextView tvMsgData6, TextView tvName, TextView tvSecond,
      TextView tvTotalTime, TextView tvType) {
    // Hands the component, root view and count of observed local fields to ViewDataBinding before
    // any field is set, since Java requires the super call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.ivLocation = ivLocation;
    this.llBottom = llBottom;
    this.llBottomSheet = llBottomSheet;
    this.llPace = llPace;
    this.mapView = mapView;
    this.pathView = pathView;
    this.recyclerView = recyclerView;
    this.rlData1 = rlData1;
    this.rlData2 = rlData2;
    this.rlData3 = rlData3;
    this.rlData4 = rlData4;
    this.rlData5 = rlData5;
    this.rlData6 = rlData6;
    this.rlRunPerKm = rlRunPerKm;
    this.scrollView = scrollView;
    this.tvData1 = tvData1;
    this.tvData2 = tvData2;
    this.tvData3 = tvData3;
    this.tvData4 = tvData4;
    this.tvData5 = tvData5;
    this.tvData6 = tvData6;
    this.tvDistance = tvDistance;
    this.tvMin = tvMin;
    this.tvMsgData1 = tvMsgData1;
    this.tvMsgData2 = tvMsgData2;
    this.tvMsgData3 = tvMsgData3;
    this.tvMsgData4 = tvMsgData4;
    this.tvMsgData5 = tvMsgData5;
    this.tvMsgData6 = tvMsgData6;
    this.tvName = tvName;
    this.tvSecond = tvSecond;
    this.tvTotalTime = tvTotalTime;
    this.tvType = tvType;
  }

  /**
   * Inflates the layout with root as the parent; when attachToRoot is true the new tree is added
   * to root, and when root is null the top view's layout parameters are not resolved against a
   * parent. The default component is whatever was registered with
   * DataBindingUtil.setDefaultComponent, and it may be null.
   */
  @NonNull
  public static ActivitySportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Sends the activity_sport_detail layout id to inflateInternal, which inflates the tree, maps
   * its views and returns the binding typed as this class.
   */
  @NonNull
  @Deprecated
  public static ActivitySportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySportDetailBinding>inflateInternal(inflater, R.layout.activity_sport_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, for callers that add the root view themselves, such
   * as an activity passing it to setContentView.
   */
  @NonNull
  public static ActivitySportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same result as the four-argument form called with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivitySportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySportDetailBinding>inflateInternal(inflater, R.layout.activity_sport_detail, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from activity_sport_detail instead of inflating a
   * new one.
   */
  public static ActivitySportDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when view is the root of this layout, because the library picks the
   * binding class from the layout id passed here.
   */
  @Deprecated
  public static ActivitySportDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySportDetailBinding)bind(component, view, R.layout.activity_sport_detail);
  }
}
