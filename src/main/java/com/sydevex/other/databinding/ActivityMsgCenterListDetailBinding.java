/*
 * Exposes the views of the message centre list screen as public fields and provides static ways to
 * inflate R.layout.activity_msg_center_list_detail or bind an existing view from it. The subclass
 * fills the fields through the protected constructor and keeps the list page given to
 * setTitleViewModel in mTitleViewModel, where getTitleViewModel reads it. The overloads without a
 * component delegate with DataBindingUtil.getDefaultComponent(). Unlike the medical service
 * binding, this one does not expose the included title bar as a field.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sydevex.other.R;
import com.sydevex.other.view.msgcenter.MsgCenterListActivity;

/**
 * 消息中心列表页的绑定：内容容器、下拉刷新和列表。
 */
public abstract class ActivityMsgCenterListDetailBinding extends ViewDataBinding {
  /**
   * Content container. It sits in its own binding slot, separate from the title bar at the root.
   */
  @NonNull
  public final LinearLayout llContent;

  /**
   * List whose adapter and data the page supplies; the binding only holds the reference.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Pull-to-refresh wrapper from the SmartRefreshLayout library. It is exposed so the page can
   * attach refresh and load listeners.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Page object last passed to setTitleViewModel. It is tracked under BR.titleViewModel for
   * property-change callbacks.
   */
  @Bindable
  protected MsgCenterListActivity mTitleViewModel;

  /**
   * Called by subclasses with views already located in the inflated hierarchy.
   */
  protected ActivityMsgCenterListDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContent,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * The subclass stores the value and triggers a rebind that gives it to the private title
   * binding.
   */
  public abstract void setTitleViewModel(@Nullable MsgCenterListActivity titleViewModel);

  @Nullable
  public MsgCenterListActivity getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityMsgCenterListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout, optionally attaching it to root, and returns the subclass chosen for the
   * layout ID.
   */
  @NonNull
  @Deprecated
  public static ActivityMsgCenterListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMsgCenterListDetailBinding>inflateInternal(inflater, R.layout.activity_msg_center_list_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMsgCenterListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  @Deprecated
  public static ActivityMsgCenterListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMsgCenterListDetailBinding>inflateInternal(inflater, R.layout.activity_msg_center_list_detail, null, false, component);
  }

  public static ActivityMsgCenterListDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout and casts the result.
   */
  @Deprecated
  public static ActivityMsgCenterListDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMsgCenterListDetailBinding)bind(component, view, R.layout.activity_msg_center_list_detail);
  }
}
