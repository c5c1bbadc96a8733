package com.sydevex.healthdict.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthdict.R;

/**
 * The Class ActivityHealthDictBinding describe.
 */
 public abstract class ActivityHealthDictBinding extends ViewDataBinding {
     /** The btn search. */
    public final android.widget.ImageView btnSearch;
     /** The iv dict common. */
     public final android.widget.ImageView ivDictCommon;
     /** The iv dict disease. */
     public final android.widget.ImageView ivDictDisease;
     /** The iv dict medicine. */
     public final android.widget.ImageView ivDictMedicine;
     /** The iv dict phy. */
     public final android.widget.ImageView ivDictPhy;
     /** The keyword label. */
     public final com.sydevex.baseframework.view.common.BFWFlowLayout keywordLabel;
     /** The rl dict search. */
     public final android.widget.RelativeLayout rlDictSearch;

    /**
 * Instantiates a new activity health dict binding.
 *
 * @param _bindingComponent the binding component
 * @param _root the root
 * @param _localFieldCount the local field count
 * @param btnSearch the btn search
 * @param ivDictCommon the iv dict common
 * @param ivDictDisease the iv dict disease
 * @param ivDictMedicine the iv dict medicine
 * @param ivDictPhy the iv dict phy
 * @param keywordLabel the keyword label
 * @param rlDictSearch the rl dict search
 */
 protected ActivityHealthDictBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.ImageView btnSearch, android.widget.ImageView ivDictCommon, android.widget.ImageView ivDictDisease, android.widget.ImageView ivDictMedicine, android.widget.ImageView ivDictPhy, com.sydevex.baseframework.view.common.BFWFlowLayout keywordLabel, android.widget.RelativeLayout rlDictSearch) {
        // The seven views are taken from the generated subclass and never change afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSearch = btnSearch;
        this.ivDictCommon = ivDictCommon;
        this.ivDictDisease = ivDictDisease;
        this.ivDictMedicine = ivDictMedicine;
        this.ivDictPhy = ivDictPhy;
        this.keywordLabel = keywordLabel;
        this.rlDictSearch = rlDictSearch;
    }

    /**
 * Inflate.
 *
 * @param inflater the inflater
 * @param root the root
 * @param attachToRoot the attach to root
 * @return the activity health dict binding
 */
    @NonNull
    public static ActivityHealthDictBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
 * Inflate.
 *
 * @param inflater the inflater
 * @param root the root
 * @param attachToRoot the attach to root
 * @param bindingComponent the binding component
 * @return the activity health dict binding
 */
    @NonNull
    @Deprecated
    public static ActivityHealthDictBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Deprecated overload that takes an explicit component. The result is typed by
        // activity_health_dict.
        return androidx.databinding.ViewDataBinding.<ActivityHealthDictBinding>inflateInternal(inflater, R.layout.activity_health_dict, root, attachToRoot, bindingComponent);
    }

    /**
 * Inflate.
 *
 * @param inflater the inflater
 * @return the activity health dict binding
 */
    @NonNull
    public static ActivityHealthDictBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
 * Inflate.
 *
 * @param inflater the inflater
 * @param bindingComponent the binding component
 * @return the activity health dict binding
 */
    @NonNull
    @Deprecated
    public static ActivityHealthDictBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The view is not attached to any parent, so the caller has to place the root view.
        return androidx.databinding.ViewDataBinding.<ActivityHealthDictBinding>inflateInternal(inflater, R.layout.activity_health_dict, null, false, bindingComponent);
    }

    /**
 * Bind.
 *
 * @param view the view
 * @return the activity health dict binding
 */
    @NonNull
    public static ActivityHealthDictBinding bind(@NonNull android.view.View view) {
        // Wraps a view that is already inflated, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
 * Bind.
 *
 * @param view the view
 * @param bindingComponent the binding component
 * @return the activity health dict binding
 */
    @NonNull
    @Deprecated
    public static ActivityHealthDictBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view must come from activity_health_dict, or the cast to this type fails.
        return (ActivityHealthDictBinding)bind(bindingComponent, view, R.layout.activity_health_dict);
    }
}
