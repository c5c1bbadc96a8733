/*
 * Provides the typed binding for layout_no_ent, together with static inflate and bind factories.
 * Its one public view, rlNoEnt, is the layout root. All inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout's id, using
 * DataBindingUtil.getDefaultComponent() when no component is given. The bind overloads reach the
 * inherited bind the same way.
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
 * Binding for the layout_no_ent layout, 未加入企业提示（HealthHomeFragment）. Each public field holds a
 * view or an included binding of that layout and is set once in the constructor.
 */
public abstract class LayoutNoEntBinding extends ViewDataBinding {

  /**
   * This is the root view itself, taken from bindings slot 0.
   */
  @NonNull
  public final RelativeLayout rlNoEnt;

  /**
   * The view arguments arrive in the order the subclass casts them from its bindings array, so
   * reordering them here must be matched there.
   */
  protected LayoutNoEntBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlNoEnt) {
    // The subclass passes 0, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlNoEnt = rlNoEnt;
  }

  @NonNull
  public static LayoutNoEntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the caller must add the returned root to a parent itself; root then
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNoEntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNoEntBinding>inflateInternal(inflater, R.layout.layout_no_ent, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNoEntBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNoEntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the root comes back detached.
    return ViewDataBinding.<LayoutNoEntBinding>inflateInternal(inflater, R.layout.layout_no_ent, null, false, component);
  }

  public static LayoutNoEntBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNoEntBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was inflated from another layout.
    return (LayoutNoEntBinding)bind(component, view, R.layout.layout_no_ent);
  }
}
