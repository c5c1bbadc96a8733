/*
 * Base binding for activity_my_devices_list, exposing three views and a bindable
 * MyDevicesListActivity held as the title view model. Its static factories inflate the layout, or
 * attach to an already inflated view, through ViewDataBinding using DataBindingUtil's default
 * component unless one is given. A concrete subclass supplies setTitleViewModel and the binding
 * logic.
 */
package com.sydevex.healthdevices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.healthdevices.R;
import com.sydevex.healthdevices.view.healthdevices.MyDevicesListActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityMyDevicesListBinding extends ViewDataBinding {
  /**
   * Public final view references, each assigned once in the constructor from the subclass's mapped
   * views.
   */
  @NonNull
  public final LinearLayout bindDevice;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Written only by the subclass setter and read back by getTitleViewModel. It is null until set.
   */
  @Bindable
  protected MyDevicesListActivity mTitleViewModel;

  protected ActivityMyDevicesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bindDevice, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    // _localFieldCount is the number of observable slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.bindDevice = bindDevice;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setTitleViewModel(@Nullable MyDevicesListActivity titleViewModel);

  @Nullable
  public MyDevicesListActivity getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityMyDevicesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyDevicesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityMyDevicesListBinding>inflateInternal(inflater, R.layout.activity_my_devices_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyDevicesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyDevicesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the inflated view stays detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivityMyDevicesListBinding>inflateInternal(inflater, R.layout.activity_my_devices_list, null, false, component);
  }

  public static ActivityMyDevicesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyDevicesListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from activity_my_devices_list instead of inflating a
    // new one. The cast returns the concrete binding for that layout.
    return (ActivityMyDevicesListBinding)bind(component, view, R.layout.activity_my_devices_list);
  }
}
