/*
 * Holds typed references to the views of activity_material_history and its one layout variable, a
 * title view model. A caller sets the model through the abstract setTitleViewModel. The subclass
 * stores it in mTitleViewModel and passes it to the included title binding on the next bindings
 * pass, and getTitleViewModel reads it back. Inflate and bind overloads create or attach the
 * binding for that layout; those without a component use DataBindingUtil.getDefaultComponent().
 */
package com.sydevex.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.application.R;
import com.sydevex.baseframework.databinding.TitleLayoutNewBinding;
import com.sydevex.baseframework.viewmodel.common.ITitleLayoutNew;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for the activity_material_history layout, 健康单据历史（MaterialHistoryActivity）. Each public
 * field holds a view or an included binding of that layout and is set once in the constructor.
 */
public abstract class ActivityMaterialHistoryBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout bindDevice;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * This is the binding object of the included title_layout_new, not a View; the view model is
   * forwarded to it.
   */
  @NonNull
  public final TitleLayoutNewBinding title;

  @Bindable
  protected ITitleLayoutNew mTitleViewModel;

  /**
   * The view arguments arrive in the order the subclass casts them from its bindings array, so
   * reordering them here must be matched there.
   */
  protected ActivityMaterialHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout bindDevice, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TitleLayoutNewBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindDevice = bindDevice;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.title = title;
  }

  /**
   * The shown implementation stores the model, sets its dirty bit and requests a rebind; null is
   * accepted.
   */
  public abstract void setTitleViewModel(@Nullable ITitleLayoutNew titleViewModel);

  @Nullable
  public ITitleLayoutNew getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityMaterialHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMaterialHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMaterialHistoryBinding>inflateInternal(inflater, R.layout.activity_material_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMaterialHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMaterialHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMaterialHistoryBinding>inflateInternal(inflater, R.layout.activity_material_history, null, false, component);
  }

  public static ActivityMaterialHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMaterialHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was inflated from another layout.
    return (ActivityMaterialHistoryBinding)bind(component, view, R.layout.activity_material_history);
  }
}
