/*
 * Declares the binding type for activity_knowledge_rank and gives a screen typed access to its
 * title texts, content and bottom bars, refresh container, ranking list and submit text. No
 * variable is declared, so every view is set up and updated directly by the caller. A subclass
 * passes the views in once through the constructor, and they stay fixed in final fields. The
 * static inflate and bind overloads all end in ViewDataBinding with
 * R.layout.activity_knowledge_rank. When no component is given, they use DataBindingUtil's default
 * component.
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
 * 知识竞答排行榜：标题栏、可刷新的排行列表和底部再答一次按钮。
 */
public abstract class ActivityKnowledgeRankBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnTitleLeft;
    @NonNull
    public final android.widget.TextView btnTitleRight;
    @NonNull
    public final android.widget.LinearLayout llBottom;
    @NonNull
    public final android.widget.LinearLayout llContent;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * A SmartRefreshLayout from the SmartRefreshLayout library; refresh and load callbacks are
     * attached to it by the caller.
     */
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView tvSubmit;
    @NonNull
    public final android.widget.TextView tvTitleCenter;
    @NonNull
    public final android.widget.TextView tvTitleCenterBottom;

    /**
     * _localFieldCount is passed on to ViewDataBinding; the argument order here fixes which mapped
     * view each field receives.
     */
    protected ActivityKnowledgeRankBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnTitleLeft
        , android.widget.TextView btnTitleRight
        , android.widget.LinearLayout llBottom
        , android.widget.LinearLayout llContent
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.TextView tvSubmit
        , android.widget.TextView tvTitleCenter
        , android.widget.TextView tvTitleCenterBottom
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTitleLeft = btnTitleLeft;
        this.btnTitleRight = btnTitleRight;
        this.llBottom = llBottom;
        this.llContent = llContent;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvSubmit = tvSubmit;
        this.tvTitleCenter = tvTitleCenter;
        this.tvTitleCenterBottom = tvTitleCenterBottom;
    }

    @NonNull
    public static ActivityKnowledgeRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Shortcut that supplies the default component; attachToRoot true adds the inflated tree
        // to root at once.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityKnowledgeRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_knowledge_rank and returns the binding tied
        // to it, typed by the explicit type argument.
        return ViewDataBinding.<ActivityKnowledgeRankBinding>inflateInternal(inflater, R.layout.activity_knowledge_rank, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityKnowledgeRankBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for the case with no parent view, again using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityKnowledgeRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false, so the tree is inflated detached and its root's layout parameters
        // are not resolved against any parent.
        return ViewDataBinding.<ActivityKnowledgeRankBinding>inflateInternal(inflater, R.layout.activity_knowledge_rank, null, false, component);
    }

    public static ActivityKnowledgeRankBinding bind(@NonNull View view) {
        // For a tree that is already inflated; view must be the root of activity_knowledge_rank.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityKnowledgeRankBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding returned for this layout id is of this type.
        return (ActivityKnowledgeRankBinding)bind(component, view, R.layout.activity_knowledge_rank);
    }
}
