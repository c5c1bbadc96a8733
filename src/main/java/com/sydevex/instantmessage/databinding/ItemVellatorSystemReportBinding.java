/*
 * Gives typed, final access to the four views with ids in the item_vellator_system_report layout:
 * three TextViews and an ImageView. inflate builds the tree from that layout, and bind wraps one
 * already inflated from it. In both cases the concrete subclass sets the fields once in its
 * constructor. Overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads, which call ViewDataBinding.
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
 * Generated binding base for item_vellator_system_report; it only exposes views by id and declares no
 * variables.
 */
public abstract class ItemVellatorSystemReportBinding extends ViewDataBinding {
  /**
   * Each field receives the view with the same id from the subclass's slot array. All of them are
   * final.
   */
  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * The subclass passes 0 for _localFieldCount because this layout tracks no observables.
   */
  protected ItemVellatorSystemReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView content, ImageView img, TextView time, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.img = img;
    this.time = time;
    this.title = title;
  }

  /**
   * When attachToRoot is false, root only provides layout parameters, and the caller must add the
   * returned root.
   */
  @NonNull
  public static ItemVellatorSystemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVellatorSystemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVellatorSystemReportBinding>inflateInternal(inflater, R.layout.item_vellator_system_report, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVellatorSystemReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no parent-derived layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVellatorSystemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVellatorSystemReportBinding>inflateInternal(inflater, R.layout.item_vellator_system_report, null, false, component);
  }

  @NonNull
  public static ItemVellatorSystemReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVellatorSystemReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from item_vellator_system_report.
    return (ItemVellatorSystemReportBinding)bind(component, view, R.layout.item_vellator_system_report);
  }
}
