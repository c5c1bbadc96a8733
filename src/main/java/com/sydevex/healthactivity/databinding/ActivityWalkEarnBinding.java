/*
 * Gives typed handles to the views of the activity_walk_earn layout and static entry points that
 * inflate or attach that layout. A subclass resolves every view once and passes them all to the
 * constructor, which keeps them in final fields so callers reach views directly instead of
 * searching the tree. The one bindable variable is the WalkEarnActivity in mTitleViewModel; the
 * subclass setter stores it and schedules a rebind. Every inflate and bind overload ends in a call
 * that names R.layout.activity_walk_earn, so the layout and this class always travel together.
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
 * 走路赚积分：步数进度圈、领取按钮、积分、连续天数、步数档位和规则；标题栏随滚动变色。
 */
public abstract class ActivityWalkEarnBinding extends ViewDataBinding {
    @NonNull
    public final com.sydevex.baseframework.view.common.CircleProgressBar pbDetailProgress;
    @NonNull
    public final android.widget.RelativeLayout rlHead;
    @NonNull
    public final android.widget.RelativeLayout rlResource;
    @NonNull
    public final android.widget.RelativeLayout rlStep;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDays;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRules;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvWater;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    /**
     * A nested binding for an included layout, not a plain View; its pending bindings run when
     * this binding executes, and it gets this binding's lifecycle owner.
     */
    @NonNull
    public final com.sydevex.baseframework.databinding.TitleLayoutTranslateNewBinding title;
    @NonNull
    public final android.widget.LinearLayout toolbar;
    @NonNull
    public final android.widget.TextView tvCurrentStepNum;
    @NonNull
    public final android.widget.TextView tvDaysRule;
    @NonNull
    public final android.widget.TextView tvDeviceName;
    @NonNull
    public final android.widget.TextView tvGetScore;
    @NonNull
    public final android.widget.TextView tvPoint;
    /**
     * Written only by the subclass setter and read back unchanged by getTitleViewModel; null until
     * a value is set.
     */
    @Bindable
    protected com.sydevex.healthactivity.view.walkearn.WalkEarnActivity mTitleViewModel;

    /**
     * _localFieldCount is the number of observed slots the subclass tracks (1 in the shown
     * subclass, for title). The views must arrive in exactly this parameter order, because several
     * share a type (three RecyclerViews, five TextViews) and a swapped argument would compile but
     * point a field at the wrong view.
     */
    protected ActivityWalkEarnBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.sydevex.baseframework.view.common.CircleProgressBar pbDetailProgress
        , android.widget.RelativeLayout rlHead
        , android.widget.RelativeLayout rlResource
        , android.widget.RelativeLayout rlStep
        , androidx.recyclerview.widget.RecyclerView rvDays
        , androidx.recyclerview.widget.RecyclerView rvRules
        , androidx.recyclerview.widget.RecyclerView rvWater
        , androidx.core.widget.NestedScrollView scrollView
        , com.sydevex.baseframework.databinding.TitleLayoutTranslateNewBinding title
        , android.widget.LinearLayout toolbar
        , android.widget.TextView tvCurrentStepNum
        , android.widget.TextView tvDaysRule
        , android.widget.TextView tvDeviceName
        , android.widget.TextView tvGetScore
        , android.widget.TextView tvPoint
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pbDetailProgress = pbDetailProgress;
        this.rlHead = rlHead;
        this.rlResource = rlResource;
        this.rlStep = rlStep;
        this.rvDays = rvDays;
        this.rvRules = rvRules;
        this.rvWater = rvWater;
        this.scrollView = scrollView;
        this.title = title;
        this.toolbar = toolbar;
        this.tvCurrentStepNum = tvCurrentStepNum;
        this.tvDaysRule = tvDaysRule;
        this.tvDeviceName = tvDeviceName;
        this.tvGetScore = tvGetScore;
        this.tvPoint = tvPoint;
    }

    /**
     * Call this rather than writing the field, because the implementation also marks the binding
     * dirty and requests a rebind, which is what pushes the value into the title binding.
     */
    public abstract void setTitleViewModel(@Nullable com.sydevex.healthactivity.view.walkearn.WalkEarnActivity titleViewModel);

    @Nullable
    public com.sydevex.healthactivity.view.walkearn.WalkEarnActivity getTitleViewModel() {
        return mTitleViewModel;
    }

    /**
     * Uses the default component; with attachToRoot true the inflated layout is added to root, and
     * with false root only supplies layout parameters.
     */
    @NonNull
    public static ActivityWalkEarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWalkEarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWalkEarnBinding>inflateInternal(inflater, R.layout.activity_walk_earn, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no parent-based layout parameters and is not
     * attached anywhere.
     */
    @NonNull
    public static ActivityWalkEarnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWalkEarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityWalkEarnBinding>inflateInternal(inflater, R.layout.activity_walk_earn, null, false, component);
    }

    /**
     * For a view already inflated from activity_walk_earn; the same views are resolved as in
     * inflate, using the default component.
     */
    public static ActivityWalkEarnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWalkEarnBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityWalkEarnBinding)bind(component, view, R.layout.activity_walk_earn);
    }
}
