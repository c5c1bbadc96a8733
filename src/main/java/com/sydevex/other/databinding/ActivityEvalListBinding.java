/*
 * Abstract holder for the evaluation list layout. It exposes a TabLayout and a ViewPager plus one
 * bindable variable, titleViewModel, which is typed as the EvalListActivity. The subclass
 * implements setTitleViewModel to store the value and schedule a rebind. getTitleViewModel only
 * reads the stored field, so it returns null until a value has been set.
 */
package com.sydevex.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.sydevex.other.R;
import com.sydevex.other.view.eval.EvalListActivity;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityEvalListBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * This field is written by the subclass setter. Assigning it directly would skip the dirty flag
   * and the rebind, so the included title layout would keep its old value.
   */
  @Bindable
  protected EvalListActivity mTitleViewModel;

  protected ActivityEvalListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * The implementation marks the variable dirty, notifies listeners and requests a rebind, so the
   * new value reaches the included title layout on the next pass. Null is accepted.
   */
  public abstract void setTitleViewModel(@Nullable EvalListActivity titleViewModel);

  @Nullable
  public EvalListActivity getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityEvalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEvalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the concrete binding for activity_eval_list, typed here as
    // ActivityEvalListBinding.
    return ViewDataBinding.<ActivityEvalListBinding>inflateInternal(inflater, R.layout.activity_eval_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEvalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEvalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller attaches the root view itself.
    return ViewDataBinding.<ActivityEvalListBinding>inflateInternal(inflater, R.layout.activity_eval_list, null, false, component);
  }

  public static ActivityEvalListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEvalListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from activity_eval_list.
    return (ActivityEvalListBinding)bind(component, view, R.layout.activity_eval_list);
  }
}
