/*
 * Defines the abstract data-binding class for the item_today_rank_adapter1 layout, which shows one
 * team member row in a ranking list. It keeps a final field for each view that has an id or a
 * binding in the layout, and one bindable item of the team-member user-list type. Instances come
 * from the static inflate overloads or from bind on a view that is already inflated, and the
 * concrete subclass implements setItem to fill the views. Every overload without a component
 * argument falls through to its deprecated counterpart with DataBindingUtil's default component.
 */
package com.sydevex.healthactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.view.common.CircleImageView;
import com.sydevex.healthactivity.R;
import com.sydevex.healthactivity.model.activitylist.TeamMemberModel;

/**
 * Only some of these views are written by the subclass's bindings: img, name, rank and status. The
 * remaining fields are exposed so that calling code can set them up directly.
 */
public abstract class ItemTodayRankAdapter1Binding extends ViewDataBinding {
  @NonNull
  public final TextView bean;

  @NonNull
  public final FrameLayout flag;

  @NonNull
  public final CircleImageView img;

  /**
   * Filled from whatever view the subclass places in this constructor slot. The field name does
   * not have to match a resource id.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView rank;

  @NonNull
  public final ImageView rankingImg;

  @NonNull
  public final ImageView status;

  @NonNull
  public final TextView step;

  @NonNull
  public final TextView strandardLevel;

  @NonNull
  public final LinearLayout thumbsClick;

  @NonNull
  public final ImageView thumbsImg;

  @NonNull
  public final TextView thumbsNum;

  /**
   * The user row being shown. It is written only by the subclass's setItem and is null until an
   * item is set.
   */
  @Bindable
  protected TeamMemberModel.TeamMemberRspModel.UserList mItem;

  /**
   * The views are supplied in this parameter order. The subclass must pass its mapped views in the
   * same order, or the fields will point at the wrong views.
   */
  protected ItemTodayRankAdapter1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bean, FrameLayout flag, CircleImageView img,
      LinearLayout layout_2, LinearLayout layout1, TextView name, TextView rank, ImageView rankingImg,
      ImageView status, TextView step, TextView strandardLevel, LinearLayout thumbsClick,
      ImageView thumbsImg, TextView thumbsNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bean = bean;
    this.flag = flag;
    this.img = img;
    this.layout_2 = layout_2;
    this.layout1 = layout1;
    this.name = name;
    this.rank = rank;
    this.rankingImg = rankingImg;
    this.status = status;
    this.step = step;
    this.strandardLevel = strandardLevel;
    this.thumbsClick = thumbsClick;
    this.thumbsImg = thumbsImg;
    this.thumbsNum = thumbsNum;
  }

  /**
   * The subclass stores the item, marks it dirty and requests a rebind. The views change on the
   * next binding pass, not during this call.
   */
  public abstract void setItem(@Nullable TeamMemberModel.TeamMemberRspModel.UserList item);

  @Nullable
  public TeamMemberModel.TeamMemberRspModel.UserList getItem() {
    return mItem;
  }

  /**
   * Inflates and, when attachToRoot is true, adds the row to root, using the default binding
   * component.
   */
  @NonNull
  public static ItemTodayRankAdapter1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_today_rank_adapter1, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemTodayRankAdapter1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class inflates item_today_rank_adapter1 and returns the binding subclass registered
    // for that layout id. With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ItemTodayRankAdapter1Binding>inflateInternal(inflater, R.layout.item_today_rank_adapter1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTodayRankAdapter1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_today_rank_adapter1, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemTodayRankAdapter1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ItemTodayRankAdapter1Binding>inflateInternal(inflater, R.layout.item_today_rank_adapter1, null, false, component);
  }

  public static ItemTodayRankAdapter1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemTodayRankAdapter1Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call finds the binding registered for this layout id, and the cast assumes the
    // view came from item_today_rank_adapter1.
    return (ItemTodayRankAdapter1Binding)bind(component, view, R.layout.item_today_rank_adapter1);
  }
}
