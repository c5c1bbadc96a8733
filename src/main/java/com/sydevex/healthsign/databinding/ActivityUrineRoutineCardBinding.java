/*
 * Holds the two views of the activity_urine_routine_card layout, the included title bar binding
 * and an ImageView. Static factories provide an instance. The inflate overloads create the layout
 * from R.layout.activity_urine_routine_card, with or without a parent, and bind attaches to a view
 * already inflated from it. Overloads without a component fill in DataBindingUtil's default
 * component and forward.
 */
package com.sydevex.healthsign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.databinding.TitleLayoutBinding;
import com.sydevex.healthsign.R;

/**
 * Binding for the activity_urine_routine_card layout: the views it exposes are set once in the constructor.
 */
public abstract class ActivityUrineRoutineCardBinding extends ViewDataBinding {

  /**
   * Included title bar binding; its child views are reached through it instead of by id lookup.
   */
  @NonNull
  public final TitleLayoutBinding includeTitleLayout;

  @NonNull
  public final ImageView ivCard;

  /**
   * The local field count sizes the base class's table of observed fields, one per watched
   * include.
   */
  protected ActivityUrineRoutineCardBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleLayoutBinding includeTitleLayout, ImageView ivCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitleLayout = includeTitleLayout;
    this.ivCard = ivCard;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the view itself.
   */
  @NonNull
  public static ActivityUrineRoutineCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUrineRoutineCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUrineRoutineCardBinding>inflateInternal(inflater, R.layout.activity_urine_routine_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUrineRoutineCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUrineRoutineCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the root is returned detached, without parent layout params.
    return ViewDataBinding.<ActivityUrineRoutineCardBinding>inflateInternal(inflater, R.layout.activity_urine_routine_card, null, false, component);
  }

  /**
   * The view must be the root of an activity_urine_routine_card layout, because the lookup uses
   * that layout id.
   */
  public static ActivityUrineRoutineCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUrineRoutineCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUrineRoutineCardBinding)bind(component, view, R.layout.activity_urine_routine_card);
  }
}
