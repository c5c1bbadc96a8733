/*
 * Exposes the single ImageView of the layout_act_ad_img layout. Instances come only from the
 * static inflate and bind factories. These pass R.layout.layout_act_ad_img to
 * ViewDataBinding.inflateInternal or the base bind, so that id ties the class to its XML. The
 * ivImg field is final and assigned before the binding is returned, so it keeps referring to one
 * view. No variables or observed fields are declared.
 */
package com.sydevex.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.application.R;

/**
 * Binding for the layout_act_ad_img layout, 发现页单张广告（ModelManagerAd）. Each public field holds a
 * view or an included binding of that layout and is set once in the constructor.
 */
public abstract class LayoutActAdImgBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivImg;

  /**
   * The view arguments arrive in the order the subclass casts them from its bindings array, so
   * reordering them here must be matched there.
   */
  protected LayoutActAdImgBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImg) {
    // _localFieldCount sizes the base class's observed-field table; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
  }

  /**
   * Fills in DataBindingUtil's default component. With attachToRoot false, root only lends layout
   * params and the caller attaches the view.
   */
  @NonNull
  public static LayoutActAdImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is handed on unchanged with the layout id.
   */
  @Deprecated
  @NonNull
  public static LayoutActAdImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutActAdImgBinding>inflateInternal(inflater, R.layout.layout_act_ad_img, root, attachToRoot, component);
  }

  /**
   * With no parent, the returned view is detached and its root layout params are not built.
   */
  @NonNull
  public static LayoutActAdImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutActAdImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutActAdImgBinding>inflateInternal(inflater, R.layout.layout_act_ad_img, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_act_ad_img, with the default component.
   */
  public static LayoutActAdImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutActAdImgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was inflated from another layout.
    return (LayoutActAdImgBinding)bind(component, view, R.layout.layout_act_ad_img);
  }
}
