/*
 * Holds typed references to the views of the activity_info_reply_detail layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. The
 * views are a footer, a refresh layout, a recycler view and two included sub-bindings. Each
 * inflate or bind overload without a component argument passes DataBindingUtil's default component
 * to the deprecated overload, which calls ViewDataBinding's internal inflate or bind with this
 * layout's resource id.
 */
package com.sydevex.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.baseframework.databinding.TitleLayoutBinding;
import com.sydevex.browser.R;
import com.sydevex.runtimeconfig.databinding.ViewNewsDetailToolBarBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public abstract class ActivityInfoReplyDetailBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter footer;

  /**
   * Binding of the included title layout rather than a view; its views are reached through that
   * binding's own fields.
   */
  @NonNull
  public final TitleLayoutBinding includeTitleLayout;

  @NonNull
  public final ViewNewsDetailToolBarBinding includeViewNewsDetailToolBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * _localFieldCount tells the base class how many observed fields it tracks; subclasses pass in
   * views already located in the inflated hierarchy.
   */
  protected ActivityInfoReplyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsFooter footer, TitleLayoutBinding includeTitleLayout,
      ViewNewsDetailToolBarBinding includeViewNewsDetailToolBar, SmartRefreshLayout refreshLayout,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footer = footer;
    this.includeTitleLayout = includeTitleLayout;
    this.includeViewNewsDetailToolBar = includeViewNewsDetailToolBar;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  @NonNull
  public static ActivityInfoReplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and attachToRoot only has an effect when a root is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfoReplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInfoReplyDetailBinding>inflateInternal(inflater, R.layout.activity_info_reply_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInfoReplyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfoReplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityInfoReplyDetailBinding>inflateInternal(inflater, R.layout.activity_info_reply_detail, null, false, component);
  }

  public static ActivityInfoReplyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInfoReplyDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from activity_info_reply_detail; the base bind result is cast to
    // this type.
    return (ActivityInfoReplyDetailBinding)bind(component, view, R.layout.activity_info_reply_detail);
  }
}
