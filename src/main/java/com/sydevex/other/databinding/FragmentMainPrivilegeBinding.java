/*
 * Gives typed access to the fragment_main_privilege layout, which exposes a single recycler view.
 * Static methods either inflate a new tree or wrap an existing one. Each path ends in the
 * library's lookup of the concrete class for R.layout.fragment_main_privilege, and the field is
 * final once the protected constructor has set it.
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

import com.sydevex.other.R;

/**
 * 首页应用宫格的绑定。
 */
public abstract class FragmentMainPrivilegeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPrivilege;

  /**
   * _localFieldCount is the number of observed fields the base class tracks for this binding.
   */
  protected FragmentMainPrivilegeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPrivilege) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPrivilege = rvPrivilege;
  }

  /**
   * attachToRoot false returns a detached tree, using root only for layout parameters.
   */
  @NonNull
  public static FragmentMainPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the overload above passes DataBindingUtil.getDefaultComponent() as the
   * component.
   */
  @NonNull
  @Deprecated
  public static FragmentMainPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainPrivilegeBinding>inflateInternal(inflater, R.layout.fragment_main_privilege, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and no attach, so the root has no parent layout parameters until it is
   * added.
   */
  @NonNull
  public static FragmentMainPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainPrivilegeBinding>inflateInternal(inflater, R.layout.fragment_main_privilege, null, false, component);
  }

  /**
   * The view must be the root of a fragment_main_privilege tree, since that layout id selects the
   * binding.
   */
  public static FragmentMainPrivilegeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainPrivilegeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id mapping to this binding's concrete class.
    return (FragmentMainPrivilegeBinding)bind(component, view, R.layout.fragment_main_privilege);
  }
}
