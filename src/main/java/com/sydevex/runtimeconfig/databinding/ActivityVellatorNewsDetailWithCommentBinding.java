/*
 * Declares the views of the news detail page with comments, which the generated binding finds by
 * id. It also declares static factories that inflate that layout or bind a view already inflated
 * from it. Every factory ends in ViewDataBinding's inflateInternal or bind with this layout's id,
 * so the concrete subclass registered for the layout builds the object.
 */
package com.sydevex.runtimeconfig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.runtimeconfig.R;

/**
 * Binding for the activity_vellator_news_detail_with_comment layout; each field is a view or
 * included layout that carries an id in that layout.
 */
public abstract class ActivityVellatorNewsDetailWithCommentBinding extends ViewDataBinding {
  /**
   * The binding of the included tool bar layout rather than a view, so the tool bar's views are
   * reached through it.
   */
  @NonNull
  public final ViewNewsDetailToolBarBinding bottom;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCollapse;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final NestedScrollView nsvNews;

  @NonNull
  public final LinearLayout root;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks.
   */
  protected ActivityVellatorNewsDetailWithCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewNewsDetailToolBarBinding bottom, LinearLayout llBottom,
      LinearLayout llCollapse, LinearLayout llComment, NestedScrollView nsvNews, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.llBottom = llBottom;
    this.llCollapse = llCollapse;
    this.llComment = llComment;
    this.nsvNews = nsvNews;
    this.root = root;
  }

  /**
   * Uses the default binding component set on DataBindingUtil, if any.
   */
  @NonNull
  public static ActivityVellatorNewsDetailWithCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVellatorNewsDetailWithCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVellatorNewsDetailWithCommentBinding>inflateInternal(inflater, R.layout.activity_vellator_news_detail_with_comment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout params from the XML are
   * not resolved against a parent.
   */
  @NonNull
  public static ActivityVellatorNewsDetailWithCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVellatorNewsDetailWithCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVellatorNewsDetailWithCommentBinding>inflateInternal(inflater, R.layout.activity_vellator_news_detail_with_comment, null, false, component);
  }

  /**
   * The view should be the root of an inflated activity_vellator_news_detail_with_comment layout,
   * since the lookup is keyed by that layout id.
   */
  public static ActivityVellatorNewsDetailWithCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVellatorNewsDetailWithCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityVellatorNewsDetailWithCommentBinding)bind(component, view, R.layout.activity_vellator_news_detail_with_comment);
  }
}
