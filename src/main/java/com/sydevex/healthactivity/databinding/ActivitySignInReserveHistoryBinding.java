/*
 * Declares the typed handle for the reserve history layout. The content frame, the
 * SmartRefreshLayout and its RecyclerView are public final fields set once by the constructor. A
 * titleViewModel slot of type SignInReserveHistoryActivity is filled by a setter that a subclass
 * implements. The static inflate and bind methods create or attach a binding for
 * R.layout.activity_sign_in_reserve_history, and the variants without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
 * 预约记录：标题栏和可下拉刷新的预约列表。
 */
public abstract class ActivitySignInReserveHistoryBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout content;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @Bindable
    protected com.sydevex.healthactivity.view.signin.SignInReserveHistoryActivity mTitleViewModel;

    protected ActivitySignInReserveHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout content
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
    ) {
        // _localFieldCount is the number of observable fields the subclass watches; the views are
        // stored after super and, being final, are never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setTitleViewModel(@Nullable com.sydevex.healthactivity.view.signin.SignInReserveHistoryActivity titleViewModel);

    @Nullable
    public com.sydevex.healthactivity.view.signin.SignInReserveHistoryActivity getTitleViewModel() {
        // Returns whatever was last set, or null before any setter call.
        return mTitleViewModel;
    }

    @NonNull
    public static ActivitySignInReserveHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot works as in LayoutInflater: when true, the inflated tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySignInReserveHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySignInReserveHistoryBinding>inflateInternal(inflater, R.layout.activity_sign_in_reserve_history, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySignInReserveHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySignInReserveHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the result is not attached and layout params from a parent are
        // not applied.
        return ViewDataBinding.<ActivitySignInReserveHistoryBinding>inflateInternal(inflater, R.layout.activity_sign_in_reserve_history, null, false, component);
    }

    public static ActivitySignInReserveHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySignInReserveHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from activity_sign_in_reserve_history, so that the cast to this
        // type holds.
        return (ActivitySignInReserveHistoryBinding)bind(component, view, R.layout.activity_sign_in_reserve_history);
    }
}
