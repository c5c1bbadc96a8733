/*
 * Binds adapter_music_detail_item, a LinearLayout holding an image and a caption for one grid
 * cell. bind checks img and then name, and throws naming the first id it cannot find, so a
 * returned binding always has both views.
 */
package com.sydevex.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydevex.baseframework.view.common.RoundAngleImageView;
import com.sydevex.musicplayer.R;

/**
 * View binding for one category cell of the music grid.
 */
public final class AdapterMusicDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundAngleImageView img;

  @NonNull
  public final TextView name;

  private AdapterMusicDetailItemBinding(@NonNull LinearLayout rootView, @NonNull RoundAngleImageView img, @NonNull TextView name) {
    this.rootView = rootView;
    this.img = img;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMusicDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMusicDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false gives the root the parent's layout params
    // without adding it. A RecyclerView.Adapter needs this form, because the RecyclerView attaches
    // item views itself.
    View root = inflater.inflate(R.layout.adapter_music_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMusicDetailItemBinding bind(@NonNull View rootView) {
    // id holds the id of the first required view that is missing
    int id;
    missingId: {
      id = R.id.img;
      RoundAngleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException here instead of a missing-view error.
      return new AdapterMusicDetailItemBinding((LinearLayout) rootView, img, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
