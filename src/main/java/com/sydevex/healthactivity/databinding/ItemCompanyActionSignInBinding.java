/*
 * Base type for one sign-in activity row: it exposes the cover image, an evaluation tag image, and
 * text views for status, name, offline mark, participant count, enter and join actions, time,
 * address and vote, plus a bindable ActModel. The concrete binding reads the model's showType to
 * decide whether tvVote is shown; no other view is driven by the model here. setViewModel is
 * abstract, so storing the model and scheduling a rebind belong to the subclass, while
 * getViewModel returns the stored reference as is. All inflate and bind overloads resolve against
 * R.layout.item_company_action_sign_in.
 */
package com.sydevex.healthactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.R;

/**
 * 活动列表中的签到活动行；viewModel 的 showType 为 1 时显示投票标记。
 */
public abstract class ItemCompanyActionSignInBinding extends ViewDataBinding {
    @NonNull
    public final com.sydevex.baseframework.view.common.RoundAngleImageView img;
    @NonNull
    public final android.widget.ImageView ivEvaluateTag;
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    public final android.widget.TextView tvEnter;
    @NonNull
    public final android.widget.TextView tvJoin;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvOffline;
    @NonNull
    public final android.widget.TextView tvPeopleNum;
    @NonNull
    public final android.widget.TextView tvStatus;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvVote;
    @Bindable
    protected com.sydevex.baseframework.model.act.ActModel mViewModel;

    /**
     * The eleven views arrive in field order, which the subclass matches by casting bindings
     * slots; for example, ivEvaluateTag comes from slot 5.
     */
    protected ItemCompanyActionSignInBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.sydevex.baseframework.view.common.RoundAngleImageView img
        , android.widget.ImageView ivEvaluateTag
        , android.widget.TextView tvAddress
        , android.widget.TextView tvEnter
        , android.widget.TextView tvJoin
        , android.widget.TextView tvName
        , android.widget.TextView tvOffline
        , android.widget.TextView tvPeopleNum
        , android.widget.TextView tvStatus
        , android.widget.TextView tvTime
        , android.widget.TextView tvVote
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.ivEvaluateTag = ivEvaluateTag;
        this.tvAddress = tvAddress;
        this.tvEnter = tvEnter;
        this.tvJoin = tvJoin;
        this.tvName = tvName;
        this.tvOffline = tvOffline;
        this.tvPeopleNum = tvPeopleNum;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvVote = tvVote;
    }

    /**
     * A null model is accepted, and it hides tvVote on the next pass.
     */
    public abstract void setViewModel(@Nullable com.sydevex.baseframework.model.act.ActModel viewModel);

    @Nullable
    public com.sydevex.baseframework.model.act.ActModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemCompanyActionSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot controls whether the root joins the given
        // parent immediately.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCompanyActionSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCompanyActionSignInBinding>inflateInternal(inflater, R.layout.item_company_action_sign_in, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCompanyActionSignInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCompanyActionSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, no layout parameters are inherited from a container.
        return ViewDataBinding.<ItemCompanyActionSignInBinding>inflateInternal(inflater, R.layout.item_company_action_sign_in, null, false, component);
    }

    public static ItemCompanyActionSignInBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCompanyActionSignInBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires a view inflated from item_company_action_sign_in.
        return (ItemCompanyActionSignInBinding)bind(component, view, R.layout.item_company_action_sign_in);
    }
}
