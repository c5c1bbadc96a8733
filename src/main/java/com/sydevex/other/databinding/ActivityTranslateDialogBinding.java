/*
 * Gives typed access to the fifteen views of the activity_translate_dialog layout and provides
 * static entry points that create or attach the binding. The inflate variants build a fresh view
 * tree, bind wraps an existing one, and all of them end in the library's lookup of the concrete
 * class for R.layout.activity_translate_dialog. Every field is final and set once by the protected
 * constructor, so a binding always points at the same views.
 */
package com.sydevex.other.databinding;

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

import com.sydevex.other.R;

/**
 * 提高计步准确性说明弹窗的绑定：三个操作项、提示文字和七个动画圆点。
 */
public abstract class ActivityTranslateDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAutoStart;

  /**
   * ivDot1 to ivDot7 are separate fields rather than an array, so code that drives them in
   * sequence must name each one.
   */
  @NonNull
  public final ImageView ivDot1;

  @NonNull
  public final ImageView ivDot2;

  @NonNull
  public final ImageView ivDot3;

  @NonNull
  public final ImageView ivDot4;

  @NonNull
  public final ImageView ivDot5;

  @NonNull
  public final ImageView ivDot6;

  @NonNull
  public final ImageView ivDot7;

  /**
   * ll1, ll2 and ll3 are plain containers; they correspond to the layout ids ll_1, ll_2 and ll_3.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final TextView tvAutoStart;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvMsg;

  /**
   * The fifteen view parameters must arrive in this order, which the subclass matches slot by
   * slot. A new view in the layout adds a parameter here and a cast there.
   */
  protected ActivityTranslateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAutoStart,
      ImageView ivDot1,
      ImageView ivDot2,
      ImageView ivDot3,
      ImageView ivDot4,
      ImageView ivDot5,
      ImageView ivDot6,
      ImageView ivDot7,
      LinearLayout ll1,
      LinearLayout ll2,
      LinearLayout ll3,
      LinearLayout llDialog,
      TextView tvAutoStart,
      TextView tvClose,
      TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAutoStart = ivAutoStart;
    this.ivDot1 = ivDot1;
    this.ivDot2 = ivDot2;
    this.ivDot3 = ivDot3;
    this.ivDot4 = ivDot4;
    this.ivDot5 = ivDot5;
    this.ivDot6 = ivDot6;
    this.ivDot7 = ivDot7;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.llDialog = llDialog;
    this.tvAutoStart = tvAutoStart;
    this.tvClose = tvClose;
    this.tvMsg = tvMsg;
  }

  /**
   * attachToRoot false means root only provides layout parameters and the returned tree stays
   * detached.
   */
  @NonNull
  public static ActivityTranslateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the overload above passes DataBindingUtil.getDefaultComponent() as the
   * component.
   */
  @NonNull
  @Deprecated
  public static ActivityTranslateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTranslateDialogBinding>inflateInternal(inflater, R.layout.activity_translate_dialog, root, attachToRoot, component);
  }

  /**
   * Uses a null parent, so the dialog root gets no parent layout parameters until it is placed
   * somewhere.
   */
  @NonNull
  public static ActivityTranslateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTranslateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTranslateDialogBinding>inflateInternal(inflater, R.layout.activity_translate_dialog, null, false, component);
  }

  /**
   * The view must be the root of an activity_translate_dialog tree, because that layout id is what
   * the lookup uses.
   */
  public static ActivityTranslateDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTranslateDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id mapping to this binding's concrete class.
    return (ActivityTranslateDialogBinding)bind(component, view, R.layout.activity_translate_dialog);
  }
}
