/*
 * Base binding type for the music list popup layout. It exposes the close text and the
 * RecyclerView as public fields and offers inflate and bind entry points that go through the data
 * binding library with the layout's resource id. The overloads without a component argument look
 * up DataBindingUtil's default component and delegate to the deprecated overloads.
 */
package com.sydevex.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.musicplayer.R;

public abstract class LayoutMusicListPopupwindowBinding extends ViewDataBinding {

  @NonNull
  public final TextView close;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is the number of observable fields the concrete subclass watches; the views
   * arrive already looked up.
   */
  protected LayoutMusicListPopupwindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView close, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static LayoutMusicListPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMusicListPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMusicListPopupwindowBinding>inflateInternal(inflater, R.layout.layout_music_list_popupwindow, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMusicListPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and attachToParent is false, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMusicListPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMusicListPopupwindowBinding>inflateInternal(inflater, R.layout.layout_music_list_popupwindow, null, false, component);
  }

  public static LayoutMusicListPopupwindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMusicListPopupwindowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout, since the result of the library's bind is cast to this
    // type.
    return (LayoutMusicListPopupwindowBinding)bind(component, view, R.layout.layout_music_list_popupwindow);
  }
}
