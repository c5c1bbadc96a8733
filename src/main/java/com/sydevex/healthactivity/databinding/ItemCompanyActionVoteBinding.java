/*
 * Gives typed handles to the views of the item_company_action_vote layout and holds the ActModel
 * bound to them. Each static inflate and bind overload ends in ViewDataBinding's inflateInternal
 * or bind with that layout id, and the shorter overloads supply DataBindingUtil's default
 * component. The constructor stores the eleven views that the subclass pulls out of its bindings
 * array. setViewModel is left abstract so that the subclass can record the model, mark it dirty
 * and schedule a rebind. getViewModel returns whatever was last set, which may be null.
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

import com.sydevex.baseframework.model.act.ActModel;
import com.sydevex.baseframework.view.common.RoundAngleImageView;
import com.sydevex.healthactivity.R;
import com.google.android.flexbox.FlexboxLayout;

public abstract class ItemCompanyActionVoteBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout flTag;

  @NonNull
  public final RoundAngleImageView img;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPeopleNum;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvToRank;

  @NonNull
  public final TextView tvVote;

  @Bindable
  protected ActModel mViewModel;

  /**
   * The view arguments come already cast from the subclass's bindings array, so their order here
   * must match the order of the subclass's super call; _localFieldCount is how many observable
   * fields the subclass watches.
   */
  protected ItemCompanyActionVoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout flTag, RoundAngleImageView img, View line, TextView tvEnter, TextView tvJoin,
      TextView tvName, TextView tvPeopleNum, TextView tvStatus, TextView tvTime, TextView tvToRank,
      TextView tvVote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTag = flTag;
    this.img = img;
    this.line = line;
    this.tvEnter = tvEnter;
    this.tvJoin = tvJoin;
    this.tvName = tvName;
    this.tvPeopleNum = tvPeopleNum;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvToRank = tvToRank;
    this.tvVote = tvVote;
  }

  public abstract void setViewModel(@Nullable ActModel viewModel);

  @Nullable
  public ActModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCompanyActionVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent root is used to resolve the inflated view's layout params, and the view is added
    // to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompanyActionVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCompanyActionVoteBinding>inflateInternal(inflater, R.layout.item_company_action_vote, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCompanyActionVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompanyActionVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the layout's root element gets no layout params from a parent
    // and the caller must add the view itself.
    return ViewDataBinding.<ItemCompanyActionVoteBinding>inflateInternal(inflater, R.layout.item_company_action_vote, null, false, component);
  }

  public static ItemCompanyActionVoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCompanyActionVoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_company_action_vote; a view from any other
    // layout does not yield this binding type.
    return (ItemCompanyActionVoteBinding)bind(component, view, R.layout.item_company_action_vote);
  }
}
