/*
 * Base type for the title_layout binding. It holds five views and the bound TitleLayoutViewModel,
 * and offers static factories that create the generated implementation. The non-deprecated inflate
 * and bind calls supply DataBindingUtil's default component and forward to the deprecated
 * overloads. Those pass R.layout.title_layout to ViewDataBinding, which builds the implementation
 * for that layout. A caller then hands it a model through setViewModel and reads it back with
 * getViewModel.
 */
package com.sydevex.baseframework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.R;
import com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel;

/**
 * Abstract binding for the title_layout layout; the view model is a TitleLayoutViewModel whose
 * observable title drives the texts and the right buttons.
 */
public abstract class TitleLayoutBinding extends ViewDataBinding {
    @Bindable
    protected TitleLayoutViewModel mViewModel;
    public final TextView btnTitleLeft;
    public final TextView btnTitleRight;
    public final TextView btnTitleRight2;
    public final RelativeLayout vellatorActionbar;
    public final TextView textTitleCenter;

    /**
     * The five views are stored once in final fields, in the order the parameters list them.
     */
    protected TitleLayoutBinding(Object dataBindingComponent, View root, int LocalFieldId
            , TextView btnTitleLeft
            , TextView btnTitleRight
            , TextView btnTitleRight2
            , RelativeLayout vellatorActionbar
            , TextView textTitleCenter) {
        super(dataBindingComponent, root, LocalFieldId);
        this.btnTitleLeft = btnTitleLeft;
        this.btnTitleRight = btnTitleRight;
        this.btnTitleRight2 = btnTitleRight2;
        this.vellatorActionbar = vellatorActionbar;
        this.textTitleCenter = textTitleCenter;
    }

    /**
     * Implementations store the model and schedule a rebind of every view.
     */
    public abstract void setViewModel(TitleLayoutViewModel viewModel);

    /**
     * Returns null until setViewModel has been called.
     */
    public TitleLayoutViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * These overloads use the default binding component; the deprecated ones accept it explicitly.
     */
    public static TitleLayoutBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TitleLayoutBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only when the inflated layout is title_layout.
        return (TitleLayoutBinding) ViewDataBinding.<TitleLayoutBinding>inflateInternal(inflater, R.layout.title_layout, root, attachToRoot, component);
    }
    public static TitleLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TitleLayoutBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent means the root is returned unattached, and LayoutInflater applies no
        // parent layout params from its XML.
        return (TitleLayoutBinding) ViewDataBinding.<TitleLayoutBinding>inflateInternal(inflater, R.layout.title_layout, null, false, component);
    }
    public static TitleLayoutBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TitleLayoutBinding bind(android.view.View view, Object component) {
        // The view has to be the root of a title_layout inflation for the cast to hold.
        return (TitleLayoutBinding)bind(component, view, R.layout.title_layout);
    }
}
