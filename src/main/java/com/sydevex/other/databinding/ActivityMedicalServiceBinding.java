/*
 * Exposes the views of the medical service screen as public fields. Its static entry points either
 * inflate R.layout.activity_medical_service or attach to a view already inflated from it. The
 * concrete subclass fills the fields through the protected constructor and keeps the page given to
 * setTitleViewModel in mTitleViewModel, which getTitleViewModel reads back. Every overload without
 * a component argument passes DataBindingUtil.getDefaultComponent() to the matching overload.
 */
package com.sydevex.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.baseframework.databinding.TitleLayoutNewBinding;
import com.sydevex.other.R;
import com.sydevex.other.view.other.MedicalServiceActivity;

/**
 * 医疗服务页的绑定：服务列表和叠在上面的透明标题栏。
 */
public abstract class ActivityMedicalServiceBinding extends ViewDataBinding {
  /**
   * Service list; the binding only keeps the reference, and the page supplies its adapter and
   * data.
   */
  @NonNull
  public final RecyclerView rvShop;

  /**
   * Binding of the included title layout, so the title's views and variables are reached through
   * this object.
   */
  @NonNull
  public final TitleLayoutNewBinding title;

  /**
   * Layout that holds the included title bar.
   */
  @NonNull
  public final LinearLayout toolbar;

  /**
   * Last value passed to setTitleViewModel. It is tracked under BR.titleViewModel so that
   * property-change callbacks can name it.
   */
  @Bindable
  protected MedicalServiceActivity mTitleViewModel;

  /**
   * Only subclasses call this, with views already found in the inflated hierarchy.
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  protected ActivityMedicalServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvShop,
      TitleLayoutNewBinding title,
      LinearLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvShop = rvShop;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * The subclass stores the value and schedules a rebind that hands it to the title binding.
   */
  public abstract void setTitleViewModel(@Nullable MedicalServiceActivity titleViewModel);

  @Nullable
  public MedicalServiceActivity getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityMedicalServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout and binds it in one step. It returns the subclass chosen for the layout
   * ID, cast to this type.
   */
  @NonNull
  @Deprecated
  public static ActivityMedicalServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMedicalServiceBinding>inflateInternal(inflater, R.layout.activity_medical_service, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMedicalServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form but never attaches the result to a parent.
   */
  @NonNull
  @Deprecated
  public static ActivityMedicalServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMedicalServiceBinding>inflateInternal(inflater, R.layout.activity_medical_service, null, false, component);
  }

  public static ActivityMedicalServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that was already inflated from this layout and casts the result to this type.
   */
  @Deprecated
  public static ActivityMedicalServiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMedicalServiceBinding)bind(component, view, R.layout.activity_medical_service);
  }
}
