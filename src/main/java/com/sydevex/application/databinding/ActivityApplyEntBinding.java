/*
 * Abstract data-binding class for the enterprise application form. It exposes the submit button, a
 * checkbox, five EditTexts with their TextInputLayouts, two password ImageViews, a tips TextView
 * and the included title binding. The static inflate overloads build the views from
 * R.layout.activity_apply_ent, and bind wraps a view that is already inflated. The non-deprecated
 * overloads pass the default binding component to the deprecated ones, which call ViewDataBinding
 * directly.
 */
package com.sydevex.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.application.R;
import com.sydevex.baseframework.databinding.TitleLayoutBinding;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for the activity_apply_ent layout, 申请企业（ApplyEntActivity）. Each public field holds a
 * view or an included binding of that layout and is set once in the constructor.
 */
public abstract class ActivityApplyEntBinding extends ViewDataBinding {

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText etEntCode;

  @NonNull
  public final EditText etEntName;

  @NonNull
  public final EditText etPersonName;

  @NonNull
  public final EditText etPersonPassword;

  @NonNull
  public final EditText etPersonPassword2;

  /**
   * The included title layout has its own binding object, so its views are reached through
   * includedTitleLayout and not as fields here.
   */
  @NonNull
  public final TitleLayoutBinding includedTitleLayout;

  @NonNull
  public final ImageView ivPassword;

  @NonNull
  public final ImageView ivPassword2;

  @NonNull
  public final TextInputLayout tiEntCode;

  @NonNull
  public final TextInputLayout tiEntName;

  @NonNull
  public final TextInputLayout tiPersonName;

  @NonNull
  public final TextInputLayout tiPersonPassword;

  @NonNull
  public final TextInputLayout tiPersonPassword2;

  @NonNull
  public final TextView tvTips;

  /**
   * The view arguments arrive in the order the subclass casts them from its bindings array, so
   * reordering them here must be matched there.
   */
  protected ActivityApplyEntBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSubmit, CheckBox checkbox, EditText etEntCode, EditText etEntName, EditText etPersonName, EditText etPersonPassword, EditText etPersonPassword2, TitleLayoutBinding includedTitleLayout, ImageView ivPassword, ImageView ivPassword2, TextInputLayout tiEntCode, TextInputLayout tiEntName, TextInputLayout tiPersonName, TextInputLayout tiPersonPassword, TextInputLayout tiPersonPassword2, TextView tvTips) {
    // _localFieldCount tells the base class how many observable local fields it must track for
    // change listening.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.checkbox = checkbox;
    this.etEntCode = etEntCode;
    this.etEntName = etEntName;
    this.etPersonName = etPersonName;
    this.etPersonPassword = etPersonPassword;
    this.etPersonPassword2 = etPersonPassword2;
    this.includedTitleLayout = includedTitleLayout;
    this.ivPassword = ivPassword;
    this.ivPassword2 = ivPassword2;
    this.tiEntCode = tiEntCode;
    this.tiEntName = tiEntName;
    this.tiPersonName = tiPersonName;
    this.tiPersonPassword = tiPersonPassword;
    this.tiPersonPassword2 = tiPersonPassword2;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityApplyEntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new root view to root at once; false only uses root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplyEntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it; the type
    // argument only fixes the return type.
    return ViewDataBinding.<ActivityApplyEntBinding>inflateInternal(inflater, R.layout.activity_apply_ent, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyEntBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root tag's layout parameters are not applied until the view
    // is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplyEntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-less overload, with root fixed to null and attachToRoot to false.
    return ViewDataBinding.<ActivityApplyEntBinding>inflateInternal(inflater, R.layout.activity_apply_ent, null, false, component);
  }

  public static ActivityApplyEntBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyEntBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was inflated from another layout.
    return (ActivityApplyEntBinding)bind(component, view, R.layout.activity_apply_ent);
  }
}
