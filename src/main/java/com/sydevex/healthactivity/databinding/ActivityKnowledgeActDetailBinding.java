/*
 * Declares the typed handle for the knowledge activity detail layout. It holds one public final
 * reference per view with an id, each set once by the constructor, plus the bindable activity
 * object. All the static inflate and bind methods resolve to the same layout resource, and either
 * inflate it or attach to a view tree that already exists. Overloads without a component argument
 * use DataBindingUtil's default component. setTitleViewModel and the actual binding work are left
 * to a subclass.
 */
package com.sydevex.healthactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.healthactivity.R;
import com.sydevex.healthactivity.view.knowledge.KnowledgeActDetailActivity;

public abstract class ActivityKnowledgeActDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAct;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final LinearLayout llSignInfoBg;
    @NonNull
    public final LinearLayout llTag;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView tvActName;
    @NonNull
    public final TextView tvActTime;
    @NonNull
    public final TextView tvActTimeMsg;
    @NonNull
    public final TextView tvDetail;
    @NonNull
    public final TextView tvDetailMsg;
    @NonNull
    public final TextView tvNotice;
    @NonNull
    public final TextView tvNoticeMsg;
    @NonNull
    public final TextView tvReward;
    @NonNull
    public final TextView tvTagActStatus;
    @NonNull
    public final TextView tvTagEnter;
    @NonNull
    public final TextView tvTagGetScore;
    @NonNull
    public final TextView tvTagJoin;
    @NonNull
    public final TextView tvTagPeopleNum;
    @NonNull
    public final WebView webView;
    @Bindable
    protected KnowledgeActDetailActivity mTitleViewModel;

    protected ActivityKnowledgeActDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivAct, LinearLayout llContent, LinearLayout llSignInfoBg, LinearLayout llTag,
        RecyclerView recyclerView, NestedScrollView scrollView, TextView tvActName, TextView tvActTime,
        TextView tvActTimeMsg, TextView tvDetail, TextView tvDetailMsg, TextView tvNotice,
        TextView tvNoticeMsg, TextView tvReward, TextView tvTagActStatus, TextView tvTagEnter,
        TextView tvTagGetScore, TextView tvTagJoin, TextView tvTagPeopleNum, WebView webView) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks.
        // The view arguments are stored exactly as passed, in the parameter order and not in
        // layout order.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAct = ivAct;
        this.llContent = llContent;
        this.llSignInfoBg = llSignInfoBg;
        this.llTag = llTag;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.tvActName = tvActName;
        this.tvActTime = tvActTime;
        this.tvActTimeMsg = tvActTimeMsg;
        this.tvDetail = tvDetail;
        this.tvDetailMsg = tvDetailMsg;
        this.tvNotice = tvNotice;
        this.tvNoticeMsg = tvNoticeMsg;
        this.tvReward = tvReward;
        this.tvTagActStatus = tvTagActStatus;
        this.tvTagEnter = tvTagEnter;
        this.tvTagGetScore = tvTagGetScore;
        this.tvTagJoin = tvTagJoin;
        this.tvTagPeopleNum = tvTagPeopleNum;
        this.webView = webView;
    }

    /**
     * The subclass in this package stores the object, marks it dirty, notifies listeners and
     * requests a rebind. Passing null clears it.
     */
    public abstract void setTitleViewModel(@Nullable KnowledgeActDetailActivity TitleViewModel);

    @Nullable
    public KnowledgeActDetailActivity getTitleViewModel() {
        // Returns the object last set, or null if no setter has been called yet.
        return mTitleViewModel;
    }

    @NonNull
    public static ActivityKnowledgeActDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot true, the inflated view is added to root;
        // with false, root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityKnowledgeActDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is typed Object and handed unchanged to inflateInternal together with the
        // activity_knowledge_act_detail layout.
        return ViewDataBinding.<ActivityKnowledgeActDetailBinding>inflateInternal(inflater, R.layout.activity_knowledge_act_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityKnowledgeActDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent container, so no layout params from a container apply.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityKnowledgeActDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the result stays detached until the
        // caller adds it somewhere.
        return ViewDataBinding.<ActivityKnowledgeActDetailBinding>inflateInternal(inflater, R.layout.activity_knowledge_act_detail, null, false, component);
    }
    @NonNull
    public static ActivityKnowledgeActDetailBinding bind(@NonNull View view) {
        // Meant for a view tree already inflated from this layout, such as one set as an
        // activity's content view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityKnowledgeActDetailBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast depends on the layout id: bind returns the binding registered for
        // R.layout.activity_knowledge_act_detail.
        return (ActivityKnowledgeActDetailBinding)bind(component, view, R.layout.activity_knowledge_act_detail);
    }
}
