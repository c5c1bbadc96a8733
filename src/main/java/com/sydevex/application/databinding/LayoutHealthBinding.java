/*
 * Gives code typed access to the health layout, whose only named content is the included
 * health-detail layout, exposed as its own binding rather than as plain views. The static inflate
 * and bind methods pass R.layout.layout_health to the data binding library. The library returns
 * the concrete subclass cast to this type; overloads without a component use DataBindingUtil's
 * default one.
 */
package com.sydevex.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.application.R;

/**
 * Binding for the layout_health layout, 健康档案块（含档案详情）. Each public field holds a view or an
 * included binding of that layout and is set once in the constructor.
 */
public abstract class LayoutHealthBinding extends ViewDataBinding {

  /**
   * A whole child binding: reach the detail views through it, for example
   * includedLayoutHealthDetail.tvName.
   */
  @NonNull
  public final LayoutHealthDetailBinding includedLayoutHealthDetail;

  /**
   * The view arguments arrive in the order the subclass casts them from its bindings array, so
   * reordering them here must be matched there.
   */
  protected LayoutHealthBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutHealthDetailBinding includedLayoutHealthDetail) {
    // The subclass passes 1 as the local field count, the slot it uses to watch the included
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.includedLayoutHealthDetail = includedLayoutHealthDetail;
  }

  @NonNull
  public static LayoutHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated view to root only when attachToRoot is true.
    return ViewDataBinding.<LayoutHealthBinding>inflateInternal(inflater, R.layout.layout_health, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view itself.
    return ViewDataBinding.<LayoutHealthBinding>inflateInternal(inflater, R.layout.layout_health, null, false, component);
  }

  public static LayoutHealthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHealthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was inflated from another layout.
    return (LayoutHealthBinding)bind(component, view, R.layout.layout_health);
  }
}
