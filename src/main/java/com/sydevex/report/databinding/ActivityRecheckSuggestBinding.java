/*
 * Holds typed references to the views of activity_recheck_suggest, including the included
 * title_layout binding. It offers static inflate and bind factories that go through
 * ViewDataBinding to the generated subclass, which supplies the views. With no variables there is
 * nothing to set, so callers fill the list and drive the state view directly. Deprecated overloads
 * take an explicit binding component, and the rest pass DataBindingUtil's default.
 */
package com.sydevex.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.baseframework.databinding.TitleLayoutBinding;
import com.sydevex.baseframework.view.common.MultiStateView;
import com.sydevex.report.R;

/**
 * Binding for activity_recheck_suggest: the recheck suggestions in a list inside a
 * MultiStateView, under the included title_layout. The layout declares no variables.
 */
public abstract class ActivityRecheckSuggestBinding extends ViewDataBinding {

    @NonNull
    public final TitleLayoutBinding includeTitleLayout;

    @NonNull
    public final MultiStateView multiStateView;

    @NonNull
    public final RecyclerView recyclerview;

    /**
     * Called only from the subclass with views already located by mapBindings. _localFieldCount
     * sizes the observed-field slots.
     */
    protected ActivityRecheckSuggestBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TitleLayoutBinding includeTitleLayout, MultiStateView multiStateView,
            RecyclerView recyclerview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitleLayout = includeTitleLayout;
        this.multiStateView = multiStateView;
        this.recyclerview = recyclerview;
    }

    @NonNull
    public static ActivityRecheckSuggestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the layout is added to root. A non-null root also supplies the
        // layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRecheckSuggestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRecheckSuggestBinding>inflateInternal(inflater, R.layout.activity_recheck_suggest, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRecheckSuggestBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and the root's layout params are not
        // resolved against a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRecheckSuggestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityRecheckSuggestBinding>inflateInternal(inflater, R.layout.activity_recheck_suggest, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_recheck_suggest layout.
     */
    public static ActivityRecheckSuggestBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component when binding an existing view.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRecheckSuggestBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view's layout tag naming activity_recheck_suggest.
        return (ActivityRecheckSuggestBinding)bind(component, view, R.layout.activity_recheck_suggest);
    }
}
