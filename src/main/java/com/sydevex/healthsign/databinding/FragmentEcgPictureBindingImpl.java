/*
 * Connects the fragment_ecg_picture layout to the typed fields of its superclass. The layout has
 * no included layouts and no variables, so a binding pass has no view updates to make. The
 * constructor maps a seven-slot array, reorders it into the superclass parameter order and calls
 * invalidateAll, which sets the single flag 0x1 and requests a rebind. executeBindings then only
 * clears that flag under the object lock, after which hasPendingBindings returns false.
 */
package com.sydevex.healthsign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sydevex.healthsign.BR;

public class FragmentEcgPictureBindingImpl extends FragmentEcgPictureBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other layouts. mapBindings then resolves only the
        // ids listed below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Seven slots in total: 0 is the root LinearLayout, and 1 to 6 are these views.
        sViewsWithIds.put(com.sydevex.healthsign.R.id.tv_time, 1);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.tv_source, 2);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.tv_desc, 3);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.photo, 4);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.rl_pic2, 5);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.photo2, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentEcgPictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentEcgPictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false. The arguments run photo=4, photo2=6, rlPic2=5, tvDesc=3, tvSource=2,
        // tvTime=1, so each index must match its slot above.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the mask at 0x1, so hasPendingBindings is true until the first pass clears it.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing: every id and value is ignored and true is returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the mask is all a pass does here. For example, a mask of 0x1 becomes 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
