/*
 * Gives typed access to the five views of layout_head_personal_document, among them a
 * FlexboxLayout from the flexbox library. The static inflate overloads build the view tree and its
 * binding together, while bind wraps a tree that is already inflated. The overloads without a
 * component supply DataBindingUtil's default component and forward, so only the deprecated
 * component-taking ones call into ViewDataBinding.
 */
package com.sydevex.healthsign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.sydevex.healthsign.R;

/**
 * Binding for the layout_head_personal_document layout: the views it exposes are set once in the constructor.
 */
public abstract class LayoutHeadPersonalDocumentBinding extends ViewDataBinding {

  @NonNull
  public final FlexboxLayout flTags;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWarn;

  /**
   * Only the concrete binding calls this, passing the views it found in the tree in this parameter
   * order; _localFieldCount is the number of observable fields it tracks.
   */
  protected LayoutHeadPersonalDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount, FlexboxLayout flTags, ImageView ivHead, TextView tvAge, TextView tvName, TextView tvWarn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTags = flTags;
    this.ivHead = ivHead;
    this.tvAge = tvAge;
    this.tvName = tvName;
    this.tvWarn = tvWarn;
  }

  @NonNull
  public static LayoutHeadPersonalDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only serves as the
    // source of layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeadPersonalDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHeadPersonalDocumentBinding>inflateInternal(inflater, R.layout.layout_head_personal_document, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHeadPersonalDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeadPersonalDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Neither a parent nor attaching is used, so the returned root is detached and carries no
    // parent layout parameters.
    return ViewDataBinding.<LayoutHeadPersonalDocumentBinding>inflateInternal(inflater, R.layout.layout_head_personal_document, null, false, component);
  }

  public static LayoutHeadPersonalDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHeadPersonalDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a layout_head_personal_document tree.
    return (LayoutHeadPersonalDocumentBinding)bind(component, view, R.layout.layout_head_personal_document);
  }
}
