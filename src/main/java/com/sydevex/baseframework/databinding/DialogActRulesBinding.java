/*
 * Abstract binding for the dialog_act_rules layout, exposing a recycler view and three text views
 * by id. The static inflate and bind methods resolve R.layout.dialog_act_rules through
 * ViewDataBinding and return the Impl subclass cast to this type. The plain overloads supply
 * DataBindingUtil's default component, and the deprecated ones accept any component object.
 */
package com.sydevex.baseframework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.baseframework.R;

/**
 * Binding for dialog_act_rules: a title, the points table, the formula line and a close button.
 */
public abstract class DialogActRulesBinding extends ViewDataBinding {
    /**
     * Like the other fields, this is filled once from the subclass's casts and never reassigned.
     */
    public final RecyclerView recyclerView;
    public final TextView tvClose;
    public final TextView tvTips;
    public final TextView tvTitle;

    /**
     * The parameter order must match the subclass's array slots 1 to 4: recycler_view, tv_close,
     * tv_tips, tv_title.
     */
    protected DialogActRulesBinding(Object dataBindingComponent, View root, int LocalFieldId
            , RecyclerView recyclerView
            , TextView tvClose
            , TextView tvTips
            , TextView tvTitle) {
        super(dataBindingComponent, root, LocalFieldId);
        this.recyclerView = recyclerView;
        this.tvClose = tvClose;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
    }

    public static DialogActRulesBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogActRulesBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return (DialogActRulesBinding) ViewDataBinding.<DialogActRulesBinding>inflateInternal(inflater, R.layout.dialog_act_rules, root, attachToRoot, component);
    }
    public static DialogActRulesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogActRulesBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attach false returns a detached tree whose root has no parent layout
        // params yet.
        return (DialogActRulesBinding) ViewDataBinding.<DialogActRulesBinding>inflateInternal(inflater, R.layout.dialog_act_rules, null, false, component);
    }
    public static DialogActRulesBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogActRulesBinding bind(android.view.View view, Object component) {
        // The view has to be the root of a dialog_act_rules inflation.
        return (DialogActRulesBinding)bind(component, view, R.layout.dialog_act_rules);
    }
}
