/*
 * Holds the views of fragment_search_suggest as final fields: llHistory, tvClearHistory and the
 * two lists rvHistory and rvSuggest. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, supplying DataBindingUtil's default
 * component when the caller gives none, and bind does the same for a view inflated elsewhere. The
 * concrete subclass supplies the view instances through the protected constructor, so callers
 * never build this type directly.
 */
package com.sydevex.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.application.R;

/**
 * Binding for the fragment_search_suggest layout, 搜索联想（SearchSuggestFragment）. Each public field
 * holds a view or an included binding of that layout and is set once in the constructor.
 */
public abstract class FragmentSearchSuggestBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvSuggest;

  @NonNull
  public final TextView tvClearHistory;

  /**
   * The view arguments arrive in the order the subclass casts them from its bindings array, so
   * reordering them here must be matched there.
   */
  protected FragmentSearchSuggestBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llHistory, RecyclerView rvHistory, RecyclerView rvSuggest, TextView tvClearHistory) {
    // The parent constructor runs before these assignments, so code it calls cannot see the views
    // yet.
    super(_bindingComponent, _root, _localFieldCount);
    this.llHistory = llHistory;
    this.rvHistory = rvHistory;
    this.rvSuggest = rvSuggest;
    this.tvClearHistory = tvClearHistory;
  }

  @NonNull
  public static FragmentSearchSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed through unchanged; with attachToRoot false, root is only
    // used for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchSuggestBinding>inflateInternal(inflater, R.layout.fragment_search_suggest, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the returned root is detached, and the caller must add it to a
    // container.
    return ViewDataBinding.<FragmentSearchSuggestBinding>inflateInternal(inflater, R.layout.fragment_search_suggest, null, false, component);
  }

  public static FragmentSearchSuggestBinding bind(@NonNull View view) {
    // Only uses the default component, the same one the non-deprecated inflate overloads pick.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchSuggestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was inflated from another layout.
    return (FragmentSearchSuggestBinding)bind(component, view, R.layout.fragment_search_suggest);
  }
}
