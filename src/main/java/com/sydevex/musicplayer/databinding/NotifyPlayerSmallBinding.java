/*
 * Holds direct references to the views of the small player notification layout. It uses the same
 * lookup scheme as the large layout, but with a RelativeLayout root, an extra layoutTitle
 * container and no album name text. bind looks up each required child by id and builds the binding
 * only when all are found; otherwise it throws, naming the first missing id. The root also serves
 * as llBg.
 */
package com.sydevex.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydevex.musicplayer.R;

public final class NotifyPlayerSmallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final RelativeLayout llBg;

  @NonNull
  public final ImageView playerAlbumArt;

  @NonNull
  public final TextView playerAuthorName;

  @NonNull
  public final ImageView playerNext;

  @NonNull
  public final ImageView playerPause;

  @NonNull
  public final ImageView playerPlay;

  @NonNull
  public final ImageView playerPrevious;

  @NonNull
  public final TextView playerSongName;

  /**
   * Private, so instances come only from bind, after every required view has been found non-null.
   */
  private NotifyPlayerSmallBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutTitle, @NonNull RelativeLayout llBg,
      @NonNull ImageView playerAlbumArt, @NonNull TextView playerAuthorName,
      @NonNull ImageView playerNext, @NonNull ImageView playerPause,
      @NonNull ImageView playerPlay, @NonNull ImageView playerPrevious,
      @NonNull TextView playerSongName) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.llBg = llBg;
    this.playerAlbumArt = playerAlbumArt;
    this.playerAuthorName = playerAuthorName;
    this.playerNext = playerNext;
    this.playerPause = playerPause;
    this.playerPlay = playerPlay;
    this.playerPrevious = playerPrevious;
    this.playerSongName = playerSongName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyPlayerSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyPlayerSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the returned root is the layout's own view;
    // with attachToParent true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.notify_player_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyPlayerSmallBinding bind(@NonNull View rootView) {
    // id holds the id of the first required view that is missing
    int id;
    // id is set before every lookup, so leaving this block by break reports the first missing
    // view, in the order the lookups appear.
    missingId: {
      // layout_title is checked before the root cast, so a missing title is reported even when the
      // root type is also wrong.
      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      // The root is cast, not searched for; a root that is not a RelativeLayout throws
      // ClassCastException once layoutTitle has been found.
      RelativeLayout llBg = (RelativeLayout) rootView;

      id = R.id.player_album_art;
      ImageView playerAlbumArt = ViewBindings.findChildViewById(rootView, id);
      if (playerAlbumArt == null) {
        break missingId;
      }

      id = R.id.player_author_name;
      TextView playerAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (playerAuthorName == null) {
        break missingId;
      }

      id = R.id.player_next;
      ImageView playerNext = ViewBindings.findChildViewById(rootView, id);
      if (playerNext == null) {
        break missingId;
      }

      id = R.id.player_pause;
      ImageView playerPause = ViewBindings.findChildViewById(rootView, id);
      if (playerPause == null) {
        break missingId;
      }

      id = R.id.player_play;
      ImageView playerPlay = ViewBindings.findChildViewById(rootView, id);
      if (playerPlay == null) {
        break missingId;
      }

      id = R.id.player_previous;
      ImageView playerPrevious = ViewBindings.findChildViewById(rootView, id);
      if (playerPrevious == null) {
        break missingId;
      }

      id = R.id.player_song_name;
      TextView playerSongName = ViewBindings.findChildViewById(rootView, id);
      if (playerSongName == null) {
        break missingId;
      }

      // rootView and llBg are the same object, cast to RelativeLayout.
      return new NotifyPlayerSmallBinding((RelativeLayout) rootView, layoutTitle, llBg,
          playerAlbumArt, playerAuthorName, playerNext, playerPause, playerPlay, playerPrevious,
          playerSongName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is signalled with a NullPointerException whose message carries the view's
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
