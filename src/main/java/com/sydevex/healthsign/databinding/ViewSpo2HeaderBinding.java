/*
 * Gives typed access to the three views of view_spo2_header, whose root llSpo2Header is itself one
 * of the exposed views. The inflate overloads create the tree and binding at once and bind wraps
 * an existing tree. The overloads without a component supply DataBindingUtil's default component
 * and forward to the component-taking ones, which alone call into ViewDataBinding.
 */
package com.sydevex.healthsign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthsign.R;

/**
 * Binding for the view_spo2_header layout: the views it exposes are set once in the constructor.
 */
public abstract class ViewSpo2HeaderBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llSpo2Header;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvFromTo;

  /**
   * Only the concrete binding calls this, with views already found in the tree; _localFieldCount
   * is the number of observable fields tracked.
   */
  protected ViewSpo2HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llSpo2Header, TextView tvDuration, TextView tvFromTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSpo2Header = llSpo2Header;
    this.tvDuration = tvDuration;
    this.tvFromTo = tvFromTo;
  }

  @NonNull
  public static ViewSpo2HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSpo2HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSpo2HeaderBinding>inflateInternal(inflater, R.layout.view_spo2_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSpo2HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSpo2HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the root is returned detached and without parent layout
    // parameters.
    return ViewDataBinding.<ViewSpo2HeaderBinding>inflateInternal(inflater, R.layout.view_spo2_header, null, false, component);
  }

  public static ViewSpo2HeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSpo2HeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of a view_spo2_header tree.
    return (ViewSpo2HeaderBinding)bind(component, view, R.layout.view_spo2_header);
  }
}
