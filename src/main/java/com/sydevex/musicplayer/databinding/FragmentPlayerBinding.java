/*
 * Declares the data-binding class for fragment_player, the player page with its mini bar. Unlike
 * the plain view bindings, it extends ViewDataBinding and holds three layout variables: vm
 * supplies the state the layout reads, event the seek-bar handler, and click the button actions.
 * The setters are abstract and left to a concrete subclass, while the getters here return the
 * stored fields. Inflation and bind go through ViewDataBinding, which chooses the concrete class
 * from the layout id. The view fields are public final and set once in the constructor.
 */
package com.sydevex.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.view.common.RoundAngleImageView;
import com.sydevex.musicplayer.R;
import com.sydevex.musicplayer.page.PlayerFragment;
import com.sydevex.musicplayer.view.ForegroundImageView;
import com.sydevex.musicplayer.view.PlayPauseView;
import com.sydevex.musicplayer.viewmodel.PlayerViewModel;

import net.steamcrafted.materialiconlib.MaterialIconView;

/**
 * Binding for fragment_player: the player page with its collapsed mini bar; variables vm (state),
 * event (seek bar listener) and click (button actions).
 */
public abstract class FragmentPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ForegroundImageView albumArt;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView desc;

  @NonNull
  public final MaterialIconView icPlayList;

  @NonNull
  public final RelativeLayout iconContainer;

  @NonNull
  public final MaterialIconView mark;

  @NonNull
  public final TextView name;

  @NonNull
  public final MaterialIconView next;

  @NonNull
  public final RoundAngleImageView photo;

  @NonNull
  public final RelativeLayout playCycleBg;

  @NonNull
  public final PlayPauseView playPause;

  @NonNull
  public final TextView playTime;

  @NonNull
  public final MaterialIconView previous;

  @NonNull
  public final SeekBar seekBottom;

  @NonNull
  public final ImageView styli;

  @NonNull
  public final TextView title;

  @NonNull
  public final CoordinatorLayout topContainer;

  @NonNull
  public final TextView totalTime;

  @Bindable
  protected PlayerViewModel mVm;

  @Bindable
  protected PlayerFragment.EventHandler mEvent;

  @Bindable
  protected PlayerFragment.ClickProxy mClick;

  /**
   * _localFieldCount is the number of observable fields the layout watches, and it is passed on to
   * ViewDataBinding. Views arrive already resolved, in parameter order.
   */
  protected FragmentPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ForegroundImageView albumArt, LinearLayout content, TextView desc,
      MaterialIconView icPlayList, RelativeLayout iconContainer, MaterialIconView mark,
      TextView name, MaterialIconView next, RoundAngleImageView photo,
      RelativeLayout playCycleBg, PlayPauseView playPause, TextView playTime,
      MaterialIconView previous, SeekBar seekBottom, ImageView styli, TextView title,
      CoordinatorLayout topContainer, TextView totalTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumArt = albumArt;
    this.content = content;
    this.desc = desc;
    this.icPlayList = icPlayList;
    this.iconContainer = iconContainer;
    this.mark = mark;
    this.name = name;
    this.next = next;
    this.photo = photo;
    this.playCycleBg = playCycleBg;
    this.playPause = playPause;
    this.playTime = playTime;
    this.previous = previous;
    this.seekBottom = seekBottom;
    this.styli = styli;
    this.title = title;
    this.topContainer = topContainer;
    this.totalTime = totalTime;
  }

  /**
   * Abstract and implemented by the concrete binding class. getVm only returns mVm, which stays
   * null until a value is stored there.
   */
  public abstract void setVm(@Nullable PlayerViewModel vm);

  @Nullable
  public PlayerViewModel getVm() {
    return mVm;
  }

  public abstract void setEvent(@Nullable PlayerFragment.EventHandler event);

  @Nullable
  public PlayerFragment.EventHandler getEvent() {
    return mEvent;
  }

  public abstract void setClick(@Nullable PlayerFragment.ClickProxy click);

  @Nullable
  public PlayerFragment.ClickProxy getClick() {
    return mClick;
  }

  /**
   * The overloads without a component pass DataBindingUtil's default component. The deprecated
   * forms are needed only to supply a specific one.
   */
  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_player and returns the binding matched to that
    // layout. It attaches to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentPlayerBinding>inflateInternal(inflater, R.layout.fragment_player, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayerBinding>inflateInternal(inflater, R.layout.fragment_player, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_player. The cast below assumes that layout id maps
   * to this binding type.
   */
  public static FragmentPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPlayerBinding)bind(component, view, R.layout.fragment_player);
  }
}
