/*
 * Base type for the layout_special_ad binding: it exposes the Banner view from the inflated layout
 * and offers static factories that inflate the layout or bind an already inflated view. The
 * non-deprecated inflate and bind calls supply DataBindingUtil's default component and forward to
 * the deprecated overloads. Those pass R.layout.layout_special_ad to ViewDataBinding, so the
 * implementation generated for that layout is built and cast to this type.
 */
package com.sydevex.baseframework.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.R;
import com.youth.banner.Banner;

/**
 * Binding for layout_special_ad, the banner block of the special-topic module.
 */
public abstract class LayoutSpecialAdBinding extends ViewDataBinding {
    /**
     * Final and assigned once in the constructor, from the view the subclass found under
     * R.id.banner.
     */
    public final Banner banner;

    protected LayoutSpecialAdBinding(Object dataBindingComponent, View root, int LocalFieldId
            , Banner banner) {
        super(dataBindingComponent, root, LocalFieldId);
        this.banner = banner;
    }

    public static LayoutSpecialAdBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutSpecialAdBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return (LayoutSpecialAdBinding) ViewDataBinding.<LayoutSpecialAdBinding>inflateInternal(inflater, R.layout.layout_special_ad, root, attachToRoot, component);
    }
    public static LayoutSpecialAdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutSpecialAdBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent means the inflated root is not attached and LayoutInflater applies no
        // parent layout params from its XML.
        return (LayoutSpecialAdBinding) ViewDataBinding.<LayoutSpecialAdBinding>inflateInternal(inflater, R.layout.layout_special_ad, null, false, component);
    }
    public static LayoutSpecialAdBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutSpecialAdBinding bind(android.view.View view, Object component) {
        // The view has to be the root of a layout_special_ad inflation.
        return (LayoutSpecialAdBinding)bind(component, view, R.layout.layout_special_ad);
    }
}
