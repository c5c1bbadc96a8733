/*
 * Typed access to the ten views of the layout_pop_address layout: two ImageViews, a LinearLayout,
 * a RelativeLayout and six TextViews. The abstract class holds one final field per view, and
 * LayoutPopAddressBindingImpl supplies them through the protected constructor. Callers get an
 * instance in one of two ways: the static inflate overloads inflate the layout, and the bind
 * overloads wrap a view that is already inflated. Each overload without a component argument
 * forwards to its counterpart, passing DataBindingUtil.getDefaultComponent().
 */
package com.sydevex.healthactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.R;

public abstract class LayoutPopAddressBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivEditAddress;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final RelativeLayout rlShowAddress;
    @NonNull
    public final TextView tvAddAddress;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvAddressMsg;
    @NonNull
    public final TextView tvNamePhone;
    @NonNull
    public final TextView tvPrize;
    @NonNull
    public final TextView tvSubmitAddress;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the ten view arguments must arrive in
     * exactly this order, because the subclass passes them by position from its bindings array.
     */
    protected LayoutPopAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, ImageView ivEditAddress, LinearLayout llRoot, RelativeLayout rlShowAddress, TextView tvAddAddress, TextView tvAddress, TextView tvAddressMsg, TextView tvNamePhone, TextView tvPrize, TextView tvSubmitAddress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivEditAddress = ivEditAddress;
        this.llRoot = llRoot;
        this.rlShowAddress = rlShowAddress;
        this.tvAddAddress = tvAddAddress;
        this.tvAddress = tvAddress;
        this.tvAddressMsg = tvAddressMsg;
        this.tvNamePhone = tvNamePhone;
        this.tvPrize = tvPrize;
        this.tvSubmitAddress = tvSubmitAddress;
    }

    @NonNull
    public static LayoutPopAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutPopAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding tied to it; with
        // attachToRoot false, root only supplies layout parameters and the new tree is not added
        // to it.
        return ViewDataBinding.<LayoutPopAddressBinding>inflateInternal(inflater, R.layout.layout_pop_address, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutPopAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutPopAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false means the inflated tree gets no parent layout parameters and is
        // not attached anywhere.
        return ViewDataBinding.<LayoutPopAddressBinding>inflateInternal(inflater, R.layout.layout_pop_address, null, false, component);
    }

    public static LayoutPopAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPopAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding's static bind builds the binding for this layout id from the given view,
        // and the result is cast to this type, so the view must come from layout_pop_address.
        return (LayoutPopAddressBinding)bind(component, view, R.layout.layout_pop_address);
    }
}
