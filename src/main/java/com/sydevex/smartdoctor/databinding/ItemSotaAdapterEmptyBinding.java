/*
 * Provides the typed binding for item_sota_adapter_empty, a row whose layout binds nothing. It
 * still stores one SotaAdapterEmpty variable and exposes the usual inflate and bind entry points
 * for that layout id, so an adapter can treat it like the other rows. The concrete subclass
 * implements setItem; here the variable is only held and returned.
 */
package com.sydevex.smartdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.smartdoctor.R;
import com.sydevex.smartdoctor.viewmodel.smartdoctor.SotaAdapterEmpty;

/**
 * Base binding for item_sota_adapter_empty. It declares no views and holds one SotaAdapterEmpty variable, which
 * binds nothing.
 */
public abstract class ItemSotaAdapterEmptyBinding extends ViewDataBinding {
    /**
     * Null until setItem is called, so getItem can return null.
     */
    @Bindable
    protected SotaAdapterEmpty mItem;

    /**
     * The subclass for this layout passes 1, the item, even though no expression reads it.
     */
    protected ItemSotaAdapterEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable SotaAdapterEmpty item);

    @Nullable
    public SotaAdapterEmpty getItem() {
        return mItem;
    }

    @NonNull
    public static ItemSotaAdapterEmptyBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSotaAdapterEmptyBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects the concrete subclass that inflateInternal builds and returns.
        return ViewDataBinding.<ItemSotaAdapterEmptyBinding>inflateInternal(inflater, R.layout.item_sota_adapter_empty, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSotaAdapterEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent via the two-argument overload, so the row starts detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSotaAdapterEmptyBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        // With a null parent and attachToRoot false, the root's layout_ attributes are not
        // applied.
        return ViewDataBinding.<ItemSotaAdapterEmptyBinding>inflateInternal(inflater, R.layout.item_sota_adapter_empty, null, false, component);
    }

    public static ItemSotaAdapterEmptyBinding bind(@NonNull View view) {
        // Binds an existing view, using the default component, instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view was inflated from item_sota_adapter_empty.
     */
    @Deprecated
    public static ItemSotaAdapterEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSotaAdapterEmptyBinding)bind(component, view, R.layout.item_sota_adapter_empty);
    }
}
