/*
 * Declares the typed view holder for the activity_modify_pwd layout: public final fields for the
 * password-change views, a bindable titleViewModel of type ModifyPwdActivity whose setter a
 * subclass supplies, and static factories that inflate or bind that layout. The factories without
 * a component argument use DataBindingUtil.getDefaultComponent(). All of them end in
 * inflateInternal or bind with R.layout.activity_modify_pwd and cast the result to this type.
 */
package com.sydevex.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.login.R;
import com.sydevex.login.view.login.ModifyPwdActivity;

public abstract class ActivityModifyPwdBinding extends ViewDataBinding {

    /**
     * Protected so the subclass's setter can write it and mark it dirty; getTitleViewModel only
     * reads it.
     */
    @Bindable
    protected ModifyPwdActivity mTitleViewModel;

    public final Button btnSure;
    public final EditText etPwdNew;
    public final EditText etPwdOld;
    public final ImageView ivPwdNew;
    public final ImageView ivPwdOld;
    public final TextView tvPwdNew;
    public final TextView tvPwdOld;


    /**
     * localFieldCount is the number of observables the subclass may register; the view arguments
     * are stored without checks.
     */
    protected ActivityModifyPwdBinding(Object bindingComponent, View root, int localFieldCount, 
            Button btnSure, EditText etPwdNew, EditText etPwdOld, ImageView ivPwdNew
, ImageView ivPwdOld, TextView tvPwdNew, TextView tvPwdOld
            ) {
        super(bindingComponent, root, localFieldCount);
        
        this.btnSure = btnSure;
        this.etPwdNew = etPwdNew;
        this.etPwdOld = etPwdOld;
        this.ivPwdNew = ivPwdNew;
        this.ivPwdOld = ivPwdOld;
        this.tvPwdNew = tvPwdNew;
        this.tvPwdOld = tvPwdOld;
    }

    public ModifyPwdActivity getTitleViewModel() {
        return mTitleViewModel;
    }

    abstract public void setTitleViewModel(@Nullable ModifyPwdActivity ViewModel);

    /**
     * With attachToRoot false the inflated view is not added to root, which then only supplies
     * layout parameters.
     */
    public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityModifyPwdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_modify_pwd, root, attachToRoot, bindingComponent);
    }
    public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return (ActivityModifyPwdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_modify_pwd, null, false, bindingComponent);
    }
    public static ActivityModifyPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityModifyPwdBinding bind(@NonNull View view, Object bindingComponent) {
        // Binds a view that was already inflated; the cast expects that view to come from
        // activity_modify_pwd.
        return (ActivityModifyPwdBinding)bind(bindingComponent, view, R.layout.activity_modify_pwd);
    }
}
