/*
 * Abstract binding for the activity_bind_bong layout: it exposes the layout's id-bearing views as
 * final fields and holds the bindable title view model, while the concrete subclass supplies
 * setViewModel and the update logic. Static inflate and bind factories create instances. Each
 * convenience overload delegates to a deprecated overload, passing the default binding component
 * from DataBindingUtil.
 */
package com.sydevex.healthdevices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel;
import com.sydevex.healthdevices.R;

public abstract class ActivityBindBongBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final ImageView ivBongBind;

  @NonNull
  public final LinearLayout llBind;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RelativeLayout rlHint;

  @NonNull
  public final TextView tvHint;

  /**
   * Observable wrapper for the title layout model; the subclass's setViewModel assigns it,
   * getViewModel returns it unchanged, and it is null until set.
   */
  @Bindable
  protected ObservableField<TitleLayoutViewModel> mViewModel;

  /**
   * The subclass supplies the views already looked up; _localFieldCount is the number of
   * observable fields the binding tracks.
   */
  protected ActivityBindBongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNo, Button btnSearch, Button btnYes, ImageView ivBongBind, LinearLayout llBind,
      LinearLayout llSearch, RelativeLayout rlHint, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnSearch = btnSearch;
    this.btnYes = btnYes;
    this.ivBongBind = ivBongBind;
    this.llBind = llBind;
    this.llSearch = llSearch;
    this.rlHint = rlHint;
    this.tvHint = tvHint;
  }

  /**
   * Implemented by the subclass, which registers the observable and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ObservableField<TitleLayoutViewModel> viewModel);

  @Nullable
  public ObservableField<TitleLayoutViewModel> getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBindBongBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params from a container are applied.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindBongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityBindBongBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bind_bong, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityBindBongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated layout is added to root only when attachToRoot is true; the binding is returned
    // either way.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindBongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityBindBongBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bind_bong, root, attachToRoot, bindingComponent);
  }

  public static ActivityBindBongBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindBongBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds an already inflated view; the cast expects that view to come from activity_bind_bong.
    return (ActivityBindBongBinding)bind(bindingComponent, view, R.layout.activity_bind_bong);
  }
}
