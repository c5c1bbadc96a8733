/*
 * Declares typed handles for the sign-in activity detail screen's views, including an included
 * title layout and two web views. It also holds two bindable slots: a view model and an activity
 * object. The constructor stores each view once, in the order the caller supplies them. The
 * setters are left abstract for a subclass, while the getters read the protected fields directly.
 * The static inflate and bind overloads fetch the default component when none is given and then
 * work against the fixed activity_sign_in_act_detail layout.
 */
package com.sydevex.healthactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.databinding.TitleLayoutNewBinding;
import com.sydevex.healthactivity.R;
import com.sydevex.healthactivity.view.signin.SignInActDetailActivity;
import com.sydevex.healthactivity.viewmodel.signin.SignInActDetailViewModel;

public abstract class ActivitySignInActDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAct;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBottomReserve;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llMyReserve;

  @NonNull
  public final LinearLayout llStateBg;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final LinearLayout llWebView;

  @NonNull
  public final RelativeLayout rlEnter;

  @NonNull
  public final RelativeLayout rlReserveAddressBg;

  @NonNull
  public final RelativeLayout rlReserveTimeBg;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Unlike the other fields this holds the binding of an included layout rather than a view, so
   * the title's views are reached through its own fields.
   */
  @NonNull
  public final TitleLayoutNewBinding title;

  @NonNull
  public final TextView tvActName;

  @NonNull
  public final TextView tvActTime;

  @NonNull
  public final TextView tvActTimeMsg;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressMsg;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvEndEnter;

  @NonNull
  public final TextView tvEndEnterMsg;

  @NonNull
  public final TextView tvMyReserveMsg;

  @NonNull
  public final TextView tvReserveAddress;

  @NonNull
  public final TextView tvReserveAddressMsg;

  @NonNull
  public final TextView tvReserveTime;

  @NonNull
  public final TextView tvReserveTimeMsg;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStateRecent;

  @NonNull
  public final TextView tvStateReserve;

  @NonNull
  public final TextView tvStateSee;

  @NonNull
  public final TextView tvTagActStatus;

  @NonNull
  public final TextView tvTagEnter;

  @NonNull
  public final TextView tvTagGetScore;

  @NonNull
  public final TextView tvTagJoin;

  @NonNull
  public final TextView tvTagPeopleNum;

  @NonNull
  public final WebView webView;

  @NonNull
  public final WebView webView1;

  @Bindable
  protected SignInActDetailViewModel mViewModel;

  /**
   * Typed as the activity class, not a view model; like mViewModel it is null until a value is
   * assigned.
   */
  @Bindable
  protected SignInActDetailActivity mTitleViewModel;

  /**
   * The views are passed by position, so this order must match the caller's; swapping two
   * parameters of the same type, such as two TextViews, would still compile but store the wrong
   * view in each field.
   */
  protected ActivitySignInActDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAct, LinearLayout llBottom, LinearLayout llBottomReserve,
      LinearLayout llContent, LinearLayout llMyReserve, LinearLayout llStateBg, LinearLayout llTag,
      LinearLayout llWebView, RelativeLayout rlEnter, RelativeLayout rlReserveAddressBg,
      RelativeLayout rlReserveTimeBg, NestedScrollView scrollView, TitleLayoutNewBinding title,
      TextView tvActName, TextView tvActTime, TextView tvActTimeMsg, TextView tvAddress,
      TextView tvAddressMsg, TextView tvDetail, TextView tvEndEnter, TextView tvEndEnterMsg,
      TextView tvMyReserveMsg, TextView tvReserveAddress, TextView tvReserveAddressMsg,
      TextView tvReserveTime, TextView tvReserveTimeMsg, TextView tvState, TextView tvStateRecent,
      TextView tvStateReserve, TextView tvStateSee, TextView tvTagActStatus, TextView tvTagEnter,
      TextView tvTagGetScore, TextView tvTagJoin, TextView tvTagPeopleNum, WebView webView,
      WebView webView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAct = ivAct;
    this.llBottom = llBottom;
    this.llBottomReserve = llBottomReserve;
    this.llContent = llContent;
    this.llMyReserve = llMyReserve;
    this.llStateBg = llStateBg;
    this.llTag = llTag;
    this.llWebView = llWebView;
    this.rlEnter = rlEnter;
    this.rlReserveAddressBg = rlReserveAddressBg;
    this.rlReserveTimeBg = rlReserveTimeBg;
    this.scrollView = scrollView;
    this.title = title;
    this.tvActName = tvActName;
    this.tvActTime = tvActTime;
    this.tvActTimeMsg = tvActTimeMsg;
    this.tvAddress = tvAddress;
    this.tvAddressMsg = tvAddressMsg;
    this.tvDetail = tvDetail;
    this.tvEndEnter = tvEndEnter;
    this.tvEndEnterMsg = tvEndEnterMsg;
    this.tvMyReserveMsg = tvMyReserveMsg;
    this.tvReserveAddress = tvReserveAddress;
    this.tvReserveAddressMsg = tvReserveAddressMsg;
    this.tvReserveTime = tvReserveTime;
    this.tvReserveTimeMsg = tvReserveTimeMsg;
    this.tvState = tvState;
    this.tvStateRecent = tvStateRecent;
    this.tvStateReserve = tvStateReserve;
    this.tvStateSee = tvStateSee;
    this.tvTagActStatus = tvTagActStatus;
    this.tvTagEnter = tvTagEnter;
    this.tvTagGetScore = tvTagGetScore;
    this.tvTagJoin = tvTagJoin;
    this.tvTagPeopleNum = tvTagPeopleNum;
    this.webView = webView;
    this.webView1 = webView1;
  }

  public abstract void setViewModel(@Nullable SignInActDetailViewModel viewModel);

  @Nullable
  public SignInActDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setTitleViewModel(@Nullable SignInActDetailActivity titleViewModel);

  @Nullable
  public SignInActDetailActivity getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivitySignInActDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignInActDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignInActDetailBinding>inflateInternal(inflater, R.layout.activity_sign_in_act_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignInActDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignInActDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached root, and no parent layout parameters are applied
    // to it.
    return ViewDataBinding.<ActivitySignInActDetailBinding>inflateInternal(inflater, R.layout.activity_sign_in_act_detail, null, false, component);
  }

  public static ActivitySignInActDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignInActDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the lookup builds, so the view must be the root of
    // an activity_sign_in_act_detail layout.
    return (ActivitySignInActDetailBinding)bind(component, view, R.layout.activity_sign_in_act_detail);
  }
}
