/*
 * Declares typed references to the five views of the title_layout_translate layout, with titleRoot
 * as the root RelativeLayout, plus static factories that inflate or bind that layout. No view
 * model variable is declared, so a binding of this type only hands out view references.
 */
package com.sydevex.baseframework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.R;

public abstract class TitleLayoutTranslateBinding extends ViewDataBinding {
    public final TextView btnTitleLeft;
    public final TextView btnTitleRight;
    public final TextView btnTitleRight2;
    public final TextView textTitleCenter;
    public final RelativeLayout titleRoot;

    /**
     * LocalFieldId is the number of observable slots the subclass uses, and the views are passed
     * in already cast.
     */
    protected TitleLayoutTranslateBinding(Object dataBindingComponent, View root, int LocalFieldId
            , TextView btnTitleLeft
            , TextView btnTitleRight
            , TextView btnTitleRight2
            , TextView textTitleCenter
            , RelativeLayout titleRoot) {
        super(dataBindingComponent, root, LocalFieldId);
        this.btnTitleLeft = btnTitleLeft;
        this.btnTitleRight = btnTitleRight;
        this.btnTitleRight2 = btnTitleRight2;
        this.textTitleCenter = textTitleCenter;
        this.titleRoot = titleRoot;
    }

    /**
     * The overloads without a component forward to the deprecated ones with DataBindingUtil's
     * default component.
     */
    public static TitleLayoutTranslateBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TitleLayoutTranslateBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return (TitleLayoutTranslateBinding) ViewDataBinding.<TitleLayoutTranslateBinding>inflateInternal(inflater, R.layout.title_layout_translate, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent and unattached, so the caller adds getRoot() where needed.
     */
    public static TitleLayoutTranslateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TitleLayoutTranslateBinding inflate(LayoutInflater inflater, Object component) {
        return (TitleLayoutTranslateBinding) ViewDataBinding.<TitleLayoutTranslateBinding>inflateInternal(inflater, R.layout.title_layout_translate, null, false, component);
    }
    /**
     * Expects a view inflated from title_layout_translate, and the result is cast to this type.
     */
    public static TitleLayoutTranslateBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TitleLayoutTranslateBinding bind(android.view.View view, Object component) {
        return (TitleLayoutTranslateBinding)bind(component, view, R.layout.title_layout_translate);
    }
}
