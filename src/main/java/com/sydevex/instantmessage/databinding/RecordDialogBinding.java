/*
 * Exposes the two images and the label of the record_dialog layout, along with the factories that
 * create or attach its binding. inflate builds a new tree from the resource; bind wraps one that
 * already exists; both reach the data binding runtime, which constructs the concrete subclass and
 * passes in the located views. The fields are then changed directly in code, as the layout
 * declares no variables.
 */
package com.sydevex.instantmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.instantmessage.R;

/**
 * Generated binding base for record_dialog; it only exposes views by id and declares no
 * variables.
 */
public abstract class RecordDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRecordIcon;

  @NonNull
  public final ImageView ivRecordVoice;

  @NonNull
  public final TextView tvRecordLabel;

  /**
   * Views arrive in slot order 1, 2 and 3 from the subclass, matching the parameter order.
   */
  protected RecordDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivRecordIcon, ImageView ivRecordVoice,
      TextView tvRecordLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRecordIcon = ivRecordIcon;
    this.ivRecordVoice = ivRecordVoice;
    this.tvRecordLabel = tvRecordLabel;
  }

  @NonNull
  public static RecordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil on to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecordDialogBinding>inflateInternal(inflater, R.layout.record_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static RecordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller places getRoot()
    // somewhere itself, for example as a dialog's content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecordDialogBinding>inflateInternal(inflater, R.layout.record_dialog, null, false, component);
  }

  @NonNull
  public static RecordDialogBinding bind(@NonNull View view) {
    // Uses the default component; the view must be the root of a record_dialog tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecordDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from record_dialog.
    return (RecordDialogBinding)bind(component, view, R.layout.record_dialog);
  }
}
