/*
 * Gives typed, final access to the three id views of fragment_today_food_new, plus the static ways
 * to inflate or bind that layout. Every one of these ends in inflateInternal or bind with this
 * layout's id.
 */
package com.sydevex.healthtask.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.sydevex.healthtask.R;

/**
 * Binding for fragment_today_food_new: the date strip, the line under it and the pager of food pages.
 */
public abstract class FragmentTodayFoodNewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listview;

  @NonNull
  public final View view;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Subclasses pass the views in the order listview, view, viewpager, and each is stored in the
   * field of the same name.
   */
  protected FragmentTodayFoodNewBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView listview, View view, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listview = listview;
    this.view = view;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentTodayFoodNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component on to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTodayFoodNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<FragmentTodayFoodNewBinding>inflateInternal(inflater, R.layout.fragment_today_food_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTodayFoodNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTodayFoodNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned unattached and its layout_ attributes give no
    // LayoutParams until it is added to one.
    return ViewDataBinding.<FragmentTodayFoodNewBinding>inflateInternal(inflater, R.layout.fragment_today_food_new, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_today_food_new.
   */
  public static FragmentTodayFoodNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTodayFoodNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTodayFoodNewBinding)bind(component, view, R.layout.fragment_today_food_new);
  }
}
