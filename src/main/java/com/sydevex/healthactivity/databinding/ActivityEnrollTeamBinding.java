/*
 * Gives typed, non-null access to the frame, data container, list view, enroll text and the
 * included title binding of R.layout.activity_enroll_team. The static inflate and bind methods
 * create it, with overloads lacking a component passing DataBindingUtil.getDefaultComponent() to
 * the deprecated ones. ActivityEnrollTeamBindingImpl resolves the views and passes them to the
 * protected constructor; no bindable variable is declared.
 */
package com.sydevex.healthactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.R;

/**
 * 参加团队：标题栏、团队信息与成员列表、底部加入/退出按钮。
 */
public abstract class ActivityEnrollTeamBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout data;
    @NonNull
    public final android.widget.FrameLayout frame;
    @NonNull
    public final android.widget.ListView listview;
    /**
     * A binding for the included title_layout_new layout, not a View; its own views are reached
     * through its fields.
     */
    @NonNull
    public final com.sydevex.baseframework.databinding.TitleLayoutNewBinding title;
    @NonNull
    public final android.widget.TextView tvEnroll;

    /**
     * The Impl passes 1 as _localFieldCount for the title binding and fills the view parameters
     * from fixed slots of its bindings array.
     */
    protected ActivityEnrollTeamBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout data
        , android.widget.FrameLayout frame
        , android.widget.ListView listview
        , com.sydevex.baseframework.databinding.TitleLayoutNewBinding title
        , android.widget.TextView tvEnroll
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.data = data;
        this.frame = frame;
        this.listview = listview;
        this.title = title;
        this.tvEnroll = tvEnroll;
    }

    /**
     * The parent supplies layout parameters; attachToRoot true also adds the inflated tree to it.
     */
    @NonNull
    public static ActivityEnrollTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEnrollTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityEnrollTeamBinding>inflateInternal(inflater, R.layout.activity_enroll_team, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the caller must add getRoot() to a hierarchy.
     */
    @NonNull
    public static ActivityEnrollTeamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEnrollTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityEnrollTeamBinding>inflateInternal(inflater, R.layout.activity_enroll_team, null, false, component);
    }

    public static ActivityEnrollTeamBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEnrollTeamBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityEnrollTeamBinding)bind(component, view, R.layout.activity_enroll_team);
    }
}
