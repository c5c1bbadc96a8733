/*
 * Base binding for layout_company_action_mark, holding seventeen views. There are two parallel
 * sets, unsuffixed and suffixed with 1, each with left, center and right name and value TextViews,
 * a LinearLayout and a remind text, plus one teamRemind TextView. No bindable variables are
 * declared, so callers fill these views directly. The inflate overloads inflate that layout
 * through inflateInternal, and bind wraps an existing view of it. The overloads without a
 * component use DataBindingUtil's default component.
 */
package com.sydevex.healthactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sydevex.healthactivity.R;

public abstract class LayoutCompanyActionMarkBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final TextView centerName;
    @NonNull
    public final TextView centerName1;
    @NonNull
    public final TextView centerValue;
    @NonNull
    public final TextView centerValue1;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final LinearLayout content1;
    @NonNull
    public final TextView leftName;
    @NonNull
    public final TextView leftName1;
    @NonNull
    public final TextView leftValue;
    @NonNull
    public final TextView leftValue1;
    @NonNull
    public final TextView remindText;
    @NonNull
    public final TextView remindText1;
    @NonNull
    public final TextView rightName;
    @NonNull
    public final TextView rightName1;
    @NonNull
    public final TextView rightValue;
    @NonNull
    public final TextView rightValue1;
    @NonNull
    public final TextView teamRemind;

    /**
     * Fifteen of the seventeen parameters are TextViews, so only position ties each argument to
     * its field. Subclasses must follow this alphabetical order exactly.
     */
    protected LayoutCompanyActionMarkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView centerName
        , TextView centerName1
        , TextView centerValue
        , TextView centerValue1
        , LinearLayout content
        , LinearLayout content1
        , TextView leftName
        , TextView leftName1
        , TextView leftValue
        , TextView leftValue1
        , TextView remindText
        , TextView remindText1
        , TextView rightName
        , TextView rightName1
        , TextView rightValue
        , TextView rightValue1
        , TextView teamRemind
    ) {
        // Base state is set up first, then every view field is assigned once and never changes.
        super(_bindingComponent, _root, _localFieldCount);
        this.centerName = centerName;
        this.centerName1 = centerName1;
        this.centerValue = centerValue;
        this.centerValue1 = centerValue1;
        this.content = content;
        this.content1 = content1;
        this.leftName = leftName;
        this.leftName1 = leftName1;
        this.leftValue = leftValue;
        this.leftValue1 = leftValue1;
        this.remindText = remindText;
        this.remindText1 = remindText1;
        this.rightName = rightName;
        this.rightName1 = rightName1;
        this.rightValue = rightValue;
        this.rightValue1 = rightValue1;
        this.teamRemind = teamRemind;
    }
    @NonNull
    public static LayoutCompanyActionMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutCompanyActionMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.layout_company_action_mark, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutCompanyActionMarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutCompanyActionMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.layout_company_action_mark, null, false, component);
    }
    @NonNull
    public static LayoutCompanyActionMarkBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutCompanyActionMarkBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the library builds this binding type for that layout id.
        return (LayoutCompanyActionMarkBinding)bind(component, view, R.layout.layout_company_action_mark);
    }
}
