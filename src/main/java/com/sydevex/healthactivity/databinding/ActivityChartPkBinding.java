/*
 * Abstract binding for activity_chart_pk. It exposes the layout's id'd views as final fields and
 * offers the inflate and bind factories, while the concrete subclass fills the fields from its
 * mapped view array. Factories without a component argument use DataBindingUtil's default
 * component, and all of them name R.layout.activity_chart_pk as the layout.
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
 * 排行榜（个人/团队 Tab）：自带标题栏、Tab、内容容器和无活动提示。
 */
public abstract class ActivityChartPkBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout action;
    @NonNull
    public final android.widget.TextView btnTitleLeft;
    @NonNull
    public final android.widget.TextView btnTitleRight;
    @NonNull
    public final android.widget.FrameLayout frame;
    @NonNull
    public final android.widget.LinearLayout noAction;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabs;
    @NonNull
    public final android.widget.TextView textTitleCenter;
    @NonNull
    public final android.widget.TextView textTitleCenterBottom;
    @NonNull
    public final android.widget.RelativeLayout vellatorActionbar;
    @NonNull
    public final com.sydevex.baseframework.view.common.NoScrollViewPager viewpager;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The view fields
     * are set once here and never change.
     */
    protected ActivityChartPkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout action
        , android.widget.TextView btnTitleLeft
        , android.widget.TextView btnTitleRight
        , android.widget.FrameLayout frame
        , android.widget.LinearLayout noAction
        , com.google.android.material.tabs.TabLayout tabs
        , android.widget.TextView textTitleCenter
        , android.widget.TextView textTitleCenterBottom
        , android.widget.RelativeLayout vellatorActionbar
        , com.sydevex.baseframework.view.common.NoScrollViewPager viewpager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.action = action;
        this.btnTitleLeft = btnTitleLeft;
        this.btnTitleRight = btnTitleRight;
        this.frame = frame;
        this.noAction = noAction;
        this.tabs = tabs;
        this.textTitleCenter = textTitleCenter;
        this.textTitleCenterBottom = textTitleCenterBottom;
        this.vellatorActionbar = vellatorActionbar;
        this.viewpager = viewpager;
    }

    @NonNull
    public static ActivityChartPkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. attachToRoot decides whether the inflated view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChartPkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityChartPkBinding>inflateInternal(inflater, R.layout.activity_chart_pk, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChartPkBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so no parent layout params are applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChartPkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityChartPkBinding>inflateInternal(inflater, R.layout.activity_chart_pk, null, false, component);
    }

    /**
     * Binds a view that was already inflated, looking the binding up by
     * R.layout.activity_chart_pk.
     */
    public static ActivityChartPkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChartPkBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the binding found for this layout to be of this type.
        return (ActivityChartPkBinding)bind(component, view, R.layout.activity_chart_pk);
    }
}
