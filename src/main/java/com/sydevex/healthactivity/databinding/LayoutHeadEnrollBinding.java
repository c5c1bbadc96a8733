/*
 * Holds typed references to the views of layout_head_enroll, with static inflate and bind entry
 * points that pass this layout's id to ViewDataBinding. The root is exposed as lltTop. line and
 * viewGap are held as plain View instances, so only View methods apply to them without a cast. The
 * protected constructor just keeps the views supplied by the concrete binding.
 */
package com.sydevex.healthactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.view.common.CircleImageView;
import com.sydevex.healthactivity.R;

public abstract class LayoutHeadEnrollBinding extends ViewDataBinding {
  @NonNull
  public final TextView deadline;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView enrollStatus;

  @NonNull
  public final TextView hint;

  @NonNull
  public final CircleImageView img;

  /**
   * Filled from the view with id layout, which is slot 3 in the concrete binding. The field name
   * differs from that id.
   */
  @NonNull
  public final RelativeLayout layout_2;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout lltTop;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView parallax;

  @NonNull
  public final TextView people;

  @NonNull
  public final TextView rule;

  @NonNull
  public final View viewGap;

  /**
   * Parameters are in alphabetical order of field name, and that order must match the casts in the
   * concrete constructor.
   */
  protected LayoutHeadEnrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deadline, TextView desc, TextView enrollStatus, TextView hint,
      CircleImageView img, RelativeLayout layout_2, View line, LinearLayout lltTop, TextView name,
      ImageView parallax, TextView people, TextView rule, View viewGap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deadline = deadline;
    this.desc = desc;
    this.enrollStatus = enrollStatus;
    this.hint = hint;
    this.img = img;
    this.layout_2 = layout_2;
    this.line = line;
    this.lltTop = lltTop;
    this.name = name;
    this.parallax = parallax;
    this.people = people;
    this.rule = rule;
    this.viewGap = viewGap;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static LayoutHeadEnrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.layout_head_enroll through ViewDataBinding and passes the component on to
   * the resulting binding.
   */
  @NonNull
  @Deprecated
  public static LayoutHeadEnrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHeadEnrollBinding>inflateInternal(inflater, R.layout.layout_head_enroll, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached and the root element's layout parameters are
   * not resolved.
   */
  @NonNull
  public static LayoutHeadEnrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeadEnrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHeadEnrollBinding>inflateInternal(inflater, R.layout.layout_head_enroll, null, false, component);
  }

  /**
   * Wraps the root of a copy of this layout that is already inflated.
   */
  public static LayoutHeadEnrollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base result, which is only valid for views of this layout id.
   */
  @Deprecated
  public static LayoutHeadEnrollBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHeadEnrollBinding)bind(component, view, R.layout.layout_head_enroll);
  }
}
