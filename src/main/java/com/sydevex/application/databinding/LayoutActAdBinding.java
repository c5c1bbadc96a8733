/*
 * Exposes the single Banner view of the layout_act_ad layout. Callers get a binding only through
 * the static inflate and bind factories. These pass R.layout.layout_act_ad to
 * ViewDataBinding.inflateInternal or the base bind, and that id is the only link to the XML. The
 * banner field is final and filled before the binding is returned, so it keeps pointing at one
 * view. The binding declares no variables and observes nothing.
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
import com.youth.banner.Banner;

/**
 * Binding for the layout_act_ad layout, 发现页广告轮播（ModelManagerAd）. Each public field holds a view or
 * an included binding of that layout and is set once in the constructor.
 */
public abstract class LayoutActAdBinding extends ViewDataBinding {

  @NonNull
  public final Banner banner;

  /**
   * The view arguments arrive in the order the subclass casts them from its bindings array, so
   * reordering them here must be matched there.
   */
  protected LayoutActAdBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner) {
    // _localFieldCount sizes the base class's observed-field table; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  /**
   * Supplies DataBindingUtil's default component. When attachToRoot is false, root only provides
   * layout params.
   */
  @NonNull
  public static LayoutActAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component goes through unchanged with the layout id.
   */
  @Deprecated
  @NonNull
  public static LayoutActAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutActAdBinding>inflateInternal(inflater, R.layout.layout_act_ad, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the caller must attach the returned view.
   */
  @NonNull
  public static LayoutActAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutActAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutActAdBinding>inflateInternal(inflater, R.layout.layout_act_ad, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_act_ad, using the default component.
   */
  public static LayoutActAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutActAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was inflated from another layout.
    return (LayoutActAdBinding)bind(component, view, R.layout.layout_act_ad);
  }
}
