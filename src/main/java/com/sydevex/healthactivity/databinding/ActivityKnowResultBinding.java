/*
 * Declares the binding type for activity_know_result, through which a screen reaches its GIF view,
 * bottom bar, result list, included title binding and continue text. A subclass looks these up
 * once and passes them to the constructor, which stores them in final fields. The protected
 * KnowResultActivity reference changes only through the abstract setter. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_know_result. When no component is given, the overloads fall back to
 * DataBindingUtil's default component.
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
 * 答题结果页：标题栏、结果列表（带头部）、底部继续答题按钮和礼花动画。
 */
public abstract class ActivityKnowResultBinding extends ViewDataBinding {
    @NonNull
    public final pl.droidsonroids.gif.GifImageView ivGif;
    @NonNull
    public final android.widget.LinearLayout llBottom;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * A nested binding rather than a plain view: its own variables and views are reached through
     * it.
     */
    @NonNull
    public final com.sydevex.baseframework.databinding.TitleLayoutNewBinding title;
    @NonNull
    public final android.widget.TextView tvContinue;
    @Bindable
    protected com.sydevex.healthactivity.view.knowledge.KnowResultActivity mTitleViewModel;

    /**
     * _localFieldCount is how many observed fields the subclass tracks; each view argument is
     * stored as given.
     */
    protected ActivityKnowResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , pl.droidsonroids.gif.GifImageView ivGif
        , android.widget.LinearLayout llBottom
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.sydevex.baseframework.databinding.TitleLayoutNewBinding title
        , android.widget.TextView tvContinue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGif = ivGif;
        this.llBottom = llBottom;
        this.recyclerView = recyclerView;
        this.title = title;
        this.tvContinue = tvContinue;
    }

    public abstract void setTitleViewModel(@Nullable com.sydevex.healthactivity.view.knowledge.KnowResultActivity titleViewModel);

    @Nullable
    public com.sydevex.healthactivity.view.knowledge.KnowResultActivity getTitleViewModel() {
        return mTitleViewModel;
    }

    @NonNull
    public static ActivityKnowResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; either way root supplies
        // layout parameters for the new root view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityKnowResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityKnowResultBinding>inflateInternal(inflater, R.layout.activity_know_result, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityKnowResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root's layout parameters are not resolved
        // against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityKnowResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityKnowResultBinding>inflateInternal(inflater, R.layout.activity_know_result, null, false, component);
    }

    public static ActivityKnowResultBinding bind(@NonNull View view) {
        // For a tree that is already inflated; view must be the root of activity_know_result.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityKnowResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding returned for this layout id is of this type.
        return (ActivityKnowResultBinding)bind(component, view, R.layout.activity_know_result);
    }
}
