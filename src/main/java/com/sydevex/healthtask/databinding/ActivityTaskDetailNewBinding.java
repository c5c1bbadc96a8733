/*
 * Gives typed, final access to the views of activity_task_detail_new, plus the static ways to get
 * a binding for that layout. Each inflate overload without a component passes DataBindingUtil's
 * default one to the deprecated overload that takes it. Those overloads call inflateInternal with
 * this layout's id, so every path ends in the same concrete subclass, and bind does the same for a
 * view that is already inflated. The constructor fills the fields once from whatever the subclass
 * maps, and they never change.
 */
package com.sydevex.healthtask.databinding;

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

import com.sydevex.baseframework.view.common.ListenableScrollView;
import com.sydevex.baseframework.view.common.NoSlideListView;
import com.sydevex.healthtask.R;

/**
 * Binding for activity_task_detail_new: the header image and titles, the description with its
 * more button, the task list, the execute button, the no-network and no-plan views and the fading
 * top bar.
 */
public abstract class ActivityTaskDetailNewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDetailExecute;

  @NonNull
  public final Button btnMineOldPlan;

  @NonNull
  public final Button btnMineRecommend;

  @NonNull
  public final ImageView btnPlanDetailMore;

  @NonNull
  public final ImageView ivPlanDetailBackTop;

  @NonNull
  public final ImageView ivTitleBg;

  @NonNull
  public final LinearLayout llDetailNotask;

  @NonNull
  public final NoSlideListView lvDetailTask;

  @NonNull
  public final RelativeLayout rlDetailNonet;

  @NonNull
  public final RelativeLayout rlTitleBg;

  @NonNull
  public final ListenableScrollView svDetailContent;

  @NonNull
  public final RelativeLayout titleBarTop;

  @NonNull
  public final TextView tvDetailBoldDesc;

  @NonNull
  public final TextView tvDetailDays;

  @NonNull
  public final TextView tvPlanDetailDesc;

  @NonNull
  public final TextView tvPlanDetailNameTop;

  /**
   * Called only by subclasses. _localFieldCount is the number of observed fields the subclass
   * tracks. The view arguments must arrive in exactly this order, because each one is assigned to
   * the field of the same name.
   */
  protected ActivityTaskDetailNewBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnDetailExecute, Button btnMineOldPlan, Button btnMineRecommend, ImageView btnPlanDetailMore, ImageView ivPlanDetailBackTop, ImageView ivTitleBg, LinearLayout llDetailNotask, NoSlideListView lvDetailTask, RelativeLayout rlDetailNonet, RelativeLayout rlTitleBg, ListenableScrollView svDetailContent, RelativeLayout titleBarTop, TextView tvDetailBoldDesc, TextView tvDetailDays, TextView tvPlanDetailDesc, TextView tvPlanDetailNameTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDetailExecute = btnDetailExecute;
    this.btnMineOldPlan = btnMineOldPlan;
    this.btnMineRecommend = btnMineRecommend;
    this.btnPlanDetailMore = btnPlanDetailMore;
    this.ivPlanDetailBackTop = ivPlanDetailBackTop;
    this.ivTitleBg = ivTitleBg;
    this.llDetailNotask = llDetailNotask;
    this.lvDetailTask = lvDetailTask;
    this.rlDetailNonet = rlDetailNonet;
    this.rlTitleBg = rlTitleBg;
    this.svDetailContent = svDetailContent;
    this.titleBarTop = titleBarTop;
    this.tvDetailBoldDesc = tvDetailBoldDesc;
    this.tvDetailDays = tvDetailDays;
    this.tvPlanDetailDesc = tvPlanDetailDesc;
    this.tvPlanDetailNameTop = tvPlanDetailNameTop;
  }

  @NonNull
  public static ActivityTaskDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, LayoutInflater uses root only to build layout parameters, and the
    // caller must add the returned view itself.
    return ViewDataBinding.<ActivityTaskDetailNewBinding>inflateInternal(inflater, R.layout.activity_task_detail_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaskDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view's layout_ attributes produce no LayoutParams until the
    // view is added to a parent.
    return ViewDataBinding.<ActivityTaskDetailNewBinding>inflateInternal(inflater, R.layout.activity_task_detail_new, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_task_detail_new. The cast below relies on
   * the binding found for that layout id.
   */
  public static ActivityTaskDetailNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskDetailNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTaskDetailNewBinding)bind(component, view, R.layout.activity_task_detail_new);
  }
}
