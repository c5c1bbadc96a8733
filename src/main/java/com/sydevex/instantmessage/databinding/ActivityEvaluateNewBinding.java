/*
 * Holds typed references to six views of the activity_evaluate_new layout and provides static
 * factories that either inflate that layout or wrap a view that is already inflated. Each factory
 * without a component argument passes DataBindingUtil's default component to a sibling overload.
 * The component-taking overloads call ViewDataBinding's inflateInternal or bind with the fixed
 * layout id. The concrete subclass fills the fields through the protected constructor.
 */
package com.sydevex.instantmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.instantmessage.R;

public abstract class ActivityEvaluateNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView btn;

  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText edit;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final TextView tvTextNums;

  /**
   * The views come after the base arguments by position, so a subclass must pass them in exactly
   * this parameter order; _localFieldCount tells the base class how many observable fields to
   * track.
   */
  protected ActivityEvaluateNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btn, ImageView close, EditText edit, LinearLayout llBottom, RatingBar rating,
      TextView tvTextNums) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.close = close;
    this.edit = edit;
    this.llBottom = llBottom;
    this.rating = rating;
    this.tvTextNums = tvTextNums;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
   * view itself, for example with setContentView.
   */
  @NonNull
  public static ActivityEvaluateNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEvaluateNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEvaluateNewBinding>inflateInternal(inflater, R.layout.activity_evaluate_new, null, false, component);
  }

  @NonNull
  public static ActivityEvaluateNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEvaluateNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEvaluateNewBinding>inflateInternal(inflater, R.layout.activity_evaluate_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEvaluateNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from activity_evaluate_new; the layout id lets the base
   * class select the matching binding.
   */
  @Deprecated
  @NonNull
  public static ActivityEvaluateNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEvaluateNewBinding)bind(component, view, R.layout.activity_evaluate_new);
  }
}
