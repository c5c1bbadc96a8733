/*
 * Gives typed entry points for inflating or attaching the activity_live_push layout. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and bind ends in the
 * inherited bind lookup. The short overloads fill in DataBindingUtil's default component, so
 * callers choose only the parent and the attach flag.
 */
package com.sydevex.livevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.livevideo.R;

/**
 * Declares no view fields and no variables, so the binding exposes only its root view, and the
 * subclass supplies the rebind bookkeeping.
 */
public abstract class ActivityLivePushBinding extends ViewDataBinding {
  protected ActivityLivePushBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityLivePushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent passed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityLivePushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when false, a non-null root
    // only supplies layout parameters.
    return ViewDataBinding.<ActivityLivePushBinding>inflateInternal(inflater, R.layout.activity_live_push, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLivePushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent passed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityLivePushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the tree unattached and without parent layout parameters, as
    // needed when the activity sets it as content itself.
    return ViewDataBinding.<ActivityLivePushBinding>inflateInternal(inflater, R.layout.activity_live_push, null, false, component);
  }

  public static ActivityLivePushBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent passed as Object.
   */
  @Deprecated
  public static ActivityLivePushBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the activity_live_push layout for the lookup and this cast to
    // succeed.
    return (ActivityLivePushBinding)bind(component, view, R.layout.activity_live_push);
  }
}
