/*
 * Gives typed access to the activity_unregister_account layout: one contact text view and a
 * bindable titleViewModel typed as UnRegisterAccountActivity. The static inflate and bind methods
 * create or wrap the view tree and return the concrete subclass for
 * R.layout.activity_unregister_account. That subclass also implements the abstract setter, which
 * stores the value and schedules a rebind.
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

import com.sydevex.other.R;
import com.sydevex.other.view.mine.UnRegisterAccountActivity;

/**
 * 注销账户说明页的绑定。
 */
public abstract class ActivityUnregisterAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView contact;

  /**
   * Written only through the subclass setter and read directly by the getter, so it is null until
   * setTitleViewModel runs.
   */
  @Bindable
  protected UnRegisterAccountActivity mTitleViewModel;

  protected ActivityUnregisterAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contact = contact;
  }

  /**
   * Implemented by the subclass, which also marks the value dirty and requests a rebind. Assigning
   * the field directly would skip both steps.
   */
  public abstract void setTitleViewModel(@Nullable UnRegisterAccountActivity titleViewModel);

  @Nullable
  public UnRegisterAccountActivity getTitleViewModel() {
    return mTitleViewModel;
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the new tree is returned
   * detached.
   */
  @NonNull
  public static ActivityUnregisterAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the overload above passes DataBindingUtil.getDefaultComponent() as the
   * component.
   */
  @NonNull
  @Deprecated
  public static ActivityUnregisterAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUnregisterAccountBinding>inflateInternal(inflater, R.layout.activity_unregister_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUnregisterAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnregisterAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUnregisterAccountBinding>inflateInternal(inflater, R.layout.activity_unregister_account, null, false, component);
  }

  /**
   * The view must be the root of an activity_unregister_account tree, because that layout id
   * selects the binding.
   */
  public static ActivityUnregisterAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUnregisterAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUnregisterAccountBinding)bind(component, view, R.layout.activity_unregister_account);
  }
}
