/*
 * Gives typed access to the recycler view of fragment_detail_lesson and supplies the factories
 * that create the binding. Two inflate paths differ only in whether a parent is given, and a bind
 * path wraps a view already inflated. The component-free overloads pass the default component on,
 * and all paths resolve R.layout.fragment_detail_lesson to the concrete binding.
 */
package com.sydevex.livevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.livevideo.R;

/**
 * Binding for fragment_detail_lesson: the course catalogue list.
 */
public abstract class FragmentDetailLessonBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentDetailLessonBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and set once here, so the same recycler view instance lives as long as the binding.
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentDetailLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent passed as Object.
   */
  @NonNull
  @Deprecated
  public static FragmentDetailLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the concrete binding from the layout id, so the id must match this
    // class.
    return ViewDataBinding.<FragmentDetailLessonBinding>inflateInternal(inflater, R.layout.fragment_detail_lesson, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailLessonBinding>inflateInternal(inflater, R.layout.fragment_detail_lesson, null, false, component);
  }

  /**
   * The view must be the root of a fragment_detail_lesson layout.
   */
  public static FragmentDetailLessonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailLessonBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed with the view so the framework builds this layout's binding for it.
    return (FragmentDetailLessonBinding)bind(component, view, R.layout.fragment_detail_lesson);
  }
}
