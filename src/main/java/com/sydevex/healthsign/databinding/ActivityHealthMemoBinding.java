/*
 * Base type for the activity_health_memo layout, holding a save button, a memo EditText, a
 * FlexboxLayout, two TextViews and the included title binding as final fields. No bindable
 * variable is declared, so it only carries references. Every inflate and bind overload ends at
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_health_memo, which build the
 * concrete subclass.
 */
package com.sydevex.healthsign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.sydevex.baseframework.databinding.TitleLayoutBinding;
import com.sydevex.healthsign.R;

/**
 * Binding for the activity_health_memo layout: the views it exposes are set once in the constructor.
 */
public abstract class ActivityHealthMemoBinding extends ViewDataBinding {

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etMemo;

  @NonNull
  public final FlexboxLayout flNotes;

  /**
   * The included title layout's own binding, so the title's views are reached through this object
   * rather than as direct fields.
   */
  @NonNull
  public final TitleLayoutBinding includeTitleLayout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNotesTitle;

  /**
   * Fields are assigned in parameter order, so the subclass must pass its views in this order.
   */
  protected ActivityHealthMemoBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSave, EditText etMemo, FlexboxLayout flNotes, TitleLayoutBinding includeTitleLayout, TextView tvCount, TextView tvNotesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etMemo = etMemo;
    this.flNotes = flNotes;
    this.includeTitleLayout = includeTitleLayout;
    this.tvCount = tvCount;
    this.tvNotesTitle = tvNotesTitle;
  }

  @NonNull
  public static ActivityHealthMemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthMemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityHealthMemoBinding>inflateInternal(inflater, R.layout.activity_health_memo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHealthMemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthMemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ActivityHealthMemoBinding>inflateInternal(inflater, R.layout.activity_health_memo, null, false, component);
  }

  public static ActivityHealthMemoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHealthMemoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_health_memo layout; the result is then cast to this
    // type.
    return (ActivityHealthMemoBinding)bind(component, view, R.layout.activity_health_memo);
  }
}
