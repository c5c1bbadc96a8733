/*
 * Declares the typed views of title_layout_translate_new and the ITitleLayoutNew view model they
 * display, plus static factories that inflate or bind that layout. It mirrors
 * TitleLayoutNewBinding field for field but is tied to its own layout id.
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
import com.sydevex.baseframework.viewmodel.common.ITitleLayoutNew;

public abstract class TitleLayoutTranslateNewBinding extends ViewDataBinding {
    /**
     * Set only through the subclass's setViewModel; getViewModel returns it as stored, and it is
     * null until one is set.
     */
    @Bindable
    protected ITitleLayoutNew mViewModel;
    public final TextView btnTitleLeft;
    public final TextView btnTitleRight;
    public final TextView btnTitleRight2;
    public final RelativeLayout vellatorActionbar;
    public final TextView textTitleCenter;

    /**
     * The views come already found and cast. LocalFieldId is the count of observable slots the
     * subclass uses.
     */
    protected TitleLayoutTranslateNewBinding(Object dataBindingComponent, View root, int LocalFieldId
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

    public abstract void setViewModel(ITitleLayoutNew viewModel);

    public ITitleLayoutNew getViewModel() {
        return mViewModel;
    }

    /**
     * Uses DataBindingUtil's default component and forwards to the deprecated overload.
     */
    public static TitleLayoutTranslateNewBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TitleLayoutTranslateNewBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return (TitleLayoutTranslateNewBinding) ViewDataBinding.<TitleLayoutTranslateNewBinding>inflateInternal(inflater, R.layout.title_layout_translate_new, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and does not attach the result to any ViewGroup.
     */
    public static TitleLayoutTranslateNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TitleLayoutTranslateNewBinding inflate(LayoutInflater inflater, Object component) {
        return (TitleLayoutTranslateNewBinding) ViewDataBinding.<TitleLayoutTranslateNewBinding>inflateInternal(inflater, R.layout.title_layout_translate_new, null, false, component);
    }
    /**
     * Expects a view inflated from title_layout_translate_new, and the result is cast to this
     * type.
     */
    public static TitleLayoutTranslateNewBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TitleLayoutTranslateNewBinding bind(android.view.View view, Object component) {
        return (TitleLayoutTranslateNewBinding)bind(component, view, R.layout.title_layout_translate_new);
    }
}
