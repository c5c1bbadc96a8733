/*
 * Shows a SotaAdapterUserText's msg in the row's single TextView. setItem registers the item as
 * observed field 0, and onChangeItem reacts to all-fields or msg notifications. Both only set bits
 * in mDirtyFlags, and executeBindings later takes the bits, reads getMsg, and sets the text. The
 * bitmask is the only state; it is written under the object lock and taken and cleared in one
 * locked step.
 */
package com.sydevex.smartdoctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sydevex.smartdoctor.BR;
import com.sydevex.smartdoctor.viewmodel.smartdoctor.SotaAdapterUserText;

/**
 * Binds the user bubble text to item.msg.
 */
public class ItemSotaAdapterUsertextBindingImpl extends ItemSotaAdapterUsertextBinding  {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // state
    private long mDirtyFlags = -1L;

    public ItemSotaAdapterUsertextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views are collected: the root LinearLayout at index 0 and the message
        // TextView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSotaAdapterUsertextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the observed item.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared after lookup, and setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules a first pass even with no item, which gives the TextView null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 forces a full rebind because it is part of the 0x7 mask; the assignment also
                // replaces the -1 start value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True while any bit is waiting for executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids are reported with false so the caller knows the value was not taken.
        if (BR.item == variableId) {
            setItem((SotaAdapterUserText) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable SotaAdapterUserText Item) {
        // Moves the change listener to the new item before storing it, so the old item no longer
        // marks this row dirty.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Tells observers that item changed, then schedules executeBindings for later instead of
        // binding now.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the item; a true result makes the base class request a rebind.
                return onChangeItem((SotaAdapterUserText) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(SotaAdapterUserText Item, int fieldId) {
        // notifyChange() on the item arrives as _all and rebinds every expression on it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.msg) {
            synchronized(this) {
                    // msg has its own bit, but only one expression exists, so it has the same
                    // effect as the all-fields bit.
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
            dirtyFlags = mDirtyFlags;
            // Reads and clears the flags in one locked step, so a bit set during binding is kept
            // for the next pass.
            mDirtyFlags = 0;
        }
        SotaAdapterUserText item = mItem;
        java.lang.String itemMsg = null;

        // 0x7 is item 0x1, msg 0x2 and all 0x4; any of them rereads msg, and with 0 the text is
        // left alone.
        if ((dirtyFlags & 0x7L) != 0) {

                // A null item leaves itemMsg null, so the TextView is given null text.
                if (item != null) {
                    // read item.msg
                    itemMsg = item.getMsg();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemMsg);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.msg
        flag 2 (0x4L): null
    flag mapping end*/
}
