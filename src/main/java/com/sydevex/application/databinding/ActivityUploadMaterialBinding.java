/*
 * Typed view holder for activity_upload_material, exposing a GridView, a bottom LinearLayout and
 * six TextViews, among them the title-bar texts, a history entry, a picture count and a report
 * time value. The static inflate and bind factories resolve R.layout.activity_upload_material
 * through ViewDataBinding. The constructor stores each view once in a final field. Overloads
 * without a component argument delegate with DataBindingUtil.getDefaultComponent().
 */
package com.sydevex.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.application.R;

/**
 * Binding for the activity_upload_material layout, 上传健康单据（UploadMaterialActivity）. Each public
 * field holds a view or an included binding of that layout and is set once in the constructor.
 */
public abstract class ActivityUploadMaterialBinding extends ViewDataBinding {

  /**
   * This is a TextView despite the btn prefix, so only TextView methods apply to it.
   */
  @NonNull
  public final TextView btnTitleLeft;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final TextView history;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView textTitleCenter;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvPicNum;

  @NonNull
  public final TextView tvReportTimeValue;

  /**
   * The view arguments arrive in the order the subclass casts them from its bindings array, so
   * reordering them here must be matched there.
   */
  protected ActivityUploadMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnTitleLeft, GridView gridView, TextView history, LinearLayout llBottom, TextView textTitleCenter, TextView tvBottom, TextView tvPicNum, TextView tvReportTimeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTitleLeft = btnTitleLeft;
    this.gridView = gridView;
    this.history = history;
    this.llBottom = llBottom;
    this.textTitleCenter = textTitleCenter;
    this.tvBottom = tvBottom;
    this.tvPicNum = tvPicNum;
    this.tvReportTimeValue = tvReportTimeValue;
  }

  /**
   * Uses root for layout params; attachToRoot decides whether the new tree is added to root.
   */
  @NonNull
  public static ActivityUploadMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUploadMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUploadMaterialBinding>inflateInternal(inflater, R.layout.activity_upload_material, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned tree is detached and has no parent layout params.
   */
  @NonNull
  public static ActivityUploadMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUploadMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUploadMaterialBinding>inflateInternal(inflater, R.layout.activity_upload_material, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_upload_material instead of inflating a new one.
   */
  public static ActivityUploadMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was inflated from another layout.
    return (ActivityUploadMaterialBinding)bind(component, view, R.layout.activity_upload_material);
  }
}
