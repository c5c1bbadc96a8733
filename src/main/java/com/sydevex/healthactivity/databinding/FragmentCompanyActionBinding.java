/*
 * Base type for the team action screen: it exposes the list RecyclerView, the empty-state
 * container and its text view, and has no bindable data. Nothing here switches between the list
 * and the empty state. All inflate and bind overloads resolve against
 * R.layout.fragment_company_action, supplying DataBindingUtil.getDefaultComponent() when no
 * component is passed.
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
 * 团队成员的今日/累计排名列表和无数据提示。
 */
public abstract class FragmentCompanyActionBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView fragmentListRv;
    @NonNull
    public final android.widget.LinearLayout noData;
    @NonNull
    public final android.widget.TextView text;

    protected FragmentCompanyActionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView fragmentListRv
        , android.widget.LinearLayout noData
        , android.widget.TextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentListRv = fragmentListRv;
        this.noData = noData;
        this.text = text;
    }

    @NonNull
    public static FragmentCompanyActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to the given parent; with false the
        // parent only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCompanyActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCompanyActionBinding>inflateInternal(inflater, R.layout.fragment_company_action, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCompanyActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCompanyActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the root gets no layout parameters from a container until
        // it is added somewhere.
        return ViewDataBinding.<FragmentCompanyActionBinding>inflateInternal(inflater, R.layout.fragment_company_action, null, false, component);
    }

    public static FragmentCompanyActionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCompanyActionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_company_action.
        return (FragmentCompanyActionBinding)bind(component, view, R.layout.fragment_company_action);
    }
}
