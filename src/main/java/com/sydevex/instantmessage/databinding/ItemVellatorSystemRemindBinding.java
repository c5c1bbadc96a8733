/*
 * Gives typed, final access to the two TextViews with ids in the item_vellator_system_remind
 * layout. inflate creates the tree from that layout, and bind wraps a tree already inflated from
 * it. In both cases the concrete subclass assigns the fields once in its constructor. The
 * overloads without a component use DataBindingUtil's default component and forward to the
 * deprecated overloads, which call ViewDataBinding.
 */
package com.sydevex.instantmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.instantmessage.R;

/**
 * Generated binding base for item_vellator_system_remind; it only exposes views by id and declares no
 * variables.
 */
public abstract class ItemVellatorSystemRemindBinding extends ViewDataBinding {
  /**
   * Both fields are final and are set from the subclass's slot array to the views with matching
   * ids.
   */
  @NonNull
  public final TextView systemRemind;

  @NonNull
  public final TextView time;

  /**
   * The subclass passes 0 for _localFieldCount because the layout has nothing to observe.
   */
  protected ItemVellatorSystemRemindBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView systemRemind, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.systemRemind = systemRemind;
    this.time = time;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller adds the
   * returned root.
   */
  @NonNull
  public static ItemVellatorSystemRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVellatorSystemRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVellatorSystemRemindBinding>inflateInternal(inflater, R.layout.item_vellator_system_remind, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVellatorSystemRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root stays detached and has no parent-derived layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVellatorSystemRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVellatorSystemRemindBinding>inflateInternal(inflater, R.layout.item_vellator_system_remind, null, false, component);
  }

  @NonNull
  public static ItemVellatorSystemRemindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVellatorSystemRemindBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from item_vellator_system_remind.
    return (ItemVellatorSystemRemindBinding)bind(component, view, R.layout.item_vellator_system_remind);
  }
}
