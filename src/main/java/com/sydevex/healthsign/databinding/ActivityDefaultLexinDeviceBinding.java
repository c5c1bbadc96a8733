/*
 * Abstract binding for the default-device screen. It exposes a button, two text views and the
 * nested title include binding, all set once by the constructor. The inflate overloads hand the
 * activity_default_lexin_device layout to ViewDataBinding.inflateInternal, and the bind overloads
 * resolve the binding of a view that is already inflated. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent.
 */
package com.sydevex.healthsign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.databinding.TitleLayoutBinding;
import com.sydevex.healthsign.R;

/**
 * Binding for the activity_default_lexin_device layout: the views it exposes are set once in the constructor.
 */
public abstract class ActivityDefaultLexinDeviceBinding extends ViewDataBinding {

  @NonNull
  public final Button iKnowed;

  @NonNull
  public final TextView record;

  @NonNull
  public final TextView setDefaultDevice;

  /**
   * This nested binding for the shared title layout is named title here rather than
   * includeTitleLayout, and the subclass forwards calls to it under that name.
   */
  @NonNull
  public final TitleLayoutBinding title;

  /**
   * Arguments are assigned by position. record and setDefaultDevice are both TextViews, so
   * swapping them still compiles but binds the wrong views; the subclass passes a local field
   * count of 1 for the title include.
   */
  protected ActivityDefaultLexinDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount, Button iKnowed, TextView record, TextView setDefaultDevice, TitleLayoutBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iKnowed = iKnowed;
    this.record = record;
    this.setDefaultDevice = setDefaultDevice;
    this.title = title;
  }

  @NonNull
  public static ActivityDefaultLexinDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This form uses the globally set default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDefaultLexinDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root argument only receives the new view when attachToRoot is true; otherwise it just
    // supplies layout parameters.
    return ViewDataBinding.<ActivityDefaultLexinDeviceBinding>inflateInternal(inflater, R.layout.activity_default_lexin_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDefaultLexinDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDefaultLexinDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating with a null parent and false leaves the view detached.
    return ViewDataBinding.<ActivityDefaultLexinDeviceBinding>inflateInternal(inflater, R.layout.activity_default_lexin_device, null, false, component);
  }

  public static ActivityDefaultLexinDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDefaultLexinDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views inflated from activity_default_lexin_device.
    return (ActivityDefaultLexinDeviceBinding)bind(component, view, R.layout.activity_default_lexin_device);
  }
}
