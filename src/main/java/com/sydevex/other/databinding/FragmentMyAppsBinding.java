/*
 * Declares typed references to the views of the fragment_my_apps layout, with the included title
 * bar exposed as a nested binding, plus the static factories that create them. Every inflate
 * overload ends in inflateInternal with the same layout id, and bind casts the result of binding
 * an already inflated view. The concrete subclass fills the fields through the protected
 * constructor, and the overloads without a component pass DataBindingUtil's default component.
 */
package com.sydevex.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.baseframework.databinding.TitleLayoutBinding;
import com.sydevex.baseframework.view.common.MultiStateView;
import com.sydevex.other.R;

/**
 * 应用列表（我的应用编辑）页的绑定。
 */
public abstract class FragmentMyAppsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llApps;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llMyApps;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final TextView myApps;

  @NonNull
  public final RecyclerView rvMyApps;

  @NonNull
  public final NestedScrollView svContent;

  /**
   * This is the nested binding of the included title bar, not a View; the title bar's own views
   * and variables are reached through it.
   */
  @NonNull
  public final TitleLayoutBinding title;

  /**
   * Only the subclass calls this, passing the views it looked up; _localFieldCount is the number
   * of observable fields the subclass tracks.
   */
  protected FragmentMyAppsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llApps,
      LinearLayout llContent,
      LinearLayout llMyApps,
      MultiStateView multiStateView,
      TextView myApps,
      RecyclerView rvMyApps,
      NestedScrollView svContent,
      TitleLayoutBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llApps = llApps;
    this.llContent = llContent;
    this.llMyApps = llMyApps;
    this.multiStateView = multiStateView;
    this.myApps = myApps;
    this.rvMyApps = rvMyApps;
    this.svContent = svContent;
    this.title = title;
  }

  @NonNull
  public static FragmentMyAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it.
    return ViewDataBinding.<FragmentMyAppsBinding>inflateInternal(inflater, R.layout.fragment_my_apps, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyAppsBinding>inflateInternal(inflater, R.layout.fragment_my_apps, null, false, component);
  }

  public static FragmentMyAppsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyAppsBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires the view to be the root of a fragment_my_apps layout for the cast to this binding
    // type to hold.
    return (FragmentMyAppsBinding)bind(component, view, R.layout.fragment_my_apps);
  }
}
