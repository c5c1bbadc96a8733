/*
 * Base type for the title_layout_back binding. It holds the back button, the title text and the
 * enclosing RelativeLayout, and offers static factories that inflate the layout or bind an
 * existing view. The non-deprecated inflate and bind calls supply DataBindingUtil's default
 * component and forward to the deprecated overloads. Those pass R.layout.title_layout_back to
 * ViewDataBinding, so the implementation for that layout is created and cast to this type.
 */
package com.sydevex.baseframework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.R;

/**
 * Binding for title_layout_back, a title bar with a back button and a centred title and no variables.
 */
public abstract class TitleLayoutBackBinding extends ViewDataBinding {
    public final TextView btnTitleLeft;
    public final TextView textTitleCenter;
    /**
     * In TitleLayoutBackBindingImpl this receives slot 0 of the mapped views, which is the
     * layout's root, so it is the same view as getRoot().
     */
    public final RelativeLayout vellatorActionbar;

    /**
     * The three views arrive in constructor order: back button, title, then root. Each is stored
     * once in a final field.
     */
    protected TitleLayoutBackBinding(Object dataBindingComponent, View root, int LocalFieldId
            , TextView btnTitleLeft
            , TextView textTitleCenter
            , RelativeLayout vellatorActionbar) {
        super(dataBindingComponent, root, LocalFieldId);
        this.btnTitleLeft = btnTitleLeft;
        this.textTitleCenter = textTitleCenter;
        this.vellatorActionbar = vellatorActionbar;
    }

    public static TitleLayoutBackBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TitleLayoutBackBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return (TitleLayoutBackBinding) ViewDataBinding.<TitleLayoutBackBinding>inflateInternal(inflater, R.layout.title_layout_back, root, attachToRoot, component);
    }
    public static TitleLayoutBackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TitleLayoutBackBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent means the root is returned unattached, and LayoutInflater applies no
        // parent layout params from its XML.
        return (TitleLayoutBackBinding) ViewDataBinding.<TitleLayoutBackBinding>inflateInternal(inflater, R.layout.title_layout_back, null, false, component);
    }
    public static TitleLayoutBackBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TitleLayoutBackBinding bind(android.view.View view, Object component) {
        // The view has to be the root of a title_layout_back inflation.
        return (TitleLayoutBackBinding)bind(component, view, R.layout.title_layout_back);
    }
}
