/*
 * Declares the typed handle for the activity_action_error layout: a button and a text view as
 * final fields, plus static inflate and bind entry points. Each overload without a component
 * argument passes DataBindingUtil's default component to the deprecated overload that takes one,
 * which calls ViewDataBinding with this layout id. A subclass supplies the views through the
 * protected constructor.
 */
package com.sydevex.healthactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.R;

public abstract class ActivityActionErrorBinding extends ViewDataBinding {
    @NonNull
    public final Button backMain;
    @NonNull
    public final TextView text;
    /**
     * The argument order must match the order in which a subclass casts and passes its views.
     */
    protected ActivityActionErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button backMain
        , TextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backMain = backMain;
        this.text = text;
    }
    @NonNull
    public static ActivityActionErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityActionErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityActionErrorBinding>inflateInternal(inflater, R.layout.activity_action_error, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityActionErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityActionErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the result is not attached anywhere.
        return ViewDataBinding.<ActivityActionErrorBinding>inflateInternal(inflater, R.layout.activity_action_error, null, false, component);
    }
    public static ActivityActionErrorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityActionErrorBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_action_error; the result of bind is cast to this
        // type.
        return (ActivityActionErrorBinding)bind(component, view, R.layout.activity_action_error);
    }
}
