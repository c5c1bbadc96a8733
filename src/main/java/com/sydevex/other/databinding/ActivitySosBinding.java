/*
 * Holds the refresh container and contact RecyclerView of activity_sos, plus one bindable
 * variable: the SosActivity used as the title's view model. inflate and bind produce the concrete
 * subclass through the data binding library. setTitleViewModel is abstract so that the subclass
 * can record the change and schedule a rebind, while getTitleViewModel only reads the stored
 * field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sydevex.other.R;
import com.sydevex.other.view.sos.SosActivity;

/**
 * SOS 页的绑定：联系人列表（列表头为 head_sos）。
 */
public abstract class ActivitySosBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvContacts;

  /**
   * Written only through setTitleViewModel. It stays null until the page supplies a value.
   */
  @Bindable
  protected SosActivity mTitleViewModel;

  /**
   * The subclass passes the views by position: slot 2 becomes refreshLayout and slot 3 becomes
   * rvContacts.
   */
  protected ActivitySosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout,
      RecyclerView rvContacts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvContacts = rvContacts;
  }

  /**
   * Implementations must store the value and request a rebind so the title picks it up on the next
   * pass.
   */
  public abstract void setTitleViewModel(@Nullable SosActivity titleViewModel);

  @Nullable
  public SosActivity getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivitySosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller adds the
    // returned root view.
    return ViewDataBinding.<ActivitySosBinding>inflateInternal(inflater, R.layout.activity_sos, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, the form to use when the root becomes the activity's
    // content view.
    return ViewDataBinding.<ActivitySosBinding>inflateInternal(inflater, R.layout.activity_sos, null, false, component);
  }

  public static ActivitySosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySosBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_sos tree for the cast to hold.
    return (ActivitySosBinding)bind(component, view, R.layout.activity_sos);
  }
}
