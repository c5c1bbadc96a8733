/*
 * Declares the view fields of activity_service_group_introduce and the static entry points that
 * produce them. Each inflate overload ends in inflateInternal with that layout id, and bind looks
 * up the binding for a view that is already inflated. The concrete subclass resolves the views and
 * hands them to the protected constructor, which only stores them.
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

import com.sydevex.baseframework.databinding.TitleLayoutBinding;
import com.sydevex.baseframework.view.common.CircleImageView;
import com.sydevex.baseframework.view.common.ListenableScrollView;
import com.sydevex.baseframework.view.common.NoSlideListView;
import com.sydevex.instantmessage.R;

/**
 * Abstract: a concrete subclass fills every final field, so callers receive a fully populated
 * binding from inflate or bind.
 */
public abstract class ActivityServiceGroupIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnTitleLeftTop;

  /**
   * This is a nested binding for the included title layout, not a View; the title views are
   * reached through its own fields.
   */
  @NonNull
  public final TitleLayoutBinding includeTitleLayout;

  @NonNull
  public final CircleImageView ivGroupHead;

  @NonNull
  public final CircleImageView ivGroupHeadBg;

  @NonNull
  public final NoSlideListView listSupport;

  @NonNull
  public final ListenableScrollView listenableScrollView;

  @NonNull
  public final LinearLayout llNoNetwork;

  @NonNull
  public final TextView pageBt;

  @NonNull
  public final ImageView pageIv;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvHello;

  @NonNull
  public final TextView tvOrganName;

  /**
   * The views arrive already cast. _localFieldCount tells the base class how many observable slots
   * to reserve, and the subclass shown next passes 1 for the title binding.
   */
  protected ActivityServiceGroupIntroduceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnTitleLeftTop, TitleLayoutBinding includeTitleLayout,
      CircleImageView ivGroupHead, CircleImageView ivGroupHeadBg, NoSlideListView listSupport,
      ListenableScrollView listenableScrollView, LinearLayout llNoNetwork, TextView pageBt,
      ImageView pageIv, TextView tvGroupName, TextView tvHello, TextView tvOrganName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTitleLeftTop = btnTitleLeftTop;
    this.includeTitleLayout = includeTitleLayout;
    this.ivGroupHead = ivGroupHead;
    this.ivGroupHeadBg = ivGroupHeadBg;
    this.listSupport = listSupport;
    this.listenableScrollView = listenableScrollView;
    this.llNoNetwork = llNoNetwork;
    this.pageBt = pageBt;
    this.pageIv = pageIv;
    this.tvGroupName = tvGroupName;
    this.tvHello = tvHello;
    this.tvOrganName = tvOrganName;
  }

  @NonNull
  public static ActivityServiceGroupIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServiceGroupIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params and becomes the parent of the inflated tree only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityServiceGroupIntroduceBinding>inflateInternal(inflater, R.layout.activity_service_group_introduce, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceGroupIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServiceGroupIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityServiceGroupIntroduceBinding>inflateInternal(inflater, R.layout.activity_service_group_introduce, null, false, component);
  }

  @NonNull
  public static ActivityServiceGroupIntroduceBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServiceGroupIntroduceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from activity_service_group_introduce; other layouts fail the
    // cast.
    return (ActivityServiceGroupIntroduceBinding)bind(component, view, R.layout.activity_service_group_introduce);
  }
}
