/*
 * Holds the typed view references for layout_home_privilege_viewpager, a ViewPager and a
 * LinearLayout, and the static factories that produce them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and every bind overload ends in the
 * inherited bind with that id. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). The concrete subclass fills the fields through the
 * protected constructor.
 */
package com.sydevex.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.sydevex.application.R;

/**
 * Binding for the layout_home_privilege_viewpager layout, 首页应用两页（我的应用/应用列表，ModelManagerPrivilege）.
 * Each public field holds a view or an included binding of that layout and is set once in the
 * constructor.
 */
public abstract class LayoutHomePrivilegeViewpagerBinding extends ViewDataBinding {

  /**
   * The subclass takes this from bindings slot 2, the view with id ll_special_dots.
   */
  @NonNull
  public final LinearLayout llSpecialDots;

  @NonNull
  public final ViewPager vp;

  /**
   * The view arguments arrive in the order the subclass casts them from its bindings array, so
   * reordering them here must be matched there.
   */
  protected LayoutHomePrivilegeViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llSpecialDots, ViewPager vp) {
    // The subclass passes 0 here, so no observable fields are registered.
    super(_bindingComponent, _root, _localFieldCount);
    this.llSpecialDots = llSpecialDots;
    this.vp = vp;
  }

  @NonNull
  public static LayoutHomePrivilegeViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params, and the caller must add the
    // returned root view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHomePrivilegeViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomePrivilegeViewpagerBinding>inflateInternal(inflater, R.layout.layout_home_privilege_viewpager, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomePrivilegeViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHomePrivilegeViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root is returned detached, and its layout parameters are not
    // resolved against any parent.
    return ViewDataBinding.<LayoutHomePrivilegeViewpagerBinding>inflateInternal(inflater, R.layout.layout_home_privilege_viewpager, null, false, component);
  }

  public static LayoutHomePrivilegeViewpagerBinding bind(@NonNull View view) {
    // Expects a view already inflated from this layout and maps that view tree to a binding of
    // this type rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomePrivilegeViewpagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was inflated from another layout.
    return (LayoutHomePrivilegeViewpagerBinding)bind(component, view, R.layout.layout_home_privilege_viewpager);
  }
}
