/*
 * Exposes the input and action views of activity_sos_contact_manage: the name and phone fields, a
 * switch, and text views for the address book, delete and submit. It also holds one bindable
 * SosContactManageActivity used as the title's view model. inflate and bind hand construction to
 * the data binding library, which calls the protected constructor with the views in a fixed order.
 * Reading the field values and handling clicks is left to callers; this class only holds
 * references.
 */
package com.sydevex.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.suke.widget.SwitchButton;
import com.sydevex.other.R;
import com.sydevex.other.view.sos.SosContactManageActivity;

/**
 * 紧急联系人新增 / 编辑页的绑定。
 */
public abstract class ActivitySosContactManageBinding extends ViewDataBinding {
  @NonNull
  public final SwitchButton btnPrivacy;

  /**
   * etName and etPhone are both EditText, so code that reads the entered contact must pick the
   * right one by field.
   */
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvAddressBook;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Null until setTitleViewModel is called; the subclass forwards whatever is stored here to the
   * title.
   */
  @Bindable
  protected SosContactManageActivity mTitleViewModel;

  /**
   * The views arrive by position, from slots 5, 2, 4, 3, 7 and 6 in that order. Two EditText
   * parameters and three TextView parameters sit next to each other, so a swapped argument
   * compiles and silently misbinds.
   */
  protected ActivitySosContactManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchButton btnPrivacy,
      EditText etName,
      EditText etPhone,
      TextView tvAddressBook,
      TextView tvDel,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrivacy = btnPrivacy;
    this.etName = etName;
    this.etPhone = etPhone;
    this.tvAddressBook = tvAddressBook;
    this.tvDel = tvDel;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Implementations store the value and request a rebind, so a change appears on the next pass and
   * not at once.
   */
  public abstract void setTitleViewModel(@Nullable SosContactManageActivity titleViewModel);

  @Nullable
  public SosContactManageActivity getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivitySosContactManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySosContactManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller attaches
    // the returned view.
    return ViewDataBinding.<ActivitySosContactManageBinding>inflateInternal(inflater, R.layout.activity_sos_contact_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySosContactManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySosContactManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, for use as an activity's content view.
    return ViewDataBinding.<ActivitySosContactManageBinding>inflateInternal(inflater, R.layout.activity_sos_contact_manage, null, false, component);
  }

  public static ActivitySosContactManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySosContactManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_sos_contact_manage tree for the cast to
    // hold.
    return (ActivitySosContactManageBinding)bind(component, view, R.layout.activity_sos_contact_manage);
  }
}
