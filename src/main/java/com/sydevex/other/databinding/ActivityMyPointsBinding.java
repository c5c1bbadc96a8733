/*
 * Exposes the views of the points screen as public fields: the included title bar, refresh wrapper
 * and list. It also keeps an ObservableField whose value is the title bar's model. Its static
 * methods either inflate R.layout.activity_my_points or bind an existing view. The subclass
 * watches the ObservableField, so replacing its content as well as replacing the field itself both
 * reach the title bar on the next rebind. The no-component overloads use
 * DataBindingUtil.getDefaultComponent().
 */
package com.sydevex.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sydevex.baseframework.databinding.TitleLayoutBinding;
import com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel;
import com.sydevex.other.R;

/**
 * 我的积分页的绑定：viewModel 是装着标题栏模型的 ObservableField。
 */
public abstract class ActivityMyPointsBinding extends ViewDataBinding {
  /**
   * Binding of the shared title_layout include. It receives the TitleLayoutViewModel taken out of
   * mViewModel.
   */
  @NonNull
  public final TitleLayoutBinding includedTitleLayout;

  /**
   * List of point records; the page supplies its adapter.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Pull-to-refresh wrapper from the SmartRefreshLayout library, exposed so the page can set
   * refresh and load listeners.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Holder last passed to setViewModel. The binding watches the holder itself, not just this
   * reference.
   */
  @Bindable
  protected ObservableField<TitleLayoutViewModel> mViewModel;

  /**
   * Subclasses pass the number of observable fields they watch and the views already located in
   * the hierarchy.
   */
  protected ActivityMyPointsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayoutBinding includedTitleLayout,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedTitleLayout = includedTitleLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * The subclass registers a listener on the new holder, drops the one on the old holder and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ObservableField<TitleLayoutViewModel> viewModel);

  /**
   * Returns the holder, which may be null before any call to setViewModel.
   */
  @Nullable
  public ObservableField<TitleLayoutViewModel> getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMyPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout, optionally attaching it to root, and returns the matching subclass.
   */
  @NonNull
  @Deprecated
  public static ActivityMyPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyPointsBinding>inflateInternal(inflater, R.layout.activity_my_points, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  @Deprecated
  public static ActivityMyPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyPointsBinding>inflateInternal(inflater, R.layout.activity_my_points, null, false, component);
  }

  public static ActivityMyPointsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view from this layout and casts the result.
   */
  @Deprecated
  public static ActivityMyPointsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyPointsBinding)bind(component, view, R.layout.activity_my_points);
  }
}
