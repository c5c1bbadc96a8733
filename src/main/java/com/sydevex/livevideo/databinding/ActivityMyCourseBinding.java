/*
 * Typed access to the activity_my_course layout: a content LinearLayout, a RecyclerView, a
 * SmartRefreshLayout and the binding of an included title layout, plus one bindable
 * MyCourseActivity variable. The abstract class stores the views and the variable, and the
 * subclass implements the setter and forwards the value into the title binding. Each inflate and
 * bind overload resolves to the activity_my_course layout id, and the short forms fill in
 * DataBindingUtil's default component.
 */
package com.sydevex.livevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.baseframework.databinding.TitleLayoutNewBinding;
import com.sydevex.livevideo.R;
import com.sydevex.livevideo.view.course.MyCourseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityMyCourseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Holds the binding of the included title layout, not a View; its root view sits inside this
   * layout's tree.
   */
  @NonNull
  public final TitleLayoutNewBinding title;

  @Bindable
  protected MyCourseActivity mTitleViewModel;

  protected ActivityMyCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContent, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TitleLayoutNewBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.title = title;
  }

  /**
   * The implementation stores the value and only schedules a rebind, so the title view sees it
   * once executeBindings runs.
   */
  public abstract void setTitleViewModel(@Nullable MyCourseActivity titleViewModel);

  @Nullable
  public MyCourseActivity getTitleViewModel() {
    // Returns the last value passed to the setter, or null if none was set.
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityMyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent passed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, a non-null root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityMyCourseBinding>inflateInternal(inflater, R.layout.activity_my_course, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent passed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the tree unattached and without parent layout parameters.
    return ViewDataBinding.<ActivityMyCourseBinding>inflateInternal(inflater, R.layout.activity_my_course, null, false, component);
  }

  public static ActivityMyCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent passed as Object.
   */
  @Deprecated
  public static ActivityMyCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the activity_my_course layout for the lookup and this cast to
    // succeed.
    return (ActivityMyCourseBinding)bind(component, view, R.layout.activity_my_course);
  }
}
