/*
 * Exposes the views of the activity_action_detail layout as typed final fields and provides static
 * factories that either inflate that layout or wrap a view already inflated from it. The fields
 * are filled once, in the constructor, which only a subclass such as
 * ActivityActionDetailBindingImpl calls after it has located every view. Callers then read the
 * fields directly instead of searching the view tree. Every factory ends in ViewDataBinding, and
 * R.layout.activity_action_detail is the one value tying this class to its XML.
 */
package com.sydevex.healthactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.view.common.CircleImageView;
import com.sydevex.healthactivity.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityActionDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final TextView changeMarkType1;

  @NonNull
  public final LinearLayout data;

  @NonNull
  public final TextView fromTeam;

  @NonNull
  public final CircleImageView img;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ListView listview;

  @NonNull
  public final RelativeLayout lltBg;

  @NonNull
  public final RelativeLayout noData;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvLeftType;

  @NonNull
  public final TextView tvLeftValue;

  @NonNull
  public final TextView tvRankType;

  @NonNull
  public final TextView tvRightType;

  @NonNull
  public final TextView tvRightValue;

  @NonNull
  public final TextView whosName;

  /**
   * Receives views that the subclass has already found, and the argument order must match the
   * order the subclass passes them. Most arguments are TextView, so two of them swapped would
   * still compile but bind the wrong views. _localFieldCount tells the base class how many
   * observable fields to track, and ActivityActionDetailBindingImpl passes 0.
   */
  protected ActivityActionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, TextView changeMarkType1, LinearLayout data, TextView fromTeam,
      CircleImageView img, ImageView ivError, ListView listview, RelativeLayout lltBg,
      RelativeLayout noData, SmartRefreshLayout refreshLayout, TextView text, TextView tvLeftType,
      TextView tvLeftValue, TextView tvRankType, TextView tvRightType, TextView tvRightValue,
      TextView whosName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.changeMarkType1 = changeMarkType1;
    this.data = data;
    this.fromTeam = fromTeam;
    this.img = img;
    this.ivError = ivError;
    this.listview = listview;
    this.lltBg = lltBg;
    this.noData = noData;
    this.refreshLayout = refreshLayout;
    this.text = text;
    this.tvLeftType = tvLeftType;
    this.tvLeftValue = tvLeftValue;
    this.tvRankType = tvRankType;
    this.tvRightType = tvRightType;
    this.tvRightValue = tvRightValue;
    this.whosName = whosName;
  }

  @NonNull
  public static ActivityActionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with whatever default DataBindingComponent DataBindingUtil holds, which is null
    // unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityActionDetailBinding>inflateInternal(inflater, R.layout.activity_action_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container and
    // stays detached until the caller adds it.
    return ViewDataBinding.<ActivityActionDetailBinding>inflateInternal(inflater, R.layout.activity_action_detail, null, false, component);
  }

  public static ActivityActionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActionDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from activity_action_detail instead of inflating a new one;
    // the cast relies on the base class returning the binding registered for that layout id.
    return (ActivityActionDetailBinding)bind(component, view, R.layout.activity_action_detail);
  }
}
