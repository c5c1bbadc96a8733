/*
 * Declares the typed views of the course-list layout and a CourseListActivity slot for the title
 * bar. It also provides static factories that inflate or bind that layout and return this type.
 * The overloads without a component fill in DataBindingUtil's default component and forward to the
 * deprecated ones. Those pass R.layout.activity_course_list to ViewDataBinding, so every path ends
 * at a binding for this one layout. A subclass fills the fields through the protected constructor
 * and defines how setting the view model triggers a rebind.
 */
package com.sydevex.livevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sydevex.baseframework.databinding.TitleLayoutNewBinding;
import com.sydevex.livevideo.R;
import com.sydevex.livevideo.view.course.CourseListActivity;

/**
 * Binding for activity_course_list: category tabs over the course pages; the title bar is an included binding that receives titleViewModel.
 */
public abstract class ActivityCourseListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * This is the included title bar's own binding, not a view; it receives mTitleViewModel during
   * each binding pass.
   */
  @NonNull
  public final TitleLayoutNewBinding title;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected CourseListActivity mTitleViewModel;

  /**
   * The view arguments arrive already cast from mapped slots. _localFieldCount tells the base
   * class how many fields the subclass observes.
   */
  protected ActivityCourseListBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlInfo, TabLayout tabLayout, TitleLayoutNewBinding title, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlInfo = rlInfo;
    this.tabLayout = tabLayout;
    this.title = title;
    this.viewPager = viewPager;
  }

  /**
   * ActivityCourseListBindingImpl stores the value, marks it dirty and requests a rebind, so the
   * title bar sees it only after the next pass.
   */
  public abstract void setTitleViewModel(@Nullable CourseListActivity titleViewModel);

  @Nullable
  public CourseListActivity getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent passed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseListBinding>inflateInternal(inflater, R.layout.activity_course_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent, so it is not attached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivityCourseListBinding>inflateInternal(inflater, R.layout.activity_course_list, null, false, component);
  }

  /**
   * The view must be the root of a activity_course_list layout.
   */
  public static ActivityCourseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseListBinding bind(@NonNull View view, @Nullable Object component) {
    // Whatever the base lookup returns for this layout id is cast to this type.
    return (ActivityCourseListBinding)bind(component, view, R.layout.activity_course_list);
  }
}
