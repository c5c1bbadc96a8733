/*
 * Declares the typed view handles for the activity_trend_base layout and the static factories that
 * inflate or bind it. Each public final field holds one view or included-layout binding, set once
 * by the protected constructor from what the concrete subclass found in the layout. The only data
 * variable is an ObservableField wrapping a TitleLayoutViewModel, held in mViewModel and applied
 * through the abstract setViewModel. The inflate and bind methods resolve the concrete binding for
 * the layout resource through ViewDataBinding and return it as this abstract type.
 */
package com.sydevex.healthsign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.sydevex.baseframework.databinding.TitleLayoutBinding;
import com.sydevex.baseframework.view.common.CircleProgressBar;
import com.sydevex.baseframework.view.common.DragFloatActionButton;
import com.sydevex.baseframework.view.common.NoSlideListView;
import com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel;
import com.sydevex.healthsign.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pl.droidsonroids.gif.GifImageView;

/**
 * Abstract, so callers obtain instances only through the static inflate and bind methods below,
 * which return the layout's concrete subclass.
 */
public abstract class ActivityTrendBaseBinding extends ViewDataBinding {
    @NonNull
    public final Button askBtn;
    @NonNull
    public final DragFloatActionButton fabSport;
    @NonNull
    public final GifImageView gif;
    /**
     * A binding for an included layout rather than a plain view; that layout's own views are
     * reached through it.
     */
    @NonNull
    public final HealthThreeDateBinding includedHealthThreeDate;
    @NonNull
    public final TitleLayoutBinding includedTitleLayout;

    /**
     * Parameters are in alphabetical order of field name, and a subclass must pass views in
     * exactly this order. Many parameters share a type, so a swap would still compile.
     * _localFieldCount tells the superclass how many observable fields it tracks.
     */
    protected ActivityTrendBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, Button askBtn, DragFloatActionButton fabSport, GifImageView gif, HealthThreeDateBinding includedHealthThreeDate, TitleLayoutBinding includedTitleLayout, ViewSpo2HeaderBinding includedViewSpo2Header, LinearLayout indicatorLayout, ImageView ivMessage, LinearLayout llBottom, LinearLayout llColor, LinearLayout llContent, LinearLayout llRecord, LinearLayout llViewpager, CircleProgressBar pbDetailProgress, Button recordBtn, SmartRefreshLayout refreshLayout, RelativeLayout rlBo, RelativeLayout rlCircle, NoSlideListView statisticsList, ScrollView svTrendStatic, TextView tvBo, TextView tvBoUnit, TextView tvNormalRange, TextView tvSpo2Lst, TextView tvStatisticsTitle, TextView tvStatisticsUnit, TextView tvSummary, TextView tvTime, TextView tvTitle, LinearLayout viewContent, View viewNormalRange, ViewPager vpTrend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.askBtn = askBtn;
        this.fabSport = fabSport;
        this.gif = gif;
        this.includedHealthThreeDate = includedHealthThreeDate;
        this.includedTitleLayout = includedTitleLayout;
        this.includedViewSpo2Header = includedViewSpo2Header;
        this.indicatorLayout = indicatorLayout;
        this.ivMessage = ivMessage;
        this.llBottom = llBottom;
        this.llColor = llColor;
        this.llContent = llContent;
        this.llRecord = llRecord;
        this.llViewpager = llViewpager;
        this.pbDetailProgress = pbDetailProgress;
        this.recordBtn = recordBtn;
        this.refreshLayout = refreshLayout;
        this.rlBo = rlBo;
        this.rlCircle = rlCircle;
        this.statisticsList = statisticsList;
        this.svTrendStatic = svTrendStatic;
        this.tvBo = tvBo;
        this.tvBoUnit = tvBoUnit;
        this.tvNormalRange = tvNormalRange;
        this.tvSpo2Lst = tvSpo2Lst;
        this.tvStatisticsTitle = tvStatisticsTitle;
        this.tvStatisticsUnit = tvStatisticsUnit;
        this.tvSummary = tvSummary;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.viewContent = viewContent;
        this.viewNormalRange = viewNormalRange;
        this.vpTrend = vpTrend;
    }
    /**
     * Bindable, so notifyPropertyChanged on its BR id refreshes the expressions that use it. It is
     * null until set, and getViewModel returns it unchanged.
     */
    @Bindable
    protected ObservableField<TitleLayoutViewModel> mViewModel;

    public abstract void setViewModel(@Nullable ObservableField<TitleLayoutViewModel> viewModel);

    @Nullable
    public ObservableField<TitleLayoutViewModel> getViewModel() {
        return mViewModel;
    }

    @NonNull
    public final ViewSpo2HeaderBinding includedViewSpo2Header;

    @NonNull
    public final LinearLayout indicatorLayout;

    @NonNull
    public final ImageView ivMessage;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llColor;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llRecord;

    @NonNull
    public final LinearLayout llViewpager;

    @NonNull
    public final CircleProgressBar pbDetailProgress;

    @NonNull
    public final Button recordBtn;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout rlBo;

    @NonNull
    public final RelativeLayout rlCircle;

    @NonNull
    public final NoSlideListView statisticsList;

    @NonNull
    public final ScrollView svTrendStatic;

    @NonNull
    public final TextView tvBo;

    @NonNull
    public final TextView tvBoUnit;

    @NonNull
    public final TextView tvNormalRange;

    @NonNull
    public final TextView tvSpo2Lst;

    @NonNull
    public final TextView tvStatisticsTitle;

    @NonNull
    public final TextView tvStatisticsUnit;

    @NonNull
    public final TextView tvSummary;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final LinearLayout viewContent;

    @NonNull
    public final View viewNormalRange;

    @NonNull
    public final ViewPager vpTrend;

    @NonNull
    public static ActivityTrendBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. With attachToRoot true, the inflated view is also
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTrendBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_trend_base and returns the binding for that
        // layout, cast to this type.
        return (ActivityTrendBaseBinding)ViewDataBinding.<ActivityTrendBaseBinding>inflateInternal(inflater, R.layout.activity_trend_base, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTrendBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root view's XML layout params are not applied until it
        // is attached somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTrendBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityTrendBaseBinding)ViewDataBinding.<ActivityTrendBaseBinding>inflateInternal(inflater, R.layout.activity_trend_base, null, false, component);
    }
    public static ActivityTrendBaseBinding bind(@NonNull View view) {
        // Binds an already inflated view instead of inflating a new one, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTrendBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout id along, so view must be the root of an activity_trend_base
        // inflation.
        return (ActivityTrendBaseBinding)bind(component, view, R.layout.activity_trend_base);
    }
}
