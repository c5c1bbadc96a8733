/*
 * Declares typed handles for the twelve views with ids in the activity_my_bong layout, and a
 * bindable ObservableField that holds a TitleLayoutViewModel. This class only stores what a
 * subclass constructor passes in and supplies the inflate and bind entry points, all of which use
 * the same layout id. Recording the field and scheduling a rebind is left to the abstract
 * setViewModel.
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

import com.sydevex.baseframework.view.common.CircleImageView;
import com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel;
import com.sydevex.healthdevices.R;

public abstract class ActivityMyBongBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSearch;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final CircleImageView ivDeviceLogo;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RelativeLayout rlManagerDevice;

  @NonNull
  public final RelativeLayout rlPersonSetting;

  @NonNull
  public final Button tbOpenClose;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPersonSetting;

  @NonNull
  public final TextView tvState;

  /**
   * Holds the observable container, not the view model itself. It stays null until setViewModel
   * has run.
   */
  @Bindable
  protected ObservableField<TitleLayoutViewModel> mViewModel;

  /**
   * Views arrive in alphabetical order of the field names. _localFieldCount is the number of
   * observed fields that the parent class tracks.
   */
  protected ActivityMyBongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSearch, ImageView ivArrow, CircleImageView ivDeviceLogo, LinearLayout llSearch,
      RelativeLayout rlManagerDevice, RelativeLayout rlPersonSetting, Button tbOpenClose,
      TextView tvHint, TextView tvName, TextView tvNum, TextView tvPersonSetting, TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.ivArrow = ivArrow;
    this.ivDeviceLogo = ivDeviceLogo;
    this.llSearch = llSearch;
    this.rlManagerDevice = rlManagerDevice;
    this.rlPersonSetting = rlPersonSetting;
    this.tbOpenClose = tbOpenClose;
    this.tvHint = tvHint;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPersonSetting = tvPersonSetting;
    this.tvState = tvState;
  }

  /**
   * A subclass must override this to store the container and arrange for the views to be updated.
   */
  public abstract void setViewModel(@Nullable ObservableField<TitleLayoutViewModel> viewModel);

  @Nullable
  public ObservableField<TitleLayoutViewModel> getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMyBongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyBongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root before the binding is returned.
    return ViewDataBinding.<ActivityMyBongBinding>inflateInternal(inflater, R.layout.activity_my_bong, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyBongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyBongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller attaches getRoot() itself.
    return ViewDataBinding.<ActivityMyBongBinding>inflateInternal(inflater, R.layout.activity_my_bong, null, false, component);
  }

  public static ActivityMyBongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyBongBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout id, so the cast holds only for views inflated from
    // activity_my_bong.
    return (ActivityMyBongBinding)bind(component, view, R.layout.activity_my_bong);
  }
}
