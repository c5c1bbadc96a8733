/*
 * Base type for one quiz activity row: it exposes the rounded cover image and text views for
 * status, name, participant count, join action, time and the link to the ranking, and has no
 * bindable data. Nothing here writes to these views, so row content has to be set through these
 * public fields. The inflate overloads go through inflateInternal with
 * R.layout.item_company_action_know, and bind casts the result of ViewDataBinding.bind for the
 * same layout. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.sydevex.healthactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.R;

/**
 * 活动列表中的知识竞答活动行。
 */
public abstract class ItemCompanyActionKnowBinding extends ViewDataBinding {
    @NonNull
    public final com.sydevex.baseframework.view.common.RoundAngleImageView img;
    @NonNull
    public final android.widget.TextView tvJoin;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvPeopleNum;
    @NonNull
    public final android.widget.TextView tvStatus;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvToRank;

    /**
     * Parameters follow the field order (img, tvJoin, tvName and so on), and the subclass's casts
     * from the bindings array must match that order.
     */
    protected ItemCompanyActionKnowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.sydevex.baseframework.view.common.RoundAngleImageView img
        , android.widget.TextView tvJoin
        , android.widget.TextView tvName
        , android.widget.TextView tvPeopleNum
        , android.widget.TextView tvStatus
        , android.widget.TextView tvTime
        , android.widget.TextView tvToRank
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.tvJoin = tvJoin;
        this.tvName = tvName;
        this.tvPeopleNum = tvPeopleNum;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvToRank = tvToRank;
    }

    @NonNull
    public static ItemCompanyActionKnowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot decides whether the new root is added
        // to root or only measured against its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCompanyActionKnowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCompanyActionKnowBinding>inflateInternal(inflater, R.layout.item_company_action_know, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCompanyActionKnowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCompanyActionKnowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the row root gets no layout parameters from a container here.
        return ViewDataBinding.<ItemCompanyActionKnowBinding>inflateInternal(inflater, R.layout.item_company_action_know, null, false, component);
    }

    public static ItemCompanyActionKnowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCompanyActionKnowBinding bind(@NonNull View view, @Nullable Object component) {
        // Only a view inflated from item_company_action_know yields this type.
        return (ItemCompanyActionKnowBinding)bind(component, view, R.layout.item_company_action_know);
    }
}
