/*
 * Gives typed access to the eight id views of the video meeting row layout, more than any other
 * row here: number, deadline and desc texts are added to the head image, item image, item name,
 * time and title. Each inflate or bind overload reaches ViewDataBinding with
 * R.layout.item_personal_conversation_video_meeting. Omitting the component uses
 * DataBindingUtil.getDefaultComponent(). The subclass fills every field once through the protected
 * constructor.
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
 * Generated binding base for item_personal_conversation_video_meeting; it only exposes views by id and declares no
 * variables.
 */
public abstract class ItemPersonalConversationVideoMeetingBinding extends ViewDataBinding {
  @NonNull
  public final TextView deadline;

  @NonNull
  public final TextView desc;

  @NonNull
  public final CircleImageView headImg;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView titleName;

  /**
   * Parameters run alphabetically from deadline to titleName; the subclass supplies them in this
   * order.
   */
  protected ItemPersonalConversationVideoMeetingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView deadline, TextView desc, CircleImageView headImg,
      ImageView itemImg, TextView itemName, TextView number, TextView time, TextView titleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deadline = deadline;
    this.desc = desc;
    this.headImg = headImg;
    this.itemImg = itemImg;
    this.itemName = itemName;
    this.number = number;
    this.time = time;
    this.titleName = titleName;
  }

  @NonNull
  public static ItemPersonalConversationVideoMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the row is added to root; with false, root only shapes its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonalConversationVideoMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the concrete generated binding for this layout, typed as the abstract class.
    return ViewDataBinding.<ItemPersonalConversationVideoMeetingBinding>inflateInternal(inflater, R.layout.item_personal_conversation_video_meeting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonalConversationVideoMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row gets no container layout parameters and starts detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonalConversationVideoMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: parent null, attachToRoot false.
    return ViewDataBinding.<ItemPersonalConversationVideoMeetingBinding>inflateInternal(inflater, R.layout.item_personal_conversation_video_meeting, null, false, component);
  }

  @NonNull
  public static ItemPersonalConversationVideoMeetingBinding bind(@NonNull View view) {
    // Binds a view inflated elsewhere instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonalConversationVideoMeetingBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from item_personal_conversation_video_meeting.
    return (ItemPersonalConversationVideoMeetingBinding)bind(component, view, R.layout.item_personal_conversation_video_meeting);
  }
}
