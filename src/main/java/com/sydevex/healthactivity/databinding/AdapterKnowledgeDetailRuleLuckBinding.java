/*
 * Holds the row views of adapter_knowledge_detail_rule_luck, an outer LinearLayout and the index,
 * name and number TextViews, and gives static helpers to inflate that layout or attach to an
 * already inflated one. No bindable variable is declared, so row content is set through the public
 * fields. Every overload ends in a call that names R.layout.adapter_knowledge_detail_rule_luck.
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
 * 知识竞答详情的抽奖奖品行：序号、奖品名、数量。
 */
public abstract class AdapterKnowledgeDetailRuleLuckBinding extends ViewDataBinding {
    /**
     * The row's outer LinearLayout; it is a different thing from the ViewGroup parameter named
     * root in the inflate methods.
     */
    @NonNull
    public final android.widget.LinearLayout root;
    @NonNull
    public final android.widget.TextView tvIndex;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvNum;

    /**
     * The views must arrive in this order; the subclass passes slots 0 to 3 straight through, and
     * swapping the three TextViews would compile but misplace the text.
     */
    protected AdapterKnowledgeDetailRuleLuckBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout root
        , android.widget.TextView tvIndex
        , android.widget.TextView tvName
        , android.widget.TextView tvNum
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.tvIndex = tvIndex;
        this.tvName = tvName;
        this.tvNum = tvNum;
    }

    /**
     * Uses the default component; attachToRoot decides whether the row is added to root or root
     * only supplies layout parameters.
     */
    @NonNull
    public static AdapterKnowledgeDetailRuleLuckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterKnowledgeDetailRuleLuckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterKnowledgeDetailRuleLuckBinding>inflateInternal(inflater, R.layout.adapter_knowledge_detail_rule_luck, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the row gets no parent-based layout parameters.
     */
    @NonNull
    public static AdapterKnowledgeDetailRuleLuckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterKnowledgeDetailRuleLuckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdapterKnowledgeDetailRuleLuckBinding>inflateInternal(inflater, R.layout.adapter_knowledge_detail_rule_luck, null, false, component);
    }

    /**
     * Attaches to a view already inflated from adapter_knowledge_detail_rule_luck, using the
     * default component.
     */
    public static AdapterKnowledgeDetailRuleLuckBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterKnowledgeDetailRuleLuckBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterKnowledgeDetailRuleLuckBinding)bind(component, view, R.layout.adapter_knowledge_detail_rule_luck);
    }
}
