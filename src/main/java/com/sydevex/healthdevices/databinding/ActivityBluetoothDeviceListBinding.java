/*
 * Gives typed access to the activity_bluetooth_device_list layout: callers inflate or bind it
 * through the static factories, read listView directly and pass an ITitleLayoutNew to
 * setTitleViewModel. Every factory ends in the ViewDataBinding library, which builds the concrete
 * subclass for the layout id, so callers only hold this abstract type. The setter is abstract
 * because the subclass owns the dirty tracking that schedules the rebind.
 */
package com.sydevex.healthdevices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.ListView;

import com.sydevex.healthdevices.R;
import com.sydevex.baseframework.viewmodel.common.ITitleLayoutNew;

/**
 * Base binding for activity_bluetooth_device_list: the list of Bluetooth devices found by a scan,
 * with the screen as the title view model.
 */
public abstract class ActivityBluetoothDeviceListBinding extends ViewDataBinding {
  @NonNull
  public final ListView listView;

  /**
   * Kept here so getTitleViewModel can return it; only the subclass setter writes it, and it stays
   * null until that setter has run.
   */
  @Bindable
  protected ITitleLayoutNew mTitleViewModel;

  protected ActivityBluetoothDeviceListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  public abstract void setTitleViewModel(@Nullable ITitleLayoutNew titleViewModel);

  @Nullable
  public ITitleLayoutNew getTitleViewModel() {
    return mTitleViewModel;
  }

  /**
   * Uses the default DataBindingComponent; root supplies layout parameters, and the new view is
   * added to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityBluetoothDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBluetoothDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBluetoothDeviceListBinding>inflateInternal(inflater, R.layout.activity_bluetooth_device_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBluetoothDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBluetoothDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBluetoothDeviceListBinding>inflateInternal(inflater, R.layout.activity_bluetooth_device_list, null, false, component);
  }

  /**
   * The view must be the root of an already inflated activity_bluetooth_device_list, since the
   * layout id passed on is fixed.
   */
  public static ActivityBluetoothDeviceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBluetoothDeviceListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBluetoothDeviceListBinding)bind(component, view, R.layout.activity_bluetooth_device_list);
  }
}
