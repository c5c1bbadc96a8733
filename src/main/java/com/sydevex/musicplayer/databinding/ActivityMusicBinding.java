/*
 * Binds the activity_music layout, whose root is a SlidingUpPanelLayout holding two fragment
 * containers. inflate builds the view tree and passes it to bind. bind looks up each required
 * child by id and fails at once if one is absent, so whoever holds a binding can use every field
 * without null checks.
 */
package com.sydevex.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.sydevex.musicplayer.R;

/**
 * View binding for activity_music: the sliding panel holding the navigation host and the player.
 */
public final class ActivityMusicBinding implements ViewBinding {
  @NonNull
  private final SlidingUpPanelLayout rootView;

  @NonNull
  public final FragmentContainerView mainFragmentHost;

  @NonNull
  public final FragmentContainerView playerFragmentHost;

  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  private ActivityMusicBinding(@NonNull SlidingUpPanelLayout rootView, @NonNull FragmentContainerView mainFragmentHost, @NonNull FragmentContainerView playerFragmentHost, @NonNull SlidingUpPanelLayout slidingLayout) {
    this.rootView = rootView;
    this.mainFragmentHost = mainFragmentHost;
    this.playerFragmentHost = playerFragmentHost;
    this.slidingLayout = slidingLayout;
  }

  @Override
  @NonNull
  public SlidingUpPanelLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params, and attaching happens explicitly below.
    // If attachToParent is true and the parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicBinding bind(@NonNull View rootView) {
    // id holds the id of the first required view that is missing
    int id;
    missingId: {
      id = R.id.main_fragment_host;
      FragmentContainerView mainFragmentHost = ViewBindings.findChildViewById(rootView, id);
      if (mainFragmentHost == null) {
        break missingId;
      }

      id = R.id.player_fragment_host;
      FragmentContainerView playerFragmentHost = ViewBindings.findChildViewById(rootView, id);
      if (playerFragmentHost == null) {
        break missingId;
      }

      // The root doubles as slidingLayout, so getRoot and slidingLayout always return the same
      // object. The cast throws ClassCastException if the layout's root is not a
      // SlidingUpPanelLayout.
      SlidingUpPanelLayout slidingLayout = (SlidingUpPanelLayout) rootView;

      return new ActivityMusicBinding((SlidingUpPanelLayout) rootView, mainFragmentHost, playerFragmentHost, slidingLayout);
    }
    // Reached only through break, with id holding the last id assigned. For example, if
    // main_fragment_host is found but player_fragment_host is not, the message names
    // player_fragment_host.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
