/*
 * Concrete binding for the about screen. Its static tables tell mapBindings where the included
 * title layout sits and which view ids go into which array slot, and the constructors cast that
 * slot array into the typed fields. The layout declares no variables of its own, so rebinding only
 * clears dirty bits and forwards to the included title binding. That child binding is invalidated,
 * lifecycle-linked, checked for pending work and executed together with this one.
 */
package com.sydevex.other.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydevex.other.BR;
import com.sydevex.other.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven slots. Slot 0 is the root, slot 1 is the included title_layout, and
        // slots 2 to 6 hold the id'd views below. The include is registered under the root's index
        // 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"title_layout"},
            new int[] {1},
            new int[] {com.sydevex.baseframework.R.layout.title_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_version, 2);
        sViewsWithIds.put(R.id.agreement, 3);
        sViewsWithIds.put(R.id.secret, 4);
        sViewsWithIds.put(R.id.checkup, 5);
        sViewsWithIds.put(R.id.tv_copy_right, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 7-element array by these indices. The
        // private constructor then casts each element to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the included title binding, which is watched as local
        // field 0 in onFieldChange. The array indices must match the table above; for example,
        // agreement is bindings[3] and tvCopyRight is bindings[6].
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.sydevex.baseframework.databinding.TitleLayoutBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Registers the included binding as a child, so it rebinds and reports changes through
        // this binding.
        setContainedBinding(this.includedTitleLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag on the root view used during mapping, before setRootTag attaches
        // this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for the layout's variable-less state and forces one full pass.
                // Bit 0x1 is set separately when the included binding reports a change.
                mDirtyFlags = 0x2L;
        }
        includedTitleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always returns true and stores nothing, because the flag mapping lists no variables for
        // this layout.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedTitleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedTitleLayout((com.sydevex.baseframework.databinding.TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedTitleLayout(com.sydevex.baseframework.databinding.TitleLayoutBinding IncludedTitleLayout, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) of the included binding sets bit 0x1 and
            // returns true. Any other field id returns false, so no rebind is scheduled for it.
            case BR._all: {
                synchronized(ActivityAboutBindingImpl.this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing on this layout reads the flags, so they are simply cleared before the
            // included binding runs its own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedTitleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedTitleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
