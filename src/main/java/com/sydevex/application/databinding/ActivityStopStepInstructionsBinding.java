/*
 * Typed view holder for activity_stop_step_instructions, exposing an ExpandableListView, a tips
 * TextView and the binding of the included title layout. The static inflate and bind factories
 * resolve R.layout.activity_stop_step_instructions through ViewDataBinding, and the constructor
 * stores each argument in a final field. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.sydevex.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.application.R;
import com.sydevex.baseframework.databinding.TitleLayoutBinding;

/**
 * Binding for the activity_stop_step_instructions layout, 停止计步说明（StopStepInstructionsActivity）.
 * Each public field holds a view or an included binding of that layout and is set once in the
 * constructor.
 */
public abstract class ActivityStopStepInstructionsBinding extends ViewDataBinding {

  @NonNull
  public final ExpandableListView elvPhone;

  /**
   * This is the nested binding of the included title_layout, not a view.
   */
  @NonNull
  public final TitleLayoutBinding title;

  @NonNull
  public final TextView tvTips;

  /**
   * The view arguments arrive in the order the subclass casts them from its bindings array, so
   * reordering them here must be matched there.
   */
  protected ActivityStopStepInstructionsBinding(Object _bindingComponent, View _root, int _localFieldCount, ExpandableListView elvPhone, TitleLayoutBinding title, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.elvPhone = elvPhone;
    this.title = title;
    this.tvTips = tvTips;
  }

  /**
   * Uses root for layout params; attachToRoot decides whether the tree is added to it.
   */
  @NonNull
  public static ActivityStopStepInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStopStepInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStopStepInstructionsBinding>inflateInternal(inflater, R.layout.activity_stop_step_instructions, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is detached and has no parent layout params.
   */
  @NonNull
  public static ActivityStopStepInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStopStepInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStopStepInstructionsBinding>inflateInternal(inflater, R.layout.activity_stop_step_instructions, null, false, component);
  }

  /**
   * Binds an existing view inflated from this layout rather than creating one.
   */
  public static ActivityStopStepInstructionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStopStepInstructionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was inflated from another layout.
    return (ActivityStopStepInstructionsBinding)bind(component, view, R.layout.activity_stop_step_instructions);
  }
}
