/*
 * Abstract binding for dialog_signature, exposing five views: a plain View named empty, the close
 * image, a SignatureView and two text controls. All static inflate and bind calls resolve
 * R.layout.dialog_signature through ViewDataBinding and cast the Impl subclass to this type. They
 * use DataBindingUtil's default component unless a component is passed to the deprecated
 * overloads.
 */
package com.sydevex.baseframework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.R;
import com.sydevex.baseframework.view.common.SignatureView;

/**
 * Binding for dialog_signature: the signature pad with clear, submit and close controls.
 */
public abstract class DialogSignatureBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so only View methods can be reached on it without a cast.
     */
    public final View empty;
    public final ImageView ivClose;
    public final SignatureView signView;
    public final TextView tvClear;
    public final TextView tvSubmit;

    /**
     * The argument order matches the subclass's slots 1 to 5: empty, iv_close, sign_view,
     * tv_clear, tv_submit.
     */
    protected DialogSignatureBinding(Object dataBindingComponent, View root, int LocalFieldId
            , View empty
            , ImageView ivClose
            , SignatureView signView
            , TextView tvClear
            , TextView tvSubmit) {
        super(dataBindingComponent, root, LocalFieldId);
        this.empty = empty;
        this.ivClose = ivClose;
        this.signView = signView;
        this.tvClear = tvClear;
        this.tvSubmit = tvSubmit;
    }

    /**
     * With a root and attachToRoot false, the parent only supplies layout params for the inflated
     * root.
     */
    public static DialogSignatureBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogSignatureBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return (DialogSignatureBinding) ViewDataBinding.<DialogSignatureBinding>inflateInternal(inflater, R.layout.dialog_signature, root, attachToRoot, component);
    }
    public static DialogSignatureBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogSignatureBinding inflate(LayoutInflater inflater, Object component) {
        // Inflated detached from any parent, so the caller must add the root to a window or
        // container.
        return (DialogSignatureBinding) ViewDataBinding.<DialogSignatureBinding>inflateInternal(inflater, R.layout.dialog_signature, null, false, component);
    }
    public static DialogSignatureBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogSignatureBinding bind(android.view.View view, Object component) {
        // The view has to be the root of a dialog_signature inflation.
        return (DialogSignatureBinding)bind(component, view, R.layout.dialog_signature);
    }
}
