/*
 * Binds the activity_action_detail2 layout into fourteen slots: the root, the data container, the
 * included header and footer bindings, and ten views found by id. It declares no variables of its
 * own; its work is keeping the two included bindings in step with it. It registers them as
 * contained bindings and handles field changes from them, so a change reported by either one marks
 * a dirty bit. Every executeBindings pass runs the header's pending bindings and then the
 * footer's, and invalidation, pending checks and the lifecycle owner are passed down to both.
 */
package com.sydevex.healthactivity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.BR;
import com.sydevex.healthactivity.R;

public class ActivityActionDetail2BindingImpl extends ActivityActionDetail2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 is the data container. The header (2) and footer (3) are
        // included inside slot 1, and slots 4 to 13 are the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"activity_action_detail_head", "activity_action_detail_footer"},
            new int[] {2, 3},
            new int[] {R.layout.activity_action_detail_head, R.layout.activity_action_detail_footer});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vellator_actionbar, 4);
        sViewsWithIds.put(R.id.btn_title_left, 5);
        sViewsWithIds.put(R.id.text_title_center, 6);
        sViewsWithIds.put(R.id.btn_title_right, 7);
        sViewsWithIds.put(R.id.sv_content_bg, 8);
        sViewsWithIds.put(R.id.frame, 9);
        sViewsWithIds.put(R.id.listview, 10);
        sViewsWithIds.put(R.id.button, 11);
        sViewsWithIds.put(R.id.no_data, 12);
        sViewsWithIds.put(R.id.text, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityActionDetail2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityActionDetail2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is the footer and 1 is the header, the same numbering that
        // onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[9]
            , (com.sydevex.healthactivity.databinding.ActivityActionDetailFooterBinding) bindings[3]
            , (com.sydevex.healthactivity.databinding.ActivityActionDetailHeadBinding) bindings[2]
            , (android.widget.ListView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag used to find this view while mapping, now that the view is held in a
        // field.
        this.data.setTag(null);
        // Makes this binding the container of both includes, so the rebinds they request run
        // through this binding.
        setContainedBinding(this.listFooter);
        setContainedBinding(this.listHeader);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the catch-all bit 0x4; the includes are invalidated directly rather
                // than through their own bits.
                mDirtyFlags = 0x4L;
        }
        listHeader.invalidateAll();
        listFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (listHeader.hasPendingBindings()) {
            return true;
        }
        if (listFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout, so nothing is stored and true is returned for any
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        listHeader.setLifecycleOwner(lifecycleOwner);
        listFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListFooter((com.sydevex.healthactivity.databinding.ActivityActionDetailFooterBinding) object, fieldId);
            case 1 :
                return onChangeListHeader((com.sydevex.healthactivity.databinding.ActivityActionDetailHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListFooter(com.sydevex.healthactivity.databinding.ActivityActionDetailFooterBinding ListFooter, int fieldId) {
        // Only BR._all (0), meaning the whole footer changed, sets bit 0x1 and returns true; any
        // other field id is reported as not handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListHeader(com.sydevex.healthactivity.databinding.ActivityActionDetailHeadBinding ListHeader, int fieldId) {
        // The header follows the same rule, using bit 0x2.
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
            // The bits are cleared but not tested afterward, so both includes are executed on
            // every pass, whatever changed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(listHeader);
        executeBindingsOn(listFooter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ListFooter
        flag 1 (0x2L): ListHeader
        flag 2 (0x4L): null
    flag mapping end*/
}
