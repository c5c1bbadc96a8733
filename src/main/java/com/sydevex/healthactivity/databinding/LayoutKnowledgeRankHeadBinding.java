/*
 * Gives typed access to the layout_knowledge_rank_head header. Seven plain views are exposed
 * alongside includeMyData, a nested AdapterKnowledgeRankBinding for the included row. The static
 * factories all route to ViewDataBinding with R.layout.layout_knowledge_rank_head, and the short
 * overloads add the default component. The concrete subclass forwards invalidation, lifecycle
 * owner and pending-binding checks to includeMyData. Callers can therefore fill that nested row
 * through its own binding while treating the header as a single unit.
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
 * 知识竞答排行头部：第一名、排行时间、活动须知和我自己的一行。
 */
public abstract class LayoutKnowledgeRankHeadBinding extends ViewDataBinding {
    /**
     * A child binding, not a View. Its root sits inside this header, and its own fields give
     * access to the included row's views.
     */
    @NonNull
    public final com.sydevex.healthactivity.databinding.AdapterKnowledgeRankBinding includeMyData;
    @NonNull
    public final com.sydevex.baseframework.view.common.CircleImageView ivFirstHead;
    @NonNull
    public final android.widget.TextView tvActNotice;
    @NonNull
    public final android.widget.TextView tvCorrectNum;
    @NonNull
    public final android.widget.TextView tvFirstName;
    @NonNull
    public final android.widget.TextView tvRank;
    @NonNull
    public final android.widget.TextView tvRankTime;
    @NonNull
    public final android.widget.TextView tvSpendTimeHead;

    /**
     * The subclass passes the included binding first, then the views. It sets _localFieldCount to
     * 1 so that the included binding is tracked as an observed field.
     */
    protected LayoutKnowledgeRankHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.sydevex.healthactivity.databinding.AdapterKnowledgeRankBinding includeMyData
        , com.sydevex.baseframework.view.common.CircleImageView ivFirstHead
        , android.widget.TextView tvActNotice
        , android.widget.TextView tvCorrectNum
        , android.widget.TextView tvFirstName
        , android.widget.TextView tvRank
        , android.widget.TextView tvRankTime
        , android.widget.TextView tvSpendTimeHead
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeMyData = includeMyData;
        this.ivFirstHead = ivFirstHead;
        this.tvActNotice = tvActNotice;
        this.tvCorrectNum = tvCorrectNum;
        this.tvFirstName = tvFirstName;
        this.tvRank = tvRank;
        this.tvRankTime = tvRankTime;
        this.tvSpendTimeHead = tvSpendTimeHead;
    }

    @NonNull
    public static LayoutKnowledgeRankHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutKnowledgeRankHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutKnowledgeRankHeadBinding>inflateInternal(inflater, R.layout.layout_knowledge_rank_head, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutKnowledgeRankHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutKnowledgeRankHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutKnowledgeRankHeadBinding>inflateInternal(inflater, R.layout.layout_knowledge_rank_head, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout. The included row's binding is rebuilt along
     * with it.
     */
    public static LayoutKnowledgeRankHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutKnowledgeRankHeadBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutKnowledgeRankHeadBinding)bind(component, view, R.layout.layout_knowledge_rank_head);
    }
}
