/*
 * Gives typed access to the layout_knowledge_my_best_head header: one CircleImageView and four
 * TextViews held as final fields. The static inflate and bind factories all pass
 * R.layout.layout_knowledge_my_best_head to ViewDataBinding. The overloads without a component
 * fill in DataBindingUtil.getDefaultComponent(). Screens that use this header write values into
 * the fields directly, because the concrete binding sets nothing itself.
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
 * 我的通关成绩头部：头像、最好名次或暂无排名、答对数、最佳用时。
 */
public abstract class LayoutKnowledgeMyBestHeadBinding extends ViewDataBinding {
    @NonNull
    public final com.sydevex.baseframework.view.common.CircleImageView ivHead;
    @NonNull
    public final android.widget.TextView tvBestTime;
    @NonNull
    public final android.widget.TextView tvCorrectNum;
    @NonNull
    public final android.widget.TextView tvNoRankMsg;
    @NonNull
    public final android.widget.TextView tvRank;

    /**
     * Called only by the subclass, after it has located each view. Parameters arrive in field-name
     * order, not the order in which the views appear in the layout.
     */
    protected LayoutKnowledgeMyBestHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.sydevex.baseframework.view.common.CircleImageView ivHead
        , android.widget.TextView tvBestTime
        , android.widget.TextView tvCorrectNum
        , android.widget.TextView tvNoRankMsg
        , android.widget.TextView tvRank
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.tvBestTime = tvBestTime;
        this.tvCorrectNum = tvCorrectNum;
        this.tvNoRankMsg = tvNoRankMsg;
        this.tvRank = tvRank;
    }

    @NonNull
    public static LayoutKnowledgeMyBestHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutKnowledgeMyBestHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutKnowledgeMyBestHeadBinding>inflateInternal(inflater, R.layout.layout_knowledge_my_best_head, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutKnowledgeMyBestHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutKnowledgeMyBestHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutKnowledgeMyBestHeadBinding>inflateInternal(inflater, R.layout.layout_knowledge_my_best_head, null, false, component);
    }

    /**
     * Binds a view inflated elsewhere from this layout instead of creating a new one.
     */
    public static LayoutKnowledgeMyBestHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutKnowledgeMyBestHeadBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutKnowledgeMyBestHeadBinding)bind(component, view, R.layout.layout_knowledge_my_best_head);
    }
}
