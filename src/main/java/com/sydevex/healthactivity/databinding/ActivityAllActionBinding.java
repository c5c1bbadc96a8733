/*
 * Declares the typed handle for the activity_all_action layout: final fields for a RecyclerView, a
 * SmartRefreshLayout, a content LinearLayout, and a no-data LinearLayout with an image and two
 * text views. A bindable field holds a variable named titleViewModel whose type is
 * AllActionActivity, read back by its getter and set by a subclass through the abstract setter.
 * The static inflate and bind overloads resolve to ViewDataBinding with this layout id, the ones
 * without a component argument passing DataBindingUtil's default.
 */
package com.sydevex.healthactivity.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.healthactivity.R;
import com.sydevex.healthactivity.view.activitylist.AllActionActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityAllActionBinding extends ViewDataBinding {
    @NonNull
    public final TextView desc;
    @NonNull
    public final ImageView img;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final LinearLayout noData;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView text;
    @Bindable
    protected AllActionActivity mTitleViewModel;

    /**
     * The argument order must match the subclass's casts; desc, text and the other TextView-typed
     * parameters would accept one another's views if swapped.
     */
    protected ActivityAllActionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView desc
        , ImageView img
        , LinearLayout llContent
        , LinearLayout noData
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        , TextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.desc = desc;
        this.img = img;
        this.llContent = llContent;
        this.noData = noData;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.text = text;
    }
    /**
     * The subclass decides whether setting this variable marks anything dirty or requests a
     * rebind.
     */
    public abstract void setTitleViewModel(@Nullable AllActionActivity titleViewModel);
    @Nullable
    public AllActionActivity getTitleViewModel() {
        return mTitleViewModel;
    }
    @NonNull
    public static ActivityAllActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAllActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout is added to root only when attachToRoot is true.
        return ViewDataBinding.<ActivityAllActionBinding>inflateInternal(inflater, R.layout.activity_all_action, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAllActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAllActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and does not attach the result.
        return ViewDataBinding.<ActivityAllActionBinding>inflateInternal(inflater, R.layout.activity_all_action, null, false, component);
    }
    public static ActivityAllActionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAllActionBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_all_action; the result of bind is cast to this
        // type.
        return (ActivityAllActionBinding)bind(component, view, R.layout.activity_all_action);
    }
}
