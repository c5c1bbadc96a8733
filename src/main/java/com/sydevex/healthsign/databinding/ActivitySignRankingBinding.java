/*
 * Holds the views of the activity_sign_ranking screen (the included title bar binding, a
 * RecyclerView and a hint label) as final fields. Static factories either inflate
 * R.layout.activity_sign_ranking or attach to a view already inflated from it. Overloads without a
 * component fill in DataBindingUtil's default component and forward, so every path ends in one
 * inflateInternal or bind call.
 */
package com.sydevex.healthsign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.baseframework.databinding.TitleLayoutBinding;
import com.sydevex.healthsign.R;

/**
 * Binding for the activity_sign_ranking layout: the views it exposes are set once in the constructor.
 */
public abstract class ActivitySignRankingBinding extends ViewDataBinding {

  /**
   * Included title bar binding; its child views are reached through it rather than by id lookup.
   */
  @NonNull
  public final TitleLayoutBinding includeTitleLayout;

  @NonNull
  public final RecyclerView rvSign;

  @NonNull
  public final TextView tvHint;

  /**
   * The local field count tells the base class how many observed fields to track; the subclass
   * passes one, for the title bar.
   */
  protected ActivitySignRankingBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleLayoutBinding includeTitleLayout, RecyclerView rvSign, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitleLayout = includeTitleLayout;
    this.rvSign = rvSign;
    this.tvHint = tvHint;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the view.
   */
  @NonNull
  public static ActivitySignRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignRankingBinding>inflateInternal(inflater, R.layout.activity_sign_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the root gets no parent layout params and stays detached.
    return ViewDataBinding.<ActivitySignRankingBinding>inflateInternal(inflater, R.layout.activity_sign_ranking, null, false, component);
  }

  /**
   * The view must be the root of an activity_sign_ranking layout, because the lookup is keyed by
   * that layout id.
   */
  public static ActivitySignRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignRankingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySignRankingBinding)bind(component, view, R.layout.activity_sign_ranking);
  }
}
