/*
 * Holds typed references to the views of activity_main: the bottom navigation, an image view, the
 * FrameLayout page container, a RelativeLayout and the included layout_join_or_creat_ent binding.
 * Inflate overloads create it from that layout through ViewDataBinding.inflateInternal, and bind
 * overloads attach to an existing view. Those without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads. The subclass constructor
 * fills every field once.
 */
package com.sydevex.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.application.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binding for the activity_main layout, 主界面（MainActivity）：页面容器、底部导航、运动按钮、加入企业提示和引导层. Each public
 * field holds a view or an included binding of that layout and is set once in the constructor.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

  @NonNull
  public final BottomNavigationView bnv;

  @NonNull
  public final ImageView fabSport;

  @NonNull
  public final FrameLayout mainFragmentContainer;

  @NonNull
  public final RelativeLayout rlGuide;

  /**
   * Despite the rl prefix, this is the binding object of an included layout, not a RelativeLayout;
   * its own views are reached through it.
   */
  @NonNull
  public final LayoutJoinOrCreatEntBinding rlJoinOrCreatEnt;

  /**
   * The view arguments arrive in the order the subclass casts them from its bindings array, so
   * reordering them here must be matched there.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, BottomNavigationView bnv, ImageView fabSport, FrameLayout mainFragmentContainer, RelativeLayout rlGuide, LayoutJoinOrCreatEntBinding rlJoinOrCreatEnt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bnv = bnv;
    this.fabSport = fabSport;
    this.mainFragmentContainer = mainFragmentContainer;
    this.rlGuide = rlGuide;
    this.rlJoinOrCreatEnt = rlJoinOrCreatEnt;
  }

  /**
   * root and attachToRoot go to the inflater unchanged. With attachToRoot false, the returned root
   * is not added to root, which only lends layout parameters.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * Passes a null root and false, so the caller must place the returned view itself.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Uses the default component; the view must have been inflated from activity_main.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was inflated from another layout.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
