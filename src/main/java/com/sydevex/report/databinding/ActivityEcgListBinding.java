/*
 * Gives typed access to the views of activity_ecg_list: a ListView, two buttons, and several
 * containers, images and a text view. The title bar is exposed as a nested TitleLayoutBinding
 * rather than a View, because it is included from the base framework's title_layout. The static
 * inflate and bind methods create or attach the concrete subclass through ViewDataBinding, and
 * that subclass fills the final fields through the protected constructor.
 */
package com.sydevex.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.databinding.TitleLayoutBinding;
import com.sydevex.report.R;

public abstract class ActivityEcgListBinding extends ViewDataBinding {

    @NonNull
    public final Button askBtn;

    @NonNull
    public final ImageView imageView1;

    /**
     * This field is a binding, not a view. Callers reach the title bar widgets through its own
     * fields, and the subclass forwards invalidation, lifecycle owner and execution to it.
     */
    @NonNull
    public final TitleLayoutBinding includeTitleLayout;

    @NonNull
    public final ImageView ivReportNodata;

    @NonNull
    public final LinearLayout llAsk;

    @NonNull
    public final LinearLayout llEcg;

    @NonNull
    public final RelativeLayout llReportNoReport;

    @NonNull
    public final ListView lvEcg;

    @NonNull
    public final Button recordBtn;

    @NonNull
    public final TextView tvRiskNoRisk;

    /**
     * Subclasses must keep this argument order. Buttons, ImageViews and LinearLayouts each appear
     * twice, so a swapped pair still compiles but wires the wrong view to a field.
     */
    protected ActivityEcgListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button askBtn, ImageView imageView1, TitleLayoutBinding includeTitleLayout,
            ImageView ivReportNodata, LinearLayout llAsk, LinearLayout llEcg,
            RelativeLayout llReportNoReport, ListView lvEcg, Button recordBtn,
            TextView tvRiskNoRisk) {
        super(_bindingComponent, _root, _localFieldCount);
        this.askBtn = askBtn;
        this.imageView1 = imageView1;
        this.includeTitleLayout = includeTitleLayout;
        this.ivReportNodata = ivReportNodata;
        this.llAsk = llAsk;
        this.llEcg = llEcg;
        this.llReportNoReport = llReportNoReport;
        this.lvEcg = lvEcg;
        this.recordBtn = recordBtn;
        this.tvRiskNoRisk = tvRiskNoRisk;
    }

    /**
     * Uses the default component from DataBindingUtil. Root supplies layout parameters, and with
     * attachToRoot true it also receives the inflated tree.
     */
    @NonNull
    public static ActivityEcgListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEcgListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityEcgListBinding>inflateInternal(inflater, R.layout.activity_ecg_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEcgListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEcgListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates activity_ecg_list with no parent, so the returned root view is left unattached.
        return ViewDataBinding.<ActivityEcgListBinding>inflateInternal(inflater, R.layout.activity_ecg_list, null, false, component);
    }

    /**
     * Binds to a tree already inflated from activity_ecg_list instead of inflating a new one.
     */
    public static ActivityEcgListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEcgListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityEcgListBinding)bind(component, view, R.layout.activity_ecg_list);
    }
}
