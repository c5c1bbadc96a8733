/*
 * Gives typed access to the item_company_action_through row. The row's image and five text views
 * are exposed as final fields, and static factories either inflate the layout or wrap a view that
 * already exists. Every factory ends in ViewDataBinding.inflateInternal or bind with the same
 * layout id. The shorter overloads only add DataBindingUtil.getDefaultComponent(). The concrete
 * subclass binds no variables, so callers write text and images straight into the fields.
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
 * 活动列表中的闯关活动行。
 */
public abstract class ItemCompanyActionThroughBinding extends ViewDataBinding {
    @NonNull
    public final com.sydevex.baseframework.view.common.RoundAngleImageView img;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvPeopleNum;
    @NonNull
    public final android.widget.TextView tvStatus;
    @NonNull
    public final android.widget.TextView tvThrough;
    @NonNull
    public final android.widget.TextView tvTime;

    /**
     * Receives the views that the subclass pulled out of the inflated tree. _localFieldCount tells
     * the base class how many observed fields to track. The six final fields keep these references
     * for the life of the binding.
     */
    protected ItemCompanyActionThroughBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.sydevex.baseframework.view.common.RoundAngleImageView img
        , android.widget.TextView tvName
        , android.widget.TextView tvPeopleNum
        , android.widget.TextView tvStatus
        , android.widget.TextView tvThrough
        , android.widget.TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.tvName = tvName;
        this.tvPeopleNum = tvPeopleNum;
        this.tvStatus = tvStatus;
        this.tvThrough = tvThrough;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ItemCompanyActionThroughBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCompanyActionThroughBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCompanyActionThroughBinding>inflateInternal(inflater, R.layout.item_company_action_through, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCompanyActionThroughBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCompanyActionThroughBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCompanyActionThroughBinding>inflateInternal(inflater, R.layout.item_company_action_through, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from item_company_action_through, such as a recycled
     * row, without inflating again.
     */
    public static ItemCompanyActionThroughBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCompanyActionThroughBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCompanyActionThroughBinding)bind(component, view, R.layout.item_company_action_through);
    }
}
