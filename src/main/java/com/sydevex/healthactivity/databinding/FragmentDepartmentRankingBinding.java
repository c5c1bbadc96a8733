/*
 * Gives typed access to the single RecyclerView in fragment_department_ranking. Every inflate and
 * bind overload resolves to ViewDataBinding with that layout id, and callers then use the
 * recyclerView field instead of findViewById. The root view is not exposed as a field here.
 */
package com.sydevex.healthactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.healthactivity.R;

@SuppressWarnings("unchecked")
public abstract class FragmentDepartmentRankingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only subclasses call this, passing in the already resolved recycler view, which is then fixed
   * for the binding's lifetime.
   */
  protected FragmentDepartmentRankingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentDepartmentRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so ordinary callers never supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDepartmentRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent is used for layout params and becomes the real parent only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentDepartmentRankingBinding>inflateInternal(inflater, R.layout.fragment_department_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDepartmentRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDepartmentRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached until the caller adds it
    // somewhere.
    return ViewDataBinding.<FragmentDepartmentRankingBinding>inflateInternal(inflater, R.layout.fragment_department_ranking, null, false, component);
  }

  public static FragmentDepartmentRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDepartmentRankingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the given view is the root of fragment_department_ranking.
    return (FragmentDepartmentRankingBinding)bind(component, view, R.layout.fragment_department_ranking);
  }
}
