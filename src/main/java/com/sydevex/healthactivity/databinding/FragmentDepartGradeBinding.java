/*
 * Gives typed handles to the views of the fragment_depart_grade layout: a ClassicsFooter, the root
 * LinearLayout, a RecyclerView and a SmartRefreshLayout. Callers get an instance from one of the
 * static inflate or bind overloads, which all end in ViewDataBinding with this layout's resource
 * id. They then reach the views through the public final fields instead of looking each one up by
 * id.
 */
package com.sydevex.healthactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.healthactivity.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

@SuppressWarnings("unchecked")
public abstract class FragmentDepartGradeBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Only subclasses call this; the four views arrive already resolved and are stored once, so each
   * field stays fixed for the binding's lifetime.
   */
  protected FragmentDepartGradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsFooter footer, LinearLayout llRoot, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footer = footer;
    this.llRoot = llRoot;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentDepartGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so ordinary callers never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDepartGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent is used for layout params and becomes the actual parent only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentDepartGradeBinding>inflateInternal(inflater, R.layout.fragment_depart_grade, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDepartGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDepartGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached until the caller adds
    // it to a container.
    return ViewDataBinding.<FragmentDepartGradeBinding>inflateInternal(inflater, R.layout.fragment_depart_grade, null, false, component);
  }

  public static FragmentDepartGradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDepartGradeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated tree; the cast holds only when the view is the root of
    // fragment_depart_grade.
    return (FragmentDepartGradeBinding)bind(component, view, R.layout.fragment_depart_grade);
  }
}
