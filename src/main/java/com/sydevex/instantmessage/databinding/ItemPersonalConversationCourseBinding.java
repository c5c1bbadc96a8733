/*
 * Gives direct access to the eleven id-bearing views of item_personal_conversation_course, among
 * them two LinearLayout groups, llPic and llVideo, with their images and text. The static
 * factories inflate or bind through ViewDataBinding, which creates
 * ItemPersonalConversationCourseBindingImpl. That subclass walks the view tree once and passes the
 * views to the protected constructor, so every field is final and set before use.
 */
package com.sydevex.instantmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.view.common.CircleImageView;
import com.sydevex.instantmessage.R;

/**
 * Generated binding base for item_personal_conversation_course; it only exposes views by id and declares no
 * variables.
 */
public abstract class ItemPersonalConversationCourseBinding extends ViewDataBinding {
  @NonNull
  public final TextView desc;

  @NonNull
  public final CircleImageView headImg;

  @NonNull
  public final TextView isRead;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView tvVideo;

  /**
   * Views are received in alphabetical field order, from desc through tvVideo, and the subclass
   * maps its layout-ordered slots onto this order. The int is the observed-field count, which is 0
   * here.
   */
  protected ItemPersonalConversationCourseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView desc, CircleImageView headImg, TextView isRead,
      ImageView itemImg, TextView itemName, ImageView ivVideo, LinearLayout llPic,
      LinearLayout llVideo, TextView time, TextView titleName, TextView tvVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.headImg = headImg;
    this.isRead = isRead;
    this.itemImg = itemImg;
    this.itemName = itemName;
    this.ivVideo = ivVideo;
    this.llPic = llPic;
    this.llVideo = llVideo;
    this.time = time;
    this.titleName = titleName;
    this.tvVideo = tvVideo;
  }

  @NonNull
  public static ItemPersonalConversationCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. A non-null root with attachToRoot false only supplies layout
    // params, and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonalConversationCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding registered for it, cast to
    // this base.
    return ViewDataBinding.<ItemPersonalConversationCourseBinding>inflateInternal(inflater, R.layout.item_personal_conversation_course, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonalConversationCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root has no generated layout params until the caller
    // adds it with its own.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonalConversationCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPersonalConversationCourseBinding>inflateInternal(inflater, R.layout.item_personal_conversation_course, null, false, component);
  }

  @NonNull
  public static ItemPersonalConversationCourseBinding bind(@NonNull View view) {
    // Wraps a view that already exists, supplying the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonalConversationCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from item_personal_conversation_course.
    return (ItemPersonalConversationCourseBinding)bind(component, view, R.layout.item_personal_conversation_course);
  }
}
