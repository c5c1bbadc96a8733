/*
 * Exposes the views of the activity_action_detail_footer layout as typed fields and declares one
 * bindable variable, the action detail response data, that callers hand to the footer. A subclass
 * such as ActivityActionDetailFooterBindingImpl supplies the views and implements the setter;
 * getHeadData reads the stored field back. The inflate and bind factories mirror those of the
 * other bindings and are all keyed to R.layout.activity_action_detail_footer.
 */
package com.sydevex.healthactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.R;
import com.sydevex.healthactivity.model.activitylist.ActionDetailModel;

public abstract class ActivityActionDetailFooterBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout desc;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final WebView webView;

  @Bindable
  protected ActionDetailModel.ActionDetailRspModel.ActionDetailRspData mHeadData;

  /**
   * In ActivityActionDetailFooterBindingImpl, footer is the root LinearLayout in slot 0 and the
   * other views come from id lookups. line and viewDivider are typed only as View.
   */
  protected ActivityActionDetailFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout desc, LinearLayout footer, View line, TextView name,
      View viewDivider, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.footer = footer;
    this.line = line;
    this.name = name;
    this.viewDivider = viewDivider;
    this.webView = webView;
  }

  /**
   * The subclass decides what happens on assignment; ActivityActionDetailFooterBindingImpl only
   * stores the value.
   */
  public abstract void setHeadData(@Nullable ActionDetailModel.ActionDetailRspModel.ActionDetailRspData headData);

  @Nullable
  public ActionDetailModel.ActionDetailRspModel.ActionDetailRspData getHeadData() {
    // Returns null before any setHeadData call, or after setHeadData was given null.
    return mHeadData;
  }

  @NonNull
  public static ActivityActionDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActionDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityActionDetailFooterBinding>inflateInternal(inflater, R.layout.activity_action_detail_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActionDetailFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActionDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the footer is inflated free-standing, and the
    // caller must add it to a parent itself.
    return ViewDataBinding.<ActivityActionDetailFooterBinding>inflateInternal(inflater, R.layout.activity_action_detail_footer, null, false, component);
  }

  public static ActivityActionDetailFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActionDetailFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from activity_action_detail_footer, keyed by the same layout
    // id as the inflate methods.
    return (ActivityActionDetailFooterBinding)bind(component, view, R.layout.activity_action_detail_footer);
  }
}
