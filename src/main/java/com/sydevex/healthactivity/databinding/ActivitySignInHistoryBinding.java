/*
 * Declares the binding type for the sign-in history layout. Public final fields give direct access
 * to its image, two containers, a RecyclerView and two text views. Two bindable slots hold the
 * history view model and the history activity used as the title view model. A subclass supplies
 * the setters and the binding logic. The static inflate and bind methods create an instance for
 * layout activity_sign_in_history or attach one to it, using DataBindingUtil's default component
 * when none is given.
 */
package com.sydevex.healthactivity.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.R;
import com.sydevex.healthactivity.view.signin.SignInHistoryActivity;

public abstract class ActivitySignInHistoryBinding extends ViewDataBinding {

    protected ActivitySignInHistoryBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView ivAct
        , android.widget.LinearLayout llContent
        , android.widget.LinearLayout llOperation
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView tvName
        , android.widget.TextView tvState
    ) {
        // The local field count tells the base class how many observables the subclass may track.
        super(_bindingComponent, _root, _localFieldCount);
        // Stores the views picked out by the subclass; being final, they never change after
        // construction.
        this.ivAct = ivAct;
        this.llContent = llContent;
        this.llOperation = llOperation;
        this.recyclerView = recyclerView;
        this.tvName = tvName;
        this.tvState = tvState;
    }

    // views
    public final android.widget.ImageView ivAct;
    public final android.widget.LinearLayout llContent;
    public final android.widget.LinearLayout llOperation;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvState;

    /**
     * The subclass implements this and decides whether a new view model triggers a rebind.
     */
    public abstract void setViewModel(@Nullable com.sydevex.healthactivity.viewmodel.signin.SignInHistoryViewModel viewModel);

    @Nullable
    public com.sydevex.healthactivity.viewmodel.signin.SignInHistoryViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Being bindable gives the name a BR id, which a subclass's setVariable can match.
     */
    @Bindable
    protected com.sydevex.healthactivity.viewmodel.signin.SignInHistoryViewModel mViewModel;

    /**
     * Bindable like mViewModel; the history activity itself serves as the title's view model.
     */
    @Bindable
    protected SignInHistoryActivity mTitleViewModel;

    public abstract void setTitleViewModel(@Nullable SignInHistoryActivity titleViewModel);

    @Nullable
    public SignInHistoryActivity getTitleViewModel() {
        return mTitleViewModel;
    }


    public static ActivitySignInHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySignInHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_sign_in_history against root and casts the result; attachToRoot
        // decides whether the new view is added to root.
        return (ActivitySignInHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sign_in_history, root, attachToRoot, component);
    }

    public static ActivitySignInHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySignInHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false, so the new root is neither given a parent nor attached.
        return (ActivitySignInHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sign_in_history, null, false, component);
    }

    /**
     * Binds a view already inflated from activity_sign_in_history instead of inflating a new one.
     */
    public static ActivitySignInHistoryBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySignInHistoryBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivitySignInHistoryBinding) bind(component, view, R.layout.activity_sign_in_history);
    }
}
