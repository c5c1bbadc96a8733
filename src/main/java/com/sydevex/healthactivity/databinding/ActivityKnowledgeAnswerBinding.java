/*
 * Declares the typed handle for the knowledge answer layout. It holds final references to its
 * views, including the included title as a TitleLayoutNewBinding field (the include has an id) and
 * two custom circle widgets, and the bindable activity object. The static inflate and bind
 * overloads all resolve to R.layout.activity_knowledge_answer, with the no-component forms falling
 * back to DataBindingUtil's default component. Subclasses supply setTitleViewModel.
 */
package com.sydevex.healthactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.baseframework.databinding.TitleLayoutNewBinding;
import com.sydevex.baseframework.view.common.CircleImageView;
import com.sydevex.baseframework.view.common.CircleProgressBar;
import com.sydevex.healthactivity.R;
import com.sydevex.healthactivity.view.knowledge.KnowledgeAnswerActivity;

public abstract class ActivityKnowledgeAnswerBinding extends ViewDataBinding {
    /**
     * includeTitle is a child binding, not a View; the title's views and its view model are
     * reached through it.
     */
    @NonNull
    public final TitleLayoutNewBinding includeTitle;
    @NonNull
    public final CircleImageView ivHead;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final ProgressBar pbProgress;
    /**
     * pbTime has the custom CircleProgressBar type, while pbProgress is a platform ProgressBar.
     * The layout must use matching classes, or the casts that fill these fields fail.
     */
    @NonNull
    public final CircleProgressBar pbTime;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rlHead;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final TextView tvProgress;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvType;
    /**
     * Holds the activity object last passed to setTitleViewModel; it stays null until then.
     */
    @Bindable
    protected KnowledgeAnswerActivity mTitleViewModel;

    protected ActivityKnowledgeAnswerBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TitleLayoutNewBinding includeTitle, CircleImageView ivHead,
        LinearLayout llBottom, ProgressBar pbProgress, CircleProgressBar pbTime,
        RecyclerView recyclerView, RelativeLayout rlHead, TextView tvName, TextView tvNext,
        TextView tvProgress, TextView tvTime, TextView tvTitle, TextView tvType) {
        // Every reference is assigned once here and never replaced afterwards, since all the
        // fields are final.
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitle = includeTitle;
        this.ivHead = ivHead;
        this.llBottom = llBottom;
        this.pbProgress = pbProgress;
        this.pbTime = pbTime;
        this.recyclerView = recyclerView;
        this.rlHead = rlHead;
        this.tvName = tvName;
        this.tvNext = tvNext;
        this.tvProgress = tvProgress;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
    }

    /**
     * Subclasses store the object and schedule a rebind; null is allowed.
     */
    public abstract void setTitleViewModel(@Nullable KnowledgeAnswerActivity TitleViewModel);

    @Nullable
    public KnowledgeAnswerActivity getTitleViewModel() {
        // Returns the last stored activity object, which may be null.
        return mTitleViewModel;
    }

    @NonNull
    public static ActivityKnowledgeAnswerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. attachToRoot decides whether the inflated view is added to
        // root or only takes its layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityKnowledgeAnswerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is typed Object and passed unchanged to inflateInternal together with the
        // answer layout id.
        return ViewDataBinding.<ActivityKnowledgeAnswerBinding>inflateInternal(inflater, R.layout.activity_knowledge_answer, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityKnowledgeAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container layout params are applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityKnowledgeAnswerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent together with attach false leaves the new view tree detached.
        return ViewDataBinding.<ActivityKnowledgeAnswerBinding>inflateInternal(inflater, R.layout.activity_knowledge_answer, null, false, component);
    }
    @NonNull
    public static ActivityKnowledgeAnswerBinding bind(@NonNull View view) {
        // Binds to a view tree already inflated from the answer layout, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityKnowledgeAnswerBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes that the view came from R.layout.activity_knowledge_answer.
        return (ActivityKnowledgeAnswerBinding)bind(component, view, R.layout.activity_knowledge_answer);
    }
}
