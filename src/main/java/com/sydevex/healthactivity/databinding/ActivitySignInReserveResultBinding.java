/*
 * Declares the typed handle for the reserve result layout: one RecyclerView field fixed at
 * construction, and a titleViewModel slot of type SignInReserveResultActivity that a subclass's
 * setter fills. Static inflate and bind methods produce instances for
 * R.layout.activity_sign_in_reserve_result, and the component-free variants supply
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
 * 预约结果：标题栏和预约成功的列表。
 */
public abstract class ActivitySignInReserveResultBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @Bindable
    protected com.sydevex.healthactivity.view.signin.SignInReserveResultActivity mTitleViewModel;

    protected ActivitySignInReserveResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        // The parent keeps the count of observed local fields; recyclerView is final and set
        // exactly once here.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setTitleViewModel(@Nullable com.sydevex.healthactivity.view.signin.SignInReserveResultActivity titleViewModel);

    @Nullable
    public com.sydevex.healthactivity.view.signin.SignInReserveResultActivity getTitleViewModel() {
        return mTitleViewModel;
    }

    @NonNull
    public static ActivitySignInReserveResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with the default component, so both routes inflate
        // the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySignInReserveResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySignInReserveResultBinding>inflateInternal(inflater, R.layout.activity_sign_in_reserve_result, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySignInReserveResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySignInReserveResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching; the caller must add getRoot() to a view
        // hierarchy itself.
        return ViewDataBinding.<ActivitySignInReserveResultBinding>inflateInternal(inflater, R.layout.activity_sign_in_reserve_result, null, false, component);
    }

    public static ActivitySignInReserveResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySignInReserveResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from activity_sign_in_reserve_result for the cast to
        // match.
        return (ActivitySignInReserveResultBinding)bind(component, view, R.layout.activity_sign_in_reserve_result);
    }
}
