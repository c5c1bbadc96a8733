/*
 * Gives code typed access to the health-detail layout: an included my-layout binding, three
 * images, a sign container, a list and three text views. The static inflate and bind methods pass
 * R.layout.layout_health_detail to the data binding library. The library returns the concrete
 * subclass cast to this type; overloads without a component use DataBindingUtil's default one.
 */
package com.sydevex.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.application.R;

/**
 * Binding for the layout_health_detail layout, 档案页个人健康概况（HealthHomeFragment）. Each public field
 * holds a view or an included binding of that layout and is set once in the constructor.
 */
public abstract class LayoutHealthDetailBinding extends ViewDataBinding {

  /**
   * A nested binding, not a view; its own views are reached through it.
   */
  @NonNull
  public final MainMyLayoutBinding includeMainMyLayout;

  @NonNull
  public final ImageView ivBeltBg;

  @NonNull
  public final ImageView ivMan;

  @NonNull
  public final ImageView ivWarnBg;

  @NonNull
  public final LinearLayout llMySign;

  /**
   * Has the same field name as the list in the activity-list binding, but is a separate view in
   * this layout.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvBelt;

  @NonNull
  public final TextView tvName;

  /**
   * The view arguments arrive in the order the subclass casts them from its bindings array, so
   * reordering them here must be matched there.
   */
  protected LayoutHealthDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, MainMyLayoutBinding includeMainMyLayout, ImageView ivBeltBg, ImageView ivMan, ImageView ivWarnBg, LinearLayout llMySign, RecyclerView recyclerView, TextView tvAge, TextView tvBelt, TextView tvName) {
    // Runs first; the subclass passes 1 local field, which it uses to watch includeMainMyLayout.
    super(_bindingComponent, _root, _localFieldCount);
    // Fields follow the parameter list, which is alphabetical, not the slot order used in the
    // subclass.
    this.includeMainMyLayout = includeMainMyLayout;
    this.ivBeltBg = ivBeltBg;
    this.ivMan = ivMan;
    this.ivWarnBg = ivWarnBg;
    this.llMySign = llMySign;
    this.recyclerView = recyclerView;
    this.tvAge = tvAge;
    this.tvBelt = tvBelt;
    this.tvName = tvName;
  }

  @NonNull
  public static LayoutHealthDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHealthDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated view to root only when attachToRoot is true.
    return ViewDataBinding.<LayoutHealthDetailBinding>inflateInternal(inflater, R.layout.layout_health_detail, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHealthDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHealthDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the returned root view itself.
    return ViewDataBinding.<LayoutHealthDetailBinding>inflateInternal(inflater, R.layout.layout_health_detail, null, false, component);
  }

  public static LayoutHealthDetailBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHealthDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was inflated from another layout.
    return (LayoutHealthDetailBinding)bind(component, view, R.layout.layout_health_detail);
  }
}
