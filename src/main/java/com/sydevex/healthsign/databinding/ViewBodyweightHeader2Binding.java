/*
 * Gives typed access to the eight views of view_bodyweight_header2, including a CircleProgressBar
 * from the project's base framework. The static inflate overloads create the view tree and binding
 * in one step, and bind wraps a tree that is already inflated. Every overload without a component
 * argument supplies DataBindingUtil's default component and forwards, so only the component-taking
 * overloads reach ViewDataBinding and the layout id is named only there.
 */
package com.sydevex.healthsign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.view.common.CircleProgressBar;
import com.sydevex.healthsign.R;

/**
 * Binding for the view_bodyweight_header2 layout: the views it exposes are set once in the constructor.
 */
public abstract class ViewBodyweightHeader2Binding extends ViewDataBinding {

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final CircleProgressBar pbDetailProgress;

  @NonNull
  public final RelativeLayout rlCircle;

  @NonNull
  public final TextView tvNormalRange;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewNormalRange;

  /**
   * Only the concrete binding calls this, passing views it located in the tree in this exact
   * parameter order; _localFieldCount is the number of observable fields tracked. Swapping two
   * same-typed arguments, such as the four TextViews, would compile but expose the wrong views.
   */
  protected ViewBodyweightHeader2Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMessage, CircleProgressBar pbDetailProgress, RelativeLayout rlCircle, TextView tvNormalRange, TextView tvSummary, TextView tvTime, TextView tvTitle, View viewNormalRange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMessage = ivMessage;
    this.pbDetailProgress = pbDetailProgress;
    this.rlCircle = rlCircle;
    this.tvNormalRange = tvNormalRange;
    this.tvSummary = tvSummary;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewNormalRange = viewNormalRange;
  }

  @NonNull
  public static ViewBodyweightHeader2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBodyweightHeader2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBodyweightHeader2Binding>inflateInternal(inflater, R.layout.view_bodyweight_header2, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBodyweightHeader2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBodyweightHeader2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the root comes back detached and without parent layout parameters.
    return ViewDataBinding.<ViewBodyweightHeader2Binding>inflateInternal(inflater, R.layout.view_bodyweight_header2, null, false, component);
  }

  public static ViewBodyweightHeader2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBodyweightHeader2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of a view_bodyweight_header2 tree.
    return (ViewBodyweightHeader2Binding)bind(component, view, R.layout.view_bodyweight_header2);
  }
}
