/*
 * Defines the abstract data-binding class for the item_today_rank_adapter2 layout. It declares the
 * same set of view fields as the adapter1 binding, but its bindable item is an entry of the team
 * total-rank list. Instances come from the static inflate overloads, which inflate
 * item_today_rank_adapter2, or from bind on a view that is already inflated. setItem is abstract,
 * so the per-item view updates live in the concrete subclass. Every overload without a component
 * argument forwards to its deprecated counterpart with DataBindingUtil's default component.
 */
package com.sydevex.healthactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.view.common.CircleImageView;
import com.sydevex.healthactivity.R;
import com.sydevex.healthactivity.model.activitylist.TeamTotalRankModel;

/**
 * Every view field is final and set once in the constructor. Only mItem changes after
 * construction.
 */
public abstract class ItemTodayRankAdapter2Binding extends ViewDataBinding {
  @NonNull
  public final TextView bean;

  @NonNull
  public final FrameLayout flag;

  @NonNull
  public final CircleImageView img;

  /**
   * Holds whichever view the subclass supplies in this constructor position. Its name alone does
   * not show which layout id it comes from.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView rank;

  @NonNull
  public final ImageView rankingImg;

  @NonNull
  public final ImageView status;

  @NonNull
  public final TextView step;

  @NonNull
  public final TextView strandardLevel;

  @NonNull
  public final LinearLayout thumbsClick;

  @NonNull
  public final ImageView thumbsImg;

  @NonNull
  public final TextView thumbsNum;

  /**
   * The rank entry being shown. It is written only by the subclass's setItem, is read back by
   * getItem, and is null until an item is set.
   */
  @Bindable
  protected TeamTotalRankModel.TeamTotalRankRspModel.List mItem;

  /**
   * The parameter order defines which mapped view each field gets. A subclass must keep exactly
   * this order when it passes views.
   */
  protected ItemTodayRankAdapter2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bean, FrameLayout flag, CircleImageView img,
      LinearLayout layout_2, LinearLayout layout1, TextView name, TextView rank, ImageView rankingImg,
      ImageView status, TextView step, TextView strandardLevel, LinearLayout thumbsClick,
      ImageView thumbsImg, TextView thumbsNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bean = bean;
    this.flag = flag;
    this.img = img;
    this.layout_2 = layout_2;
    this.layout1 = layout1;
    this.name = name;
    this.rank = rank;
    this.rankingImg = rankingImg;
    this.status = status;
    this.step = step;
    this.strandardLevel = strandardLevel;
    this.thumbsClick = thumbsClick;
    this.thumbsImg = thumbsImg;
    this.thumbsNum = thumbsNum;
  }

  /**
   * Its type differs from the adapter1 binding's item, so the two bindings cannot share item
   * objects.
   */
  public abstract void setItem(@Nullable TeamTotalRankModel.TeamTotalRankRspModel.List item);

  @Nullable
  public TeamTotalRankModel.TeamTotalRankRspModel.List getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component and adds the row to root only when attachToRoot is true.
   */
  @NonNull
  public static ItemTodayRankAdapter2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_today_rank_adapter2, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemTodayRankAdapter2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class inflates item_today_rank_adapter2 and creates the binding subclass for that
    // layout id. With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ItemTodayRankAdapter2Binding>inflateInternal(inflater, R.layout.item_today_rank_adapter2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTodayRankAdapter2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_today_rank_adapter2, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemTodayRankAdapter2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ItemTodayRankAdapter2Binding>inflateInternal(inflater, R.layout.item_today_rank_adapter2, null, false, component);
  }

  public static ItemTodayRankAdapter2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemTodayRankAdapter2Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for item_today_rank_adapter2. The cast holds only if the view was
    // inflated from that layout.
    return (ItemTodayRankAdapter2Binding)bind(component, view, R.layout.item_today_rank_adapter2);
  }
}
