/*
 * Abstract binding for the info list page. tabLayout and vpInformation are final fields set once
 * by the constructor. titleViewModel is a @Bindable field whose setter is left to the subclass,
 * and the subclass also passes it on to the title bar. The inflate overloads build the layout
 * through ViewDataBinding.inflateInternal, and bind attaches to an already inflated view; the
 * short forms use the default DataBindingComponent.
 */
package com.sydevex.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.sydevex.other.R;
import com.sydevex.other.view.info.InfoListActivity;

/**
 * 资讯列表页的绑定：分类选项卡和资讯分页。
 */
public abstract class ActivityInfoListBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager vpInformation;

  @Bindable
  protected InfoListActivity mTitleViewModel;

  /**
   * The subclass passes the tab strip and the pager in this order after looking them up.
   */
  protected ActivityInfoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tabLayout,
      ViewPager vpInformation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.vpInformation = vpInformation;
  }

  /**
   * An implementation must store the value, mark it dirty and request a rebind, or the title bar
   * never sees it.
   */
  public abstract void setTitleViewModel(@Nullable InfoListActivity titleViewModel);

  @Nullable
  public InfoListActivity getTitleViewModel() {
    // Returns null until a title view model has been set.
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the tree is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInfoListBinding>inflateInternal(inflater, R.layout.activity_info_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no layout params until it is added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInfoListBinding>inflateInternal(inflater, R.layout.activity_info_list, null, false, component);
  }

  public static ActivityInfoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInfoListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root inflated from this layout.
    return (ActivityInfoListBinding)bind(component, view, R.layout.activity_info_list);
  }
}
