/*
 * Gives typed access to the fragment_information layout's refresh container and information list.
 * Static methods either inflate a new tree or wrap an existing one, and both paths return the
 * concrete class registered for R.layout.fragment_information. The two fields are final and set
 * once by the protected constructor.
 */
package com.sydevex.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sydevex.other.R;

/**
 * 资讯列表分页的绑定：上拉加载容器和列表。
 */
public abstract class FragmentInformationBinding extends ViewDataBinding {
  /**
   * The root view has no field of its own; getRoot provides it.
   */
  @NonNull
  public final RecyclerView recyclerViewInformation;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Parameters are in field order, recycler first, and the subclass passes its slots in this
   * order.
   */
  protected FragmentInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewInformation,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewInformation = recyclerViewInformation;
    this.refreshLayout = refreshLayout;
  }

  /**
   * attachToRoot false keeps the result detached, with root used only for layout parameters.
   */
  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInformationBinding>inflateInternal(inflater, R.layout.fragment_information, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and no attach, so the root has no parent layout parameters yet.
   */
  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInformationBinding>inflateInternal(inflater, R.layout.fragment_information, null, false, component);
  }

  /**
   * The view must be the root of a fragment_information tree, because that layout id selects the
   * binding.
   */
  public static FragmentInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInformationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInformationBinding)bind(component, view, R.layout.fragment_information);
  }
}
