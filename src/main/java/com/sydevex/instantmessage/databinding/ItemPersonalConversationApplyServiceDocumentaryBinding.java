/*
 * Keeps final references to the five id-bearing views of
 * item_personal_conversation_apply_service_documentary: a head image, item image, item name,
 * content and time. All static factories route to ViewDataBinding, which builds
 * ItemPersonalConversationApplyServiceDocumentaryBindingImpl. That subclass locates the views once
 * and supplies them to the protected constructor, so callers get every view without a lookup.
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
 * Generated binding base for item_personal_conversation_apply_service_documentary; it only exposes views by id and declares no
 * variables.
 */
public abstract class ItemPersonalConversationApplyServiceDocumentaryBinding extends ViewDataBinding {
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
   * Parameters follow alphabetical field order (content, headImg, itemImg, itemName, time), and
   * the subclass maps each one to its layout slot. The int is the observed-field count, which is 0
   * here.
   */
  protected ItemPersonalConversationApplyServiceDocumentaryBinding(Object _bindingComponent, View _root,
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
  public static ItemPersonalConversationApplyServiceDocumentaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. When attachToRoot is false, a non-null root only provides
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonalConversationApplyServiceDocumentaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its registered binding, seen as this base
    // type.
    return ViewDataBinding.<ItemPersonalConversationApplyServiceDocumentaryBinding>inflateInternal(inflater, R.layout.item_personal_conversation_apply_service_documentary, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonalConversationApplyServiceDocumentaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's width and height attributes get no params, and the
    // caller sets them when adding the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonalConversationApplyServiceDocumentaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPersonalConversationApplyServiceDocumentaryBinding>inflateInternal(inflater, R.layout.item_personal_conversation_apply_service_documentary, null, false, component);
  }

  @NonNull
  public static ItemPersonalConversationApplyServiceDocumentaryBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonalConversationApplyServiceDocumentaryBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from item_personal_conversation_apply_service_documentary.
    return (ItemPersonalConversationApplyServiceDocumentaryBinding)bind(component, view, R.layout.item_personal_conversation_apply_service_documentary);
  }
}
