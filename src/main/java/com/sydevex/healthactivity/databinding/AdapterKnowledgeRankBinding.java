/*
 * Holds the views of one adapter_knowledge_rank row, three ImageViews including a CircleImageView,
 * a LinearLayout and seven TextViews, and gives static helpers that inflate that layout or attach
 * to an existing view. A subclass resolves the views and passes them to the constructor, which
 * stores them in final fields so callers can reach each one directly. No bindable variable is
 * declared, so the row content is set through these fields. Every overload ends in a call that
 * names R.layout.adapter_knowledge_rank.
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
 * 知识竞答排行行：名次、头像、昵称、等级、答对数、用时、点赞；我的名次只在头部自己的一行显示。
 */
public abstract class AdapterKnowledgeRankBinding extends ViewDataBinding {
    /**
     * A CircleImageView rather than a plain ImageView, so code that assigns this field must keep
     * that type.
     */
    @NonNull
    public final com.sydevex.baseframework.view.common.CircleImageView ivHead;
    @NonNull
    public final android.widget.ImageView ivRank;
    @NonNull
    public final android.widget.ImageView ivThumbs;
    /**
     * llThumbs is a container separate from ivThumbs and tvThumbsNum; the three are kept as
     * separate fields.
     */
    @NonNull
    public final android.widget.LinearLayout llThumbs;
    @NonNull
    public final android.widget.TextView tvCorrectNum;
    @NonNull
    public final android.widget.TextView tvLevel;
    @NonNull
    public final android.widget.TextView tvMyRank;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvRank;
    @NonNull
    public final android.widget.TextView tvSpendTime;
    @NonNull
    public final android.widget.TextView tvThumbsNum;

    /**
     * Eleven views arrive in the order of the parameters; seven of them are TextViews, so any
     * subclass must pass its slots in exactly this order or text lands in the wrong view with no
     * compile error.
     */
    protected AdapterKnowledgeRankBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.sydevex.baseframework.view.common.CircleImageView ivHead
        , android.widget.ImageView ivRank
        , android.widget.ImageView ivThumbs
        , android.widget.LinearLayout llThumbs
        , android.widget.TextView tvCorrectNum
        , android.widget.TextView tvLevel
        , android.widget.TextView tvMyRank
        , android.widget.TextView tvName
        , android.widget.TextView tvRank
        , android.widget.TextView tvSpendTime
        , android.widget.TextView tvThumbsNum
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.ivRank = ivRank;
        this.ivThumbs = ivThumbs;
        this.llThumbs = llThumbs;
        this.tvCorrectNum = tvCorrectNum;
        this.tvLevel = tvLevel;
        this.tvMyRank = tvMyRank;
        this.tvName = tvName;
        this.tvRank = tvRank;
        this.tvSpendTime = tvSpendTime;
        this.tvThumbsNum = tvThumbsNum;
    }

    /**
     * Uses the default component; attachToRoot decides whether the row is added to root or root
     * only supplies layout parameters.
     */
    @NonNull
    public static AdapterKnowledgeRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterKnowledgeRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterKnowledgeRankBinding>inflateInternal(inflater, R.layout.adapter_knowledge_rank, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the row gets no parent-based layout parameters.
     */
    @NonNull
    public static AdapterKnowledgeRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterKnowledgeRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdapterKnowledgeRankBinding>inflateInternal(inflater, R.layout.adapter_knowledge_rank, null, false, component);
    }

    /**
     * Attaches to a view already inflated from adapter_knowledge_rank, using the default
     * component.
     */
    public static AdapterKnowledgeRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterKnowledgeRankBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterKnowledgeRankBinding)bind(component, view, R.layout.adapter_knowledge_rank);
    }
}
