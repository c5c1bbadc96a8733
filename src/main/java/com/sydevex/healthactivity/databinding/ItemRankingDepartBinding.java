/*
 * Gives typed handles to the nine views of the item_ranking_depart layout, with no bound
 * variables, so callers fill these views directly. Each static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with that layout id, and the shorter overloads supply
 * DataBindingUtil's default component. The constructor only stores the views that the subclass
 * finds.
 */
package com.sydevex.healthactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.R;

public abstract class ItemRankingDepartBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final ImageView ivRank;

  /**
   * The layout's top RelativeLayout, taken from slot 0 of the subclass's bindings array; it is a
   * different thing from the ViewGroup parameter named root in the static inflate methods.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvDepartName;

  @NonNull
  public final TextView tvMineRank;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final View viewLine;

  /**
   * The subclass passes the views in this exact order after casting them from its bindings array,
   * so the parameter order and the casts there must stay in step.
   */
  protected ItemRankingDepartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMine, ImageView ivRank, RelativeLayout root, TextView tvDepartName,
      TextView tvMineRank, TextView tvRank, TextView tvRate, TextView tvStep, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMine = ivMine;
    this.ivRank = ivRank;
    this.root = root;
    this.tvDepartName = tvDepartName;
    this.tvMineRank = tvMineRank;
    this.tvRank = tvRank;
    this.tvRate = tvRate;
    this.tvStep = tvStep;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemRankingDepartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent root is used to resolve the inflated view's layout params, and the view is added
    // to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankingDepartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRankingDepartBinding>inflateInternal(inflater, R.layout.item_ranking_depart, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRankingDepartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankingDepartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root element gets no parent layout params, and the caller must add the
    // view itself.
    return ViewDataBinding.<ItemRankingDepartBinding>inflateInternal(inflater, R.layout.item_ranking_depart, null, false, component);
  }

  public static ItemRankingDepartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRankingDepartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_ranking_depart; a view from another layout does not
    // yield this binding type.
    return (ItemRankingDepartBinding)bind(component, view, R.layout.item_ranking_depart);
  }
}
