/*
 * Declares the thumbs bar views: two like views with their containers, a share row, the rlWx and
 * rlPyq containers and the comment count text. It also declares static factories, which all pass
 * the layout id to ViewDataBinding's inflateInternal or bind.
 */
package com.sydevex.runtimeconfig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.view.common.LikeView;
import com.sydevex.runtimeconfig.R;

/**
 * Binding for the layout_thumbs layout: the like views, the share row and the comment count.
 */
public abstract class LayoutThumbsBinding extends ViewDataBinding {
  @NonNull
  public final LikeView likeView;

  @NonNull
  public final LikeView likeViewLeft;

  @NonNull
  public final LinearLayout llViewShare;

  @NonNull
  public final RelativeLayout rlLike;

  @NonNull
  public final RelativeLayout rlLikeLeft;

  @NonNull
  public final RelativeLayout rlPyq;

  @NonNull
  public final RelativeLayout rlWx;

  /**
   * A plain TextView; the binding never writes the count, so callers set its text.
   */
  @NonNull
  public final TextView tvCommitNum;

  /**
   * The parameters are in alphabetical order of field name, and the subclass must match that order
   * when it passes views from its slot array.
   */
  protected LayoutThumbsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LikeView likeView, LikeView likeViewLeft, LinearLayout llViewShare, RelativeLayout rlLike,
      RelativeLayout rlLikeLeft, RelativeLayout rlPyq, RelativeLayout rlWx, TextView tvCommitNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.likeView = likeView;
    this.likeViewLeft = likeViewLeft;
    this.llViewShare = llViewShare;
    this.rlLike = rlLike;
    this.rlLikeLeft = rlLikeLeft;
    this.rlPyq = rlPyq;
    this.rlWx = rlWx;
    this.tvCommitNum = tvCommitNum;
  }

  /**
   * The deprecated overloads take an explicit component; these use the default from
   * DataBindingUtil.
   */
  @NonNull
  public static LayoutThumbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutThumbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutThumbsBinding>inflateInternal(inflater, R.layout.layout_thumbs, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutThumbsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutThumbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so XML layout params on the root are left unresolved.
    return ViewDataBinding.<LayoutThumbsBinding>inflateInternal(inflater, R.layout.layout_thumbs, null, false, component);
  }

  public static LayoutThumbsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutThumbsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated layout_thumbs, since the lookup is keyed by that
    // layout id.
    return (LayoutThumbsBinding)bind(component, view, R.layout.layout_thumbs);
  }
}
