/*
 * Holds the row views of adapter_knowledge_detail_rule, an outer LinearLayout and three TextViews,
 * and gives static helpers that inflate that layout or attach to an already inflated one. No
 * bindable variable is declared, so callers set row content through the public fields themselves.
 * Every overload ends in a call that names R.layout.adapter_knowledge_detail_rule.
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
 * 知识竞答详情的排名奖励规则行：序号、名次范围、奖品。
 */
public abstract class AdapterKnowledgeDetailRuleBinding extends ViewDataBinding {
    /**
     * The row's outer LinearLayout; it is a different thing from the ViewGroup parameter named
     * root in the inflate methods.
     */
    @NonNull
    public final android.widget.LinearLayout root;
    @NonNull
    public final android.widget.TextView tvIndex;
    @NonNull
    public final android.widget.TextView tvMsg;
    @NonNull
    public final android.widget.TextView tvRank;

    /**
     * The parameter order has tvMsg before tvRank, and the subclass passes slot 3 and then slot 2
     * to match; two TextViews swapped here would compile and show text in the wrong place.
     */
    protected AdapterKnowledgeDetailRuleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout root
        , android.widget.TextView tvIndex
        , android.widget.TextView tvMsg
        , android.widget.TextView tvRank
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.tvIndex = tvIndex;
        this.tvMsg = tvMsg;
        this.tvRank = tvRank;
    }

    /**
     * Uses the default component; attachToRoot decides whether the row is added to root or root
     * only supplies layout parameters.
     */
    @NonNull
    public static AdapterKnowledgeDetailRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterKnowledgeDetailRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterKnowledgeDetailRuleBinding>inflateInternal(inflater, R.layout.adapter_knowledge_detail_rule, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the row gets no parent-based layout parameters.
     */
    @NonNull
    public static AdapterKnowledgeDetailRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterKnowledgeDetailRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdapterKnowledgeDetailRuleBinding>inflateInternal(inflater, R.layout.adapter_knowledge_detail_rule, null, false, component);
    }

    /**
     * Attaches to a view that was already inflated from adapter_knowledge_detail_rule, using the
     * default component.
     */
    public static AdapterKnowledgeDetailRuleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterKnowledgeDetailRuleBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterKnowledgeDetailRuleBinding)bind(component, view, R.layout.adapter_knowledge_detail_rule);
    }
}
