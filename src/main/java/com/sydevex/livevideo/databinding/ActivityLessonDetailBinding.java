/*
 * Declares the typed views of the lesson-detail layout and a LessonDetailActivity slot for its
 * title bar. It also provides the static inflate and bind factories for
 * R.layout.activity_lesson_detail. The plain overloads add DataBindingUtil's default component and
 * forward to the deprecated overloads, which call ViewDataBinding. The protected constructor
 * receives views that a subclass has already cast from its mapped slots. That subclass also
 * defines how setting titleViewModel leads to a rebind.
 */
package com.sydevex.livevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.databinding.TitleLayoutNewBinding;
import com.sydevex.livevideo.R;
import com.sydevex.livevideo.view.course.LessonDetailActivity;

/**
 * Binding for activity_lesson_detail: the video holder above a scrolling cover, name and rich text; the title bar is an included binding that receives titleViewModel.
 */
public abstract class ActivityLessonDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDetailBg;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The included title bar's binding, which is given mTitleViewModel whenever a pass finds it
   * dirty.
   */
  @NonNull
  public final TitleLayoutNewBinding title;

  @NonNull
  public final TextView tvName;

  /**
   * This is only a reference to the view; this binding loads no content into it.
   */
  @NonNull
  public final WebView webView;

  @Bindable
  protected LessonDetailActivity mTitleViewModel;

  /**
   * _localFieldCount is the number of fields the subclass observes;
   * ActivityLessonDetailBindingImpl passes 1, for title.
   */
  protected ActivityLessonDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDetailBg, RelativeLayout rlVideo, NestedScrollView scrollView, TitleLayoutNewBinding title, TextView tvName, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDetailBg = ivDetailBg;
    this.rlVideo = rlVideo;
    this.scrollView = scrollView;
    this.title = title;
    this.tvName = tvName;
    this.webView = webView;
  }

  /**
   * ActivityLessonDetailBindingImpl stores the value and schedules a rebind; the title bar reads
   * it during that pass.
   */
  public abstract void setTitleViewModel(@Nullable LessonDetailActivity titleViewModel);

  @Nullable
  public LessonDetailActivity getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityLessonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent passed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityLessonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLessonDetailBinding>inflateInternal(inflater, R.layout.activity_lesson_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLessonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLessonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is detached and has no parent layout parameters.
    return ViewDataBinding.<ActivityLessonDetailBinding>inflateInternal(inflater, R.layout.activity_lesson_detail, null, false, component);
  }

  /**
   * The view must be the root of a activity_lesson_detail layout.
   */
  public static ActivityLessonDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLessonDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Whatever the base lookup returns for this layout id is cast to this type.
    return (ActivityLessonDetailBinding)bind(component, view, R.layout.activity_lesson_detail);
  }
}
