/*
 * Declares the typed handle for the activity_action_pk_detail layout: final fields for the
 * title-bar views, a scroll view, a list, a button, an empty-state group, and the head and footer
 * bindings included into it. A bindable field holds an ActionDetailViewModel, read back by
 * getViewModel and set by a subclass through the abstract setViewModel. The static inflate and
 * bind overloads resolve to ViewDataBinding with this layout id, the overloads without a component
 * argument passing DataBindingUtil's default.
 */
package com.sydevex.healthactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.R;
import com.sydevex.healthactivity.viewmodel.activitylist.ActionDetailViewModel;

public abstract class ActivityActionPkDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnTitleLeft;
    @NonNull
    public final TextView btnTitleRight;
    @NonNull
    public final Button button;
    @NonNull
    public final android.widget.RelativeLayout vellatorActionbar;
    @NonNull
    public final LinearLayout data;
    @NonNull
    public final FrameLayout frame;
    /**
     * Both of these fields are bindings, not views, because their layouts are included into this
     * one; a subclass forwards refresh and lifecycle calls to them.
     */
    @NonNull
    public final ActivityActionDetailFooterBinding listFooter;
    @NonNull
    public final ActivityActionDetailHeadBinding listHeader;
    @NonNull
    public final ListView listview;
    @NonNull
    public final LinearLayout noData;
    @NonNull
    public final ScrollView svContentBg;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView textTitleCenter;
    @Bindable
    protected ActionDetailViewModel mViewModel;

    /**
     * The argument order must match the order of the casts in a subclass constructor, since the
     * types alone would not catch two swapped TextViews.
     */
    protected ActivityActionPkDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnTitleLeft
        , TextView btnTitleRight
        , Button button
        , android.widget.RelativeLayout vellatorActionbar
        , LinearLayout data
        , FrameLayout frame
        , ActivityActionDetailFooterBinding listFooter
        , ActivityActionDetailHeadBinding listHeader
        , ListView listview
        , LinearLayout noData
        , ScrollView svContentBg
        , TextView text
        , TextView textTitleCenter
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTitleLeft = btnTitleLeft;
        this.btnTitleRight = btnTitleRight;
        this.button = button;
        this.vellatorActionbar = vellatorActionbar;
        this.data = data;
        this.frame = frame;
        this.listFooter = listFooter;
        this.listHeader = listHeader;
        this.listview = listview;
        this.noData = noData;
        this.svContentBg = svContentBg;
        this.text = text;
        this.textTitleCenter = textTitleCenter;
    }
    /**
     * A subclass decides whether setting the model also schedules a rebind.
     */
    public abstract void setViewModel(@Nullable ActionDetailViewModel viewModel);
    @Nullable
    public ActionDetailViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityActionPkDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityActionPkDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated tree is added to root or only sized by it.
        return ViewDataBinding.<ActivityActionPkDetailBinding>inflateInternal(inflater, R.layout.activity_action_pk_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityActionPkDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityActionPkDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and does not attach the result.
        return ViewDataBinding.<ActivityActionPkDetailBinding>inflateInternal(inflater, R.layout.activity_action_pk_detail, null, false, component);
    }
    public static ActivityActionPkDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityActionPkDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of activity_action_pk_detail; the result of bind is
        // cast to this type.
        return (ActivityActionPkDetailBinding)bind(component, view, R.layout.activity_action_pk_detail);
    }
}
