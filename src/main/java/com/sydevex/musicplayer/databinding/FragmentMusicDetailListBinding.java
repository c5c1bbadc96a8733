/*
 * Binds fragment_music_detail_list, an album page whose header holds a background area, a cover
 * image, titles and a back button above a RecyclerView of tracks. bind resolves seven children by
 * id in alphabetical order and builds the binding only if all of them are present; otherwise it
 * throws naming the first missing one. Every lookup happens once here, so holders of the binding
 * read fields directly instead of calling findViewById.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydevex.baseframework.view.common.RoundAngleImageView;
import com.sydevex.musicplayer.R;

/**
 * View binding for an album page: blurred header with cover and titles, and the track list.
 */
public final class FragmentMusicDetailListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundAngleImageView img;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final RelativeLayout musicBg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView textTitleCenter;

  private FragmentMusicDetailListBinding(@NonNull LinearLayout rootView, @NonNull ImageView back, @NonNull RoundAngleImageView img, @NonNull TextView mainTitle, @NonNull RelativeLayout musicBg, @NonNull RecyclerView recyclerView, @NonNull TextView subTitle, @NonNull TextView textTitleCenter) {
    this.rootView = rootView;
    this.back = back;
    this.img = img;
    this.mainTitle = mainTitle;
    this.musicBg = musicBg;
    this.recyclerView = recyclerView;
    this.subTitle = subTitle;
    this.textTitleCenter = textTitleCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMusicDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMusicDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached. attachToParent true requires a non-null parent, because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_music_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMusicDetailListBinding bind(@NonNull View rootView) {
    // id holds the id of the first required view that is missing
    int id;
    missingId: {
      // id is reassigned before each lookup. So a layout lacking only sub_title gets past back,
      // img, main_title, music_bg and recycler_view, and the exception reports sub_title.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.img;
      RoundAngleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.main_title;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.music_bg;
      RelativeLayout musicBg = ViewBindings.findChildViewById(rootView, id);
      if (musicBg == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.text_title_center;
      TextView textTitleCenter = ViewBindings.findChildViewById(rootView, id);
      if (textTitleCenter == null) {
        break missingId;
      }

      // Reached only when all seven views were found. The root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new FragmentMusicDetailListBinding((LinearLayout) rootView, back, img, mainTitle, musicBg, recyclerView, subTitle, textTitleCenter);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message. It would itself throw if id were not a resource id, but every id here comes from R.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
