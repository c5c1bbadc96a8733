/*
 * Gives typed access to the five id-bearing views of the item_vellator_user_voice layout and the
 * static entry points that produce them. Inflating creates a fresh tree from the layout resource;
 * binding wraps a tree inflated elsewhere. Either way the data binding runtime builds the concrete
 * subclass, which passes the located views into the protected constructor. The voice icon,
 * background row, failure marker, time label and avatar are all driven from code, because the
 * layout declares no variables.
 */
package com.sydevex.instantmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.view.common.CircleImageView;
import com.sydevex.instantmessage.R;

/**
 * Generated binding base for item_vellator_user_voice; it only exposes views by id and declares no
 * variables.
 */
public abstract class ItemVellatorUserVoiceBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView headImg;

  @NonNull
  public final ImageView imgVoice;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final ImageView sendMessageFail;

  @NonNull
  public final TextView time;

  /**
   * Arguments arrive in the slot order used by the subclass; swapping two ImageView parameters
   * would still compile but would put each view in the wrong field.
   */
  protected ItemVellatorUserVoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView headImg, ImageView imgVoice, LinearLayout llBg,
      ImageView sendMessageFail, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headImg = headImg;
    this.imgVoice = imgVoice;
    this.llBg = llBg;
    this.sendMessageFail = sendMessageFail;
    this.time = time;
  }

  @NonNull
  public static ItemVellatorUserVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil; the four-argument overload
    // performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVellatorUserVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVellatorUserVoiceBinding>inflateInternal(inflater, R.layout.item_vellator_user_voice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVellatorUserVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree: the overload below inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVellatorUserVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVellatorUserVoiceBinding>inflateInternal(inflater, R.layout.item_vellator_user_voice, null, false, component);
  }

  @NonNull
  public static ItemVellatorUserVoiceBinding bind(@NonNull View view) {
    // Wraps an existing tree using the default component; the view must be the root of this
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVellatorUserVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from item_vellator_user_voice.
    return (ItemVellatorUserVoiceBinding)bind(component, view, R.layout.item_vellator_user_voice);
  }
}
