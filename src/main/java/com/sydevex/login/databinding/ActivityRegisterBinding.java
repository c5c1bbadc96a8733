/*
 * Holds typed references to the views of the activity_register layout, including the nested
 * binding of its included title. It also holds two bindable variables, a RegisterViewModel and the
 * RegisterActivity itself. Callers create it through inflate, or wrap an existing tree with bind,
 * then call setViewModel and setActivityVM so the layout can read them. Both setters are left
 * abstract for the concrete subclass, and the getters only return the stored fields.
 */
package com.sydevex.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.databinding.TitleLayoutNewBinding;
import com.sydevex.login.R;
import com.sydevex.login.view.login.RegisterActivity;
import com.sydevex.login.viewmodel.login.RegisterViewModel;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etReallyName;

  @NonNull
  public final RadioButton girl;

  @NonNull
  public final LinearLayout idCard;

  @NonNull
  public final ImageView ivRight2;

  @NonNull
  public final ImageView ivRight3;

  @NonNull
  public final ImageView ivRight4;

  @NonNull
  public final ImageView ivRight5;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final RadioButton man;

  @NonNull
  public final RadioButton no;

  @NonNull
  public final RelativeLayout rlApart;

  @NonNull
  public final RelativeLayout rlBirth;

  @NonNull
  public final RelativeLayout rlHeight;

  @NonNull
  public final RelativeLayout rlMan;

  @NonNull
  public final RelativeLayout rlWeight;

  @NonNull
  public final RelativeLayout rlWoman;

  /**
   * Binding of the included title layout rather than a plain view; its own fields give access to
   * the title's views.
   */
  @NonNull
  public final TitleLayoutNewBinding title;

  @NonNull
  public final TextView tvBirth;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvPart;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final RadioButton yes;

  @NonNull
  public final RadioGroup yesNoSelect;

  /**
   * Null until setViewModel stores a value, so getViewModel returns null before then.
   */
  @Bindable
  protected RegisterViewModel mViewModel;

  /**
   * The activity itself is kept as a bindable variable named activityVM; like mViewModel, it stays
   * null until its setter is called.
   */
  @Bindable
  protected RegisterActivity mActivityVM;

  /**
   * Views arrive already found in the inflated tree and each is assigned once to its final field;
   * the radio buttons yes and no are held apart from their group yesNoSelect.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, EditText etIdCard, EditText etReallyName, RadioButton girl, LinearLayout idCard,
      ImageView ivRight2, ImageView ivRight3, ImageView ivRight4, ImageView ivRight5,
      LinearLayout llGender, RadioButton man, RadioButton no, RelativeLayout rlApart,
      RelativeLayout rlBirth, RelativeLayout rlHeight, RelativeLayout rlMan, RelativeLayout rlWeight,
      RelativeLayout rlWoman, TitleLayoutNewBinding title, TextView tvBirth, TextView tvHeight,
      TextView tvIdCard, TextView tvPart, TextView tvWeight, RadioButton yes, RadioGroup yesNoSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etIdCard = etIdCard;
    this.etReallyName = etReallyName;
    this.girl = girl;
    this.idCard = idCard;
    this.ivRight2 = ivRight2;
    this.ivRight3 = ivRight3;
    this.ivRight4 = ivRight4;
    this.ivRight5 = ivRight5;
    this.llGender = llGender;
    this.man = man;
    this.no = no;
    this.rlApart = rlApart;
    this.rlBirth = rlBirth;
    this.rlHeight = rlHeight;
    this.rlMan = rlMan;
    this.rlWeight = rlWeight;
    this.rlWoman = rlWoman;
    this.title = title;
    this.tvBirth = tvBirth;
    this.tvHeight = tvHeight;
    this.tvIdCard = tvIdCard;
    this.tvPart = tvPart;
    this.tvWeight = tvWeight;
    this.yes = yes;
    this.yesNoSelect = yesNoSelect;
  }

  /**
   * Left abstract; the concrete binding supplies how the value is stored, and getViewModel reads
   * mViewModel.
   */
  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  @Nullable
  public RegisterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same pattern as setViewModel: the subclass supplies storage, and getActivityVM reads
   * mActivityVM.
   */
  public abstract void setActivityVM(@Nullable RegisterActivity activityVM);

  @Nullable
  public RegisterActivity getActivityVM() {
    return mActivityVM;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component, so no custom binding component is passed down.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent only guides layout params and the returned root is not
    // added to it.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a hierarchy itself.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    // Wraps an already inflated tree instead of inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_register, the layout id passed
    // to bind.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
