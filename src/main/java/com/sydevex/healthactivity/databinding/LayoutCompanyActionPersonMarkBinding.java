/*
 * Holds typed references to the views of layout_company_action_person_mark and offers static ways
 * to inflate that layout or wrap a copy that is already inflated. The view fields come in two
 * parallel sets, with the second set marked by a trailing 1, plus the root view layout_2. Every
 * inflate and bind overload ends in ViewDataBinding with this layout's id, and ViewDataBinding
 * returns the concrete binding. That binding resolves the views and passes them to the protected
 * constructor, which only stores them.
 */
package com.sydevex.healthactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.R;

public abstract class LayoutCompanyActionPersonMarkBinding extends ViewDataBinding {
  @NonNull
  public final TextView centerName;

  @NonNull
  public final TextView centerName1;

  @NonNull
  public final TextView centerValue;

  @NonNull
  public final TextView centerValue1;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout content1;

  /**
   * Root of the layout. The concrete binding fills it from slot 0 of its bindings array, not
   * through an id lookup.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final TextView leftName;

  @NonNull
  public final TextView leftName1;

  @NonNull
  public final TextView leftValue;

  @NonNull
  public final TextView leftValue1;

  @NonNull
  public final TextView remindText;

  @NonNull
  public final TextView remindText1;

  @NonNull
  public final TextView rightName;

  @NonNull
  public final TextView rightName1;

  @NonNull
  public final TextView rightValue;

  @NonNull
  public final TextView rightValue1;

  /**
   * Parameters are in alphabetical order of field name, and that order must match the casts in the
   * concrete constructor, since each argument comes from a fixed slot. The base class records the
   * root and the count of observed fields before the views are stored.
   */
  protected LayoutCompanyActionPersonMarkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView centerName, TextView centerName1, TextView centerValue,
      TextView centerValue1, LinearLayout content, LinearLayout content1, LinearLayout layout_2,
      TextView leftName, TextView leftName1, TextView leftValue, TextView leftValue1,
      TextView remindText, TextView remindText1, TextView rightName, TextView rightName1,
      TextView rightValue, TextView rightValue1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerName = centerName;
    this.centerName1 = centerName1;
    this.centerValue = centerValue;
    this.centerValue1 = centerValue1;
    this.content = content;
    this.content1 = content1;
    this.layout_2 = layout_2;
    this.leftName = leftName;
    this.leftName1 = leftName1;
    this.leftValue = leftValue;
    this.leftValue1 = leftValue1;
    this.remindText = remindText;
    this.remindText1 = remindText1;
    this.rightName = rightName;
    this.rightName1 = rightName1;
    this.rightValue = rightValue;
    this.rightValue1 = rightValue1;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root still supplies layout
   * parameters, but the new view is not added to it.
   */
  @NonNull
  public static LayoutCompanyActionPersonMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.layout_company_action_person_mark through ViewDataBinding. The component is
   * passed on to the binding created for that layout id.
   */
  @NonNull
  @Deprecated
  public static LayoutCompanyActionPersonMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCompanyActionPersonMarkBinding>inflateInternal(inflater, R.layout.layout_company_action_person_mark, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout parameters on the layout's root element are not resolved
   * and nothing is attached.
   */
  @NonNull
  public static LayoutCompanyActionPersonMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCompanyActionPersonMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCompanyActionPersonMarkBinding>inflateInternal(inflater, R.layout.layout_company_action_person_mark, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, which should be that layout's root, using the
   * default component.
   */
  public static LayoutCompanyActionPersonMarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCompanyActionPersonMarkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast. The layout id given here
    // ties the call to views of this layout.
    return (LayoutCompanyActionPersonMarkBinding)bind(component, view, R.layout.layout_company_action_person_mark);
  }
}
