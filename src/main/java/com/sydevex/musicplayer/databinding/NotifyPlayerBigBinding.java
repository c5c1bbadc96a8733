/*
 * Holds direct references to the views of the large player notification layout, found by id once
 * so callers need no repeated lookups. inflate creates the layout and hands it to bind. bind
 * checks each required child in turn and either builds the binding or throws, naming the first
 * missing id. The root itself serves as llBg, so both fields hold the same LinearLayout.
 */
package com.sydevex.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydevex.musicplayer.R;

public final class NotifyPlayerBigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final ImageView playerAlbumArt;

  @NonNull
  public final TextView playerAlbumname;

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
  private NotifyPlayerBigBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBg,
      @NonNull ImageView playerAlbumArt, @NonNull TextView playerAlbumname,
      @NonNull TextView playerAuthorName, @NonNull ImageView playerNext,
      @NonNull ImageView playerPause, @NonNull ImageView playerPlay,
      @NonNull ImageView playerPrevious, @NonNull TextView playerSongName) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.playerAlbumArt = playerAlbumArt;
    this.playerAlbumname = playerAlbumname;
    this.playerAuthorName = playerAuthorName;
    this.playerNext = playerNext;
    this.playerPause = playerPause;
    this.playerPlay = playerPlay;
    this.playerPrevious = playerPrevious;
    this.playerSongName = playerSongName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyPlayerBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyPlayerBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent for layout params, and attaching by hand
    // afterwards keeps the returned root as the layout's own view instead of the parent; with
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.notify_player_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyPlayerBigBinding bind(@NonNull View rootView) {
    // id holds the id of the first required view that is missing
    int id;
    // Each lookup stores its id before searching, so a break out of this labelled block leaves id
    // on the first view not found; for example, a missing player_next is reported even if later
    // ids are also absent.
    missingId: {
      // The root is cast rather than searched for, so a layout whose root is not a LinearLayout
      // fails here with ClassCastException before any lookup.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.player_album_art;
      ImageView playerAlbumArt = ViewBindings.findChildViewById(rootView, id);
      if (playerAlbumArt == null) {
        break missingId;
      }

      id = R.id.player_albumname;
      TextView playerAlbumname = ViewBindings.findChildViewById(rootView, id);
      if (playerAlbumname == null) {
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

      return new NotifyPlayerBigBinding((LinearLayout) rootView, llBg, playerAlbumArt,
          playerAlbumname, playerAuthorName, playerNext, playerPause, playerPlay, playerPrevious,
          playerSongName);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
