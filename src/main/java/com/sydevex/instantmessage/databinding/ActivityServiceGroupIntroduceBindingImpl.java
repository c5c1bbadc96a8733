/*
 * Connects the service-group introduction layout to its binding fields. mapBindings fills 13
 * slots, with the root RelativeLayout at slot 0 and the included title binding at slot 1. The
 * screen declares no variables, so executeBindings has nothing of its own to apply: it clears the
 * dirty bits and runs the title binding. Invalidation, pending checks and the lifecycle owner are
 * all passed through to that child so it stays in step.
 */
package com.sydevex.instantmessage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sydevex.baseframework.R;
import com.sydevex.instantmessage.BR;

public class ActivityServiceGroupIntroduceBindingImpl extends ActivityServiceGroupIntroduceBinding  {

    /**
     * Root slot 0 contains title_layout, whose binding goes to slot 1; the layout id comes from
     * the baseframework R imported above.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"title_layout"},
            new int[] {1},
            new int[] {R.layout.title_layout});
        // All other views are found by id and placed in slots 2 to 12; the ids are qualified with
        // this module's R because the imported R belongs to the library.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sydevex.instantmessage.R.id.listenableScrollView, 2);
        sViewsWithIds.put(com.sydevex.instantmessage.R.id.btn_title_left_top, 3);
        sViewsWithIds.put(com.sydevex.instantmessage.R.id.iv_group_head_bg, 4);
        sViewsWithIds.put(com.sydevex.instantmessage.R.id.iv_group_head, 5);
        sViewsWithIds.put(com.sydevex.instantmessage.R.id.tv_group_name, 6);
        sViewsWithIds.put(com.sydevex.instantmessage.R.id.tv_organ_name, 7);
        sViewsWithIds.put(com.sydevex.instantmessage.R.id.tv_hello, 8);
        sViewsWithIds.put(com.sydevex.instantmessage.R.id.list_support, 9);
        sViewsWithIds.put(com.sydevex.instantmessage.R.id.ll_no_network, 10);
        sViewsWithIds.put(com.sydevex.instantmessage.R.id.page_iv, 11);
        sViewsWithIds.put(com.sydevex.instantmessage.R.id.page_bt, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // state
    private long mDirtyFlags = -1L;

    public ActivityServiceGroupIntroduceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count, indexes 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityServiceGroupIntroduceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's field order; the 1 reserves one observed local field,
        // used by the title binding.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (com.sydevex.baseframework.databinding.TitleLayoutBinding) bindings[1]
            , (com.sydevex.baseframework.view.common.CircleImageView) bindings[5]
            , (com.sydevex.baseframework.view.common.CircleImageView) bindings[4]
            , (com.sydevex.baseframework.view.common.NoSlideListView) bindings[9]
            , (com.sydevex.baseframework.view.common.ListenableScrollView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Makes the title a child of this binding before the first invalidation.
        setContainedBinding(this.includeTitleLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag used to locate the root while mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Because executeBindings tests no bit, any non-zero
                // value here only means "pending".
                mDirtyFlags = 0x2L;
        }
        // The child keeps its own dirty bits, so it must be invalidated separately.
        includeTitleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Still pending if only the title has work left.
        if (includeTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Lets the title observe LiveData under the same owner.
        includeTitleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the title binding; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitleLayout((com.sydevex.baseframework.databinding.TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitleLayout(com.sydevex.baseframework.databinding.TitleLayoutBinding IncludeTitleLayout, int fieldId) {
        // Only a whole-object change sets 0x1, which keeps the binding pending until the next
        // executeBindings.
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
        // Clears every bit without reading it, since no branch depends on the bits.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The only binding work is running the title binding's pending updates.
        executeBindingsOn(includeTitleLayout);
    }
    /* flag mapping
        flag 0 (0x1L): includeTitleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
