/*
 * Abstract binding for the layout_home_ad layout, with no bound variables and no id-named views,
 * so callers reach the content only through the root view. All static inflate and bind overloads
 * resolve R.layout.layout_home_ad through ViewDataBinding and cast the Impl subclass to this type.
 * They use DataBindingUtil's default component unless the deprecated overloads receive one.
 */
package com.sydevex.baseframework.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.R;

/**
 * Binding for layout_home_ad, the home advertisement container; no variables, no named views.
 */
public abstract class LayoutHomeAdBinding extends ViewDataBinding {

    /**
     * LocalFieldId counts the observed fields a subclass tracks.
     */
    protected LayoutHomeAdBinding(Object dataBindingComponent, View root, int LocalFieldId) {
        super(dataBindingComponent, root, LocalFieldId);
    }

    public static LayoutHomeAdBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Same as calling the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutHomeAdBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return (LayoutHomeAdBinding) ViewDataBinding.<LayoutHomeAdBinding>inflateInternal(inflater, R.layout.layout_home_ad, root, attachToRoot, component);
    }
    public static LayoutHomeAdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutHomeAdBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent and attachToRoot false mean the returned root is detached and lacks parent
        // layout params.
        return (LayoutHomeAdBinding) ViewDataBinding.<LayoutHomeAdBinding>inflateInternal(inflater, R.layout.layout_home_ad, null, false, component);
    }
    public static LayoutHomeAdBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutHomeAdBinding bind(android.view.View view, Object component) {
        // The view has to be the root of a layout_home_ad inflation.
        return (LayoutHomeAdBinding)bind(component, view, R.layout.layout_home_ad);
    }
}
