/*
 * Holds typed references to the views of activity_offline_report_detail and to its included title
 * binding. It exposes static inflate and bind factories that go through ViewDataBinding to the
 * generated subclass. The subclass fills the fields from its mapped slots and implements
 * setTitleViewModel. getTitleViewModel returns what that setter stored. Deprecated overloads take
 * an explicit binding component, and the rest use DataBindingUtil's default.
 */
package com.sydevex.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.databinding.TitleLayoutNewBinding;
import com.sydevex.baseframework.view.common.NoSlideGridView;
import com.sydevex.baseframework.viewmodel.common.ITitleLayoutNew;
import com.sydevex.report.R;

/**
 * Binding for activity_offline_report_detail, the detail of an offline visit report (巡诊报告): the
 * visited person, the visit, the doctor's note and the visit pictures. Its one variable,
 * titleViewModel, feeds the included title.
 */
public abstract class ActivityOfflineReportDetailBinding extends ViewDataBinding {

    @NonNull
    public final NoSlideGridView gridView;

    @NonNull
    public final TitleLayoutNewBinding includeTitle;

    @NonNull
    public final TextView tvActVisitName;

    @NonNull
    public final TextView tvNote;

    @NonNull
    public final TextView tvUserName;

    /**
     * Typed as the ITitleLayoutNew interface, so any implementation of it can drive the title.
     * Only the subclass setter writes it.
     */
    @Bindable
    protected ITitleLayoutNew mTitleViewModel;

    /**
     * Called from the subclass once mapBindings has located every view. _localFieldCount sizes the
     * observed-field slots.
     */
    protected ActivityOfflineReportDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NoSlideGridView gridView, TitleLayoutNewBinding includeTitle, TextView tvActVisitName,
            TextView tvNote, TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridView = gridView;
        this.includeTitle = includeTitle;
        this.tvActVisitName = tvActVisitName;
        this.tvNote = tvNote;
        this.tvUserName = tvUserName;
    }

    /**
     * The implementation stores the value, sets its dirty bit and requests a rebind. A null is
     * stored and forwarded as is.
     */
    public abstract void setTitleViewModel(@Nullable ITitleLayoutNew titleViewModel);

    @Nullable
    public ITitleLayoutNew getTitleViewModel() {
        return mTitleViewModel;
    }

    @NonNull
    public static ActivityOfflineReportDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the layout is added to root. A non-null root also provides the
        // layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOfflineReportDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityOfflineReportDetailBinding>inflateInternal(inflater, R.layout.activity_offline_report_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOfflineReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so nothing is attached and the root's layout params are not
        // resolved against a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOfflineReportDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityOfflineReportDetailBinding>inflateInternal(inflater, R.layout.activity_offline_report_detail, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_offline_report_detail layout.
     */
    public static ActivityOfflineReportDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOfflineReportDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's layout tag belongs to activity_offline_report_detail.
        return (ActivityOfflineReportDetailBinding)bind(component, view, R.layout.activity_offline_report_detail);
    }
}
