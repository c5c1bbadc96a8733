/*
 * Abstract binding for the item_header layout, which has no variables and no id-named views, only
 * the root held by ViewDataBinding. Each static inflate or bind overload resolves
 * R.layout.item_header and returns the Impl subclass cast to this type. It uses DataBindingUtil's
 * default component unless one is passed to the deprecated variants.
 */
package com.sydevex.baseframework.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.R;

/**
 * Binding for item_header, a plain list header container; no variables, no named views.
 */
public abstract class ItemHeaderBinding extends ViewDataBinding {

    /**
     * Subclasses pass 0 for LocalFieldId, having no observed fields.
     */
    protected ItemHeaderBinding(Object dataBindingComponent, View root, int LocalFieldId) {
        super(dataBindingComponent, root, LocalFieldId);
    }

    public static ItemHeaderBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHeaderBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemHeaderBinding) ViewDataBinding.<ItemHeaderBinding>inflateInternal(inflater, R.layout.item_header, root, attachToRoot, component);
    }
    public static ItemHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHeaderBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates without a parent, so the header root gets no parent layout params and is not
        // attached anywhere.
        return (ItemHeaderBinding) ViewDataBinding.<ItemHeaderBinding>inflateInternal(inflater, R.layout.item_header, null, false, component);
    }
    public static ItemHeaderBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHeaderBinding bind(android.view.View view, Object component) {
        // The view has to be the root of a item_header inflation.
        return (ItemHeaderBinding)bind(component, view, R.layout.item_header);
    }
}
