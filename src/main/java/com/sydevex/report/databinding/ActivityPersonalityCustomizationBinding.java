/*
 * Keeps typed, non-null references to the views of activity_personality_customization. It exposes
 * static inflate and bind factories that go through ViewDataBinding to the generated subclass,
 * which supplies each view from its mapped slot. The layout has no variables, so there is no
 * getter and setter pair and callers work on the views directly. The deprecated overloads take an
 * explicit binding component, and the others pass DataBindingUtil's default.
 */
package com.sydevex.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sydevex.report.R;

/**
 * Binding for activity_personality_customization, the report analysis screen: a collapsing
 * header with the report name and date above a refreshable list. The layout declares no
 * variables.
 */
public abstract class ActivityPersonalityCustomizationBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final CollapsingToolbarLayout collapseToolbar;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView hint;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * title and tvTitle are separate views that come from different slots, 3 and 7, in the
     * subclass.
     */
    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvTitle;

    /**
     * Called only from the subclass, which passes 0 for _localFieldCount because nothing here is
     * observed. The argument order is the field order, not the slot order.
     */
    protected ActivityPersonalityCustomizationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appbar, CollapsingToolbarLayout collapseToolbar, TextView date,
            TextView hint, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
            TextView title, Toolbar toolbar, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.collapseToolbar = collapseToolbar;
        this.date = date;
        this.hint = hint;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.title = title;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityPersonalityCustomizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the layout is added to root. A non-null root also supplies the
        // layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPersonalityCustomizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPersonalityCustomizationBinding>inflateInternal(inflater, R.layout.activity_personality_customization, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPersonalityCustomizationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and the root's layout params are not
        // resolved against a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPersonalityCustomizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null root and false mean inflateInternal returns a detached tree whose binding the
        // caller must attach itself.
        return ViewDataBinding.<ActivityPersonalityCustomizationBinding>inflateInternal(inflater, R.layout.activity_personality_customization, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_personality_customization layout.
     */
    public static ActivityPersonalityCustomizationBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component when building the binding for an existing view.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPersonalityCustomizationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view's layout tag naming activity_personality_customization.
        return (ActivityPersonalityCustomizationBinding)bind(component, view, R.layout.activity_personality_customization);
    }
}
