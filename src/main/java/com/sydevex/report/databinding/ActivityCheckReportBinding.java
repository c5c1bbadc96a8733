/*
 * Holds typed references to each view with an id in the activity_check_report layout, so callers
 * reach the title bar, the row containers, the state view and the list without looking views up by
 * id. The static inflate and bind methods are the entry points. They hand
 * R.layout.activity_check_report to ViewDataBinding, which builds the concrete subclass, and that
 * subclass passes each view it found into the protected constructor. The fields are final and set
 * once there, so a binding instance always points at a single inflated view tree.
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
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.baseframework.view.common.MultiStateView;
import com.sydevex.report.R;
import com.sydevex.report.view.common.HomeLayout;

public abstract class ActivityCheckReportBinding extends ViewDataBinding {

    /**
     * HomeLayout is a project view type, so callers get that type directly and can use its own
     * methods without a cast.
     */
    @NonNull
    public final HomeLayout adLayout;

    @NonNull
    public final TextView btnTitleLeft;

    @NonNull
    public final ImageView btnTitleRight;

    @NonNull
    public final RelativeLayout vellatorActionbar;

    @NonNull
    public final ImageView ivMineEvaluation;

    @NonNull
    public final ImageView ivMineEvaluationPdf;

    @NonNull
    public final ImageView ivMinePlan;

    @NonNull
    public final ImageView ivMineReport;

    @NonNull
    public final ImageView ivMoreReport;

    @NonNull
    public final LinearLayout llQuickReturn;

    /**
     * MultiStateView comes from the base framework module; this class only exposes it and never
     * sets its state.
     */
    @NonNull
    public final MultiStateView multiStateView;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View popBg;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlImportReport;

    @NonNull
    public final RelativeLayout rlMoreReport;

    @NonNull
    public final RelativeLayout rlReportComparison;

    @NonNull
    public final RelativeLayout rlUploadReport;

    @NonNull
    public final RelativeLayout rlUploadReportPdf;

    @NonNull
    public final TextView textTitleCenter;

    @NonNull
    public final TextView textTitleRight;

    @NonNull
    public final TextView tvMineEvaluation;

    @NonNull
    public final TextView tvMineEvaluationPdf;

    @NonNull
    public final TextView tvMinePlan;

    @NonNull
    public final TextView tvMineReport;

    @NonNull
    public final TextView tvMoreReport;

    /**
     * Subclasses must pass the views in exactly this argument order. Many arguments share a type,
     * such as the nine TextViews, so swapping two of them still compiles but wires the wrong view
     * to a field. The first three arguments go straight to ViewDataBinding, and _localFieldCount
     * tells it how many observable fields the binding tracks.
     */
    protected ActivityCheckReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
            HomeLayout adLayout, TextView btnTitleLeft, ImageView btnTitleRight,
            RelativeLayout vellatorActionbar, ImageView ivMineEvaluation, ImageView ivMineEvaluationPdf,
            ImageView ivMinePlan, ImageView ivMineReport, ImageView ivMoreReport,
            LinearLayout llQuickReturn, MultiStateView multiStateView, View popBg,
            RecyclerView recyclerView, RelativeLayout rlImportReport, RelativeLayout rlMoreReport,
            RelativeLayout rlReportComparison, RelativeLayout rlUploadReport,
            RelativeLayout rlUploadReportPdf, TextView textTitleCenter, TextView textTitleRight,
            TextView tvMineEvaluation, TextView tvMineEvaluationPdf, TextView tvMinePlan,
            TextView tvMineReport, TextView tvMoreReport) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adLayout = adLayout;
        this.btnTitleLeft = btnTitleLeft;
        this.btnTitleRight = btnTitleRight;
        this.vellatorActionbar = vellatorActionbar;
        this.ivMineEvaluation = ivMineEvaluation;
        this.ivMineEvaluationPdf = ivMineEvaluationPdf;
        this.ivMinePlan = ivMinePlan;
        this.ivMineReport = ivMineReport;
        this.ivMoreReport = ivMoreReport;
        this.llQuickReturn = llQuickReturn;
        this.multiStateView = multiStateView;
        this.popBg = popBg;
        this.recyclerView = recyclerView;
        this.rlImportReport = rlImportReport;
        this.rlMoreReport = rlMoreReport;
        this.rlReportComparison = rlReportComparison;
        this.rlUploadReport = rlUploadReport;
        this.rlUploadReportPdf = rlUploadReportPdf;
        this.textTitleCenter = textTitleCenter;
        this.textTitleRight = textTitleRight;
        this.tvMineEvaluation = tvMineEvaluation;
        this.tvMineEvaluationPdf = tvMineEvaluationPdf;
        this.tvMinePlan = tvMinePlan;
        this.tvMineReport = tvMineReport;
        this.tvMoreReport = tvMoreReport;
    }

    /**
     * Uses the default component from DataBindingUtil. A non-null root supplies layout parameters,
     * and with attachToRoot true the inflated tree is also added to it.
     */
    @NonNull
    public static ActivityCheckReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCheckReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Performs the actual inflation through inflateInternal, which returns the binding built
        // for this layout id; the explicit-component variant is marked deprecated.
        return ViewDataBinding.<ActivityCheckReportBinding>inflateInternal(inflater, R.layout.activity_check_report, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the caller must place the returned root view
     * itself.
     */
    @NonNull
    public static ActivityCheckReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCheckReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCheckReportBinding>inflateInternal(inflater, R.layout.activity_check_report, null, false, component);
    }

    /**
     * Wraps a view tree already inflated from activity_check_report instead of inflating a new
     * one.
     */
    public static ActivityCheckReportBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCheckReportBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind resolves the binding for the given layout id; the cast relies on
        // that layout producing this binding type.
        return (ActivityCheckReportBinding)bind(component, view, R.layout.activity_check_report);
    }
}
