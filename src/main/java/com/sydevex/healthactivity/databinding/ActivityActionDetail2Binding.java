/*
 * Declares the binding for the activity_action_detail2 layout, which has no bindable variables and
 * only exposes views. These are a RelativeLayout, left, center and right title texts, a scroll
 * view, a frame, a list view, a button, a data container, a no-data container with a text, and
 * included header and footer layouts. Callers reach them through the public final fields after
 * using one of the static inflate or bind methods. All of those methods resolve to the same layout
 * id.
 */
package com.sydevex.healthactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.R;

public abstract class ActivityActionDetail2Binding extends ViewDataBinding {
  @NonNull
  public final TextView btnTitleLeft;

  @NonNull
  public final TextView btnTitleRight;

  @NonNull
  public final Button button;

  @NonNull
  public final RelativeLayout vellatorActionbar;

  @NonNull
  public final LinearLayout data;

  @NonNull
  public final FrameLayout frame;

  /**
   * The included footer and header are exposed as their own binding objects, so their inner views
   * are reached through those bindings' fields rather than through this class.
   */
  @NonNull
  public final ActivityActionDetailFooterBinding listFooter;

  @NonNull
  public final ActivityActionDetailHeadBinding listHeader;

  @NonNull
  public final ListView listview;

  @NonNull
  public final LinearLayout noData;

  @NonNull
  public final ScrollView svContentBg;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textTitleCenter;

  /**
   * Receives every view already resolved and cast by the subclass; _localFieldCount tells the base
   * class how many observable slots to track.
   */
  protected ActivityActionDetail2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnTitleLeft, TextView btnTitleRight, Button button,
      RelativeLayout vellatorActionbar, LinearLayout data, FrameLayout frame,
      ActivityActionDetailFooterBinding listFooter, ActivityActionDetailHeadBinding listHeader,
      ListView listview, LinearLayout noData, ScrollView svContentBg, TextView text,
      TextView textTitleCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTitleLeft = btnTitleLeft;
    this.btnTitleRight = btnTitleRight;
    this.button = button;
    this.vellatorActionbar = vellatorActionbar;
    this.data = data;
    this.frame = frame;
    this.listFooter = listFooter;
    this.listHeader = listHeader;
    this.listview = listview;
    this.noData = noData;
    this.svContentBg = svContentBg;
    this.text = text;
    this.textTitleCenter = textTitleCenter;
  }

  /**
   * All inflate variants end in inflateInternal with activity_action_detail2, and the variants
   * without a component pass DataBindingUtil's default one.
   */
  @NonNull
  public static ActivityActionDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActionDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityActionDetail2Binding>inflateInternal(inflater, R.layout.activity_action_detail2, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityActionDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the inflated root is not attached and gets no layout parameters from a
   * container.
   */
  @NonNull
  @Deprecated
  public static ActivityActionDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityActionDetail2Binding>inflateInternal(inflater, R.layout.activity_action_detail2, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout rather than creating a new one.
   */
  public static ActivityActionDetail2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActionDetail2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityActionDetail2Binding)bind(component, view, R.layout.activity_action_detail2);
  }
}
