/*
 * Abstract base binding for the layout_pop_live_commit popup, holding typed references to its
 * views and the included toolbar binding. The static inflate and bind overloads all delegate to
 * ViewDataBinding. The ones that take no component pass DataBindingUtil's default component. A
 * generated subclass locates the views and hands them to the protected constructor.
 */
package com.sydevex.livevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.livevideo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@SuppressWarnings("deprecation")
public abstract class LayoutPopLiveCommitBinding extends ViewDataBinding {
    @Nullable
    // bottom
    public final com.sydevex.runtimeconfig.databinding.ViewNewsDetailToolBarBinding bottom;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvTotalCommits;
    @NonNull
    public final View viewEmpty;

    /**
     * Takes views a subclass has already located; _localFieldCount is passed straight to
     * ViewDataBinding as the number of observed local fields.
     */
    protected LayoutPopLiveCommitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.sydevex.runtimeconfig.databinding.ViewNewsDetailToolBarBinding bottom
        , ImageView ivClose
        , LinearLayout llBottom
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        , TextView tvTotalCommits
        , View viewEmpty
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
        this.ivClose = ivClose;
        this.llBottom = llBottom;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvTotalCommits = tvTotalCommits;
        this.viewEmpty = viewEmpty;
    }

    @NonNull
    public static LayoutPopLiveCommitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutPopLiveCommitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns its binding; with attachToRoot
        // false a non-null root only supplies layout params.
        return ViewDataBinding.<LayoutPopLiveCommitBinding>inflateInternal(inflater, R.layout.layout_pop_live_commit, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutPopLiveCommitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutPopLiveCommitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view comes back unattached and without parent layout params.
        return ViewDataBinding.<LayoutPopLiveCommitBinding>inflateInternal(inflater, R.layout.layout_pop_live_commit, null, false, component);
    }
    public static LayoutPopLiveCommitBinding bind(@NonNull View view) {
        // Same as the two-argument overload but with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutPopLiveCommitBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated layout_pop_live_commit for the cast to this
        // type to hold.
        return (LayoutPopLiveCommitBinding)bind(component, view, R.layout.layout_pop_live_commit);
    }
}
