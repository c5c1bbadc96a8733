/*
 * Holds typed references to the nine views of the activity_remind_task layout: two LinearLayouts,
 * a RecyclerView, a Button and five TextViews. It also offers static ways to inflate that layout
 * or to wrap a view already inflated from it. No binding variables are declared, so nothing is
 * pushed into these views by the binding itself. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_remind_task.
 */
package com.sydevex.healthtask.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.healthtask.R;

public abstract class ActivityRemindTaskBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llMeasureProject;

  @NonNull
  public final LinearLayout llRemarks;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button remindTaskFulfil;

  @NonNull
  public final TextView remindTaskTaskcontent;

  @NonNull
  public final TextView remindTaskTime;

  @NonNull
  public final TextView tvMeasureProject;

  @NonNull
  public final TextView tvMedicalImg;

  @NonNull
  public final TextView tvRemarks;

  /**
   * Receives the views already cast by the subclass, in this parameter order, and stores each once
   * in a final field.
   */
  protected ActivityRemindTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMeasureProject, LinearLayout llRemarks, RecyclerView recyclerView,
      Button remindTaskFulfil, TextView remindTaskTaskcontent, TextView remindTaskTime,
      TextView tvMeasureProject, TextView tvMedicalImg, TextView tvRemarks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMeasureProject = llMeasureProject;
    this.llRemarks = llRemarks;
    this.recyclerView = recyclerView;
    this.remindTaskFulfil = remindTaskFulfil;
    this.remindTaskTaskcontent = remindTaskTaskcontent;
    this.remindTaskTime = remindTaskTime;
    this.tvMeasureProject = tvMeasureProject;
    this.tvMedicalImg = tvMedicalImg;
    this.tvRemarks = tvRemarks;
  }

  /**
   * Uses the default component. root and attachToRoot mean the same as in LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityRemindTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemindTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRemindTaskBinding>inflateInternal(inflater, R.layout.activity_remind_task, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add getRoot() to a view tree.
   */
  @NonNull
  public static ActivityRemindTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemindTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRemindTaskBinding>inflateInternal(inflater, R.layout.activity_remind_task, null, false, component);
  }

  /**
   * Expects a view that was inflated from activity_remind_task; the cast in the component overload
   * depends on that.
   */
  public static ActivityRemindTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRemindTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRemindTaskBinding)bind(component, view, R.layout.activity_remind_task);
  }
}
