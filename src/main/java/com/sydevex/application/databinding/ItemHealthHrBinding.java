/*
 * Holds the four text views of item_health_hr as final fields: tvEmpty, tvHr, tvHrRecordTime and
 * tvHrType. Every inflate overload reaches ViewDataBinding.inflateInternal with this layout id,
 * defaulting the component through DataBindingUtil, and bind wraps a view already inflated from
 * the layout; the concrete subclass supplies the views through the protected constructor.
 */
package com.sydevex.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.application.R;

/**
 * Binding for the item_health_hr layout, 健康页心率卡片. Each public field holds a view or an included
 * binding of that layout and is set once in the constructor.
 */
public abstract class ItemHealthHrBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvHr;

  @NonNull
  public final TextView tvHrRecordTime;

  @NonNull
  public final TextView tvHrType;

  /**
   * The view arguments arrive in the order the subclass casts them from its bindings array, so
   * reordering them here must be matched there.
   */
  protected ItemHealthHrBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvEmpty, TextView tvHr, TextView tvHrRecordTime, TextView tvHrType) {
    // The views are assigned after the base constructor returns, in the parameter order the
    // subclass casts to.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEmpty = tvEmpty;
    this.tvHr = tvHr;
    this.tvHrRecordTime = tvHrRecordTime;
    this.tvHrType = tvHrType;
  }

  @NonNull
  public static ItemHealthHrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged; only the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHealthHrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the subclass for this layout id; the type argument fixes the static return type
    // only.
    return ViewDataBinding.<ItemHealthHrBinding>inflateInternal(inflater, R.layout.item_health_hr, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHealthHrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHealthHrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent, no attach: the caller adds the returned root to a container.
    return ViewDataBinding.<ItemHealthHrBinding>inflateInternal(inflater, R.layout.item_health_hr, null, false, component);
  }

  public static ItemHealthHrBinding bind(@NonNull View view) {
    // Uses the default component, like the non-deprecated inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHealthHrBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was inflated from another layout.
    return (ItemHealthHrBinding)bind(component, view, R.layout.item_health_hr);
  }
}
