/*
 * Declares the binding for the item_person_msg_sota_adapter layout. It exposes the height and
 * weight label, icon and value views, a divider line and a linear layout, plus a bindable item of
 * type SotaAdapterPersonMsg. The implementing class supplies setItem, and the static inflate and
 * bind helpers all target this layout, falling back to the default binding component.
 */
package com.sydevex.smartdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.smartdoctor.R;
import com.sydevex.smartdoctor.viewmodel.smartdoctor.SotaAdapterPersonMsg;

public abstract class ItemPersonMsgSotaAdapterBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor and marked non-null, so callers can use
     * it without checks after binding.
     */
    @NonNull
    public final TextView height;

    @NonNull
    public final ImageView heightImg;

    @NonNull
    public final TextView heightValue;

    @NonNull
    public final LinearLayout layout_2;

    @NonNull
    public final View line;

    @NonNull
    public final TextView weight;

    @NonNull
    public final ImageView weightImg;

    @NonNull
    public final TextView weightValue;

    /**
     * Holds the row's data as last set by setItem; getItem returns null until then.
     */
    @Bindable
    protected SotaAdapterPersonMsg mItem;

    protected ItemPersonMsgSotaAdapterBinding(Object _bindingComponent, View _root,
                                               int _localFieldCount, TextView height, ImageView heightImg,
                                               TextView heightValue, LinearLayout layout_2, View line,
                                               TextView weight, ImageView weightImg, TextView weightValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.height = height;
        this.heightImg = heightImg;
        this.heightValue = heightValue;
        this.layout_2 = layout_2;
        this.line = line;
        this.weight = weight;
        this.weightImg = weightImg;
        this.weightValue = weightValue;
    }

    public abstract void setItem(@Nullable SotaAdapterPersonMsg item);

    @Nullable
    public SotaAdapterPersonMsg getItem() {
        return mItem;
    }

    @NonNull
    public static ItemPersonMsgSotaAdapterBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent and attachToRoot false, the row gets the parent's layout parameters but is
        // not added to it, which is the usual case for list rows.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPersonMsgSotaAdapterBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot,
                                                          @Nullable Object component) {
        return ViewDataBinding.<ItemPersonMsgSotaAdapterBinding>inflateInternal(inflater, R.layout.item_person_msg_sota_adapter, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPersonMsgSotaAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPersonMsgSotaAdapterBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        // With no parent, the row root is created without layout parameters from any container.
        return ViewDataBinding.<ItemPersonMsgSotaAdapterBinding>inflateInternal(inflater, R.layout.item_person_msg_sota_adapter, null, false, component);
    }

    public static ItemPersonMsgSotaAdapterBinding bind(@NonNull View view) {
        // Uses the default binding component, the one set through DataBindingUtil, if any.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPersonMsgSotaAdapterBinding bind(@NonNull View view, @Nullable Object component) {
        // The mapper accepts the view only if its tag is "layout/item_person_msg_sota_adapter_0";
        // any other tag makes it throw, so a view from another layout fails there before the cast.
        return (ItemPersonMsgSotaAdapterBinding)bind(component, view, R.layout.item_person_msg_sota_adapter);
    }
}
