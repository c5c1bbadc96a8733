/*
 * Holds the single rvSpecial list of fragment_special_area as a final field. The inflate overloads
 * all reach ViewDataBinding.inflateInternal with this layout id, defaulting the component through
 * DataBindingUtil, and bind does the same for a view inflated elsewhere; the concrete subclass
 * supplies the list through the protected constructor.
 */
package com.sydevex.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.application.R;

/**
 * Binding for the fragment_special_area layout, 专区一页（SpecialAreaFragment）. Each public field holds
 * a view or an included binding of that layout and is set once in the constructor.
 */
public abstract class FragmentSpecialAreaBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rvSpecial;

  /**
   * The view arguments arrive in the order the subclass casts them from its bindings array, so
   * reordering them here must be matched there.
   */
  protected FragmentSpecialAreaBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvSpecial) {
    // _localFieldCount tells the base how many observables to track; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSpecial = rvSpecial;
  }

  @NonNull
  public static FragmentSpecialAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpecialAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the concrete subclass for this layout; the type argument fixes the static return
    // type only.
    return ViewDataBinding.<FragmentSpecialAreaBinding>inflateInternal(inflater, R.layout.fragment_special_area, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpecialAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpecialAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach: the caller adds the returned root to a container itself.
    return ViewDataBinding.<FragmentSpecialAreaBinding>inflateInternal(inflater, R.layout.fragment_special_area, null, false, component);
  }

  public static FragmentSpecialAreaBinding bind(@NonNull View view) {
    // Uses the default component, matching the non-deprecated inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpecialAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was inflated from another layout.
    return (FragmentSpecialAreaBinding)bind(component, view, R.layout.fragment_special_area);
  }
}
