/*
 * Holds typed references to the views of the activity_urine_routine_upload layout: an animated GIF
 * view, an image view, a text view and the binding of an included title layout. The static
 * factories inflate that layout or wrap a view already inflated from it. They return the concrete
 * subclass the Data Binding library picks for the layout id, and that subclass fills these final
 * fields in its constructor. The outer layout view has no public field here.
 */
package com.sydevex.healthsign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.databinding.TitleLayoutBinding;
import com.sydevex.healthsign.R;

import pl.droidsonroids.gif.GifImageView;

public abstract class ActivityUrineRoutineUploadBinding extends ViewDataBinding {

  @NonNull
  public final GifImageView gif;

  @NonNull
  public final TitleLayoutBinding includedTitleLayout;

  @NonNull
  public final ImageView ivNiaodaifuUpload;

  @NonNull
  public final TextView text;

  /**
   * The local field count sizes ViewDataBinding's table of observed fields. The subclass passes 1,
   * for the included title binding.
   */
  protected ActivityUrineRoutineUploadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GifImageView gif, TitleLayoutBinding includedTitleLayout,
      ImageView ivNiaodaifuUpload, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gif = gif;
    this.includedTitleLayout = includedTitleLayout;
    this.ivNiaodaifuUpload = ivNiaodaifuUpload;
    this.text = text;
  }

  @NonNull
  public static ActivityUrineRoutineUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which stays null unless one has been set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUrineRoutineUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUrineRoutineUploadBinding>inflateInternal(inflater, R.layout.activity_urine_routine_upload, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUrineRoutineUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false for attach leave the returned root view detached from any view
    // group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUrineRoutineUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUrineRoutineUploadBinding>inflateInternal(inflater, R.layout.activity_urine_routine_upload, null, false, component);
  }

  public static ActivityUrineRoutineUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUrineRoutineUploadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view of this layout. The cast narrows the general binding the
    // library returns for the layout id.
    return (ActivityUrineRoutineUploadBinding)bind(component, view, R.layout.activity_urine_routine_upload);
  }
}
