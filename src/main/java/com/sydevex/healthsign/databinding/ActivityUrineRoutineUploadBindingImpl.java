/*
 * Finds the upload layout's views once, tracks pending changes in a two-bit flag word, and
 * forwards refresh, lifecycle and pending-work calls to the included title binding. No view values
 * are set here, so a rebind only clears the flags and runs the title binding's pending work.
 * invalidateAll and title changes set flags, requestRebind schedules executeBindings, and
 * executeBindings clears them.
 */
package com.sydevex.healthsign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sydevex.healthsign.BR;

public class ActivityUrineRoutineUploadBindingImpl extends ActivityUrineRoutineUploadBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the outer LinearLayout, slot 1 the included title layout, and slots 2 to 4 the
        // id-tagged views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"title_layout"},
            new int[] {1},
            new int[] {com.sydevex.baseframework.R.layout.title_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sydevex.healthsign.R.id.iv_niaodaifu_upload, 2);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.gif, 3);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.text, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUrineRoutineUploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-entry array from the inflated tree at the indexes set in
        // sIncludes and sViewsWithIds, in one pass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityUrineRoutineUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, so gif is taken from slot 3, the
        // image view from slot 2 and the text from slot 4.
        super(bindingComponent, root, 1
            , (pl.droidsonroids.gif.GifImageView) bindings[3]
            , (com.sydevex.baseframework.databinding.TitleLayoutBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mDirtyFlags = -1;
        // Makes the included title binding a child of this one.
        setContainedBinding(this.includedTitleLayout);
        // The outer LinearLayout is kept only in this private field, since the parent class has no
        // field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used to locate the root during mapping. setRootTag then stores this
        // binding on the root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending 0x1, because a full refresh already includes
                // the title change.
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
        // Pending work in the title binding makes this binding report pending as well.
        if (includedTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner on to the included title layout.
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
        // Only BR._all, meaning every property changed, sets bit 0x1. Any single-property change
        // returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the child runs means a change that arrives during the child's rebind
            // sets the flags again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedTitleLayout);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps no variable and answers true for any id.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedTitleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
