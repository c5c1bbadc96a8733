/*
 * Base binding for activity_search_bong. It exposes a search button, a GIF view, a hint container
 * with its text, and a bindable ObservableField wrapping a TitleLayoutViewModel. The static
 * factories inflate the layout, or attach to an existing view, through ViewDataBinding with
 * DataBindingUtil's default component unless a component is passed. A subclass implements
 * setViewModel and the binding logic.
 */
package com.sydevex.healthdevices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import pl.droidsonroids.gif.GifImageView;

public abstract class ActivitySearchBongBinding extends ViewDataBinding {
  /**
   * Each public final view is assigned once by the constructor from the subclass's mapped views.
   */
  @NonNull
  public final Button btnSearch;

  @NonNull
  public final GifImageView gif;

  @NonNull
  public final RelativeLayout rlHint;

  @NonNull
  public final TextView tvHint;

  /**
   * The field wrapper itself is held here, not its value. The subclass reads the value with get()
   * at bind time.
   */
  @Bindable
  protected ObservableField<TitleLayoutViewModel> mViewModel;

  protected ActivitySearchBongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSearch, GifImageView gif, RelativeLayout rlHint, TextView tvHint) {
    // _localFieldCount sets how many observable slots the subclass can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.gif = gif;
    this.rlHint = rlHint;
    this.tvHint = tvHint;
  }

  public abstract void setViewModel(@Nullable ObservableField<TitleLayoutViewModel> viewModel);

  @Nullable
  public ObservableField<TitleLayoutViewModel> getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySearchBongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated layout is added to root. Otherwise root only shapes
    // its layout parameters.
    return ViewDataBinding.<ActivitySearchBongBinding>inflateInternal(inflater, R.layout.activity_search_bong, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the view detached.
    return ViewDataBinding.<ActivitySearchBongBinding>inflateInternal(inflater, R.layout.activity_search_bong, null, false, component);
  }

  public static ActivitySearchBongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBongBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from activity_search_bong. The cast yields
    // this layout's binding type.
    return (ActivitySearchBongBinding)bind(component, view, R.layout.activity_search_bong);
  }
}
