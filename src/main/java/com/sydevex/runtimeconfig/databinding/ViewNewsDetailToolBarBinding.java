/*
 * Declares the binding for the news detail toolbar layout: one final field per view with an id,
 * plus static factories that either inflate R.layout.view_news_detail_tool_bar or attach to a view
 * already inflated from it. Every factory goes through ViewDataBinding, which builds the concrete
 * binding and hands it the views; the constructor only stores them. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() on to the overloads that take one.
 */
package com.sydevex.runtimeconfig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.view.common.LikeView;
import com.sydevex.runtimeconfig.R;

/**
 * Abstract, so callers get instances only from the inflate and bind factories below; each field is
 * assigned once in the constructor.
 */
@SuppressWarnings("unchecked")
public abstract class ViewNewsDetailToolBarBinding extends ViewDataBinding {
  // views
  @NonNull
  public final CheckBox cbHideName;
  @NonNull
  public final EditText etToComment;
  @NonNull
  public final FrameLayout flCommentIcon;
  @NonNull
  public final ImageView ivAddPic;
  @NonNull
  public final ImageView ivDisplayPic;
  @NonNull
  public final ImageView ivPicDel;
  @NonNull
  public final LinearLayout llDefault;
  @NonNull
  public final LinearLayout llFullBoard;
  @NonNull
  public final LinearLayout llRoot;
  @NonNull
  public final RelativeLayout rlCheck;
  @NonNull
  public final RelativeLayout rlDisplayPic;
  @NonNull
  public final TextView tvCommentCount;
  @NonNull
  public final TextView tvCommentHint;
  @NonNull
  public final TextView tvCommentSave;
  @NonNull
  public final LikeView tvGood;
  @NonNull
  public final TextView tvTips;
  @NonNull
  public final View viewEmpty;

  /**
   * Takes each view already located by the subclass and stores it; _localFieldCount goes to
   * ViewDataBinding, which sizes its observed-field tracking from it.
   */
  protected ViewNewsDetailToolBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbHideName, EditText etToComment, FrameLayout flCommentIcon, ImageView ivAddPic,
      ImageView ivDisplayPic, ImageView ivPicDel, LinearLayout llDefault, LinearLayout llFullBoard,
      LinearLayout llRoot, RelativeLayout rlCheck, RelativeLayout rlDisplayPic,
      TextView tvCommentCount, TextView tvCommentHint, TextView tvCommentSave, LikeView tvGood,
      TextView tvTips, View viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbHideName = cbHideName;
    this.etToComment = etToComment;
    this.flCommentIcon = flCommentIcon;
    this.ivAddPic = ivAddPic;
    this.ivDisplayPic = ivDisplayPic;
    this.ivPicDel = ivPicDel;
    this.llDefault = llDefault;
    this.llFullBoard = llFullBoard;
    this.llRoot = llRoot;
    this.rlCheck = rlCheck;
    this.rlDisplayPic = rlDisplayPic;
    this.tvCommentCount = tvCommentCount;
    this.tvCommentHint = tvCommentHint;
    this.tvCommentSave = tvCommentSave;
    this.tvGood = tvGood;
    this.tvTips = tvTips;
    this.viewEmpty = viewEmpty;
  }

  /**
   * Inflates with the default binding component; root supplies layout parameters and, when
   * attachToRoot is true, also becomes the parent of the inflated tree.
   */
  @NonNull
  public static ViewNewsDetailToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNewsDetailToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewNewsDetailToolBarBinding>inflateInternal(inflater, 
      R.layout.view_news_detail_tool_bar, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container and is
   * not attached anywhere; the caller adds it.
   */
  @NonNull
  public static ViewNewsDetailToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNewsDetailToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewNewsDetailToolBarBinding>inflateInternal(inflater, R.layout.view_news_detail_tool_bar, null, false, component);
  }

  /**
   * Binds a view already inflated from view_news_detail_tool_bar, looked up by that layout id,
   * using the default component.
   */
  @NonNull
  public static ViewNewsDetailToolBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNewsDetailToolBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type.
    return (ViewNewsDetailToolBarBinding)bind(component, view, R.layout.view_news_detail_tool_bar);
  }

}
