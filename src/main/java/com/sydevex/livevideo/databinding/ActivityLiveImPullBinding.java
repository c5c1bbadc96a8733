/*
 * Declares typed access to the two players in the activity_live_im_pull layout, together with
 * factories that inflate or bind that layout. There is no view-model property here, so callers
 * work with layoutRoomAudience and videoPlayer directly. The non-deprecated inflate and bind
 * overloads add DataBindingUtil's default component and defer to the deprecated ones. Those hand
 * R.layout.activity_live_im_pull to ViewDataBinding and cast the result to this type.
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
import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.TUILiveRoomAudienceLayout;

/**
 * Binding for activity_live_im_pull: the IM audience room and the plain player, one of them shown.
 */
public abstract class ActivityLiveImPullBinding extends ViewDataBinding {
  /**
   * The live-room audience layout, which the subclass takes from mapped slot 1.
   */
  @NonNull
  public final TUILiveRoomAudienceLayout layoutRoomAudience;

  /**
   * The player view, taken from mapped slot 2.
   */
  @NonNull
  public final SuperPlayerView videoPlayer;

  /**
   * _localFieldCount is 0 in the shown subclass, because nothing here is observed.
   */
  protected ActivityLiveImPullBinding(Object _bindingComponent, View _root, int _localFieldCount, TUILiveRoomAudienceLayout layoutRoomAudience, SuperPlayerView videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoomAudience = layoutRoomAudience;
    this.videoPlayer = videoPlayer;
  }

  @NonNull
  public static ActivityLiveImPullBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityLiveImPullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveImPullBinding>inflateInternal(inflater, R.layout.activity_live_im_pull, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveImPullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveImPullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is detached and has no parent layout parameters.
    return ViewDataBinding.<ActivityLiveImPullBinding>inflateInternal(inflater, R.layout.activity_live_im_pull, null, false, component);
  }

  /**
   * The view must be the root of a activity_live_im_pull layout.
   */
  public static ActivityLiveImPullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveImPullBinding bind(@NonNull View view, @Nullable Object component) {
    // Whatever the base lookup returns for this layout id is cast to this type.
    return (ActivityLiveImPullBinding)bind(component, view, R.layout.activity_live_im_pull);
  }
}
