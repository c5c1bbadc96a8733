/*
 * Exposes the five views with ids in item_vellator_evaluation: a Button, three text views and a
 * RatingBar. inflate creates the layout and its binding in one step, and bind wraps an existing
 * tree from the same layout. ViewDataBinding constructs the concrete subclass and passes the views
 * to the protected constructor, so each final field is assigned once.
 */
package com.sydevex.instantmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.instantmessage.R;

/**
 * Generated binding base for item_vellator_evaluation; it only exposes views by id and declares no
 * variables.
 */
public abstract class ItemVellatorEvaluationBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final TextView evaluationContent;

  @NonNull
  public final TextView hint;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final TextView time;

  /**
   * Fields are assigned by position. evaluationContent, hint and time are all TextViews, so
   * reordering them would compile but bind the wrong view.
   */
  protected ItemVellatorEvaluationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btn, TextView evaluationContent, TextView hint, RatingBar rating,
      TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.evaluationContent = evaluationContent;
    this.hint = hint;
    this.rating = rating;
    this.time = time;
  }

  @NonNull
  public static ItemVellatorEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. With attachToRoot false, the caller must add the returned
    // view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVellatorEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVellatorEvaluationBinding>inflateInternal(inflater, R.layout.item_vellator_evaluation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVellatorEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVellatorEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the returned root has no layout parameters from a parent.
    return ViewDataBinding.<ItemVellatorEvaluationBinding>inflateInternal(inflater, R.layout.item_vellator_evaluation, null, false, component);
  }

  @NonNull
  public static ItemVellatorEvaluationBinding bind(@NonNull View view) {
    // Uses the default component for the same lookup as the two-argument form.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVellatorEvaluationBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from item_vellator_evaluation.
    return (ItemVellatorEvaluationBinding)bind(component, view, R.layout.item_vellator_evaluation);
  }
}
