/*
 * Provides the typed binding for the item_sota_adapter_doctor_text layout. It keeps the bound
 * SotaAdapterDoctorText and offers static ways to inflate that layout or attach to a view already
 * inflated from it. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind with R.layout.item_sota_adapter_doctor_text, so the object returned is the concrete
 * subclass for that layout. setItem is abstract so that the subclass can register the item for
 * change events and schedule a rebind.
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
import com.sydevex.smartdoctor.viewmodel.smartdoctor.SotaAdapterDoctorText;

/**
 * Base binding for item_sota_adapter_doctor_text. It declares no id views and holds one SotaAdapterDoctorText
 * variable.
 */
public abstract class ItemSotaAdapterDoctorTextBinding extends ViewDataBinding {
    /**
     * Null until setItem is called, so getItem can return null.
     */
    @Bindable
    protected SotaAdapterDoctorText mItem;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks; the subclass for this
     * layout passes 1, the item.
     */
    protected ItemSotaAdapterDoctorTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable SotaAdapterDoctorText item);

    @Nullable
    public SotaAdapterDoctorText getItem() {
        return mItem;
    }

    @NonNull
    public static ItemSotaAdapterDoctorTextBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component so callers need not pass one; the four-argument
        // overload does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSotaAdapterDoctorTextBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated row to root at once; with false, root is used only
        // to resolve the row's layout parameters.
        return ViewDataBinding.<ItemSotaAdapterDoctorTextBinding>inflateInternal(inflater, R.layout.item_sota_adapter_doctor_text, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSotaAdapterDoctorTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSotaAdapterDoctorTextBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the root view's layout_ attributes
        // are not resolved against any container.
        return ViewDataBinding.<ItemSotaAdapterDoctorTextBinding>inflateInternal(inflater, R.layout.item_sota_adapter_doctor_text, null, false, component);
    }

    public static ItemSotaAdapterDoctorTextBinding bind(@NonNull View view) {
        // Attaches to a view that was already inflated, using the default component, instead of
        // inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view was inflated from item_sota_adapter_doctor_text.
     */
    @Deprecated
    public static ItemSotaAdapterDoctorTextBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSotaAdapterDoctorTextBinding)bind(component, view, R.layout.item_sota_adapter_doctor_text);
    }
}
