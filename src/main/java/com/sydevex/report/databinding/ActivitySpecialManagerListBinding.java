/*
 * Typed view holder for the activity_special_manager_list layout. It exposes the included title
 * binding, the RecyclerView and the SmartRefreshLayout as final fields, plus one bindable variable
 * of type SpecialManagerListActivity. The static inflate and bind methods use the data binding
 * library to turn a LayoutInflater or an already inflated View into an instance. The concrete
 * subclass fills the fields and implements the setter.
 */
package com.sydevex.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.baseframework.databinding.TitleLayoutNewBinding;
import com.sydevex.report.R;
import com.sydevex.report.view.report.SpecialManagerListActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivitySpecialManagerListBinding extends ViewDataBinding {
  @NonNull
  public final TitleLayoutNewBinding includeTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected SpecialManagerListActivity mTitleViewModel;

  /**
   * Receives views the subclass has already located; _localFieldCount tells the base class how
   * many observable fields to watch.
   */
  protected ActivitySpecialManagerListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleLayoutNewBinding includeTitle, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setTitleViewModel(@Nullable SpecialManagerListActivity titleViewModel);

  @Nullable
  public SpecialManagerListActivity getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivitySpecialManagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_special_manager_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySpecialManagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root; the type argument casts the
    // result to this binding.
    return ViewDataBinding.<ActivitySpecialManagerListBinding>inflateInternal(inflater, R.layout.activity_special_manager_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpecialManagerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_special_manager_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySpecialManagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, and no layout params are
    // generated for it from a parent.
    return ViewDataBinding.<ActivitySpecialManagerListBinding>inflateInternal(inflater, R.layout.activity_special_manager_list, null, false, component);
  }

  public static ActivitySpecialManagerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySpecialManagerListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds for a view inflated from activity_special_manager_list; the layout id
    // lets the library choose this binding class.
    return (ActivitySpecialManagerListBinding)bind(component, view, R.layout.activity_special_manager_list);
  }
}
