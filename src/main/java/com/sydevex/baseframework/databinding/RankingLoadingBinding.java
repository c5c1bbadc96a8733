/*
 * Base type for the ranking_loading binding. It exposes no views, so it exists only to create the
 * right generated implementation. The non-deprecated inflate and bind calls supply
 * DataBindingUtil's default component and forward to the deprecated overloads. Those pass
 * R.layout.ranking_loading to ViewDataBinding, which builds the implementation for that layout and
 * returns it cast to this type.
 */
package com.sydevex.baseframework.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.R;

/**
 * Binding for ranking_loading, the "loading more" footer of the ranking lists; no variables, no named views.
 */
public abstract class RankingLoadingBinding extends ViewDataBinding {

    /**
     * Passes everything straight to ViewDataBinding, since there are no view fields to set.
     */
    protected RankingLoadingBinding(Object dataBindingComponent, View root, int LocalFieldId) {
        super(dataBindingComponent, root, LocalFieldId);
    }

    public static RankingLoadingBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RankingLoadingBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return (RankingLoadingBinding) ViewDataBinding.<RankingLoadingBinding>inflateInternal(inflater, R.layout.ranking_loading, root, attachToRoot, component);
    }
    public static RankingLoadingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RankingLoadingBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent the root comes back unattached, and LayoutInflater applies no parent
        // layout params from its XML.
        return (RankingLoadingBinding) ViewDataBinding.<RankingLoadingBinding>inflateInternal(inflater, R.layout.ranking_loading, null, false, component);
    }
    public static RankingLoadingBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RankingLoadingBinding bind(android.view.View view, Object component) {
        // The view has to be the root of a ranking_loading inflation.
        return (RankingLoadingBinding)bind(component, view, R.layout.ranking_loading);
    }
}
