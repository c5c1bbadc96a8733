/*
 * Declares typed access to the single player in the activity_live_pull layout, plus the inflate
 * and bind factories for that layout. There is no view-model property. The overloads without a
 * component add DataBindingUtil's default component and forward to the deprecated ones, which pass
 * R.layout.activity_live_pull to ViewDataBinding.
 */
package com.sydevex.livevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.livevideo.R;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

/**
 * Binding for activity_live_pull: a full-screen player for a live stream.
 */
public abstract class ActivityLivePullBinding extends ViewDataBinding {
  /**
   * The subclass takes this from mapped slot 1.
   */
  @NonNull
  public final SuperPlayerView videoPlayer;

  /**
   * The shown subclass passes 0 for _localFieldCount, because it observes no fields.
   */
  protected ActivityLivePullBinding(Object _bindingComponent, View _root, int _localFieldCount, SuperPlayerView videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoPlayer = videoPlayer;
  }

  @NonNull
  public static ActivityLivePullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent passed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityLivePullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLivePullBinding>inflateInternal(inflater, R.layout.activity_live_pull, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLivePullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLivePullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is detached and has no parent layout parameters.
    return ViewDataBinding.<ActivityLivePullBinding>inflateInternal(inflater, R.layout.activity_live_pull, null, false, component);
  }

  /**
   * The view must be the root of a activity_live_pull layout.
   */
  public static ActivityLivePullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLivePullBinding bind(@NonNull View view, @Nullable Object component) {
    // Whatever the base lookup returns for this layout id is cast to this type.
    return (ActivityLivePullBinding)bind(component, view, R.layout.activity_live_pull);
  }
}
