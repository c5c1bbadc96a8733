/*
 * Declares the views of activity_report_introduce that code can reach, namely the select button
 * and the included title binding, along with the static factories that create the concrete
 * binding. Every inflate overload ends in inflateInternal with this layout's resource id, and
 * every bind overload ends in ViewDataBinding.bind. The overloads that take no component pass
 * DataBindingUtil's default component.
 */
package com.sydevex.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.databinding.TitleLayoutBinding;
import com.sydevex.report.R;

/**
 * Binding for activity_report_introduce: the introduction of report analysis and its button to
 * pick a report. The layout declares no variables.
 */
public abstract class ActivityReportIntroduceBinding extends ViewDataBinding {

    @NonNull
    public final Button btnSelect;

    @NonNull
    public final TitleLayoutBinding includeTitleLayout;

    /**
     * Both fields are final and set once here, from the views that the concrete subclass pulled
     * out of its mapped bindings array.
     */
    protected ActivityReportIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnSelect, TitleLayoutBinding includeTitleLayout) {
        // _localFieldCount is how many observed fields the subclass registers;
        // ActivityReportIntroduceBindingImpl passes 1, for the title binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSelect = btnSelect;
        this.includeTitleLayout = includeTitleLayout;
    }

    @NonNull
    public static ActivityReportIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form but with the default component; attachToRoot true adds
        // the inflated root to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReportIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityReportIntroduceBinding>inflateInternal(inflater, R.layout.activity_report_introduce, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityReportIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReportIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root is not attached anywhere, and no parent supplies its
        // layout parameters.
        return ViewDataBinding.<ActivityReportIntroduceBinding>inflateInternal(inflater, R.layout.activity_report_introduce, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_report_introduce layout.
     */
    public static ActivityReportIntroduceBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityReportIntroduceBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates with this layout's id, and the cast holds because that id selects this
        // binding's implementation.
        return (ActivityReportIntroduceBinding)bind(component, view, R.layout.activity_report_introduce);
    }
}
