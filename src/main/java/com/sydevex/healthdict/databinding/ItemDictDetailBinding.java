/*
 * Abstract binding for the item_dict_detail layout. It holds the eight views as final fields and
 * offers static factories. The inflate overloads pass R.layout.item_dict_detail to
 * ViewDataBinding.inflateInternal, and bind checks an existing view against the same layout. Both
 * return an instance of the concrete subclass, which fills the fields through the protected
 * constructor.
 */
package com.sydevex.healthdict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthdict.R;

/**
 * Typed view references for item_dict_detail: a section header (coloured dot, name, arrow) above a
 * collapsible child area with either text or an image.
 */
public abstract class ItemDictDetailBinding extends ViewDataBinding {
  @NonNull
  public final View circleItemDictDetail;

  @NonNull
  public final ImageView ivItemDictArrow;

  @NonNull
  public final ImageView ivItemDictDetail;

  @NonNull
  public final LinearLayout llItemDictDetailChild;

  @NonNull
  public final LinearLayout llItemDictDetailGroup;

  @NonNull
  public final RelativeLayout rlItemDictGroup;

  @NonNull
  public final TextView tvItemDictDetail;

  @NonNull
  public final TextView tvItemDictGroupName;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The views arrive
   * already found and are stored exactly as passed.
   */
  protected ItemDictDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View circleItemDictDetail, ImageView ivItemDictArrow, ImageView ivItemDictDetail, LinearLayout llItemDictDetailChild, LinearLayout llItemDictDetailGroup, RelativeLayout rlItemDictGroup, TextView tvItemDictDetail, TextView tvItemDictGroupName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleItemDictDetail = circleItemDictDetail;
    this.ivItemDictArrow = ivItemDictArrow;
    this.ivItemDictDetail = ivItemDictDetail;
    this.llItemDictDetailChild = llItemDictDetailChild;
    this.llItemDictDetailGroup = llItemDictDetailGroup;
    this.rlItemDictGroup = rlItemDictGroup;
    this.tvItemDictDetail = tvItemDictDetail;
    this.tvItemDictGroupName = tvItemDictGroupName;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless the app has set one.
   */
  @NonNull
  public static ItemDictDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A variant with an explicit component. It is marked deprecated, so callers should prefer the
   * overload above.
   */
  @NonNull
  @Deprecated
  public static ItemDictDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDictDetailBinding>inflateInternal(inflater, R.layout.item_dict_detail, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout attributes are not applied until it is added to a container.
   */
  @NonNull
  public static ItemDictDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDictDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDictDetailBinding>inflateInternal(inflater, R.layout.item_dict_detail, null, false, component);
  }

  /**
   * For a view already inflated from item_dict_detail, such as a recycled list row.
   */
  public static ItemDictDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDictDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the mapper, which throws if the view's tag is not "layout/item_dict_detail_0".
    return (ItemDictDetailBinding)bind(component, view, R.layout.item_dict_detail);
  }
}
