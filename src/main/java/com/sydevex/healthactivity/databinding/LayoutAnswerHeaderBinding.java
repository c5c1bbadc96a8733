/*
 * Base binding for layout_answer_header, exposing its two TextViews, tvTitle and tvType, with no
 * bindable variables. The inflate overloads inflate that layout through inflateInternal, and bind
 * wraps an existing view of it. The overloads without a component use DataBindingUtil's default
 * component.
 */
package com.sydevex.healthactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sydevex.healthactivity.R;

public abstract class LayoutAnswerHeaderBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvType;

    /**
     * Subclasses must pass tvTitle before tvType. Both are TextViews, so reversing them still
     * compiles.
     */
    protected LayoutAnswerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvTitle
        , TextView tvType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvType = tvType;
    }
    @NonNull
    public static LayoutAnswerHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutAnswerHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.layout_answer_header, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutAnswerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutAnswerHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.layout_answer_header, null, false, component);
    }
    @NonNull
    public static LayoutAnswerHeaderBinding bind(@NonNull View view) {
        // view must be the root of a layout_answer_header hierarchy for its views to be found.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutAnswerHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutAnswerHeaderBinding)bind(component, view, R.layout.layout_answer_header);
    }
}
