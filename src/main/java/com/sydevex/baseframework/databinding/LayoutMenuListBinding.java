/*
 * Base type for the layout_menu_list binding: it holds the RecyclerView found in the inflated
 * layout and offers static factories that either inflate the layout or bind an already inflated
 * view. The non-deprecated inflate and bind calls fill in DataBindingUtil's default component and
 * delegate to the deprecated overloads. Those pass R.layout.layout_menu_list to ViewDataBinding,
 * so the generated implementation for that layout is built and returned.
 */
package com.sydevex.baseframework.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.baseframework.R;

/**
 * Binding for layout_menu_list, the list inside the menu popup.
 */
public abstract class LayoutMenuListBinding extends ViewDataBinding {
    /**
     * Final and set once in the constructor, from the view the subclass found under
     * R.id.recycler_view.
     */
    public final RecyclerView recyclerView;

    protected LayoutMenuListBinding(Object dataBindingComponent, View root, int LocalFieldId
            , RecyclerView recyclerView) {
        super(dataBindingComponent, root, LocalFieldId);
        this.recyclerView = recyclerView;
    }

    public static LayoutMenuListBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutMenuListBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return (LayoutMenuListBinding) ViewDataBinding.<LayoutMenuListBinding>inflateInternal(inflater, R.layout.layout_menu_list, root, attachToRoot, component);
    }
    public static LayoutMenuListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutMenuListBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and attachToRoot false, the inflated root is returned unattached, and
        // LayoutInflater applies no parent layout params from its XML.
        return (LayoutMenuListBinding) ViewDataBinding.<LayoutMenuListBinding>inflateInternal(inflater, R.layout.layout_menu_list, null, false, component);
    }
    public static LayoutMenuListBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutMenuListBinding bind(android.view.View view, Object component) {
        // The view has to be the root of a layout_menu_list inflation.
        return (LayoutMenuListBinding)bind(component, view, R.layout.layout_menu_list);
    }
}
