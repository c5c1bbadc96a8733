/*
 * Holds typed references to the title texts, tab layout and ViewPager of
 * R.layout.activity_earn_daily_rank, and creates them through the static inflate and bind methods.
 * There is no bindable variable; ActivityEarnDailyRankBindingImpl supplies the views to the
 * protected constructor. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which call
 * inflateInternal or bind with the layout id.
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
 * 天天赚积分排行：标题栏、个人/部门 Tab 和页面。
 */
public abstract class ActivityEarnDailyRankBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnTitleLeft;
    @NonNull
    public final android.widget.TextView btnTitleRight;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final android.widget.TextView textTitleCenter;
    @NonNull
    public final android.widget.TextView textTitleCenterBottom;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * The Impl fills these parameters by casting slots 1 to 6 of its bindings array in this order
     * and passes 0 observed fields.
     */
    protected ActivityEarnDailyRankBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnTitleLeft
        , android.widget.TextView btnTitleRight
        , com.google.android.material.tabs.TabLayout tabLayout
        , android.widget.TextView textTitleCenter
        , android.widget.TextView textTitleCenterBottom
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTitleLeft = btnTitleLeft;
        this.btnTitleRight = btnTitleRight;
        this.tabLayout = tabLayout;
        this.textTitleCenter = textTitleCenter;
        this.textTitleCenterBottom = textTitleCenterBottom;
        this.viewPager = viewPager;
    }

    /**
     * The parent supplies layout parameters; with attachToRoot true the inflated tree is also
     * added to it.
     */
    @NonNull
    public static ActivityEarnDailyRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEarnDailyRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityEarnDailyRankBinding>inflateInternal(inflater, R.layout.activity_earn_daily_rank, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static ActivityEarnDailyRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEarnDailyRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityEarnDailyRankBinding>inflateInternal(inflater, R.layout.activity_earn_daily_rank, null, false, component);
    }

    /**
     * Wraps an already inflated activity_earn_daily_rank view instead of inflating a new one.
     */
    public static ActivityEarnDailyRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEarnDailyRankBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityEarnDailyRankBinding)bind(component, view, R.layout.activity_earn_daily_rank);
    }
}
