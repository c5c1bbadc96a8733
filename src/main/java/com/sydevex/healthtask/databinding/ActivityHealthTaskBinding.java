/*
 * Exposes typed fields for the health task screen: a refreshable task list, its container, and a
 * custom-plan area with a button. The static inflate and bind methods pass the
 * activity_health_task layout to the data binding library, which builds or adopts the view tree
 * and fills these fields through the protected constructor of the concrete subclass.
 */
package com.sydevex.healthtask.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthtask.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityHealthTaskBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCustom;

  @NonNull
  public final LinearLayout llTask;

  @NonNull
  public final ListView lvTask;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rlCustom;

  protected ActivityHealthTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCustom, LinearLayout llTask, ListView lvTask, SmartRefreshLayout refreshLayout,
      LinearLayout rlCustom) {
    // The local field count sizes the base class's table of watched observables; this screen's
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCustom = btnCustom;
    this.llTask = llTask;
    this.lvTask = lvTask;
    this.refreshLayout = refreshLayout;
    this.rlCustom = rlCustom;
  }

  @NonNull
  public static ActivityHealthTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload, using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHealthTaskBinding>inflateInternal(inflater, R.layout.activity_health_task, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHealthTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityHealthTaskBinding>inflateInternal(inflater, R.layout.activity_health_task, null, false, component);
  }

  public static ActivityHealthTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHealthTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from activity_health_task instead of inflating it again.
    return (ActivityHealthTaskBinding)bind(component, view, R.layout.activity_health_task);
  }
}
