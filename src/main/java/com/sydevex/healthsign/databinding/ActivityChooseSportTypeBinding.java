/*
 * Gives typed access to the sport type chooser screen: the close button, the grid of types and the
 * blurred root layout. The inflate overloads build R.layout.activity_choose_sport_type and return
 * the binding. bind wraps a view tree that was inflated elsewhere. The variants without a
 * component forward DataBindingUtil.getDefaultComponent() to the ones that take one, so every path
 * ends in inflateInternal or in the mapper.
 */
package com.sydevex.healthsign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.view.common.BlurLinearLayout;
import com.sydevex.healthsign.R;

/**
 * Binding for the activity_choose_sport_type layout: the views it exposes are set once in the constructor.
 */
public abstract class ActivityChooseSportTypeBinding extends ViewDataBinding {

  @NonNull
  public final Button btnToolClose;

  @NonNull
  public final GridView gridChooseSportType;

  /**
   * Typed as BlurLinearLayout, so calls specific to that class need no cast.
   */
  @NonNull
  public final BlurLinearLayout rootChooseSport;

  protected ActivityChooseSportTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnToolClose, GridView gridChooseSportType, BlurLinearLayout rootChooseSport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnToolClose = btnToolClose;
    this.gridChooseSportType = gridChooseSportType;
    this.rootChooseSport = rootChooseSport;
  }

  @NonNull
  public static ActivityChooseSportTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseSportTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseSportTypeBinding>inflateInternal(inflater, R.layout.activity_choose_sport_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseSportTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseSportTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseSportTypeBinding>inflateInternal(inflater, R.layout.activity_choose_sport_type, null, false, component);
  }

  public static ActivityChooseSportTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseSportTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper checks the view's layout tag, so a view from another layout fails here instead of
    // yielding the wrong views.
    return (ActivityChooseSportTypeBinding)bind(component, view, R.layout.activity_choose_sport_type);
  }
}
