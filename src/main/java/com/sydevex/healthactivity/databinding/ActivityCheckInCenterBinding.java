/*
 * Gives callers typed, non-null handles to the check-in center's views and one bindable
 * CheckInCenterActivity reference, and builds itself from R.layout.activity_check_in_center
 * through the static inflate and bind methods. ActivityCheckInCenterBindingImpl maps the inflated
 * views into an array, passes them to the protected constructor and implements setTitleViewModel,
 * which writes the field that getTitleViewModel reads. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, so every path ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id.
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
 * 签到中心：积分头部、连续签到日历、签到按钮、提醒开关、商城入口、任务列表；标题栏随滚动变色。
 */
public abstract class ActivityCheckInCenterBinding extends ViewDataBinding {
    @NonNull
    public final com.suke.widget.SwitchButton btnPrivacy;
    @NonNull
    public final android.widget.ImageView ivMall;
    @NonNull
    public final android.widget.LinearLayout llHead;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDays;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    /**
     * A binding object for the included title layout rather than a View; the Impl registers it
     * with setContainedBinding and hands it the view model on each rebind that needs it.
     */
    @NonNull
    public final com.sydevex.baseframework.databinding.TitleLayoutTranslateNewBinding title;
    @NonNull
    public final android.widget.LinearLayout toolbar;
    @NonNull
    public final android.widget.TextView tvCheckIn;
    @NonNull
    public final android.widget.TextView tvDays;
    @NonNull
    public final android.widget.TextView tvMall;
    @NonNull
    public final android.widget.TextView tvMsgPoint;
    @NonNull
    public final android.widget.TextView tvPoint;
    /**
     * Null until setTitleViewModel runs; the Impl stores the argument here before marking it
     * dirty, and getTitleViewModel returns whatever was stored last.
     */
    @Bindable
    protected com.sydevex.healthactivity.view.checkin.CheckInCenterActivity mTitleViewModel;

    /**
     * The Impl passes 1 as _localFieldCount, the single observed slot used for the title binding;
     * every view argument is stored unchanged, so the parameter order must match the casts the
     * Impl makes from its bindings array.
     */
    protected ActivityCheckInCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.suke.widget.SwitchButton btnPrivacy
        , android.widget.ImageView ivMall
        , android.widget.LinearLayout llHead
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.recyclerview.widget.RecyclerView rvDays
        , androidx.core.widget.NestedScrollView scrollView
        , com.sydevex.baseframework.databinding.TitleLayoutTranslateNewBinding title
        , android.widget.LinearLayout toolbar
        , android.widget.TextView tvCheckIn
        , android.widget.TextView tvDays
        , android.widget.TextView tvMall
        , android.widget.TextView tvMsgPoint
        , android.widget.TextView tvPoint
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPrivacy = btnPrivacy;
        this.ivMall = ivMall;
        this.llHead = llHead;
        this.recyclerView = recyclerView;
        this.rvDays = rvDays;
        this.scrollView = scrollView;
        this.title = title;
        this.toolbar = toolbar;
        this.tvCheckIn = tvCheckIn;
        this.tvDays = tvDays;
        this.tvMall = tvMall;
        this.tvMsgPoint = tvMsgPoint;
        this.tvPoint = tvPoint;
    }

    /**
     * Implemented in the Impl, where it also schedules a rebind that forwards the value to the
     * title binding.
     */
    public abstract void setTitleViewModel(@Nullable com.sydevex.healthactivity.view.checkin.CheckInCenterActivity titleViewModel);

    @Nullable
    public com.sydevex.healthactivity.view.checkin.CheckInCenterActivity getTitleViewModel() {
        return mTitleViewModel;
    }

    /**
     * The root supplies layout parameters for the inflated tree and, when attachToRoot is true,
     * also becomes its parent.
     */
    @NonNull
    public static ActivityCheckInCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCheckInCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCheckInCenterBinding>inflateInternal(inflater, R.layout.activity_check_in_center, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must place getRoot() into a
     * hierarchy itself, for example with setContentView.
     */
    @NonNull
    public static ActivityCheckInCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCheckInCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCheckInCenterBinding>inflateInternal(inflater, R.layout.activity_check_in_center, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_check_in_center instead of inflating a new tree.
     */
    public static ActivityCheckInCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCheckInCenterBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCheckInCenterBinding)bind(component, view, R.layout.activity_check_in_center);
    }
}
