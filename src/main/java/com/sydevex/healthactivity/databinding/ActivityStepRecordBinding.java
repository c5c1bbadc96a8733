/*
 * Declares the typed handle for the step record layout: a refresh layout with a ClassicsFooter and
 * a RecyclerView, plus an included TitleLayoutBinding exposed as includeTitleLayout, all fixed at
 * construction. Unlike the sibling screens, its variable is viewModel, an ObservableField wrapping
 * a TitleLayoutViewModel, and it is set through an abstract setter. The static inflate and bind
 * methods create or attach instances for R.layout.activity_step_record, defaulting the component
 * to DataBindingUtil.getDefaultComponent().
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
 * 步数记录：标题栏和可刷新的记录列表。
 */
public abstract class ActivityStepRecordBinding extends ViewDataBinding {
    @NonNull
    public final com.scwang.smartrefresh.layout.footer.ClassicsFooter footer;
    /**
     * A nested binding object rather than a View; its views and variables are reached through this
     * field.
     */
    @NonNull
    public final com.sydevex.baseframework.databinding.TitleLayoutBinding includeTitleLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    /**
     * Two levels can change: the ObservableField itself, replaced through setViewModel, and the
     * TitleLayoutViewModel it holds, replaced through the field's set().
     */
    @Bindable
    protected androidx.databinding.ObservableField<com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel> mViewModel;

    protected ActivityStepRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.scwang.smartrefresh.layout.footer.ClassicsFooter footer
        , com.sydevex.baseframework.databinding.TitleLayoutBinding includeTitleLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
    ) {
        // The parent stores _localFieldCount; the four views are then kept in final fields that
        // never change.
        super(_bindingComponent, _root, _localFieldCount);
        this.footer = footer;
        this.includeTitleLayout = includeTitleLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Accepts null, in which case getViewModel returns null.
     */
    public abstract void setViewModel(@Nullable androidx.databinding.ObservableField<com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel> viewModel);

    @Nullable
    public androidx.databinding.ObservableField<com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel> getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityStepRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStepRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_step_record under root, attaching to it only when
        // attachToRoot is true.
        return ViewDataBinding.<ActivityStepRecordBinding>inflateInternal(inflater, R.layout.activity_step_record, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStepRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStepRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root is returned detached and parent layout params are not applied.
        return ViewDataBinding.<ActivityStepRecordBinding>inflateInternal(inflater, R.layout.activity_step_record, null, false, component);
    }

    public static ActivityStepRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStepRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view whose tree came from activity_step_record; the generic result is cast to
        // this type.
        return (ActivityStepRecordBinding)bind(component, view, R.layout.activity_step_record);
    }
}
