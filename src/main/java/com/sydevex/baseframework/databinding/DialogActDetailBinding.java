/*
 * Abstract binding for the dialog_act_detail layout, exposing its recycler view and two text
 * views. Every static inflate and bind path hands R.layout.dialog_act_detail to ViewDataBinding
 * and casts the result, which is the Impl subclass. Overloads without a component fall back to
 * DataBindingUtil's default one, and the component variants are marked deprecated.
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
 * Binding for dialog_act_detail: a title, the rule list and an OK button.
 */
public abstract class DialogActDetailBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView tvOk;
    public final TextView tvTitle;

    /**
     * The views arrive in the same order as the subclass's slots 1 to 3 (recycler_view, tv_ok,
     * tv_title); reordering one side without the other would put views into the wrong fields.
     */
    protected DialogActDetailBinding(Object dataBindingComponent, View root, int LocalFieldId
            , RecyclerView recyclerView
            , TextView tvOk
            , TextView tvTitle) {
        super(dataBindingComponent, root, LocalFieldId);
        this.recyclerView = recyclerView;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
    }

    public static DialogActDetailBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogActDetailBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return (DialogActDetailBinding) ViewDataBinding.<DialogActDetailBinding>inflateInternal(inflater, R.layout.dialog_act_detail, root, attachToRoot, component);
    }
    public static DialogActDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogActDetailBinding inflate(LayoutInflater inflater, Object component) {
        // Passes a null parent and no attach, so the dialog content gets no parent layout params
        // and the caller must add the returned root itself.
        return (DialogActDetailBinding) ViewDataBinding.<DialogActDetailBinding>inflateInternal(inflater, R.layout.dialog_act_detail, null, false, component);
    }
    public static DialogActDetailBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogActDetailBinding bind(android.view.View view, Object component) {
        // The view has to be the root of a dialog_act_detail inflation.
        return (DialogActDetailBinding)bind(component, view, R.layout.dialog_act_detail);
    }
}
