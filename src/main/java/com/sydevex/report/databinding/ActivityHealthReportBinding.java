/*
 * Declares the typed view fields of the activity_health_report layout: a hint text, a
 * RecyclerView, a select button, a content LinearLayout, a scroll view and a multi-state wrapper,
 * plus the included title bar as a nested binding. The static inflate and bind methods create an
 * instance through ViewDataBinding, always with R.layout.activity_health_report. The concrete
 * subclass passes the found views to the protected constructor.
 */
package com.sydevex.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.baseframework.databinding.TitleLayoutBinding;
import com.sydevex.baseframework.view.common.BFWNoAutoScrollView;
import com.sydevex.baseframework.view.common.MultiStateView;
import com.sydevex.report.R;

/**
 * Binding for activity_health_report, the report picker of the personalised analysis. The
 * included title_layout is exposed as a nested binding; the layout declares no variables.
 */
public abstract class ActivityHealthReportBinding extends ViewDataBinding {

    @NonNull
    public final TextView hint;

    /**
     * This is a binding rather than a View; reach the title bar's views and variables through it.
     */
    @NonNull
    public final TitleLayoutBinding includeTitleLayout;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final MultiStateView multiStateView;

    @NonNull
    public final BFWNoAutoScrollView noAutoScrollView;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final Button selectReport;

    /**
     * Only subclasses call this. _localFieldCount is how many observable fields the subclass
     * tracks, and each view argument is stored unchanged in the public final field of the same
     * name.
     */
    protected ActivityHealthReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView hint, TitleLayoutBinding includeTitleLayout, LinearLayout llContent,
            MultiStateView multiStateView, BFWNoAutoScrollView noAutoScrollView,
            RecyclerView recyclerview, Button selectReport) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hint = hint;
        this.includeTitleLayout = includeTitleLayout;
        this.llContent = llContent;
        this.multiStateView = multiStateView;
        this.noAutoScrollView = noAutoScrollView;
        this.recyclerview = recyclerview;
        this.selectReport = selectReport;
    }

    @NonNull
    public static ActivityHealthReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default-component overloads let callers omit a DataBindingComponent; the deprecated
        // overloads that take one are where the inflation actually happens.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHealthReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root; otherwise root only
        // provides layout parameters and may be null.
        return ViewDataBinding.<ActivityHealthReportBinding>inflateInternal(inflater, R.layout.activity_health_report, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHealthReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHealthReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityHealthReportBinding>inflateInternal(inflater, R.layout.activity_health_report, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_health_report layout.
     */
    public static ActivityHealthReportBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHealthReportBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_health_report, as required above.
        return (ActivityHealthReportBinding)bind(component, view, R.layout.activity_health_report);
    }
}
