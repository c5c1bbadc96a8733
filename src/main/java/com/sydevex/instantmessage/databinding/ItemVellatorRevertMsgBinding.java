/*
 * Gives typed, final access to the three TextViews with ids in the item_vellator_revert_msg
 * layout. inflate creates the tree from that layout, and bind wraps a tree already inflated from
 * it. In both cases the concrete subclass assigns the fields once in its constructor. The
 * overloads without a component supply DataBindingUtil's default component and forward to the
 * deprecated overloads, which call into ViewDataBinding.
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
 * Generated binding base for item_vellator_revert_msg; it only exposes views by id and declares no
 * variables.
 */
public abstract class ItemVellatorRevertMsgBinding extends ViewDataBinding {
  /**
   * Set once from the subclass's slot array to the view with the matching id; the field is final,
   * so it cannot be reassigned.
   */
  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvReEdit;

  /**
   * The subclass passes 0 for _localFieldCount because this layout observes nothing.
   */
  protected ItemVellatorRevertMsgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView time, TextView tvMsg, TextView tvReEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.time = time;
    this.tvMsg = tvMsg;
    this.tvReEdit = tvReEdit;
  }

  /**
   * With attachToRoot false, root only lends layout parameters, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static ItemVellatorRevertMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVellatorRevertMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVellatorRevertMsgBinding>inflateInternal(inflater, R.layout.item_vellator_revert_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVellatorRevertMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is detached and has no parent-derived layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVellatorRevertMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVellatorRevertMsgBinding>inflateInternal(inflater, R.layout.item_vellator_revert_msg, null, false, component);
  }

  @NonNull
  public static ItemVellatorRevertMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVellatorRevertMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from item_vellator_revert_msg.
    return (ItemVellatorRevertMsgBinding)bind(component, view, R.layout.item_vellator_revert_msg);
  }
}
