/*
 * Typed holder for the nine views of activity_track_list, built through the same inflate and bind
 * entry points as the other bindings in this package. The deprecated overloads that take a
 * component do the work, and the others supply DataBindingUtil.getDefaultComponent(). The
 * protected constructor takes the views in a fixed order and stores them in public final fields.
 */
package com.sydevex.sport.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.sport.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract; the concrete subclass maps the views from the inflated tree and passes them up.
 */
public abstract class ActivityTrackListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDirection;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlChange;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order must match the casts in the subclass, because several parameters share the
   * ImageView or RelativeLayout type and a swap would still compile.
   */
  protected ActivityTrackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivDirection, ImageView ivNoData, RecyclerView recyclerView,
      RelativeLayout rlChange, RelativeLayout rlNoData, RelativeLayout rlTitle,
      SmartRefreshLayout smartRefreshLayout, TextView tvTitle) {
    // The super call comes first, before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivDirection = ivDirection;
    this.ivNoData = ivNoData;
    this.recyclerView = recyclerView;
    this.rlChange = rlChange;
    this.rlNoData = rlNoData;
    this.rlTitle = rlTitle;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvTitle = tvTitle;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; root may be null, in which case
   * nothing is attached.
   */
  @NonNull
  public static ActivityTrackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_track_list through inflateInternal and returns the binding typed as this
   * class.
   */
  @NonNull
  @Deprecated
  public static ActivityTrackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTrackListBinding>inflateInternal(inflater, R.layout.activity_track_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, leaving the caller to place the root view.
   */
  @NonNull
  public static ActivityTrackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityTrackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTrackListBinding>inflateInternal(inflater, R.layout.activity_track_list, null, false, component);
  }

  /**
   * Wraps a tree already inflated from activity_track_list instead of creating a new one.
   */
  public static ActivityTrackListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when view is the root of this layout.
   */
  @Deprecated
  public static ActivityTrackListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTrackListBinding)bind(component, view, R.layout.activity_track_list);
  }
}
