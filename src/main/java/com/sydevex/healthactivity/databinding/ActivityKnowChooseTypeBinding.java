/*
 * Exposes the bottom bar, list and submit text of R.layout.activity_know_choose_type as typed,
 * non-null fields, together with one bindable KnowChooseTypeActivity reference. The static inflate
 * and bind methods create the binding from that layout id, with overloads lacking a component
 * passing DataBindingUtil.getDefaultComponent() to the deprecated ones. A subclass implements
 * setTitleViewModel and writes the protected field that getTitleViewModel returns.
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
 * 知识竞答：选择题目类型列表和底部开始按钮。
 */
public abstract class ActivityKnowChooseTypeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llBottom;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView tvSubmit;
    /**
     * Null until a subclass's setTitleViewModel stores a value; getTitleViewModel returns it as
     * is.
     */
    @Bindable
    protected com.sydevex.healthactivity.view.knowledge.KnowChooseTypeActivity mTitleViewModel;

    /**
     * Subclasses pass the observed-field count and the three views, which are stored unchanged.
     */
    protected ActivityKnowChooseTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llBottom
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView tvSubmit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llBottom = llBottom;
        this.recyclerView = recyclerView;
        this.tvSubmit = tvSubmit;
    }

    /**
     * Abstract so the subclass can both store the value and schedule the rebind that uses it.
     */
    public abstract void setTitleViewModel(@Nullable com.sydevex.healthactivity.view.knowledge.KnowChooseTypeActivity titleViewModel);

    @Nullable
    public com.sydevex.healthactivity.view.knowledge.KnowChooseTypeActivity getTitleViewModel() {
        return mTitleViewModel;
    }

    /**
     * The parent supplies layout parameters; attachToRoot true also adds the inflated tree to it.
     */
    @NonNull
    public static ActivityKnowChooseTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityKnowChooseTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityKnowChooseTypeBinding>inflateInternal(inflater, R.layout.activity_know_choose_type, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the caller must place getRoot() in a hierarchy, for example
     * with setContentView.
     */
    @NonNull
    public static ActivityKnowChooseTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityKnowChooseTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityKnowChooseTypeBinding>inflateInternal(inflater, R.layout.activity_know_choose_type, null, false, component);
    }

    /**
     * Wraps an already inflated activity_know_choose_type view instead of inflating a new one.
     */
    public static ActivityKnowChooseTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityKnowChooseTypeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityKnowChooseTypeBinding)bind(component, view, R.layout.activity_know_choose_type);
    }
}
