/*
 * Gives typed access to activity_default_device: callers create it through inflate or bind, reach
 * recyclerView directly and hand a DefaultDeviceActivity to setTitleViewModel. The factories all
 * pass the fixed layout id to ViewDataBinding, which builds the concrete subclass. That subclass
 * implements the setter so it can mark the title dirty and schedule a rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.healthdevices.R;
import com.sydevex.healthdevices.common.bong.DefaultDeviceActivity;

/**
 * Base binding for activity_default_device: the list of bound weight devices, with the activity
 * itself as the title view model.
 */
public abstract class ActivityDefaultDeviceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as the activity class itself, so only that activity can be bound here; it stays null
   * until setTitleViewModel runs.
   */
  @Bindable
  protected DefaultDeviceActivity mTitleViewModel;

  protected ActivityDefaultDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setTitleViewModel(@Nullable DefaultDeviceActivity titleViewModel);

  @Nullable
  public DefaultDeviceActivity getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityDefaultDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDefaultDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDefaultDeviceBinding>inflateInternal(inflater, R.layout.activity_default_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDefaultDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null root and attachToRoot false, the view comes back detached, and the layout
   * attributes of its root element are not applied until a parent adds it.
   */
  @NonNull
  @Deprecated
  public static ActivityDefaultDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDefaultDeviceBinding>inflateInternal(inflater, R.layout.activity_default_device, null, false, component);
  }

  /**
   * Only valid on the root view of an inflated activity_default_device.
   */
  public static ActivityDefaultDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDefaultDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDefaultDeviceBinding)bind(component, view, R.layout.activity_default_device);
  }
}
