/*
 * Typed holder for the three TextViews of fragment_health_sport. It offers the same inflate and
 * bind entry points, which resolve through the data binding library to a concrete subclass.
 */
package com.sydevex.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.sport.R;

/**
 * Abstract; the subclass supplies the views through the protected constructor.
 */
public abstract class FragmentHealthSportBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvRunDistance;

  @NonNull
  public final TextView tvTitle;

  /**
   * The three views share the TextView type, so the order of tvGo, tvRunDistance and tvTitle must
   * match the subclass's casts.
   */
  protected FragmentHealthSportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGo, TextView tvRunDistance, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGo = tvGo;
    this.tvRunDistance = tvRunDistance;
    this.tvTitle = tvTitle;
  }

  /**
   * A fragment creating its view usually passes its container with attachToRoot false, because the
   * fragment manager attaches the returned view.
   */
  @NonNull
  public static FragmentHealthSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_health_sport through inflateInternal and returns the binding typed as this
   * class.
   */
  @NonNull
  @Deprecated
  public static FragmentHealthSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHealthSportBinding>inflateInternal(inflater, R.layout.fragment_health_sport, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static FragmentHealthSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentHealthSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHealthSportBinding>inflateInternal(inflater, R.layout.fragment_health_sport, null, false, component);
  }

  /**
   * Wraps a tree already inflated from fragment_health_sport.
   */
  public static FragmentHealthSportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when view is the root of this layout.
   */
  @Deprecated
  public static FragmentHealthSportBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHealthSportBinding)bind(component, view, R.layout.fragment_health_sport);
  }
}
