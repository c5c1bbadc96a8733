/*
 * Declares the binding type for the sign-in layout. Public final fields give direct access to its
 * views, including a map view, and two bindable slots hold the screen's view model and the sign-in
 * activity used as the title view model. A subclass supplies the setters and the binding logic.
 * The static inflate and bind methods create an instance for layout activity_sign_in or attach one
 * to it; the overloads without a component use DataBindingUtil's default component.
 */
package com.sydevex.healthactivity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.R;
import com.sydevex.healthactivity.view.signin.SignInActivity;

public abstract class ActivitySignInBinding extends ViewDataBinding {

    protected ActivitySignInBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivAct
        , android.widget.LinearLayout llBottom
        , com.baidu.mapapi.map.MapView mapView
        , android.widget.RelativeLayout rlMap
        , android.widget.TextView tvActSignInfo
        , android.widget.TextView tvActSignInfoMsg
        , android.widget.TextView tvActSignTime
        , android.widget.TextView tvActSignTimeMsg
        , android.widget.TextView tvMsgClick
        , android.widget.TextView tvName
        , android.widget.TextView tvOperateState
        , android.widget.TextView tvSignNow
        , android.widget.TextView tvSignNowMsg
    ) {
        // Passes the local field count on so the base class can size its table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        // Stores each view handed over by the subclass; the fields are final, so they stay fixed
        // for the life of the binding.
        this.ivAct = ivAct;
        this.llBottom = llBottom;
        this.mapView = mapView;
        this.rlMap = rlMap;
        this.tvActSignInfo = tvActSignInfo;
        this.tvActSignInfoMsg = tvActSignInfoMsg;
        this.tvActSignTime = tvActSignTime;
        this.tvActSignTimeMsg = tvActSignTimeMsg;
        this.tvMsgClick = tvMsgClick;
        this.tvName = tvName;
        this.tvOperateState = tvOperateState;
        this.tvSignNow = tvSignNow;
        this.tvSignNowMsg = tvSignNowMsg;
    }

    // views
    public final android.widget.ImageView ivAct;
    public final android.widget.LinearLayout llBottom;
    public final com.baidu.mapapi.map.MapView mapView;
    public final android.widget.RelativeLayout rlMap;
    public final android.widget.TextView tvActSignInfo;
    public final android.widget.TextView tvActSignInfoMsg;
    public final android.widget.TextView tvActSignTime;
    public final android.widget.TextView tvActSignTimeMsg;
    public final android.widget.TextView tvMsgClick;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvOperateState;
    public final android.widget.TextView tvSignNow;
    public final android.widget.TextView tvSignNowMsg;

    /**
     * The subclass implements this and decides whether setting the value schedules a rebind.
     */
    public abstract void setViewModel(@Nullable com.sydevex.healthactivity.viewmodel.signin.SignInViewModel viewModel);

    @Nullable
    public com.sydevex.healthactivity.viewmodel.signin.SignInViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Being bindable gives the name a BR id, BR.viewModel, which setVariable in the subclass
     * matches on.
     */
    @Bindable
    protected com.sydevex.healthactivity.viewmodel.signin.SignInViewModel mViewModel;

    /**
     * The title view model is the activity itself; the subclass passes it into the included title
     * layout.
     */
    @Bindable
    protected SignInActivity mTitleViewModel;

    public abstract void setTitleViewModel(@Nullable SignInActivity titleViewModel);

    @Nullable
    public SignInActivity getTitleViewModel() {
        return mTitleViewModel;
    }


    /**
     * Delegates with DataBindingUtil's default component and passes root and attachToRoot through
     * unchanged.
     */
    public static ActivitySignInBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySignInBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_sign_in and returns the binding for its root; the cast
        // holds as long as that layout maps to this type.
        return (ActivitySignInBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sign_in, root, attachToRoot, component);
    }

    public static ActivitySignInBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySignInBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false, so the new root gets no parent and is not attached anywhere.
        return (ActivitySignInBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sign_in, null, false, component);
    }

    /**
     * Binds a view already inflated from activity_sign_in instead of inflating a new one.
     */
    public static ActivitySignInBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySignInBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivitySignInBinding) bind(component, view, R.layout.activity_sign_in);
    }
}
