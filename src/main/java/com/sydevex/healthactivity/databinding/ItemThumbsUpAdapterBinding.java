/*
 * Defines the abstract data-binding class for the item_thumbs_up_adapter layout, with one field
 * for each bound view and a single bindable item holding a friend's thumbs-up data. Callers get an
 * instance from one of the static inflate overloads, which inflates the layout, or from bind,
 * which attaches to a view that is already inflated. The subclass that is created implements
 * setItem and copies the item's values into the views. Every overload without a component argument
 * passes DataBindingUtil's default component to its deprecated counterpart.
 */
package com.sydevex.healthactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.view.common.CircleImageView;
import com.sydevex.healthactivity.R;
import com.sydevex.healthactivity.model.activitylist.ThumbsUpOfFriendModel;

public abstract class ItemThumbsUpAdapterBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView img;

  @NonNull
  public final TextView name;

  /**
   * The current item. Only the concrete subclass's setItem assigns it, and getItem reads it back.
   * It stays null until an item is set.
   */
  @Bindable
  protected ThumbsUpOfFriendModel.ThumbsUpOfFriendRspModel.ThumbsUpOfFriendRspData mItem;

  /**
   * The base class receives the local field count. The two views arrive already found in the
   * inflated layout, and this constructor only stores them.
   */
  protected ItemThumbsUpAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView img, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.name = name;
  }

  public abstract void setItem(
      @Nullable ThumbsUpOfFriendModel.ThumbsUpOfFriendRspModel.ThumbsUpOfFriendRspData item);

  @Nullable
  public ThumbsUpOfFriendModel.ThumbsUpOfFriendRspModel.ThumbsUpOfFriendRspData getItem() {
    return mItem;
  }

  @NonNull
  public static ItemThumbsUpAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_thumbs_up_adapter, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemThumbsUpAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_thumbs_up_adapter through the base class, which creates the matching binding
    // subclass for that layout id. With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ItemThumbsUpAdapterBinding>inflateInternal(inflater, R.layout.item_thumbs_up_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemThumbsUpAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_thumbs_up_adapter, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemThumbsUpAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemThumbsUpAdapterBinding>inflateInternal(inflater, R.layout.item_thumbs_up_adapter, null, false, component);
  }

  public static ItemThumbsUpAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemThumbsUpAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call looks up the binding for this layout id. The cast holds only if the view
    // was inflated from item_thumbs_up_adapter.
    return (ItemThumbsUpAdapterBinding)bind(component, view, R.layout.item_thumbs_up_adapter);
  }
}
