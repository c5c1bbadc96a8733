/*
 * Binds adapter_music_list_item, one row of a track list with an icon, a track number and a name.
 * The root RelativeLayout is exposed both through getRoot and as itemlayout, so a click listener
 * set on itemlayout covers the whole row.
 */
package com.sydevex.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydevex.musicplayer.R;

import net.steamcrafted.materialiconlib.MaterialIconView;

/**
 * View binding for one row of a music list; the root itself serves as itemlayout.
 */
public final class AdapterMusicListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialIconView img;

  @NonNull
  public final RelativeLayout itemlayout;

  @NonNull
  public final TextView musicName;

  @NonNull
  public final TextView number;

  private AdapterMusicListItemBinding(@NonNull RelativeLayout rootView, @NonNull MaterialIconView img, @NonNull RelativeLayout itemlayout, @NonNull TextView musicName, @NonNull TextView number) {
    this.rootView = rootView;
    this.img = img;
    this.itemlayout = itemlayout;
    this.musicName = musicName;
    this.number = number;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMusicListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMusicListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, a null parent throws at addView. When it is false, the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.adapter_music_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMusicListItemBinding bind(@NonNull View rootView) {
    // id holds the id of the first required view that is missing
    int id;
    missingId: {
      // Lookups run in the order img, musicName, number, and id is updated before each one so the
      // error names the first view that is absent. For example, a missing number reports number
      // even though img and musicName were found.
      id = R.id.img;
      MaterialIconView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // itemlayout is the root itself, so unlike the other fields it needs no lookup and cannot be
      // missing. The cast fails only if the root is not a RelativeLayout.
      RelativeLayout itemlayout = (RelativeLayout) rootView;

      id = R.id.musicName;
      TextView musicName = ViewBindings.findChildViewById(rootView, id);
      if (musicName == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      return new AdapterMusicListItemBinding((RelativeLayout) rootView, img, itemlayout, musicName, number);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
