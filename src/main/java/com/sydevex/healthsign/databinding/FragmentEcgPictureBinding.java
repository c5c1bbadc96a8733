/*
 * Declares the typed view handles of the fragment_ecg_picture layout (two image views, a
 * RelativeLayout and three text views) and the static ways to get a binding. The inflate overloads
 * without a component fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads, which call ViewDataBinding.inflateInternal with R.layout.fragment_ecg_picture. bind
 * wraps an existing view the same way. A subclass passes every view to the protected constructor,
 * and the final fields never change afterwards.
 */
package com.sydevex.healthsign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthsign.R;

/**
 * Binding for the fragment_ecg_picture layout: the views it exposes are set once in the constructor.
 */
public abstract class FragmentEcgPictureBinding extends ViewDataBinding {

  @NonNull
  public final ImageView photo;

  @NonNull
  public final ImageView photo2;

  /**
   * A container view, not an image; photo2 is one of the views listed in its slot in the layout.
   */
  @NonNull
  public final RelativeLayout rlPic2;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTime;

  /**
   * The argument order is the field order (photo, photo2, rlPic2, tvDesc, tvSource, tvTime), and a
   * subclass must keep to it.
   */
  protected FragmentEcgPictureBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView photo, ImageView photo2, RelativeLayout rlPic2, TextView tvDesc, TextView tvSource, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photo = photo;
    this.photo2 = photo2;
    this.rlPic2 = rlPic2;
    this.tvDesc = tvDesc;
    this.tvSource = tvSource;
    this.tvTime = tvTime;
  }

  @NonNull
  public static FragmentEcgPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEcgPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the tree from R.layout.fragment_ecg_picture and attaches it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentEcgPictureBinding>inflateInternal(inflater, R.layout.fragment_ecg_picture, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEcgPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEcgPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the root is never attached, so the caller adds it to a container itself.
    return ViewDataBinding.<FragmentEcgPictureBinding>inflateInternal(inflater, R.layout.fragment_ecg_picture, null, false, component);
  }

  public static FragmentEcgPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEcgPictureBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view of this layout and casts it to this type.
    return (FragmentEcgPictureBinding)bind(component, view, R.layout.fragment_ecg_picture);
  }
}
