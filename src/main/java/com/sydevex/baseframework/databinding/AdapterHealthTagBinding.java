/*
 * Abstract binding for the adapter_health_tag layout, exposing its single text view as tvTag. The
 * static inflate and bind methods all end in ViewDataBinding, which inflates or wraps the view for
 * R.layout.adapter_health_tag and returns the Impl subclass cast to this type. The overloads
 * without a component pass DataBindingUtil's default component.
 */
package com.sydevex.baseframework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.R;

/**
 * Binding for adapter_health_tag, one health tag chip.
 */
public abstract class AdapterHealthTagBinding extends ViewDataBinding {
    /**
     * Set once from slot 1 of the subclass's bindings array and never reassigned.
     */
    public final TextView tvTag;

    /**
     * LocalFieldId is the number of observed fields the subclass tracks;
     * AdapterHealthTagBindingImpl passes 0.
     */
    protected AdapterHealthTagBinding(Object dataBindingComponent, View root, int LocalFieldId
            , TextView tvTag) {
        super(dataBindingComponent, root, LocalFieldId);
        this.tvTag = tvTag;
    }

    public static AdapterHealthTagBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterHealthTagBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return (AdapterHealthTagBinding) ViewDataBinding.<AdapterHealthTagBinding>inflateInternal(inflater, R.layout.adapter_health_tag, root, attachToRoot, component);
    }
    public static AdapterHealthTagBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterHealthTagBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent and a false attach mean the row is inflated without parent layout params
        // and is left for the caller to add.
        return (AdapterHealthTagBinding) ViewDataBinding.<AdapterHealthTagBinding>inflateInternal(inflater, R.layout.adapter_health_tag, null, false, component);
    }
    public static AdapterHealthTagBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterHealthTagBinding bind(android.view.View view, Object component) {
        // The view has to be the root of a adapter_health_tag inflation.
        return (AdapterHealthTagBinding)bind(component, view, R.layout.adapter_health_tag);
    }
}
