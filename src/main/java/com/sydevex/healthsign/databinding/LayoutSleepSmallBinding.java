/*
 * Gives typed access to the four views of layout_sleep_small, one of which, rlSmall, is the
 * layout's root itself. The inflate overloads create the tree and binding in one step and bind
 * wraps an existing tree. The overloads without a component pass DataBindingUtil's default
 * component to the component-taking overloads, which alone call into ViewDataBinding.
 */
package com.sydevex.healthsign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthsign.R;

/**
 * Binding for the layout_sleep_small layout: the views it exposes are set once in the constructor.
 */
public abstract class LayoutSleepSmallBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout rlSmall;

  @NonNull
  public final TextView tvArrow;

  @NonNull
  public final TextView tvSmallValue;

  @NonNull
  public final View viewLine;

  /**
   * Only the concrete binding calls this, with views already located in the tree; _localFieldCount
   * is the number of observable fields tracked.
   */
  protected LayoutSleepSmallBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlSmall, TextView tvArrow, TextView tvSmallValue, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlSmall = rlSmall;
    this.tvArrow = tvArrow;
    this.tvSmallValue = tvSmallValue;
    this.viewLine = viewLine;
  }

  @NonNull
  public static LayoutSleepSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A true attachToRoot adds the tree to root; false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSleepSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSleepSmallBinding>inflateInternal(inflater, R.layout.layout_sleep_small, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSleepSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSleepSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the returned root is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<LayoutSleepSmallBinding>inflateInternal(inflater, R.layout.layout_sleep_small, null, false, component);
  }

  public static LayoutSleepSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSleepSmallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of a layout_sleep_small tree.
    return (LayoutSleepSmallBinding)bind(component, view, R.layout.layout_sleep_small);
  }
}
