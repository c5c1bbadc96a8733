/*
 * Provides the typed binding for item_sota_adapter_usertext, the row that shows text the user
 * sent. It keeps one SotaAdapterUserText variable and provides inflate and bind entry points keyed
 * to that layout id, so the concrete subclass built for this layout comes back under this type.
 * setItem is abstract; the subclass registers the item for change events and schedules the rebind.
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
import com.sydevex.smartdoctor.viewmodel.smartdoctor.SotaAdapterUserText;

/**
 * Base binding for item_sota_adapter_usertext. It declares no id views and holds one SotaAdapterUserText variable.
 */
public abstract class ItemSotaAdapterUsertextBinding extends ViewDataBinding {
    /**
     * Null until setItem is called, so getItem can return null.
     */
    @Bindable
    protected SotaAdapterUserText mItem;

    protected ItemSotaAdapterUsertextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // The subclass for this layout passes 1 here, the single observed item.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable SotaAdapterUserText item);

    @Nullable
    public SotaAdapterUserText getItem() {
        return mItem;
    }

    @NonNull
    public static ItemSotaAdapterUsertextBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, adding the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSotaAdapterUsertextBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id picks the concrete subclass that inflateInternal creates and returns.
        return ViewDataBinding.<ItemSotaAdapterUsertextBinding>inflateInternal(inflater, R.layout.item_sota_adapter_usertext, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSotaAdapterUsertextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSotaAdapterUsertextBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        // No parent is passed, so the row is created detached and its root layout_ attributes are
        // not resolved.
        return ViewDataBinding.<ItemSotaAdapterUsertextBinding>inflateInternal(inflater, R.layout.item_sota_adapter_usertext, null, false, component);
    }

    public static ItemSotaAdapterUsertextBinding bind(@NonNull View view) {
        // For a view that was already inflated: returns its binding, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view was inflated from item_sota_adapter_usertext.
     */
    @Deprecated
    public static ItemSotaAdapterUsertextBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSotaAdapterUsertextBinding)bind(component, view, R.layout.item_sota_adapter_usertext);
    }
}
