/*
 * Typed access to the twelve views of the activity_search_course layout, which declares no
 * bindable variables. Fields cover btnSearch, etSearch and cannel, a BFWFlowLayout, a
 * SmartRefreshLayout with a RecyclerView, the noData LinearLayout, ivHint and tvHint, plus several
 * LinearLayout containers. The abstract class only stores the view references handed up by the
 * subclass. Each inflate and bind overload resolves to the activity_search_course layout id, and
 * the short forms supply DataBindingUtil's default component.
 */
package com.sydevex.livevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.baseframework.view.common.BFWFlowLayout;
import com.sydevex.livevideo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivitySearchCourseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final TextView cannel;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final BFWFlowLayout flowLayout;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final LinearLayout llContent;

  /**
   * llRoot is the layout's root view (slot 0 in the subclass), so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout noData;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Taken from slot 1 in the subclass, found through its binding tag rather than through an id.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvHint;

  /**
   * Arguments arrive in alphabetical field order, not slot order; the subclass's constructor maps
   * each slot to its parameter.
   */
  protected ActivitySearchCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnSearch, TextView cannel, EditText etSearch, BFWFlowLayout flowLayout,
      ImageView ivHint, LinearLayout llContent, LinearLayout llRoot, LinearLayout llSearch,
      LinearLayout noData, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.cannel = cannel;
    this.etSearch = etSearch;
    this.flowLayout = flowLayout;
    this.ivHint = ivHint;
    this.llContent = llContent;
    this.llRoot = llRoot;
    this.llSearch = llSearch;
    this.noData = noData;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvHint = tvHint;
  }

  @NonNull
  public static ActivitySearchCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent passed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, a non-null root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivitySearchCourseBinding>inflateInternal(inflater, R.layout.activity_search_course, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent passed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the tree unattached and without parent layout parameters.
    return ViewDataBinding.<ActivitySearchCourseBinding>inflateInternal(inflater, R.layout.activity_search_course, null, false, component);
  }

  public static ActivitySearchCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent passed as Object.
   */
  @Deprecated
  public static ActivitySearchCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the activity_search_course layout for the lookup and this cast to
    // succeed.
    return (ActivitySearchCourseBinding)bind(component, view, R.layout.activity_search_course);
  }
}
