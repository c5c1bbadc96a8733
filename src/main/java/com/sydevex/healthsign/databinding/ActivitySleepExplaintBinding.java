/*
 * Holds the views of the activity_sleep_explaint layout (an included TitleLayoutNewBinding and two
 * text labels) plus one bindable variable, titleViewModel, typed as SleepExplainActivity. The
 * concrete subclass supplies setTitleViewModel, and getTitleViewModel reads the stored
 * mTitleViewModel field. Static factories inflate R.layout.activity_sleep_explaint or bind an
 * existing view. The component-free overloads supply DataBindingUtil's default component before
 * delegating.
 */
package com.sydevex.healthsign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.databinding.TitleLayoutNewBinding;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.healthTool.sleep.SleepExplainActivity;

/**
 * Binding for the activity_sleep_explaint layout: the views it exposes are set once in the constructor.
 */
public abstract class ActivitySleepExplaintBinding extends ViewDataBinding {

  @NonNull
  public final TitleLayoutNewBinding rlTitle;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem1Msg;

  @Bindable
  protected SleepExplainActivity mTitleViewModel;

  protected ActivitySleepExplaintBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleLayoutNewBinding rlTitle, TextView tvItem1, TextView tvItem1Msg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlTitle = rlTitle;
    this.tvItem1 = tvItem1;
    this.tvItem1Msg = tvItem1Msg;
  }

  /**
   * getTitleViewModel returns mTitleViewModel, so an implementation must write that field for the
   * setter and getter to agree.
   */
  public abstract void setTitleViewModel(@Nullable SleepExplainActivity titleViewModel);

  @Nullable
  public SleepExplainActivity getTitleViewModel() {
    return mTitleViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the view itself.
   */
  @NonNull
  public static ActivitySleepExplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySleepExplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySleepExplaintBinding>inflateInternal(inflater, R.layout.activity_sleep_explaint, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySleepExplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySleepExplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySleepExplaintBinding>inflateInternal(inflater, R.layout.activity_sleep_explaint, null, false, component);
  }

  /**
   * The view must be the root of an activity_sleep_explaint layout, because the lookup is keyed by
   * that layout id.
   */
  public static ActivitySleepExplaintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySleepExplaintBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySleepExplaintBinding)bind(component, view, R.layout.activity_sleep_explaint);
  }
}
