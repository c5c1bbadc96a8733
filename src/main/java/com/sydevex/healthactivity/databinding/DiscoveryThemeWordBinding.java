/*
 * Base type for the theme-word view: it exposes the label, its container and the underline view,
 * and holds the selected flag that the concrete binding writes. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.discovery_theme_word, so
 * callers get a binding of this type without naming the subclass. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent().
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
 * 活动主题词：文字和选中时显示的下划线。
 */
public abstract class DiscoveryThemeWordBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.LinearLayout root;
    @NonNull
    public final android.view.View view;
    @Bindable
    protected boolean mSelected;

    protected DiscoveryThemeWordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView name
        , android.widget.LinearLayout root
        , android.view.View view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.root = root;
        this.view = view;
    }

    public abstract void setSelected(boolean selected);

    public boolean getSelected() {
        return mSelected;
    }

    @NonNull
    public static DiscoveryThemeWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is used here, and attachToRoot decides whether the new root is
        // added to root or only takes its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DiscoveryThemeWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DiscoveryThemeWordBinding>inflateInternal(inflater, R.layout.discovery_theme_word, root, attachToRoot, component);
    }

    @NonNull
    public static DiscoveryThemeWordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DiscoveryThemeWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // to a hierarchy itself.
        return ViewDataBinding.<DiscoveryThemeWordBinding>inflateInternal(inflater, R.layout.discovery_theme_word, null, false, component);
    }

    public static DiscoveryThemeWordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DiscoveryThemeWordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from discovery_theme_word.
        return (DiscoveryThemeWordBinding)bind(component, view, R.layout.discovery_theme_word);
    }
}
