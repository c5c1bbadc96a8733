/*
 * Typed access to the views of the activity_bf_list layout: eight final references set once by the
 * constructor, one of them the nested binding of an included title layout rather than a view. The
 * static inflate and bind methods either inflate the layout or wrap an already inflated view. All
 * of them end in ViewDataBinding, which supplies the concrete binding that fills the fields.
 */
package com.sydevex.healthsign.databinding;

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

import com.sydevex.baseframework.databinding.TitleLayoutBinding;
import com.sydevex.healthsign.R;

public abstract class ActivityBfListBinding extends ViewDataBinding {
  @NonNull
  public final Button askBtn;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TitleLayoutBinding includeTitleLayout;

  @NonNull
  public final ImageView ivReportNodata;

  @NonNull
  public final LinearLayout llEcg;

  @NonNull
  public final RelativeLayout llReportNoReport;

  @NonNull
  public final ListView lvEcg;

  @NonNull
  public final TextView tvRiskNoRisk;

  /**
   * _localFieldCount is the number of observed slots the concrete subclass tracks; the view
   * arguments arrive already cast from its binding array.
   */
  protected ActivityBfListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button askBtn, ImageView imageView1, TitleLayoutBinding includeTitleLayout,
      ImageView ivReportNodata, LinearLayout llEcg, RelativeLayout llReportNoReport, ListView lvEcg,
      TextView tvRiskNoRisk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.askBtn = askBtn;
    this.imageView1 = imageView1;
    this.includeTitleLayout = includeTitleLayout;
    this.ivReportNodata = ivReportNodata;
    this.llEcg = llEcg;
    this.llReportNoReport = llReportNoReport;
    this.lvEcg = lvEcg;
    this.tvRiskNoRisk = tvRiskNoRisk;
  }

  /**
   * Uses the default binding component; attachToRoot follows LayoutInflater, so with true the new
   * tree is added to root.
   */
  @NonNull
  public static ActivityBfListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBfListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBfListBinding>inflateInternal(inflater, R.layout.activity_bf_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to add the returned root
   * view.
   */
  @NonNull
  public static ActivityBfListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBfListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBfListBinding>inflateInternal(inflater, R.layout.activity_bf_list, null, false, component);
  }

  public static ActivityBfListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBfListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_bf_list.
    return (ActivityBfListBinding)bind(component, view, R.layout.activity_bf_list);
  }
}
