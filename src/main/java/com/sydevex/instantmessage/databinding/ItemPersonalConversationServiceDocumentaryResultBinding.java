/*
 * Gives typed access to the five id views of the service documentary result row layout, among them
 * a CircleImageView head image and an ImageView item image. Every inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or bind with this layout's resource id. The overloads without
 * a component argument substitute DataBindingUtil.getDefaultComponent(). The view fields are
 * filled once by the subclass through the protected constructor and never change afterwards, so
 * callers can hold them for the life of the binding.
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
 * Generated binding base for item_personal_conversation_service_documentary_result; it only exposes views by id and declares no
 * variables.
 */
public abstract class ItemPersonalConversationServiceDocumentaryResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final CircleImageView headImg;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView time;

  /**
   * Receives views the subclass has already located; _localFieldCount goes to the base for
   * observed-field tracking, and the concrete binding passes 0.
   */
  protected ItemPersonalConversationServiceDocumentaryResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView content, CircleImageView headImg, ImageView itemImg,
      TextView itemName, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.headImg = headImg;
    this.itemImg = itemImg;
    this.itemName = itemName;
    this.time = time;
  }

  @NonNull
  public static ItemPersonalConversationServiceDocumentaryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is not
    // added to it; with true, the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonalConversationServiceDocumentaryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, cast to this
    // abstract type.
    return ViewDataBinding.<ItemPersonalConversationServiceDocumentaryResultBinding>inflateInternal(inflater, R.layout.item_personal_conversation_service_documentary_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonalConversationServiceDocumentaryResultBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is inflated without a parent, so no container layout parameters apply and the caller
    // must attach the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonalConversationServiceDocumentaryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument overload, with the parent fixed to null and attachment off.
    return ViewDataBinding.<ItemPersonalConversationServiceDocumentaryResultBinding>inflateInternal(inflater, R.layout.item_personal_conversation_service_documentary_result, null, false, component);
  }

  @NonNull
  public static ItemPersonalConversationServiceDocumentaryResultBinding bind(@NonNull View view) {
    // Wraps an existing view, such as a recycled row, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonalConversationServiceDocumentaryResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from item_personal_conversation_service_documentary_result.
    return (ItemPersonalConversationServiceDocumentaryResultBinding)bind(component, view, R.layout.item_personal_conversation_service_documentary_result);
  }
}
