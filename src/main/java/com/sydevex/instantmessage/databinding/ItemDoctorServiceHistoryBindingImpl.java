/*
 * Concrete binding for item_doctor_service_history. Its public constructor walks the inflated tree
 * once with mapBindings, using the static id-to-slot table, and hands the found views to the base
 * class. The layout declares nothing to bind, so the only state is mDirtyFlags. invalidateAll sets
 * it and requestRebind schedules a pass; executeBindings clears it, after which hasPendingBindings
 * returns false.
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
public class ItemDoctorServiceHistoryBindingImpl extends ItemDoctorServiceHistoryBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; slot 0 is the root and slots 1 to 10 the id views, 11 in all.
        sIncludes = null;
        // The slot numbers here fix the indexes the private constructor reads. Changing one
        // without changing the matching cast puts the wrong view in a field, or fails the cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_group_head, 1);
        sViewsWithIds.put(R.id.tv_group_name, 2);
        sViewsWithIds.put(R.id.tv_service_time, 3);
        sViewsWithIds.put(R.id.tv_service_state, 4);
        sViewsWithIds.put(R.id.tv_intorduce, 5);
        sViewsWithIds.put(R.id.ll_service_stars, 6);
        sViewsWithIds.put(R.id.rating, 7);
        sViewsWithIds.put(R.id.tv_doctor_ask, 8);
        sViewsWithIds.put(R.id.tv_evaluate, 9);
        sViewsWithIds.put(R.id.tv_more_service, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // state
    private long mDirtyFlags = -1L;

    public ItemDoctorServiceHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-element array with the root at index 0 and the id views at their
        // mapped slots. It is passed through a second constructor so that the base fields can stay
        // final.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemDoctorServiceHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These casts reorder slots into the base's alphabetical parameter order. For example,
        // tvGroupName is the sixth view argument but sits in slot 2, and tvServiceTime is the last
        // argument but comes from slot 3.
        super(bindingComponent, root, 0
            , (com.sydevex.baseframework.view.common.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RatingBar) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag once mapBindings has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs last so that the first scheduled pass happens only after every field has been
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts at -1L, with all bits set, so this reports pending work even
            // before the first invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variable ids to match, so every call returns true and the passed value is
        // dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change can ask for a
        // rebind.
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
