/*
 * Gives code typed access to the two entry rows of the sign-in/check-in layout. Its static inflate
 * and bind methods all pass R.layout.layout_act_sign_check to the data binding library. The
 * library picks the concrete subclass for that layout and returns it cast to this type; the
 * overloads without a component use DataBindingUtil's default one.
 */
package com.sydevex.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.application.R;

/**
 * Binding for the layout_act_sign_check layout, 发现页签到打卡入口（ModelManagerAct）. Each public field
 * holds a view or an included binding of that layout and is set once in the constructor.
 */
public abstract class LayoutActSignCheckBinding extends ViewDataBinding {

  /**
   * Row with id rl_check_in; it is the first view argument here but slot 2 in the subclass's
   * bindings array.
   */
  @NonNull
  public final RelativeLayout rlCheckIn;

  @NonNull
  public final RelativeLayout rlSignIn;

  /**
   * The view arguments arrive in the order the subclass casts them from its bindings array, so
   * reordering them here must be matched there.
   */
  protected LayoutActSignCheckBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlCheckIn, RelativeLayout rlSignIn) {
    // Runs before the fields are set; the subclass passes 0 observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlCheckIn = rlCheckIn;
    this.rlSignIn = rlSignIn;
  }

  @NonNull
  public static LayoutActSignCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutActSignCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and the inflated view is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<LayoutActSignCheckBinding>inflateInternal(inflater, R.layout.layout_act_sign_check, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutActSignCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutActSignCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<LayoutActSignCheckBinding>inflateInternal(inflater, R.layout.layout_act_sign_check, null, false, component);
  }

  public static LayoutActSignCheckBinding bind(@NonNull View view) {
    // Reuses a view already inflated from this layout instead of building a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutActSignCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was inflated from another layout.
    return (LayoutActSignCheckBinding)bind(component, view, R.layout.layout_act_sign_check);
  }
}
