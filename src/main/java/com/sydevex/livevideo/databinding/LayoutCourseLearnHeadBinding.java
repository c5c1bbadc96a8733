/*
 * Types the four named views of layout_course_learn_head as final fields: a background image, a
 * circular progress view, a progress text and a title. It also offers static ways to obtain the
 * binding. The inflate overloads create the view tree and its binding together, bind wraps a tree
 * already inflated, and every overload lacking a component forwards the default one. All paths end
 * in the framework's layout-id lookup.
 */
package com.sydevex.livevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.livevideo.R;
import com.sydevex.livevideo.view.common.CircleStrokeProgress;

/**
 * Binding for layout_course_learn_head: the header of the learning list with cover, name and overall progress.
 */
public abstract class LayoutCourseLearnHeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDetailBg;

  @NonNull
  public final CircleStrokeProgress progress;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments arrive in field order, so the subclass must pass the progress text before the title.
   * Both are TextViews, so a swap would compile unnoticed.
   */
  protected LayoutCourseLearnHeadBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDetailBg, CircleStrokeProgress progress, TextView tvProgress, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDetailBg = ivDetailBg;
    this.progress = progress;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutCourseLearnHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent passed as Object.
   */
  @NonNull
  @Deprecated
  public static LayoutCourseLearnHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which concrete binding the framework returns.
    return ViewDataBinding.<LayoutCourseLearnHeadBinding>inflateInternal(inflater, R.layout.layout_course_learn_head, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCourseLearnHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCourseLearnHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the header comes back detached for the caller to place.
    return ViewDataBinding.<LayoutCourseLearnHeadBinding>inflateInternal(inflater, R.layout.layout_course_learn_head, null, false, component);
  }

  /**
   * The view must be the root of a layout_course_learn_head layout.
   */
  public static LayoutCourseLearnHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCourseLearnHeadBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCourseLearnHeadBinding)bind(component, view, R.layout.layout_course_learn_head);
  }
}
