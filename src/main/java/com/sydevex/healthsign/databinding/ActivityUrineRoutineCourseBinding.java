/*
 * Declares the typed view handles of the activity_urine_routine_course layout and the static ways
 * to get a binding for it. The inflate overloads without a component add DataBindingUtil's default
 * component and pass the call on to the deprecated overloads. Those inflate
 * R.layout.activity_urine_routine_course through ViewDataBinding.inflateInternal, and bind does
 * the same for a view that already exists. A concrete subclass gives every view to the protected
 * constructor, and after that the public final fields never change.
 */
package com.sydevex.healthsign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.sydevex.baseframework.databinding.TitleLayoutBinding;
import com.sydevex.healthsign.R;

/**
 * Binding for the activity_urine_routine_course layout: the views it exposes are set once in the constructor.
 */
public abstract class ActivityUrineRoutineCourseBinding extends ViewDataBinding {

  @NonNull
  public final View btnUrineGuide1;

  @NonNull
  public final View btnUrineGuide2;

  @NonNull
  public final View btnUrineGuide3;

  @NonNull
  public final View btnUrineGuide4;

  @NonNull
  public final ImageView image;

  /**
   * Holds the binding of the included title_layout, not a plain view, so the title's views are
   * reached through its own fields.
   */
  @NonNull
  public final TitleLayoutBinding includeTitleLayout;

  @NonNull
  public final LinearLayout viewGroup;

  @NonNull
  public final ViewPager vpSplash;

  /**
   * The parameters follow the field order, not the layout's slot order. A subclass must pass each
   * view in exactly this position.
   */
  protected ActivityUrineRoutineCourseBinding(Object _bindingComponent, View _root, int _localFieldCount, View btnUrineGuide1, View btnUrineGuide2, View btnUrineGuide3, View btnUrineGuide4, ImageView image, TitleLayoutBinding includeTitleLayout, LinearLayout viewGroup, ViewPager vpSplash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUrineGuide1 = btnUrineGuide1;
    this.btnUrineGuide2 = btnUrineGuide2;
    this.btnUrineGuide3 = btnUrineGuide3;
    this.btnUrineGuide4 = btnUrineGuide4;
    this.image = image;
    this.includeTitleLayout = includeTitleLayout;
    this.viewGroup = viewGroup;
    this.vpSplash = vpSplash;
  }

  @NonNull
  public static ActivityUrineRoutineCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil has globally, so callers that pass none
    // still pick up a component installed app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUrineRoutineCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUrineRoutineCourseBinding>inflateInternal(inflater, R.layout.activity_urine_routine_course, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUrineRoutineCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUrineRoutineCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so the returned root gets no layout params from
    // a container.
    return ViewDataBinding.<ActivityUrineRoutineCourseBinding>inflateInternal(inflater, R.layout.activity_urine_routine_course, null, false, component);
  }

  public static ActivityUrineRoutineCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUrineRoutineCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from activity_urine_routine_course and
    // casts it to this type.
    return (ActivityUrineRoutineCourseBinding)bind(component, view, R.layout.activity_urine_routine_course);
  }
}
