/*
 * Exposes the views of R.layout.activity_department_grade as typed, non-null fields and provides
 * the static inflate and bind methods that create the binding. It declares no bindable variable,
 * so after creation it only holds view references; ActivityDepartmentGradeBindingImpl looks the
 * views up and passes them to the protected constructor. Overloads without a component argument
 * fall back to DataBindingUtil.getDefaultComponent() and then call the deprecated ones.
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
 * 部门成绩：标题栏、汇总数字（总人数、达标率、平均步数）、Tab 和页面。
 */
public abstract class ActivityDepartmentGradeBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbarLayout;
    @NonNull
    public final android.widget.TextView btnTitleLeft;
    @NonNull
    public final android.widget.TextView btnTitleRight;
    @NonNull
    public final android.widget.TextView subtitleName;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final android.widget.TextView textTitleCenter;
    @NonNull
    public final android.widget.TextView textTitleCenterBottom;
    @NonNull
    public final android.widget.TextView tvAverageStep;
    @NonNull
    public final android.widget.TextView tvDepartRate;
    @NonNull
    public final android.widget.TextView tvTotalNum;
    /**
     * Typed as the base framework's NoScrollViewPager rather than the androidx ViewPager, so
     * paging code must target that class.
     */
    @NonNull
    public final com.sydevex.baseframework.view.common.NoScrollViewPager viewPager;

    /**
     * Receives views in a fixed parameter order that the Impl fills by casting slots of its
     * bindings array; the Impl passes 0 for _localFieldCount because nothing is observed.
     */
    protected ActivityDepartmentGradeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbarLayout
        , android.widget.TextView btnTitleLeft
        , android.widget.TextView btnTitleRight
        , android.widget.TextView subtitleName
        , com.google.android.material.tabs.TabLayout tabLayout
        , android.widget.TextView textTitleCenter
        , android.widget.TextView textTitleCenterBottom
        , android.widget.TextView tvAverageStep
        , android.widget.TextView tvDepartRate
        , android.widget.TextView tvTotalNum
        , com.sydevex.baseframework.view.common.NoScrollViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.btnTitleLeft = btnTitleLeft;
        this.btnTitleRight = btnTitleRight;
        this.subtitleName = subtitleName;
        this.tabLayout = tabLayout;
        this.textTitleCenter = textTitleCenter;
        this.textTitleCenterBottom = textTitleCenterBottom;
        this.tvAverageStep = tvAverageStep;
        this.tvDepartRate = tvDepartRate;
        this.tvTotalNum = tvTotalNum;
        this.viewPager = viewPager;
    }

    /**
     * The parent supplies layout parameters; attachToRoot true also adds the new tree to it, while
     * the returned binding still refers to the inflated layout.
     */
    @NonNull
    public static ActivityDepartmentGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDepartmentGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDepartmentGradeBinding>inflateInternal(inflater, R.layout.activity_department_grade, root, attachToRoot, component);
    }

    /**
     * No parent and no attachment: the caller must place getRoot() into a hierarchy, for example
     * with setContentView.
     */
    @NonNull
    public static ActivityDepartmentGradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDepartmentGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityDepartmentGradeBinding>inflateInternal(inflater, R.layout.activity_department_grade, null, false, component);
    }

    /**
     * Wraps an already inflated activity_department_grade view instead of inflating a new one.
     */
    public static ActivityDepartmentGradeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the one-argument form but with an explicit binding component in place of the default
     * one.
     */
    @Deprecated
    public static ActivityDepartmentGradeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDepartmentGradeBinding)bind(component, view, R.layout.activity_department_grade);
    }
}
