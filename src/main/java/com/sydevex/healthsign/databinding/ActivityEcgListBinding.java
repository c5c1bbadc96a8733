/*
 * Holds typed references to the views of activity_ecg_list, among them a SmartRefreshLayout, a
 * RecyclerView and a RelativeLayout for the empty state, with static inflate and bind factories
 * for that layout. The short overloads pass DataBindingUtil.getDefaultComponent() to the
 * component-taking ones, which call into ViewDataBinding with the layout id. The protected
 * constructor only stores the views it is given, so each field is set once and never changes. No
 * bindable variables are declared.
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
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.baseframework.databinding.TitleLayoutBinding;
import com.sydevex.healthsign.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityEcgListBinding extends ViewDataBinding {
  @NonNull
  public final Button askBtn;

  @NonNull
  public final ImageView imageView1;

  /**
   * A nested binding for the included title layout; the title's views are reached through it.
   */
  @NonNull
  public final TitleLayoutBinding includeTitleLayout;

  @NonNull
  public final ImageView ivReportNodata;

  @NonNull
  public final LinearLayout llEcg;

  /**
   * Declared as a RelativeLayout, so code that uses it must treat it as one rather than as a
   * LinearLayout.
   */
  @NonNull
  public final RelativeLayout llReportNoReport;

  /**
   * A refresh container from a third-party library; refresh and load callbacks are attached to it
   * by whoever uses this binding.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvEcg;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView tvRiskNoRisk;

  @NonNull
  public final LinearLayout viewContent;

  /**
   * The views are stored in the order given, so a subclass must pass them in exactly this
   * parameter order.
   */
  protected ActivityEcgListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button askBtn, ImageView imageView1, TitleLayoutBinding includeTitleLayout,
      ImageView ivReportNodata, LinearLayout llEcg, RelativeLayout llReportNoReport,
      SmartRefreshLayout refreshLayout, RecyclerView rvEcg, TextView title, TextView title1,
      TextView tvRiskNoRisk, LinearLayout viewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.askBtn = askBtn;
    this.imageView1 = imageView1;
    this.includeTitleLayout = includeTitleLayout;
    this.ivReportNodata = ivReportNodata;
    this.llEcg = llEcg;
    this.llReportNoReport = llReportNoReport;
    this.refreshLayout = refreshLayout;
    this.rvEcg = rvEcg;
    this.title = title;
    this.title1 = title1;
    this.tvRiskNoRisk = tvRiskNoRisk;
    this.viewContent = viewContent;
  }

  /**
   * root supplies layout params for the inflated root view; with attachToRoot true the new tree is
   * also added to root.
   */
  @NonNull
  public static ActivityEcgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEcgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding class inflateInternal returns for activity_ecg_list.
    return ViewDataBinding.<ActivityEcgListBinding>inflateInternal(inflater, R.layout.activity_ecg_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params until it is added to a
   * container.
   */
  @NonNull
  public static ActivityEcgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEcgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEcgListBinding>inflateInternal(inflater, R.layout.activity_ecg_list, null, false, component);
  }

  /**
   * The view should be the root inflated from activity_ecg_list, because that layout id is used to
   * resolve the binding.
   */
  public static ActivityEcgListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEcgListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding registered for this layout id.
    return (ActivityEcgListBinding)bind(component, view, R.layout.activity_ecg_list);
  }
}
