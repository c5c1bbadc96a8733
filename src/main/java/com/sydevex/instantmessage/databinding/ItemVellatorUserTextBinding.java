/*
 * Exposes the five id-bearing views of the item_vellator_user_text layout as final fields and
 * offers the static ways to obtain them. The inflate overloads build a new view tree from the
 * layout resource, while bind attaches to a tree that already exists. Both paths end in the data
 * binding runtime, which creates the concrete subclass and hands the matched views to the
 * protected constructor. Callers then read the fields directly and set content on the views in
 * code, since the layout binds nothing itself.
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
 * Generated binding base for item_vellator_user_text; it only exposes views by id and declares no
 * variables.
 */
public abstract class ItemVellatorUserTextBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView headImg;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final ImageView sendMessageFail;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView time;

  /**
   * Receives views the subclass has already located. Each one comes from a fixed slot of the
   * mapped array, so the argument order here must match that slot order.
   */
  protected ItemVellatorUserTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView headImg, LinearLayout llBg, ImageView sendMessageFail,
      TextView textContent, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headImg = headImg;
    this.llBg = llBg;
    this.sendMessageFail = sendMessageFail;
    this.textContent = textContent;
    this.time = time;
  }

  @NonNull
  public static ItemVellatorUserTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component held by DataBindingUtil and routes through the
    // deprecated overload, which does the real inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVellatorUserTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVellatorUserTextBinding>inflateInternal(inflater, R.layout.item_vellator_user_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVellatorUserTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the tree is built detached: the overload below passes a null root and
    // attachToRoot false, so the caller must add getRoot() to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVellatorUserTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVellatorUserTextBinding>inflateInternal(inflater, R.layout.item_vellator_user_text, null, false, component);
  }

  @NonNull
  public static ItemVellatorUserTextBinding bind(@NonNull View view) {
    // Binds an already inflated tree with the default component; the view passed must be that
    // layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVellatorUserTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from item_vellator_user_text.
    return (ItemVellatorUserTextBinding)bind(component, view, R.layout.item_vellator_user_text);
  }
}
