/*
 * Gives typed access to the two Button views of layout_join_or_creat_ent, plus static factories.
 * The inflate overloads without a component call DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated ones, which call ViewDataBinding.inflateInternal with
 * R.layout.layout_join_or_creat_ent. bind does the same through the inherited bind. Field values
 * come only from the concrete subclass via the protected constructor.
 */
package com.sydevex.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.application.R;

/**
 * Binding for the layout_join_or_creat_ent layout, 加入/创建企业按钮（MainActivity）. Each public field
 * holds a view or an included binding of that layout and is set once in the constructor.
 */
public abstract class LayoutJoinOrCreatEntBinding extends ViewDataBinding {

  /**
   * Filled from slot 2, btn_create, of the subclass's bindings array.
   */
  @NonNull
  public final Button btnCreate;

  /**
   * Filled from slot 1, btn_join.
   */
  @NonNull
  public final Button btnJoin;

  /**
   * The view arguments arrive in the order the subclass casts them from its bindings array, so
   * reordering them here must be matched there.
   */
  protected LayoutJoinOrCreatEntBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnCreate, Button btnJoin) {
    // The subclass passes a local field count of 0, so no observables are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreate = btnCreate;
    this.btnJoin = btnJoin;
  }

  @NonNull
  public static LayoutJoinOrCreatEntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The returned binding's root is the inflated LinearLayout. With attachToRoot true, it is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutJoinOrCreatEntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutJoinOrCreatEntBinding>inflateInternal(inflater, R.layout.layout_join_or_creat_ent, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutJoinOrCreatEntBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutJoinOrCreatEntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutJoinOrCreatEntBinding>inflateInternal(inflater, R.layout.layout_join_or_creat_ent, null, false, component);
  }

  public static LayoutJoinOrCreatEntBinding bind(@NonNull View view) {
    // Binds to an existing view tree instead of inflating; the view must be the root of this
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutJoinOrCreatEntBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was inflated from another layout.
    return (LayoutJoinOrCreatEntBinding)bind(component, view, R.layout.layout_join_or_creat_ent);
  }
}
