/*
 * Binds the undefine row layout, whose only id view is a time text field. The inflate overloads
 * and bind all call ViewDataBinding with R.layout.item_personal_conversation_undefine and the
 * chosen or default component. The single field is assigned once by the subclass through the
 * protected constructor. Since the layout binds no variables, the only thing a caller gets from
 * this binding is direct access to that text view.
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
 * Generated binding base for item_personal_conversation_undefine; it only exposes views by id and declares no
 * variables.
 */
public abstract class ItemPersonalConversationUndefineBinding extends ViewDataBinding {
  @NonNull
  public final TextView time;

  /**
   * Takes only the time view; _localFieldCount is passed through to the base unchanged.
   */
  protected ItemPersonalConversationUndefineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.time = time;
  }

  @NonNull
  public static ItemPersonalConversationUndefineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses root for layout parameters, and adds the row to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonalConversationUndefineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding creation happen together through inflateInternal for this layout id.
    return ViewDataBinding.<ItemPersonalConversationUndefineBinding>inflateInternal(inflater, R.layout.item_personal_conversation_undefine, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonalConversationUndefineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonalConversationUndefineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed null parent and no attachment, with a caller-supplied component.
    return ViewDataBinding.<ItemPersonalConversationUndefineBinding>inflateInternal(inflater, R.layout.item_personal_conversation_undefine, null, false, component);
  }

  @NonNull
  public static ItemPersonalConversationUndefineBinding bind(@NonNull View view) {
    // Reuses an existing inflated view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonalConversationUndefineBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from item_personal_conversation_undefine.
    return (ItemPersonalConversationUndefineBinding)bind(component, view, R.layout.item_personal_conversation_undefine);
  }
}
