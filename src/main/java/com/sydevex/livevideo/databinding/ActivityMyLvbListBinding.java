/*
 * Typed access to the activity_my_lvb_list layout: one content LinearLayout field and a bindable
 * MyLvbListActivity variable. Unlike the course screen, the included title binding is not a public
 * field here; the subclass keeps it private and forwards the variable to it. Each inflate and bind
 * overload resolves to the activity_my_lvb_list layout id, and the short forms supply
 * DataBindingUtil's default component.
 */
package com.sydevex.livevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.livevideo.R;
import com.sydevex.livevideo.view.live.MyLvbListActivity;

public abstract class ActivityMyLvbListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  /**
   * Notifiable by id BR.titleViewModel; the subclass reads it on each rebind and hands it to the
   * title binding.
   */
  @Bindable
  protected MyLvbListActivity mTitleViewModel;

  protected ActivityMyLvbListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
  }

  /**
   * The implementation stores the value and schedules a rebind rather than updating the title at
   * once.
   */
  public abstract void setTitleViewModel(@Nullable MyLvbListActivity titleViewModel);

  @Nullable
  public MyLvbListActivity getTitleViewModel() {
    // Returns the last value passed to the setter, or null if none was set.
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityMyLvbListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent passed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMyLvbListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, a non-null root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityMyLvbListBinding>inflateInternal(inflater, R.layout.activity_my_lvb_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyLvbListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent passed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMyLvbListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the tree unattached and without parent layout parameters.
    return ViewDataBinding.<ActivityMyLvbListBinding>inflateInternal(inflater, R.layout.activity_my_lvb_list, null, false, component);
  }

  public static ActivityMyLvbListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent passed as Object.
   */
  @Deprecated
  public static ActivityMyLvbListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the activity_my_lvb_list layout for the lookup and this cast to
    // succeed.
    return (ActivityMyLvbListBinding)bind(component, view, R.layout.activity_my_lvb_list);
  }
}
