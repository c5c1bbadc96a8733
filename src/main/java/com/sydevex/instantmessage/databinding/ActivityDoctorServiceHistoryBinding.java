/*
 * Abstract view binding for the doctor service history layout: it holds a LinearLayout, a list and
 * a SmartRefreshLayout, plus the included title binding, and declares no variables. The inflate
 * methods build a new tree from activity_doctor_service_history and the bind methods wrap an
 * existing one.
 */
package com.sydevex.instantmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.databinding.TitleLayoutBinding;
import com.sydevex.instantmessage.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityDoctorServiceHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final ListView lvDoctorServiceHistory;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Binding of the included title layout rather than a view.
   */
  @NonNull
  public final TitleLayoutBinding title;

  /**
   * Stores each argument unchanged; the subclass passes one local field, used to observe title.
   */
  protected ActivityDoctorServiceHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layout_2, ListView lvDoctorServiceHistory,
      SmartRefreshLayout refreshLayout, TitleLayoutBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout_2 = layout_2;
    this.lvDoctorServiceHistory = lvDoctorServiceHistory;
    this.refreshLayout = refreshLayout;
    this.title = title;
  }

  @NonNull
  public static ActivityDoctorServiceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoctorServiceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_doctor_service_history under root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityDoctorServiceHistoryBinding>inflateInternal(inflater, R.layout.activity_doctor_service_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDoctorServiceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoctorServiceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent and no attach.
    return ViewDataBinding.<ActivityDoctorServiceHistoryBinding>inflateInternal(inflater, R.layout.activity_doctor_service_history, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated instead of creating a new one.
   */
  public static ActivityDoctorServiceHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDoctorServiceHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ActivityDoctorServiceHistoryBinding)bind(component, view, R.layout.activity_doctor_service_history);
  }
}
