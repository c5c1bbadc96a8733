/*
 * Declares the binding type for activity_person_chart, through which a screen reaches its header
 * image, name and team texts, flex layout, chart containers, scroll view, toolbar and two nested
 * bindings. No variable is declared. A subclass passes every view in once through the constructor,
 * and each then stays fixed in a final field. Static inflate and bind overloads create or attach
 * the binding for R.layout.activity_person_chart. They fall back to DataBindingUtil's default
 * component when none is passed.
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
 * 个人成绩：头像、团队、今日/累计成绩、达标饼图和趋势图；标题栏随滚动变色。
 */
public abstract class ActivityPersonChartBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView actionTime;
    /**
     * A FlexboxLayout from the Google flexbox library, which wraps its children onto new lines as
     * needed.
     */
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout flowLayout;
    @NonNull
    public final com.sydevex.baseframework.view.common.CircleImageView headImg;
    /**
     * A nested binding; its views are reached through this object rather than as fields here.
     */
    @NonNull
    public final com.sydevex.healthactivity.databinding.LayoutCompanyActionPersonMarkBinding layoutContent;
    /**
     * Also a nested binding, for the translate-style title layout.
     */
    @NonNull
    public final com.sydevex.baseframework.databinding.TitleLayoutTranslateBinding layoutTitle;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.ImageView parallax;
    /**
     * pieChart and trendChart are plain LinearLayouts; whatever fills them is added by the caller.
     */
    @NonNull
    public final android.widget.LinearLayout pieChart;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.TextView teamName;
    @NonNull
    public final android.widget.TextView time;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.LinearLayout trendChart;

    /**
     * _localFieldCount goes to ViewDataBinding; the thirteen views are stored in the order given,
     * which must match the field each is meant for.
     */
    protected ActivityPersonChartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView actionTime
        , com.google.android.flexbox.FlexboxLayout flowLayout
        , com.sydevex.baseframework.view.common.CircleImageView headImg
        , com.sydevex.healthactivity.databinding.LayoutCompanyActionPersonMarkBinding layoutContent
        , com.sydevex.baseframework.databinding.TitleLayoutTranslateBinding layoutTitle
        , android.widget.TextView name
        , android.widget.ImageView parallax
        , android.widget.LinearLayout pieChart
        , androidx.core.widget.NestedScrollView scrollView
        , android.widget.TextView teamName
        , android.widget.TextView time
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.LinearLayout trendChart
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionTime = actionTime;
        this.flowLayout = flowLayout;
        this.headImg = headImg;
        this.layoutContent = layoutContent;
        this.layoutTitle = layoutTitle;
        this.name = name;
        this.parallax = parallax;
        this.pieChart = pieChart;
        this.scrollView = scrollView;
        this.teamName = teamName;
        this.time = time;
        this.toolbar = toolbar;
        this.trendChart = trendChart;
    }

    @NonNull
    public static ActivityPersonChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Shortcut using the default component; attachToRoot true adds the new tree to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPersonChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_person_chart and returns the binding tied to
        // it.
        return ViewDataBinding.<ActivityPersonChartBinding>inflateInternal(inflater, R.layout.activity_person_chart, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPersonChartBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout parameters are not resolved against a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPersonChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPersonChartBinding>inflateInternal(inflater, R.layout.activity_person_chart, null, false, component);
    }

    public static ActivityPersonChartBinding bind(@NonNull View view) {
        // For an already inflated tree whose root is this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPersonChartBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding returned for this layout id is of this type.
        return (ActivityPersonChartBinding)bind(component, view, R.layout.activity_person_chart);
    }
}
