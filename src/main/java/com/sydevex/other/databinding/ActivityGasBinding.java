/*
 * Abstract holder for the gas layout. It exposes the included title binding, a bottom container,
 * three text views and a WebView, and carries two bindable variables: a GasViewModel and the
 * GasActivity used as title view model. The subclass implements both setters to store the values
 * and schedule rebinding, while the getters return the stored fields and give null until set.
 * Instances come from the static inflate and bind factories for R.layout.activity_gas.
 */
package com.sydevex.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.databinding.TitleLayoutNewBinding;
import com.sydevex.other.R;
import com.sydevex.other.view.other.GasActivity;
import com.sydevex.other.viewmodel.other.GasViewModel;

public abstract class ActivityGasBinding extends ViewDataBinding {
  /**
   * The included title binding is a public field here, so callers can reach the title's views
   * through it directly.
   */
  @NonNull
  public final TitleLayoutNewBinding layoutTitle;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final WebView webView;

  /**
   * Both variables are assigned by the subclass setters. Assigning them directly would skip the
   * dirty flag and the rebind.
   */
  @Bindable
  protected GasViewModel mViewModel;

  @Bindable
  protected GasActivity mTitleViewModel;

  /**
   * The argument order must match how the subclass reads its slot array. tvMsg, tvName and tvScan
   * share one type, so swapping two of them would compile but bind the wrong views.
   */
  protected ActivityGasBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayoutNewBinding layoutTitle, RelativeLayout rlBottom, TextView tvMsg, TextView tvName,
      TextView tvScan, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.rlBottom = rlBottom;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvScan = tvScan;
    this.webView = webView;
  }

  /**
   * The implementation stores the value and requests a rebind. Null is accepted.
   */
  public abstract void setViewModel(@Nullable GasViewModel viewModel);

  @Nullable
  public GasViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same contract as setViewModel, but for the GasActivity variable.
   */
  public abstract void setTitleViewModel(@Nullable GasActivity titleViewModel);

  @Nullable
  public GasActivity getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityGasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the concrete binding for activity_gas, typed here as
    // ActivityGasBinding.
    return ViewDataBinding.<ActivityGasBinding>inflateInternal(inflater, R.layout.activity_gas, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<ActivityGasBinding>inflateInternal(inflater, R.layout.activity_gas, null, false, component);
  }

  public static ActivityGasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGasBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from activity_gas.
    return (ActivityGasBinding)bind(component, view, R.layout.activity_gas);
  }
}
