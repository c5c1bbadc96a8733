/*
 * Concrete binding for activity_important_sign. A static table maps each view slot to a layout
 * include or a view id, and the constructor resolves those slots once and hands the views to the
 * abstract parent. A dirty-flag word guarded by the object's lock tracks what needs rebinding. The
 * layout has no variables, so invalidation, pending checks, lifecycle owner and executeBindings
 * all just cascade into the title bar and header bindings, in that order. A change reported by
 * either include sets its flag bit until executeBindings clears the word.
 */
package com.sydevex.healthsign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sydevex.healthsign.BR;

public class ActivityImportantSignBindingImpl extends ActivityImportantSignBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root LinearLayout, 1 and 2 the title bar and header includes, 3 the
        // RecyclerView and 4 the empty label; this count must match the one passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Layouts included by the view in slot 0.
        sIncludes.setIncludes(0, 
            new String[] {"title_layout", "layout_head_personal_document"},
            new int[] {1, 2},
            new int[] {com.sydevex.baseframework.R.layout.title_layout, com.sydevex.healthsign.R.layout.layout_head_personal_document});
        // Views that have an id but no binding expression are found by id and stored in the given
        // slot, e.g. R.id.rv_sign lands in bindings[3].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sydevex.healthsign.R.id.rv_sign, 3);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.tv_empty, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityImportantSignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a five-slot array, indexed as in
        // the static tables, for the private constructor to unpack.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityImportantSignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, one per included binding, matching ids 0
        // and 1 in onFieldChange; header comes from slot 2 and title bar from slot 1.
        super(bindingComponent, root, 2
            , (com.sydevex.healthsign.databinding.LayoutHeadPersonalDocumentBinding) bindings[2]
            , (com.sydevex.baseframework.databinding.TitleLayoutBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Registers both includes as children of this binding, so their rebind requests go through
        // it.
        setContainedBinding(this.includeTitleLayout);
        setContainedBinding(this.includeHead);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x4 and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: bit 0x4 marks a full invalidation and replaces any
                // narrower bits still pending.
                mDirtyFlags = 0x4L;
        }
        includeTitleLayout.invalidateAll();
        includeHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock first, then each include is asked, so a pending
            // pass in either one also counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitleLayout.hasPendingBindings()) {
            return true;
        }
        if (includeHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so any id is accepted and reported as set
        // without anything being stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitleLayout.setLifecycleOwner(lifecycleOwner);
        includeHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the title bar and 1 the header; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitleLayout((com.sydevex.baseframework.databinding.TitleLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIncludeHead((com.sydevex.healthsign.databinding.LayoutHeadPersonalDocumentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitleLayout(com.sydevex.baseframework.databinding.TitleLayoutBinding IncludeTitleLayout, int fieldId) {
        // Only an all-fields change from the include marks it dirty (bit 0x1); a single-field
        // change returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeHead(com.sydevex.healthsign.databinding.LayoutHeadPersonalDocumentBinding IncludeHead, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a change reported while the includes
            // rebind sets a fresh bit instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTitleLayout);
        executeBindingsOn(includeHead);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitleLayout
        flag 1 (0x2L): includeHead
        flag 2 (0x4L): null
    flag mapping end*/
}
