/*
 * Gives typed access to the layout_knowledge_result_head header, with twenty-three views exposed
 * as final fields. These include image views, containers, a LuckPan, a MarqueeScrollView, many
 * TextViews and two plain Views. The static factories inflate the layout or wrap an existing view.
 * All of them end in ViewDataBinding with R.layout.layout_knowledge_result_head, and the short
 * overloads add the default component. The concrete binding only locates the views and binds no
 * data, so the screen that owns the header shows, hides and fills each part through these fields.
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
 * 答题结果头部：成绩、名次、抽奖转盘、中奖名单、领奖地址和按钮。
 */
public abstract class LayoutKnowledgeResultHeadBinding extends ViewDataBinding {
    /**
     * Each field is final and set once in the constructor. Views that should change over time have
     * to be updated through these references.
     */
    @NonNull
    public final android.widget.ImageView ivFlag;
    @NonNull
    public final android.widget.ImageView ivGray;
    @NonNull
    public final android.widget.ImageView ivIndex;
    @NonNull
    public final android.widget.LinearLayout llAnalyse;
    @NonNull
    public final android.widget.LinearLayout llBottom;
    @NonNull
    public final android.widget.LinearLayout llLuck;
    @NonNull
    public final android.widget.LinearLayout llLuckList;
    /**
     * Uses the LuckPan class from the healthactivity view package, so LuckPan's own API is
     * available directly through this field.
     */
    @NonNull
    public final com.sydevex.healthactivity.view.common.LuckPan luckPan;
    /**
     * Uses the MarqueeScrollView class from the same package, not a standard scroll view.
     */
    @NonNull
    public final com.sydevex.healthactivity.view.common.MarqueeScrollView quLuck;
    @NonNull
    public final android.widget.RelativeLayout rlResult;
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    public final android.widget.TextView tvContinue;
    @NonNull
    public final android.widget.TextView tvLeftBottom;
    @NonNull
    public final android.widget.TextView tvLuckList;
    @NonNull
    public final android.widget.TextView tvMsg;
    @NonNull
    public final android.widget.TextView tvNotice;
    @NonNull
    public final android.widget.TextView tvRank;
    @NonNull
    public final android.widget.TextView tvReword;
    @NonNull
    public final android.widget.TextView tvRightBottom;
    @NonNull
    public final android.widget.TextView tvRules;
    @NonNull
    public final android.widget.TextView tvToRank;
    /**
     * viewFirework1 and viewFirework2 are typed only as View, so only the View API is available
     * through them.
     */
    @NonNull
    public final android.view.View viewFirework1;
    @NonNull
    public final android.view.View viewFirework2;

    /**
     * The parameters arrive in alphabetical order of field name, while the subclass pulls them
     * from slots numbered in layout order. A new view therefore needs both a parameter here and
     * the matching cast in the subclass.
     */
    protected LayoutKnowledgeResultHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivFlag
        , android.widget.ImageView ivGray
        , android.widget.ImageView ivIndex
        , android.widget.LinearLayout llAnalyse
        , android.widget.LinearLayout llBottom
        , android.widget.LinearLayout llLuck
        , android.widget.LinearLayout llLuckList
        , com.sydevex.healthactivity.view.common.LuckPan luckPan
        , com.sydevex.healthactivity.view.common.MarqueeScrollView quLuck
        , android.widget.RelativeLayout rlResult
        , android.widget.TextView tvAddress
        , android.widget.TextView tvContinue
        , android.widget.TextView tvLeftBottom
        , android.widget.TextView tvLuckList
        , android.widget.TextView tvMsg
        , android.widget.TextView tvNotice
        , android.widget.TextView tvRank
        , android.widget.TextView tvReword
        , android.widget.TextView tvRightBottom
        , android.widget.TextView tvRules
        , android.widget.TextView tvToRank
        , android.view.View viewFirework1
        , android.view.View viewFirework2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFlag = ivFlag;
        this.ivGray = ivGray;
        this.ivIndex = ivIndex;
        this.llAnalyse = llAnalyse;
        this.llBottom = llBottom;
        this.llLuck = llLuck;
        this.llLuckList = llLuckList;
        this.luckPan = luckPan;
        this.quLuck = quLuck;
        this.rlResult = rlResult;
        this.tvAddress = tvAddress;
        this.tvContinue = tvContinue;
        this.tvLeftBottom = tvLeftBottom;
        this.tvLuckList = tvLuckList;
        this.tvMsg = tvMsg;
        this.tvNotice = tvNotice;
        this.tvRank = tvRank;
        this.tvReword = tvReword;
        this.tvRightBottom = tvRightBottom;
        this.tvRules = tvRules;
        this.tvToRank = tvToRank;
        this.viewFirework1 = viewFirework1;
        this.viewFirework2 = viewFirework2;
    }

    @NonNull
    public static LayoutKnowledgeResultHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutKnowledgeResultHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutKnowledgeResultHeadBinding>inflateInternal(inflater, R.layout.layout_knowledge_result_head, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutKnowledgeResultHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutKnowledgeResultHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutKnowledgeResultHeadBinding>inflateInternal(inflater, R.layout.layout_knowledge_result_head, null, false, component);
    }

    /**
     * Wraps an already-inflated result header instead of inflating a new one.
     */
    public static LayoutKnowledgeResultHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutKnowledgeResultHeadBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutKnowledgeResultHeadBinding)bind(component, view, R.layout.layout_knowledge_result_head);
    }
}
