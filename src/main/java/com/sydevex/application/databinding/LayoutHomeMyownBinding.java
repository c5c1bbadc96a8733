/*
 * Gives code typed access to the banner of the home my-own layout. Its static inflate and bind
 * methods pass R.layout.layout_home_myown to the data binding library, which returns the concrete
 * subclass cast to this type. Overloads without a component use DataBindingUtil's default one.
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
 * Binding for the layout_home_myown layout, 首页家庭医生轮播（MainFragment）. Each public field holds a view
 * or an included binding of that layout and is set once in the constructor.
 */
public abstract class LayoutHomeMyownBinding extends ViewDataBinding {

  /**
   * The Banner view with id banner, the only view this binding exposes.
   */
  @NonNull
  public final Banner banner;

  /**
   * The view arguments arrive in the order the subclass casts them from its bindings array, so
   * reordering them here must be matched there.
   */
  protected LayoutHomeMyownBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner) {
    // Runs before the field is set; the subclass passes 0 local fields because nothing is
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  @NonNull
  public static LayoutHomeMyownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHomeMyownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated view to root only when attachToRoot is true.
    return ViewDataBinding.<LayoutHomeMyownBinding>inflateInternal(inflater, R.layout.layout_home_myown, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeMyownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHomeMyownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view.
    return ViewDataBinding.<LayoutHomeMyownBinding>inflateInternal(inflater, R.layout.layout_home_myown, null, false, component);
  }

  public static LayoutHomeMyownBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeMyownBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was inflated from another layout.
    return (LayoutHomeMyownBinding)bind(component, view, R.layout.layout_home_myown);
  }
}
