/*
 * Keeps final, typed references to five views of the fragment_course_list layout: a Banner, two
 * LinearLayouts, a RecyclerView and a SmartRefreshLayout. It provides static inflate and bind
 * factories keyed on R.layout.fragment_course_list. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to those that take one. The abstract
 * constructor only stores the views it receives.
 */
package com.sydevex.livevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.livevideo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class FragmentCourseListBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout hint;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Passes the component, root and observed-field count to ViewDataBinding and stores the views.
   * The three middle parameters have different types from the two LinearLayouts except hint and
   * llRoot, which can be swapped without a compile error.
   */
  protected FragmentCourseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, LinearLayout hint, LinearLayout llRoot, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.hint = hint;
    this.llRoot = llRoot;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller adds the views
   * itself.
   */
  @NonNull
  public static FragmentCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCourseListBinding>inflateInternal(inflater, R.layout.fragment_course_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static FragmentCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCourseListBinding>inflateInternal(inflater, R.layout.fragment_course_list, null, false, component);
  }

  /**
   * Binds existing views. The lookup uses fragment_course_list's id, so the view must come from
   * that layout.
   */
  public static FragmentCourseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCourseListBinding)bind(component, view, R.layout.fragment_course_list);
  }
}
