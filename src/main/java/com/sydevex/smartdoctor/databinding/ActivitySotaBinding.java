/*
 * Declares the binding for the activity_sota layout. It exposes the recycler view and the flex
 * layout as fields and holds the title view model, while the implementing class supplies
 * setViewModel. All the static inflate and bind methods target this one layout id and use the
 * default binding component unless one is passed.
 */
package com.sydevex.smartdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel;
import com.sydevex.smartdoctor.R;
import com.google.android.flexbox.FlexboxLayout;

public abstract class ActivitySotaBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final FlexboxLayout sotaView;

    /**
     * Written by the subclass's setViewModel; getViewModel returns the last value set, or null
     * before any value is set.
     */
    @Bindable
    protected TitleLayoutViewModel mViewModel;

    protected ActivitySotaBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  RecyclerView recyclerview, FlexboxLayout sotaView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerview = recyclerview;
        this.sotaView = sotaView;
    }

    public abstract void setViewModel(@Nullable TitleLayoutViewModel viewModel);

    @Nullable
    public TitleLayoutViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySotaBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySotaBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySotaBinding>inflateInternal(inflater, R.layout.activity_sota, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySotaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySotaBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        // No parent is given, so the root view is inflated detached and without parent layout
        // parameters.
        return ViewDataBinding.<ActivitySotaBinding>inflateInternal(inflater, R.layout.activity_sota, null, false, component);
    }

    public static ActivitySotaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySotaBinding bind(@NonNull View view, @Nullable Object component) {
        // The mapper checks the view's tag against the activity_sota layout, so binding a view
        // inflated from another layout throws instead of producing a wrong binding.
        return (ActivitySotaBinding)bind(component, view, R.layout.activity_sota);
    }
}
