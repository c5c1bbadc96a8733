/*
 * Exposes the views of the "my code" screen as public fields: title row, profile header, name,
 * department, code image and save action. Its static methods either inflate
 * R.layout.activity_my_code or bind to a view already inflated from it. The binding declares no
 * variables, so it only supplies view references. The no-component overloads delegate with
 * DataBindingUtil.getDefaultComponent().
 */
package com.sydevex.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.other.R;

/**
 * 我的二维码页的绑定；页面自己用 findViewById 取视图。
 */
public abstract class ActivityMyCodeBinding extends ViewDataBinding {
  /**
   * Left text of the title row that this layout draws itself.
   */
  @NonNull
  public final TextView btnTitleLeft;

  /**
   * Department text view; the page fills it, the binding only keeps the reference.
   */
  @NonNull
  public final TextView department;

  /**
   * Header image view. It sits in slot 4 of the mapped array, not in the order of this field list.
   */
  @NonNull
  public final ImageView header;

  /**
   * Image view for the code; the page supplies the bitmap.
   */
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  /**
   * Layout grouping the header, name, department and image, exposed as a single view.
   */
  @NonNull
  public final RelativeLayout picture;

  /**
   * Save action text; the page attaches its own click handling.
   */
  @NonNull
  public final TextView save;

  @NonNull
  public final TextView textTitleCenter;

  /**
   * Arguments come in alphabetical field order, which differs from the slot order the subclass
   * uses to find the views.
   */
  protected ActivityMyCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnTitleLeft,
      TextView department,
      ImageView header,
      ImageView img,
      TextView name,
      RelativeLayout picture,
      TextView save,
      TextView textTitleCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTitleLeft = btnTitleLeft;
    this.department = department;
    this.header = header;
    this.img = img;
    this.name = name;
    this.picture = picture;
    this.save = save;
    this.textTitleCenter = textTitleCenter;
  }

  @NonNull
  public static ActivityMyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout, optionally attaching it to root, and returns the matching subclass.
   */
  @NonNull
  @Deprecated
  public static ActivityMyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCodeBinding>inflateInternal(inflater, R.layout.activity_my_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  @Deprecated
  public static ActivityMyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCodeBinding>inflateInternal(inflater, R.layout.activity_my_code, null, false, component);
  }

  public static ActivityMyCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view from this layout and casts the result.
   */
  @Deprecated
  public static ActivityMyCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyCodeBinding)bind(component, view, R.layout.activity_my_code);
  }
}
