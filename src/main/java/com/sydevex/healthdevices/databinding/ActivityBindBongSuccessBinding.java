/*
 * Abstract binding for the activity_bind_bong_success layout. It exposes the search button and its
 * container, the hint text, the included title layout binding and a ViewPager as final fields. A
 * subclass applies the bindable title view model through setViewModel. The static inflate and bind
 * factories follow the same pattern as the bind-page binding, with each short overload using
 * DataBindingUtil's default component.
 */
package com.sydevex.healthdevices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.sydevex.baseframework.databinding.TitleLayoutBinding;
import com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel;
import com.sydevex.healthdevices.R;

public abstract class ActivityBindBongSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSearch;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * The title bar comes as its own TitleLayoutBinding, so callers can reach its views and model
   * directly through this field.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final ViewPager vpMainAd;

  /**
   * Null until the subclass's setViewModel stores a wrapper.
   */
  @Bindable
  protected ObservableField<TitleLayoutViewModel> mViewModel;

  /**
   * The subclass passes in views already resolved from the inflated layout.
   */
  protected ActivityBindBongSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSearch, LinearLayout llSearch, TitleLayoutBinding titleLayout,
      TextView tvHint, ViewPager vpMainAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.llSearch = llSearch;
    this.titleLayout = titleLayout;
    this.tvHint = tvHint;
    this.vpMainAd = vpMainAd;
  }

  public abstract void setViewModel(@Nullable ObservableField<TitleLayoutViewModel> viewModel);

  @Nullable
  public ObservableField<TitleLayoutViewModel> getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBindBongSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindBongSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityBindBongSuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bind_bong_success, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityBindBongSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout is attached to root only when attachToRoot is true; the binding is returned
    // either way.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindBongSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityBindBongSuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bind_bong_success, root, attachToRoot, bindingComponent);
  }

  public static ActivityBindBongSuccessBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindBongSuccessBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binding an existing view expects it to come from activity_bind_bong_success, or the cast
    // fails.
    return (ActivityBindBongSuccessBinding)bind(bindingComponent, view, R.layout.activity_bind_bong_success);
  }
}
