/*
 * Abstract binding for the item layout, which has no bound variables and no id-named views, so it
 * exposes only the root held by ViewDataBinding. The static inflate and bind overloads resolve
 * R.layout.item and cast the Impl subclass. Those without a component pass DataBindingUtil's
 * default.
 */
package com.sydevex.baseframework.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.R;

/**
 * Binding for item, a plain list row container; no variables, no named views.
 */
public abstract class ItemBinding extends ViewDataBinding {

    /**
     * LocalFieldId is the count of observed fields; the Impl subclass passes 0.
     */
    protected ItemBinding(Object dataBindingComponent, View root, int LocalFieldId) {
        super(dataBindingComponent, root, LocalFieldId);
    }

    public static ItemBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemBinding) ViewDataBinding.<ItemBinding>inflateInternal(inflater, R.layout.item, root, attachToRoot, component);
    }
    public static ItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent and no attach mean the row root has no parent layout params until a
        // container adopts it.
        return (ItemBinding) ViewDataBinding.<ItemBinding>inflateInternal(inflater, R.layout.item, null, false, component);
    }
    public static ItemBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBinding bind(android.view.View view, Object component) {
        // The view has to be the root of a item inflation.
        return (ItemBinding)bind(component, view, R.layout.item);
    }
}
