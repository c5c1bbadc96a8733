/*
 * Holds typed references to the views of the activity_dnursemeasure layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. The
 * inflate and bind overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * their component-taking counterparts. Those counterparts call into ViewDataBinding with the
 * layout id, which picks the concrete subclass registered for that layout. The protected
 * constructor only copies the views it is handed into final fields, so every view lookup happens
 * once, before any field is read. No bindable variables are declared, so the layout carries views
 * plus the nested title binding only.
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

import com.sydevex.baseframework.databinding.TitleLayoutBinding;
import com.sydevex.baseframework.view.common.CircleProgressBar;
import com.sydevex.healthsign.R;

import pl.droidsonroids.gif.GifImageView;

public abstract class ActivityDnursemeasureBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomHint;

  @NonNull
  public final TextView circleCount;

  @NonNull
  public final GifImageView gif;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView hintTime;

  @NonNull
  public final ImageView imageView;

  /**
   * A nested binding for the included title layout rather than a plain view; the title's own views
   * and state are reached through it.
   */
  @NonNull
  public final TitleLayoutBinding includeTitleLayout;

  @NonNull
  public final ImageView ivBloodPicture;

  @NonNull
  public final ImageView ivDevicePicture;

  @NonNull
  public final ImageView ivPaperPicture;

  /**
   * A custom progress view from the base framework module, not a platform widget.
   */
  @NonNull
  public final CircleProgressBar pbDetailProgress;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final RelativeLayout rlBlood;

  @NonNull
  public final RelativeLayout rlChooseTime;

  @NonNull
  public final RelativeLayout rlCircle;

  @NonNull
  public final RelativeLayout rlDevice;

  @NonNull
  public final RelativeLayout rlPaper;

  @NonNull
  public final RelativeLayout rlStep;

  @NonNull
  public final RelativeLayout rlTimeHint;

  @NonNull
  public final TextView tvChooseTime;

  @NonNull
  public final TextView wakeupDevice;

  /**
   * _localFieldCount tells the base class how many observable slots to track; each argument after
   * it is stored as-is in the field of the same name, so the caller must pass them in this exact
   * order.
   */
  protected ActivityDnursemeasureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomHint, TextView circleCount, GifImageView gif, TextView hintText,
      TextView hintTime, ImageView imageView, TitleLayoutBinding includeTitleLayout,
      ImageView ivBloodPicture, ImageView ivDevicePicture, ImageView ivPaperPicture,
      CircleProgressBar pbDetailProgress, TextView resultText, RelativeLayout rlBlood,
      RelativeLayout rlChooseTime, RelativeLayout rlCircle, RelativeLayout rlDevice,
      RelativeLayout rlPaper, RelativeLayout rlStep, RelativeLayout rlTimeHint,
      TextView tvChooseTime, TextView wakeupDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomHint = bottomHint;
    this.circleCount = circleCount;
    this.gif = gif;
    this.hintText = hintText;
    this.hintTime = hintTime;
    this.imageView = imageView;
    this.includeTitleLayout = includeTitleLayout;
    this.ivBloodPicture = ivBloodPicture;
    this.ivDevicePicture = ivDevicePicture;
    this.ivPaperPicture = ivPaperPicture;
    this.pbDetailProgress = pbDetailProgress;
    this.resultText = resultText;
    this.rlBlood = rlBlood;
    this.rlChooseTime = rlChooseTime;
    this.rlCircle = rlCircle;
    this.rlDevice = rlDevice;
    this.rlPaper = rlPaper;
    this.rlStep = rlStep;
    this.rlTimeHint = rlTimeHint;
    this.tvChooseTime = tvChooseTime;
    this.wakeupDevice = wakeupDevice;
  }

  /**
   * root supplies layout params for the inflated root view; with attachToRoot true the new tree is
   * also added to root.
   */
  @NonNull
  public static ActivityDnursemeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id fixes which binding class inflateInternal returns, so the result is always a
   * binding for activity_dnursemeasure.
   */
  @NonNull
  @Deprecated
  public static ActivityDnursemeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDnursemeasureBinding>inflateInternal(inflater, R.layout.activity_dnursemeasure, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params until it is added to a
   * container.
   */
  @NonNull
  public static ActivityDnursemeasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDnursemeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDnursemeasureBinding>inflateInternal(inflater, R.layout.activity_dnursemeasure, null, false, component);
  }

  /**
   * The view should be the root inflated from activity_dnursemeasure, because the same layout id
   * is passed along to resolve the binding.
   */
  public static ActivityDnursemeasureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDnursemeasureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding registered for this layout id.
    return (ActivityDnursemeasureBinding)bind(component, view, R.layout.activity_dnursemeasure);
  }
}
