/*
 * Exposes the lesson list, its pull-to-refresh container and the included title bar of
 * activity_course_learn, plus one bindable value, the CourseLearnActivity passed as
 * titleViewModel. The static inflate and bind methods hand off to the data binding runtime, which
 * creates the concrete subclass and gives it the located views and the nested title binding.
 * Setting titleViewModel goes through the abstract setter, whose implementation decides when the
 * value reaches the title binding. The list and refresh layout get no bound values, so their
 * adapter and listeners are set in code.
 */
package com.sydevex.livevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sydevex.baseframework.databinding.TitleLayoutNewBinding;
import com.sydevex.livevideo.R;
import com.sydevex.livevideo.view.course.CourseLearnActivity;

/**
 * Binding for activity_course_learn: the lesson list under a pull-to-refresh layout; the title bar is an included binding that receives titleViewModel.
 */
public abstract class ActivityCourseLearnBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A nested binding for the included title layout, not a View; its views are reached through its
   * own fields or getRoot().
   */
  @NonNull
  public final TitleLayoutNewBinding title;

  @Bindable
  protected CourseLearnActivity mTitleViewModel;

  /**
   * The subclass supplies the two views and the include binding from their mapped slots in this
   * parameter order.
   */
  protected ActivityCourseLearnBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TitleLayoutNewBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.title = title;
  }

  /**
   * The implementation is expected to store the value and schedule a rebind rather than update
   * views immediately.
   */
  public abstract void setTitleViewModel(@Nullable CourseLearnActivity titleViewModel);

  /**
   * Returns whatever was last set, or null before any set.
   */
  @Nullable
  public CourseLearnActivity getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityCourseLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and inflates through the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent passed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityCourseLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseLearnBinding>inflateInternal(inflater, R.layout.activity_course_learn, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseLearnBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with a null parent and attachToRoot false; attaching getRoot() is the
    // caller's job.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseLearnBinding>inflateInternal(inflater, R.layout.activity_course_learn, null, false, component);
  }

  /**
   * The view must be the root of a activity_course_learn layout.
   */
  public static ActivityCourseLearnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseLearnBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCourseLearnBinding)bind(component, view, R.layout.activity_course_learn);
  }
}
