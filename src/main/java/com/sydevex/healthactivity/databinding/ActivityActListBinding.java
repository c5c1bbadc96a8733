/*
 * Declares the binding for the activity_act_list layout. It holds direct references to the
 * layout's RecyclerView and SmartRefreshLayout, plus one bindable variable, titleViewModel, typed
 * as ActListActivity. The static inflate and bind methods create or attach an instance for that
 * layout id, and the concrete subclass decides what setting the variable updates.
 */
package com.sydevex.healthactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.healthactivity.R;
import com.sydevex.healthactivity.view.activitylist.ActListActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityActListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Stored by the subclass's setter and read back by getTitleViewModel; it stays null until set.
   */
  @Bindable
  protected ActListActivity mTitleViewModel;

  protected ActivityActListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Implemented by the subclass, which also schedules a rebind.
   */
  public abstract void setTitleViewModel(@Nullable ActListActivity titleViewModel);

  @Nullable
  public ActListActivity getTitleViewModel() {
    return mTitleViewModel;
  }

  /**
   * Calls without a component use DataBindingUtil's default component, and attachToParent true
   * adds the inflated root to parent.
   */
  @NonNull
  public static ActivityActListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityActListBinding>inflateInternal(inflater, R.layout.activity_act_list, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityActListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root is not attached and gets no layout parameters from a
   * container.
   */
  @NonNull
  @Deprecated
  public static ActivityActListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityActListBinding>inflateInternal(inflater, R.layout.activity_act_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_act_list instead of inflating a new one.
   */
  public static ActivityActListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityActListBinding)bind(component, view, R.layout.activity_act_list);
  }
}
