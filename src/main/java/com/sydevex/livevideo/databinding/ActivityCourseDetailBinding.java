/*
 * Exposes the views of activity_course_detail and the included title bar, and holds one bindable
 * value, the CourseDetailActivity passed as titleViewModel. inflate builds the tree from the
 * layout; bind wraps one that exists; the data binding runtime creates the concrete subclass,
 * which passes in the located views and the nested binding for the include. Assigning
 * titleViewModel goes through the abstract setter, whose implementation marks the binding dirty so
 * the next pass hands the value on to the title binding. All other views are driven from code.
 */
package com.sydevex.livevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sydevex.baseframework.databinding.TitleLayoutNewBinding;
import com.sydevex.livevideo.R;
import com.sydevex.livevideo.view.course.CourseDetailActivity;

/**
 * Binding for activity_course_detail: course header, description/catalogue tabs and the join/continue bar; the title bar is an included binding that receives titleViewModel.
 */
public abstract class ActivityCourseDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDetailBg;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Unlike the other fields, this is a nested binding for the included layout, not a View; its own
   * views are reached through its fields or getRoot().
   */
  @NonNull
  public final TitleLayoutNewBinding title;

  @NonNull
  public final TextView tvClassTime;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected CourseDetailActivity mTitleViewModel;

  /**
   * The subclass supplies the views from fixed slots, plus the included binding, in this parameter
   * order.
   */
  protected ActivityCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDetailBg, LinearLayout llBottom, TabLayout tabLayout, TitleLayoutNewBinding title, TextView tvClassTime, TextView tvPerson, TextView tvState, TextView tvTitle, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDetailBg = ivDetailBg;
    this.llBottom = llBottom;
    this.tabLayout = tabLayout;
    this.title = title;
    this.tvClassTime = tvClassTime;
    this.tvPerson = tvPerson;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind; it is not pushed to
   * the title immediately.
   */
  public abstract void setTitleViewModel(@Nullable CourseDetailActivity titleViewModel);

  /**
   * Returns the last value set, or null if nothing has been set yet.
   */
  @Nullable
  public CourseDetailActivity getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil and inflates through the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent passed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseDetailBinding>inflateInternal(inflater, R.layout.activity_course_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and attachToRoot false; the caller must attach
    // getRoot() itself, for example through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseDetailBinding>inflateInternal(inflater, R.layout.activity_course_detail, null, false, component);
  }

  /**
   * The view must be the root of a activity_course_detail layout.
   */
  public static ActivityCourseDetailBinding bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCourseDetailBinding)bind(component, view, R.layout.activity_course_detail);
  }
}
