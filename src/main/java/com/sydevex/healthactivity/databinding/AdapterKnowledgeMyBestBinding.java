/*
 * Holds the views of one adapter_knowledge_my_best row, two ImageViews and four TextViews, and
 * gives static helpers to inflate that layout or attach to an existing view. The root container is
 * not exposed here; the subclass keeps it privately. No bindable variable is declared, so callers
 * fill the text and images through the fields. Every overload ends in a call that names
 * R.layout.adapter_knowledge_my_best.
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
 * 我的通关成绩行：序号、答对数、用时、答题时间、是否通关、最佳标记。
 */
public abstract class AdapterKnowledgeMyBestBinding extends ViewDataBinding {
    /**
     * ivBest and ivSuccessFlag are both ImageViews, so their order in the constructor matters as
     * much as that of the TextViews.
     */
    @NonNull
    public final android.widget.ImageView ivBest;
    @NonNull
    public final android.widget.ImageView ivSuccessFlag;
    @NonNull
    public final android.widget.TextView tvCorrectNum;
    @NonNull
    public final android.widget.TextView tvIndex;
    @NonNull
    public final android.widget.TextView tvSpendTime;
    @NonNull
    public final android.widget.TextView tvTestTime;

    /**
     * The parameter order (images first, then tvCorrectNum, tvIndex, tvSpendTime, tvTestTime)
     * differs from the slot order, so the subclass passes slots 6, 5, 2, 1, 3, 4; a change on
     * either side must keep the two in step.
     */
    protected AdapterKnowledgeMyBestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBest
        , android.widget.ImageView ivSuccessFlag
        , android.widget.TextView tvCorrectNum
        , android.widget.TextView tvIndex
        , android.widget.TextView tvSpendTime
        , android.widget.TextView tvTestTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBest = ivBest;
        this.ivSuccessFlag = ivSuccessFlag;
        this.tvCorrectNum = tvCorrectNum;
        this.tvIndex = tvIndex;
        this.tvSpendTime = tvSpendTime;
        this.tvTestTime = tvTestTime;
    }

    /**
     * Uses the default component; attachToRoot decides whether the row is added to root or root
     * only supplies layout parameters.
     */
    @NonNull
    public static AdapterKnowledgeMyBestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterKnowledgeMyBestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterKnowledgeMyBestBinding>inflateInternal(inflater, R.layout.adapter_knowledge_my_best, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the row gets no parent-based layout parameters.
     */
    @NonNull
    public static AdapterKnowledgeMyBestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterKnowledgeMyBestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdapterKnowledgeMyBestBinding>inflateInternal(inflater, R.layout.adapter_knowledge_my_best, null, false, component);
    }

    /**
     * Attaches to a view already inflated from adapter_knowledge_my_best, using the default
     * component.
     */
    public static AdapterKnowledgeMyBestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterKnowledgeMyBestBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterKnowledgeMyBestBinding)bind(component, view, R.layout.adapter_knowledge_my_best);
    }
}
