/*
 * Provides the typed binding for item_sota_adapter_doctor_textandimage, the doctor row that
 * carries both text and an image. It holds one SotaAdapterDoctorTextAndImage and offers inflate
 * and bind entry points tied to that layout id, so the object returned is the concrete subclass
 * for this layout. setItem is abstract; the subclass registers the item as an observed field and
 * requests a rebind when it is set.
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
import com.sydevex.smartdoctor.viewmodel.smartdoctor.SotaAdapterDoctorTextAndImage;

/**
 * Base binding for item_sota_adapter_doctor_textandimage. It declares no id views and holds one
 * SotaAdapterDoctorTextAndImage variable.
 */
public abstract class ItemSotaAdapterDoctorTextandimageBinding extends ViewDataBinding {
    /**
     * Null until setItem is called, so getItem can return null.
     */
    @Bindable
    protected SotaAdapterDoctorTextAndImage mItem;

    /**
     * The subclass for this layout passes 1 as _localFieldCount, the observed item.
     */
    protected ItemSotaAdapterDoctorTextandimageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable SotaAdapterDoctorTextAndImage item);

    @Nullable
    public SotaAdapterDoctorTextAndImage getItem() {
        return mItem;
    }

    @NonNull
    public static ItemSotaAdapterDoctorTextandimageBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, with the default binding component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSotaAdapterDoctorTextandimageBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id passed here decides which subclass inflateInternal builds; that subclass
        // is then returned under this base type.
        return ViewDataBinding.<ItemSotaAdapterDoctorTextandimageBinding>inflateInternal(inflater, R.layout.item_sota_adapter_doctor_textandimage, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSotaAdapterDoctorTextandimageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSotaAdapterDoctorTextandimageBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        // No parent is given, so the row is created detached and its root layout_ attributes are
        // not applied to any container.
        return ViewDataBinding.<ItemSotaAdapterDoctorTextandimageBinding>inflateInternal(inflater, R.layout.item_sota_adapter_doctor_textandimage, null, false, component);
    }

    public static ItemSotaAdapterDoctorTextandimageBinding bind(@NonNull View view) {
        // Use this overload when the view already exists and only its binding object is needed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view was inflated from item_sota_adapter_doctor_textandimage.
     */
    @Deprecated
    public static ItemSotaAdapterDoctorTextandimageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSotaAdapterDoctorTextandimageBinding)bind(component, view, R.layout.item_sota_adapter_doctor_textandimage);
    }
}
