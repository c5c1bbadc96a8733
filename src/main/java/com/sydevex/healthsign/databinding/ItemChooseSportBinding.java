/*
 * Gives typed access to the two views of the item_choose_sport layout. The inflate overloads
 * create the view tree and its binding together, and bind wraps a tree that already exists. Each
 * overload without a component argument supplies DataBindingUtil's default component and forwards
 * to the overload that takes one, so only the component-taking overloads reach ViewDataBinding.
 */
package com.sydevex.healthsign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthsign.R;

/**
 * Binding for the item_choose_sport layout: the views it exposes are set once in the constructor.
 */
public abstract class ItemChooseSportBinding extends ViewDataBinding {

  @NonNull
  public final ImageView itemChooseSport;

  @NonNull
  public final TextView tvChooseSport;

  /**
   * Only the concrete binding calls this, passing views it has already found in the tree;
   * _localFieldCount is the number of observable fields the binding tracks.
   */
  protected ItemChooseSportBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView itemChooseSport, TextView tvChooseSport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemChooseSport = itemChooseSport;
    this.tvChooseSport = tvChooseSport;
  }

  @NonNull
  public static ItemChooseSportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new tree is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseSportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChooseSportBinding>inflateInternal(inflater, R.layout.item_choose_sport, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChooseSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseSportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the returned root is not attached anywhere and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ItemChooseSportBinding>inflateInternal(inflater, R.layout.item_choose_sport, null, false, component);
  }

  public static ItemChooseSportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseSportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_choose_sport tree.
    return (ItemChooseSportBinding)bind(component, view, R.layout.item_choose_sport);
  }
}
