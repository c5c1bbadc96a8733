/*
 * Gives typed access to the views of layout_head_chart_pk, plus static inflate and bind entry
 * points that pass this layout's id to ViewDataBinding. Most fields are plain views. layoutMyDep
 * is different: it is the binding of an included item_ranking_depart layout, so callers reach that
 * layout's views through a nested binding object. The layout's root LinearLayout has no field
 * here. The protected constructor only keeps the references supplied by the concrete binding,
 * which resolves them from the inflated tree.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.view.common.CircleImageView;
import com.sydevex.healthactivity.R;

public abstract class LayoutHeadChartPkBinding extends ViewDataBinding {
  @NonNull
  public final TextView bean;

  @NonNull
  public final RelativeLayout bg1;

  @NonNull
  public final RelativeLayout bg2;

  @NonNull
  public final TextView changeMarkType;

  @NonNull
  public final TextView fromTeam;

  /**
   * headImg (id head_img, slot 20) and img (id img, slot 13) are two separate CircleImageView
   * instances in the layout.
   */
  @NonNull
  public final CircleImageView headImg;

  @NonNull
  public final CircleImageView img;

  @NonNull
  public final ImageView imgBg2;

  @NonNull
  public final LinearLayout layout1;

  /**
   * Nested binding for the included item_ranking_depart layout. The concrete binding registers it
   * as contained and forwards invalidation, pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final ItemRankingDepartBinding layoutMyDep;

  @NonNull
  public final TextView level;

  @NonNull
  public final TextView listName;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView ranking;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlRank;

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

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView todayStep;

  @NonNull
  public final TextView tvActNotice;

  @NonNull
  public final TextView tvRankType;

  @NonNull
  public final TextView tvScoreType;

  @NonNull
  public final TextView tvStepType;

  @NonNull
  public final TextView whosName;

  /**
   * Stores all 29 references after the base class records the root and the count of observed
   * fields. Parameters are in alphabetical order of field name, and that order must match the
   * casts in the concrete constructor.
   */
  protected LayoutHeadChartPkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bean, RelativeLayout bg1, RelativeLayout bg2, TextView changeMarkType,
      TextView fromTeam, CircleImageView headImg, CircleImageView img, ImageView imgBg2,
      LinearLayout layout1, ItemRankingDepartBinding layoutMyDep, TextView level, TextView listName,
      LinearLayout llNum, TextView name, TextView ranking, RelativeLayout rlHead,
      RelativeLayout rlRank, TextView step, TextView strandardLevel, LinearLayout thumbsClick,
      ImageView thumbsImg, TextView thumbsNum, TextView time, TextView todayStep,
      TextView tvActNotice, TextView tvRankType, TextView tvScoreType, TextView tvStepType,
      TextView whosName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bean = bean;
    this.bg1 = bg1;
    this.bg2 = bg2;
    this.changeMarkType = changeMarkType;
    this.fromTeam = fromTeam;
    this.headImg = headImg;
    this.img = img;
    this.imgBg2 = imgBg2;
    this.layout1 = layout1;
    this.layoutMyDep = layoutMyDep;
    this.level = level;
    this.listName = listName;
    this.llNum = llNum;
    this.name = name;
    this.ranking = ranking;
    this.rlHead = rlHead;
    this.rlRank = rlRank;
    this.step = step;
    this.strandardLevel = strandardLevel;
    this.thumbsClick = thumbsClick;
    this.thumbsImg = thumbsImg;
    this.thumbsNum = thumbsNum;
    this.time = time;
    this.todayStep = todayStep;
    this.tvActNotice = tvActNotice;
    this.tvRankType = tvRankType;
    this.tvScoreType = tvScoreType;
    this.tvStepType = tvStepType;
    this.whosName = whosName;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters and
   * the view is not added to it.
   */
  @NonNull
  public static LayoutHeadChartPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.layout_head_chart_pk through ViewDataBinding and passes the given component
   * on to the resulting binding.
   */
  @NonNull
  @Deprecated
  public static LayoutHeadChartPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHeadChartPkBinding>inflateInternal(inflater, R.layout.layout_head_chart_pk, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout parameters are not resolved and nothing
   * is attached.
   */
  @NonNull
  public static LayoutHeadChartPkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeadChartPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHeadChartPkBinding>inflateInternal(inflater, R.layout.layout_head_chart_pk, null, false, component);
  }

  /**
   * Wraps the root of an already inflated copy of this layout, using the default component.
   */
  public static LayoutHeadChartPkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind returns a ViewDataBinding, so the result is cast to this type.
   */
  @Deprecated
  public static LayoutHeadChartPkBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHeadChartPkBinding)bind(component, view, R.layout.layout_head_chart_pk);
  }
}
