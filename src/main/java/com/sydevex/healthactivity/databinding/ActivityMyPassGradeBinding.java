/*
 * Declares the binding type for activity_my_pass_grade, through which a screen reaches the
 * included title binding, a content container and a grade list. The views arrive through the
 * constructor from a subclass and are kept in final fields. The protected MyPassGradeActivity
 * reference changes only through the abstract setter. Every static inflate and bind overload ends
 * in ViewDataBinding with R.layout.activity_my_pass_grade and uses the default component when none
 * is given.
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
 * 我的通关成绩：标题栏和成绩列表。
 */
public abstract class ActivityMyPassGradeBinding extends ViewDataBinding {
    /**
     * A nested binding for the included title layout; its own view model is set through it.
     */
    @NonNull
    public final com.sydevex.baseframework.databinding.TitleLayoutNewBinding includeTitle;
    @NonNull
    public final android.widget.LinearLayout llContent;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @Bindable
    protected com.sydevex.healthactivity.view.knowledge.MyPassGradeActivity mTitleViewModel;

    /**
     * Arguments are stored in the order received; _localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    protected ActivityMyPassGradeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.sydevex.baseframework.databinding.TitleLayoutNewBinding includeTitle
        , android.widget.LinearLayout llContent
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitle = includeTitle;
        this.llContent = llContent;
        this.recyclerView = recyclerView;
    }

    public abstract void setTitleViewModel(@Nullable com.sydevex.healthactivity.view.knowledge.MyPassGradeActivity titleViewModel);

    @Nullable
    public com.sydevex.healthactivity.view.knowledge.MyPassGradeActivity getTitleViewModel() {
        return mTitleViewModel;
    }

    @NonNull
    public static ActivityMyPassGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot true adds the inflated tree to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyPassGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyPassGradeBinding>inflateInternal(inflater, R.layout.activity_my_pass_grade, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyPassGradeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyPassGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyPassGradeBinding>inflateInternal(inflater, R.layout.activity_my_pass_grade, null, false, component);
    }

    public static ActivityMyPassGradeBinding bind(@NonNull View view) {
        // For an already inflated tree whose root is this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyPassGradeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding returned for this layout id is of this type.
        return (ActivityMyPassGradeBinding)bind(component, view, R.layout.activity_my_pass_grade);
    }
}
