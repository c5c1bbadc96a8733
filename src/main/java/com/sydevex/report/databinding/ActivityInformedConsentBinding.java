/*
 * Holds typed references to the views of activity_informed_consent and the included title binding.
 * It offers static inflate and bind entry points that go through ViewDataBinding to the generated
 * subclass. That subclass fills these fields from its slot array and implements setTitleViewModel,
 * which stores into mTitleViewModel and schedules a rebind; getTitleViewModel only reads that
 * field. The deprecated overloads take an explicit binding component, and the others pass
 * DataBindingUtil's default.
 */
package com.sydevex.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.databinding.TitleLayoutNewBinding;
import com.sydevex.report.R;
import com.sydevex.report.view.report.InformedConsentActivity;

/**
 * Binding for activity_informed_consent: the consent page in a web view with two bottom bars,
 * one for a signed and one for an unsigned consent. Its one variable, titleViewModel, holds the
 * InformedConsentActivity that feeds the included title.
 */
public abstract class ActivityInformedConsentBinding extends ViewDataBinding {

    @NonNull
    public final Button btnSign;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final Button btnSubmit2;

    @NonNull
    public final TitleLayoutNewBinding includeTitle;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llBottom2;

    @NonNull
    public final WebView webView;

    @Bindable
    protected InformedConsentActivity mTitleViewModel;

    /**
     * Called from the subclass after mapBindings has found the views. _localFieldCount sizes the
     * observable-field slots that the base class tracks.
     */
    protected ActivityInformedConsentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnSign, Button btnSubmit, Button btnSubmit2,
            TitleLayoutNewBinding includeTitle, LinearLayout llBottom, LinearLayout llBottom2,
            WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSign = btnSign;
        this.btnSubmit = btnSubmit;
        this.btnSubmit2 = btnSubmit2;
        this.includeTitle = includeTitle;
        this.llBottom = llBottom;
        this.llBottom2 = llBottom2;
        this.webView = webView;
    }

    /**
     * The implementation stores the value, marks it dirty and requests a rebind. A null is kept
     * and later passed to the title unchanged.
     */
    public abstract void setTitleViewModel(@Nullable InformedConsentActivity titleViewModel);

    @Nullable
    public InformedConsentActivity getTitleViewModel() {
        return mTitleViewModel;
    }

    @NonNull
    public static ActivityInformedConsentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated layout is added to root. A non-null root also
        // supplies the layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInformedConsentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityInformedConsentBinding>inflateInternal(inflater, R.layout.activity_informed_consent, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityInformedConsentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout params are not resolved against any
        // container and nothing is attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInformedConsentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityInformedConsentBinding>inflateInternal(inflater, R.layout.activity_informed_consent, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_informed_consent layout.
     */
    public static ActivityInformedConsentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInformedConsentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view carrying the layout tag of activity_informed_consent.
        return (ActivityInformedConsentBinding)bind(component, view, R.layout.activity_informed_consent);
    }
}
