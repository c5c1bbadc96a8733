/*
 * Declares view references for the urine list screen, including the included title layout's
 * binding, and the static inflate and bind factories that create them from
 * R.layout.activity_urine_list. It declares no bindable variable, so an implementation has no
 * setter to provide. The constructor only stores views that are already resolved.
 */
package com.sydevex.healthsign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityUrineListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button askBtn;
    /**
     * This is the include's own binding object, not a plain view, so its fields and variables are
     * reached through it.
     */
    @NonNull
    public final com.sydevex.baseframework.databinding.TitleLayoutBinding includeTitleLayout;
    @NonNull
    public final android.widget.LinearLayout llAsk;
    @NonNull
    public final android.widget.LinearLayout llEcg;
    @NonNull
    public final android.widget.ListView lvEcg;
    @NonNull
    public final android.widget.Button recordBtn;

    /**
     * The views arrive resolved and in this fixed parameter order; _localFieldCount sets how many
     * observable slots the base tracks.
     */
    protected ActivityUrineListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.Button askBtn, com.sydevex.baseframework.databinding.TitleLayoutBinding includeTitleLayout,
        android.widget.LinearLayout llAsk, android.widget.LinearLayout llEcg, android.widget.ListView lvEcg,
        android.widget.Button recordBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.askBtn = askBtn;
        this.includeTitleLayout = includeTitleLayout;
        this.llAsk = llAsk;
        this.llEcg = llEcg;
        this.lvEcg = lvEcg;
        this.recordBtn = recordBtn;
    }

    @NonNull
    public static ActivityUrineListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUrineListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityUrineListBinding)ViewDataBinding.inflateInternal(inflater, com.sydevex.healthsign.R.layout.activity_urine_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUrineListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUrineListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the new view has no parent, and the caller must
        // attach it.
        return (ActivityUrineListBinding)ViewDataBinding.inflateInternal(inflater, com.sydevex.healthsign.R.layout.activity_urine_list, null, false, component);
    }

    public static ActivityUrineListBinding bind(@NonNull View view) {
        // Binds a view that is already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUrineListBinding bind(@NonNull View view, @Nullable Object component) {
        // Fetches or creates the binding for the view through the base class's layout-id lookup
        // and casts it to this type.
        return (ActivityUrineListBinding)bind(component, view, com.sydevex.healthsign.R.layout.activity_urine_list);
    }
}
