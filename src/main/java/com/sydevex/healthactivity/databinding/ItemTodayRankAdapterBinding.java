/*
 * Base binding for the item_today_rank_adapter layout. It holds final references to fourteen views
 * of one ranking row and a bindable TeamMemberRspModel.UserList item. Subclasses supply setItem
 * and pass the views into the protected constructor in its fixed parameter order. The static
 * inflate overloads all end in inflateInternal with R.layout.item_today_rank_adapter, and bind
 * attaches to an already inflated view of that layout. The overloads without a component use
 * DataBindingUtil's default component.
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

import com.sydevex.baseframework.view.common.CircleImageView;
import com.sydevex.healthactivity.R;
import com.sydevex.healthactivity.model.activitylist.TeamMemberModel;

public abstract class ItemTodayRankAdapterBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final TextView bean;
    @NonNull
    public final FrameLayout flag;
    @NonNull
    public final CircleImageView img;
    @NonNull
    public final LinearLayout layout1;
    @NonNull
    public final LinearLayout layout_2;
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
    @Bindable
    protected com.sydevex.healthactivity.model.activitylist.TeamMemberModel.TeamMemberRspModel.UserList mItem;

    /**
     * The parameter order is the contract with subclasses. Several arguments share a type, so a
     * swapped argument compiles silently. Note that layout_2 comes before layout1 here, although
     * the fields are declared the other way round.
     */
    protected ItemTodayRankAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView bean
        , FrameLayout flag
        , CircleImageView img
        , LinearLayout layout_2
        , LinearLayout layout1
        , TextView name
        , TextView rank
        , ImageView rankingImg
        , ImageView status
        , TextView step
        , TextView strandardLevel
        , LinearLayout thumbsClick
        , ImageView thumbsImg
        , TextView thumbsNum
    ) {
        // _localFieldCount sizes the base class's table of observed local fields; a subclass that
        // observes nothing passes 0.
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
     * Each implementation decides whether storing an item also marks the binding dirty and
     * triggers a rebind.
     */
    public abstract void setItem(@Nullable TeamMemberModel.TeamMemberRspModel.UserList Item);

    /**
     * Returns the last stored item, or null before any item is set.
     */
    public com.sydevex.healthactivity.model.activitylist.TeamMemberModel.TeamMemberRspModel.UserList getItem() {
        return mItem;
    }
    @NonNull
    public static ItemTodayRankAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTodayRankAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Shared target of the root-taking overloads; the layout id fixes which layout is
        // inflated.
        return inflateInternal(inflater, R.layout.item_today_rank_adapter, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTodayRankAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTodayRankAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root element's layout parameters are not resolved against any
        // container.
        return inflateInternal(inflater, R.layout.item_today_rank_adapter, null, false, component);
    }
    @NonNull
    public static ItemTodayRankAdapterBinding bind(@NonNull View view) {
        // view must be the root of an item_today_rank_adapter hierarchy.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTodayRankAdapterBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for the view, and the cast
        // assumes the result is this type.
        return (ItemTodayRankAdapterBinding)bind(component, view, R.layout.item_today_rank_adapter);
    }
}
