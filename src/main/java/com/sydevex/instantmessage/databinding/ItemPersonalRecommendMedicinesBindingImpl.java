/*
 * Concrete binding for item_personal_recommend_medicines that locates the views once, hands them
 * to the base class and keeps a single dirty flag. Construction runs mapBindings over the view
 * tree, which fills a 15-slot array using the slot numbers in sViewsWithIds; the private
 * constructor then casts each slot to its view type. invalidateAll marks the binding dirty and
 * asks for a rebind, executeBindings later clears the flag, and hasPendingBindings reports whether
 * that clear has happened yet.
 */
package com.sydevex.instantmessage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sydevex.instantmessage.R;

/**
 * No variables and no observed fields, so only the full rebind bit 0x1 exists.
 */
public class ItemPersonalRecommendMedicinesBindingImpl extends ItemPersonalRecommendMedicinesBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; slot 0 is the root and slots 1 to 14 the id views, 15 in all.
        sIncludes = null;
        // Each entry maps a view id to its array slot. Slots must stay unique and within 1 to 14,
        // because the constructor reads these exact indices. A changed number would hand the wrong
        // view to a field or fail its cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.time, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.layout_1, 3);
        sViewsWithIds.put(R.id.medicines_name_1, 4);
        sViewsWithIds.put(R.id.medicines_num_1, 5);
        sViewsWithIds.put(R.id.medicines_des_1, 6);
        sViewsWithIds.put(R.id.layout_2, 7);
        sViewsWithIds.put(R.id.medicines_name_2, 8);
        sViewsWithIds.put(R.id.medicines_num_2, 9);
        sViewsWithIds.put(R.id.medicines_des_2, 10);
        sViewsWithIds.put(R.id.layout_3, 11);
        sViewsWithIds.put(R.id.medicines_name_3, 12);
        sViewsWithIds.put(R.id.medicines_num_3, 13);
        sViewsWithIds.put(R.id.medicines_des_3, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // state
    private long mDirtyFlags = -1L;

    public ItemPersonalRecommendMedicinesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 sizes the array as one more than the highest slot, 14, with slot 0 kept for
        // the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemPersonalRecommendMedicinesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since no observable is tracked. Each cast reads a slot assigned
        // above: R.id.title is slot 2, so bindings[2] becomes title, and R.id.medicines_des_3 is
        // slot 14, so bindings[14] becomes medicinesDes3.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag first lets setRootTag store this binding on the root, so a later
        // bind on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the starting value -1L, which has every bit set, with the single bit 0x1 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Takes the same instance lock as hasPendingBindings and executeBindings, so the flag is
        // read and written one thread at a time.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling the pass never holds the monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. Only executeBindings sets the flag back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored here; the method returns true for any id and any value, including
        // null.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, the pass only clears the pending flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
