/*
 * Gives code typed access to one page item of the home my-own banner: an image, a name, a
 * description, message text with its background, an unread label and the item row. The static
 * inflate and bind methods pass R.layout.layout_home_myown_item to the data binding library. The
 * library returns the concrete subclass cast to this type; overloads without a component use
 * DataBindingUtil's default one.
 */
package com.sydevex.application.databinding;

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

import com.sydevex.application.R;

/**
 * Binding for the layout_home_myown_item layout, 首页家庭医生一页（MyOwnBannerAdapter）. Each public field
 * holds a view or an included binding of that layout and is set once in the constructor.
 */
public abstract class LayoutHomeMyownItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout item;

  @NonNull
  public final TextView msg;

  @NonNull
  public final LinearLayout msgBg;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView unread;

  /**
   * The view arguments arrive in the order the subclass casts them from its bindings array, so
   * reordering them here must be matched there.
   */
  protected LayoutHomeMyownItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView desc, ImageView img, RelativeLayout item, TextView msg, LinearLayout msgBg, TextView name, TextView unread) {
    // Runs before the fields are set; the concrete subclass decides the local field count and
    // which views are passed.
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are stored in parameter order, which is alphabetical by field name.
    this.desc = desc;
    this.img = img;
    this.item = item;
    this.msg = msg;
    this.msgBg = msgBg;
    this.name = name;
    this.unread = unread;
  }

  @NonNull
  public static LayoutHomeMyownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the view is left
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHomeMyownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_home_myown_item and returns the binding the library built for it.
    return ViewDataBinding.<LayoutHomeMyownItemBinding>inflateInternal(inflater, R.layout.layout_home_myown_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeMyownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHomeMyownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view itself.
    return ViewDataBinding.<LayoutHomeMyownItemBinding>inflateInternal(inflater, R.layout.layout_home_myown_item, null, false, component);
  }

  public static LayoutHomeMyownItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeMyownItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was inflated from another layout.
    return (LayoutHomeMyownItemBinding)bind(component, view, R.layout.layout_home_myown_item);
  }
}
