/*
 * Gives typed handles to the eight views of the item_team_adapter layout and holds the team Lists
 * item bound to them. Each static inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with that layout id, and the shorter overloads supply DataBindingUtil's
 * default component. setItem is left abstract so that the subclass can store the item, mark it
 * dirty and schedule a rebind. getItem returns the item set last, or null.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.view.common.CircleImageView;
import com.sydevex.healthactivity.R;
import com.sydevex.healthactivity.model.activitylist.ActionDetailTeamModel;

public abstract class ItemTeamAdapterBinding extends ViewDataBinding {
  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView enrollFlag;

  @NonNull
  public final CircleImageView img;

  /**
   * The top RelativeLayout of the layout, from slot 0 of the subclass's bindings array.
   */
  @NonNull
  public final RelativeLayout layout_2;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView people;

  @NonNull
  public final TextView teamLeader;

  @NonNull
  public final View viewMeng;

  @Bindable
  protected ActionDetailTeamModel.ActionDetailTeamRspModel.Lists mItem;

  /**
   * The subclass passes these views in exactly this order after casting each bindings slot, so
   * reordering the parameters needs the same change there.
   */
  protected ItemTeamAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView desc, ImageView enrollFlag, CircleImageView img, RelativeLayout layout_2,
      TextView name, TextView people, TextView teamLeader, View viewMeng) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.enrollFlag = enrollFlag;
    this.img = img;
    this.layout_2 = layout_2;
    this.name = name;
    this.people = people;
    this.teamLeader = teamLeader;
    this.viewMeng = viewMeng;
  }

  public abstract void setItem(@Nullable ActionDetailTeamModel.ActionDetailTeamRspModel.Lists item);

  @Nullable
  public ActionDetailTeamModel.ActionDetailTeamRspModel.Lists getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTeamAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent root is used to resolve the inflated view's layout params, and the view is added
    // to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeamAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTeamAdapterBinding>inflateInternal(inflater, R.layout.item_team_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeamAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeamAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root element gets no parent layout params, and the caller adds the view.
    return ViewDataBinding.<ItemTeamAdapterBinding>inflateInternal(inflater, R.layout.item_team_adapter, null, false, component);
  }

  public static ItemTeamAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeamAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_team_adapter.
    return (ItemTeamAdapterBinding)bind(component, view, R.layout.item_team_adapter);
  }
}
