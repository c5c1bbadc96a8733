/*
 * Declares the typed handle for the thumbs-up layout: two LinearLayouts named content and none, a
 * RecyclerView and the thumbsUpNum TextView, all fixed at construction. A titleViewModel slot of
 * type ThumbsUpActivity is filled by a subclass setter. Static inflate and bind methods produce
 * instances for R.layout.activity_thumbs_up, and the component-free variants supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.sydevex.healthactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.R;

/**
 * 今日点赞：点赞人数、点赞的同事列表和无数据提示。
 */
public abstract class ActivityThumbsUpBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout content;
    @NonNull
    public final android.widget.LinearLayout none;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView thumbsUpNum;
    @Bindable
    protected com.sydevex.healthactivity.view.activitylist.ThumbsUpActivity mTitleViewModel;

    protected ActivityThumbsUpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout content
        , android.widget.LinearLayout none
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView thumbsUpNum
    ) {
        // The local field count goes to the parent before the views are stored; the views
        // themselves are final.
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.none = none;
        this.recyclerView = recyclerView;
        this.thumbsUpNum = thumbsUpNum;
    }

    public abstract void setTitleViewModel(@Nullable com.sydevex.healthactivity.view.activitylist.ThumbsUpActivity titleViewModel);

    @Nullable
    public com.sydevex.healthactivity.view.activitylist.ThumbsUpActivity getTitleViewModel() {
        // Returns the last value set, which may be null.
        return mTitleViewModel;
    }

    @NonNull
    public static ActivityThumbsUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityThumbsUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityThumbsUpBinding>inflateInternal(inflater, R.layout.activity_thumbs_up, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityThumbsUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityThumbsUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach; the caller must place getRoot() in a hierarchy.
        return ViewDataBinding.<ActivityThumbsUpBinding>inflateInternal(inflater, R.layout.activity_thumbs_up, null, false, component);
    }

    public static ActivityThumbsUpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityThumbsUpBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_thumbs_up for the cast to the returned type to hold.
        return (ActivityThumbsUpBinding)bind(component, view, R.layout.activity_thumbs_up);
    }
}
