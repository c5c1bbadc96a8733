/*
 * Presents the seven id views of the special new row layout, one more than the manager report row:
 * a tv_state text view is added. All construction routes, inflate with or without a parent and
 * bind on an existing view, pass R.layout.item_personal_conversation_special_new to
 * ViewDataBinding. The component defaults to DataBindingUtil.getDefaultComponent() when the caller
 * omits it. The fields are assigned once in the protected constructor and stay non-null after it.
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

import com.sydevex.baseframework.view.common.CircleImageView;
import com.sydevex.instantmessage.R;

/**
 * Generated binding base for item_personal_conversation_special_new; it only exposes views by id and declares no
 * variables.
 */
public abstract class ItemPersonalConversationSpecialNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView deadlineTime;

  @NonNull
  public final CircleImageView headImg;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView tvState;

  /**
   * Parameters are in alphabetical order ending with tvState, and the subclass must cast each of
   * its slots to match.
   */
  protected ItemPersonalConversationSpecialNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView deadlineTime, CircleImageView headImg, ImageView itemImg,
      TextView itemName, TextView time, TextView titleName, TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deadlineTime = deadlineTime;
    this.headImg = headImg;
    this.itemImg = itemImg;
    this.itemName = itemName;
    this.time = time;
    this.titleName = titleName;
    this.tvState = tvState;
  }

  @NonNull
  public static ItemPersonalConversationSpecialNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; if attachToRoot is true the inflated row becomes a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonalConversationSpecialNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creates the binding through the generated mapper for this layout id and returns it typed as
    // this class.
    return ViewDataBinding.<ItemPersonalConversationSpecialNewBinding>inflateInternal(inflater, R.layout.item_personal_conversation_special_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonalConversationSpecialNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without any parent, leaving the row detached and without container layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonalConversationSpecialNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with an explicit component, same as the four-argument form with null and
    // false.
    return ViewDataBinding.<ItemPersonalConversationSpecialNewBinding>inflateInternal(inflater, R.layout.item_personal_conversation_special_new, null, false, component);
  }

  @NonNull
  public static ItemPersonalConversationSpecialNewBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonalConversationSpecialNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from item_personal_conversation_special_new.
    return (ItemPersonalConversationSpecialNewBinding)bind(component, view, R.layout.item_personal_conversation_special_new);
  }
}
