/*
 * Exposes the activity_my_consultation layout as typed fields: two RelativeLayouts, a RecyclerView
 * and the binding of an included title layout from the baseframework module. It also holds one
 * bindable variable, titleViewModel, whose type is MyConsultationActivity. The subclass sets the
 * variable through the abstract setter, and getTitleViewModel reads back the last stored value.
 * The static inflate and bind overloads mirror each other: those without a component supply
 * DataBindingUtil's default and delegate to the ones that pass R.layout.activity_my_consultation
 * to ViewDataBinding.
 */
package com.sydevex.instantmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.baseframework.databinding.TitleLayoutNewBinding;
import com.sydevex.instantmessage.R;
import com.sydevex.instantmessage.view.consultation.MyConsultationActivity;

public abstract class ActivityMyConsultationBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final RelativeLayout empty;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * An included layout appears as its own binding object rather than as a view, so its views are
   * reached through this field.
   */
  @NonNull
  public final TitleLayoutNewBinding title;

  @Bindable
  protected MyConsultationActivity mTitleViewModel;

  protected ActivityMyConsultationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout content, RelativeLayout empty, RecyclerView recyclerview,
      TitleLayoutNewBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.empty = empty;
    this.recyclerview = recyclerview;
    this.title = title;
  }

  public abstract void setTitleViewModel(@Nullable MyConsultationActivity titleViewModel);

  /**
   * Returns null until a view model has been set.
   */
  @Nullable
  public MyConsultationActivity getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityMyConsultationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyConsultationBinding>inflateInternal(inflater, R.layout.activity_my_consultation, null, false, component);
  }

  /**
   * Passing a parent lets the root's layout params be resolved against it even when attachToRoot
   * is false.
   */
  @NonNull
  public static ActivityMyConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyConsultationBinding>inflateInternal(inflater, R.layout.activity_my_consultation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyConsultationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyConsultationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyConsultationBinding)bind(component, view, R.layout.activity_my_consultation);
  }
}
