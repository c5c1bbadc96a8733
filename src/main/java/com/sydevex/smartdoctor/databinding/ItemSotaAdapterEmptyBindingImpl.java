/*
 * Drives the spacer row's binding cycle while changing no view. setItem still registers the item
 * as observed field 0 and sets a dirty bit, and an all-fields notification from the item sets the
 * bit again. executeBindings then only consumes the flags, so hasPendingBindings turns false after
 * each pass. mDirtyFlags is the only state, written and read under the object lock.
 */
package com.sydevex.smartdoctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sydevex.smartdoctor.BR;
import com.sydevex.smartdoctor.viewmodel.smartdoctor.SotaAdapterEmpty;

/**
 * The trailing spacer row: the item variable is accepted and observed, but nothing is bound.
 */
public class ItemSotaAdapterEmptyBindingImpl extends ItemSotaAdapterEmptyBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no id views; the bound views are found by their binding_N tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // state
    private long mDirtyFlags = -1L;

    public ItemSotaAdapterEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is collected: the root FrameLayout at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemSotaAdapterEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the observed item.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tag is cleared after lookup, and setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a pass that only clears the flags, since nothing is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all bit for this binding; the assignment also replaces the -1 start
                // value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Stays true until executeBindings has run and reset the flags, even though that
                // pass changes nothing on screen.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than item returns false so the caller knows the value was not accepted.
        if (BR.item == variableId) {
            setItem((SotaAdapterEmpty) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable SotaAdapterEmpty Item) {
        // The listener is moved to the new item even though nothing reads it, so its notifications
        // still mark the row dirty.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Queues executeBindings rather than running it inline.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Returning true here, or from onChangeItem, asks the base class for a rebind.
                return onChangeItem((SotaAdapterEmpty) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(SotaAdapterEmpty Item, int fieldId) {
        // notifyChange() on the item arrives as _all and rebinds every expression on it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Only the all-fields notification is handled; any specific property id falls
                    // through and returns false, so no rebind is requested.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags is the whole effect of a pass: it ends the pending
            // state that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
        SotaAdapterEmpty item = mItem;
        // The trailing spacer binds nothing from its item.
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
