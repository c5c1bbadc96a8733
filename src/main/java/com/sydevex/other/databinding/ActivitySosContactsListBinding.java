/*
 * Holds the contact RecyclerView and the add text view of activity_sos_contacts_list, plus one
 * bindable SosContactsListActivity used as the title's view model. inflate and bind obtain the
 * concrete subclass from the data binding library, which supplies the views to the protected
 * constructor by position. setTitleViewModel is abstract so that the subclass can mark the value
 * dirty and schedule a rebind; getTitleViewModel only returns the stored value.
 */
package com.sydevex.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.other.R;
import com.sydevex.other.view.sos.SosContactsListActivity;

/**
 * 紧急联系人列表页的绑定。
 */
public abstract class ActivitySosContactsListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAdd;

  /**
   * Set only through setTitleViewModel and null until then; the subclass passes it on to the
   * title.
   */
  @Bindable
  protected SosContactsListActivity mTitleViewModel;

  /**
   * The views arrive from slot 2 (recyclerView) and slot 3 (tvAdd).
   */
  protected ActivitySosContactsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      TextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvAdd = tvAdd;
  }

  /**
   * Implementations record the value and request a rebind, so the title updates on the next
   * binding pass.
   */
  public abstract void setTitleViewModel(@Nullable SosContactsListActivity titleViewModel);

  @Nullable
  public SosContactsListActivity getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivitySosContactsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySosContactsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller attaches
    // the returned view.
    return ViewDataBinding.<ActivitySosContactsListBinding>inflateInternal(inflater, R.layout.activity_sos_contacts_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySosContactsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySosContactsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, for use as an activity's content view.
    return ViewDataBinding.<ActivitySosContactsListBinding>inflateInternal(inflater, R.layout.activity_sos_contacts_list, null, false, component);
  }

  public static ActivitySosContactsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySosContactsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_sos_contacts_list tree for the cast to
    // hold.
    return (ActivitySosContactsListBinding)bind(component, view, R.layout.activity_sos_contacts_list);
  }
}
