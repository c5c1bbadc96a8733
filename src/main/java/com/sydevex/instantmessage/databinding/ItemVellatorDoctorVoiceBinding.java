/*
 * Exposes the four views with ids in item_vellator_doctor_voice: a CircleImageView, an ImageView,
 * a LinearLayout and a time text. inflate creates the layout together with its binding, and bind
 * wraps a tree already inflated from this layout. Both paths go through ViewDataBinding, which
 * builds the concrete subclass and hands the views to the protected constructor once.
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
 * Generated binding base for item_vellator_doctor_voice; it only exposes views by id and declares no
 * variables.
 */
public abstract class ItemVellatorDoctorVoiceBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView headImg;

  @NonNull
  public final ImageView imgVoice;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView time;

  /**
   * Each parameter type differs except none repeat, so a swapped order fails to compile rather
   * than wiring the wrong view.
   */
  protected ItemVellatorDoctorVoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView headImg, ImageView imgVoice, LinearLayout llBg,
      TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headImg = headImg;
    this.imgVoice = imgVoice;
    this.llBg = llBg;
    this.time = time;
  }

  @NonNull
  public static ItemVellatorDoctorVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. attachToRoot true adds the tree to root, while false only
    // borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVellatorDoctorVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here must be item_vellator_doctor_voice, or the cast of the created binding
    // fails.
    return ViewDataBinding.<ItemVellatorDoctorVoiceBinding>inflateInternal(inflater, R.layout.item_vellator_doctor_voice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVellatorDoctorVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVellatorDoctorVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller owns placing the returned root.
    return ViewDataBinding.<ItemVellatorDoctorVoiceBinding>inflateInternal(inflater, R.layout.item_vellator_doctor_voice, null, false, component);
  }

  @NonNull
  public static ItemVellatorDoctorVoiceBinding bind(@NonNull View view) {
    // Forwards to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVellatorDoctorVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from item_vellator_doctor_voice.
    return (ItemVellatorDoctorVoiceBinding)bind(component, view, R.layout.item_vellator_doctor_voice);
  }
}
