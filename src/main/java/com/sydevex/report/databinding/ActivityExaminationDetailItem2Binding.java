/*
 * Holds typed references to the views of activity_examination_detail_item2. These include a nested
 * TitleLayoutBinding for the included title bar and two base framework view types, NoSlideListView
 * and BFWNoAutoScrollView. The static inflate and bind methods are the ways to obtain an instance.
 * They pass R.layout.activity_examination_detail_item2 to ViewDataBinding, which creates the
 * concrete subclass, and that subclass hands each view it found to the protected constructor,
 * where it is stored once in a final field.
 */
package com.sydevex.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.databinding.TitleLayoutBinding;
import com.sydevex.baseframework.view.common.BFWNoAutoScrollView;
import com.sydevex.baseframework.view.common.NoSlideListView;
import com.sydevex.report.R;

public abstract class ActivityExaminationDetailItem2Binding extends ViewDataBinding {

    /**
     * Nested binding rather than a view; its widgets are reached through its own fields.
     */
    @NonNull
    public final TitleLayoutBinding includeTitleLayout;

    @NonNull
    public final ImageView ivArrowRight;

    @NonNull
    public final ImageView ivInfo;

    @NonNull
    public final ImageView ivReason;

    /**
     * line and viewBottom are typed as plain View, so only View methods are available on them
     * without a cast.
     */
    @NonNull
    public final View line;

    /**
     * Exposed with its base framework type, so its own methods are usable without a cast.
     */
    @NonNull
    public final NoSlideListView listview;

    @NonNull
    public final LinearLayout llDingxing;

    @NonNull
    public final LinearLayout llKnowbase;

    @NonNull
    public final RelativeLayout rlHistory;

    @NonNull
    public final RelativeLayout rlKnowbase;

    @NonNull
    public final RelativeLayout rlReasonTitle;

    @NonNull
    public final BFWNoAutoScrollView scrollvewKnowbase;

    @NonNull
    public final LinearLayout shapeLayout;

    @NonNull
    public final TextView tvKnowbase;

    @NonNull
    public final TextView tvReason;

    @NonNull
    public final TextView tvReasonTitle;

    @NonNull
    public final View viewBottom;

    /**
     * Stores each argument in the field of the same name, so subclasses must keep this order.
     * Three ImageViews, three LinearLayouts, three RelativeLayouts, three TextViews and two Views
     * share types, so a swap still compiles but wires the wrong view to a field.
     */
    protected ActivityExaminationDetailItem2Binding(Object _bindingComponent, View _root,
            int _localFieldCount, TitleLayoutBinding includeTitleLayout, ImageView ivArrowRight,
            ImageView ivInfo, ImageView ivReason, View line, NoSlideListView listview,
            LinearLayout llDingxing, LinearLayout llKnowbase, RelativeLayout rlHistory,
            RelativeLayout rlKnowbase, RelativeLayout rlReasonTitle,
            BFWNoAutoScrollView scrollvewKnowbase, LinearLayout shapeLayout, TextView tvKnowbase,
            TextView tvReason, TextView tvReasonTitle, View viewBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitleLayout = includeTitleLayout;
        this.ivArrowRight = ivArrowRight;
        this.ivInfo = ivInfo;
        this.ivReason = ivReason;
        this.line = line;
        this.listview = listview;
        this.llDingxing = llDingxing;
        this.llKnowbase = llKnowbase;
        this.rlHistory = rlHistory;
        this.rlKnowbase = rlKnowbase;
        this.rlReasonTitle = rlReasonTitle;
        this.scrollvewKnowbase = scrollvewKnowbase;
        this.shapeLayout = shapeLayout;
        this.tvKnowbase = tvKnowbase;
        this.tvReason = tvReason;
        this.tvReasonTitle = tvReasonTitle;
        this.viewBottom = viewBottom;
    }

    /**
     * Uses the default component from DataBindingUtil. With attachToRoot true the inflated tree is
     * added to root.
     */
    @NonNull
    public static ActivityExaminationDetailItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityExaminationDetailItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Performs the actual inflation through inflateInternal; the explicit-component variant is
        // marked deprecated.
        return ViewDataBinding.<ActivityExaminationDetailItem2Binding>inflateInternal(inflater, R.layout.activity_examination_detail_item2, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityExaminationDetailItem2Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller must place the returned root view itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityExaminationDetailItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityExaminationDetailItem2Binding>inflateInternal(inflater, R.layout.activity_examination_detail_item2, null, false, component);
    }

    /**
     * For a tree already inflated from this layout; nothing is inflated again.
     */
    public static ActivityExaminationDetailItem2Binding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityExaminationDetailItem2Binding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the binding produced for this layout id being of this type.
        return (ActivityExaminationDetailItem2Binding)bind(component, view, R.layout.activity_examination_detail_item2);
    }
}
