/*
 * Binds the sleep item detail layout: the public constructor maps the view tree into an 11-slot
 * array and hands nine views to the superclass in the superclass's parameter order, which differs
 * from slot order. The included title binding is kept privately in mboundView0 and receives
 * invalidation, pending checks, the lifecycle owner and execution from this binding. Bit 0x1 in
 * mDirtyFlags marks the title view model and 0x2 marks full invalidation. executeBindings pushes
 * the model into the title binding when either bit is set.
 */
package com.sydevex.healthsign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sydevex.healthsign.BR;
import com.sydevex.healthsign.R;

public class ActivitySleepItemDetailBindingImpl extends ActivitySleepItemDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 11 slots: root 0, the title include 1, and the nine id'd views 2 to 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"title_layout_new"},
            new int[] {1},
            new int[] {com.sydevex.baseframework.R.layout.title_layout_new});
        // The constructor casts by these indexes, so a change here needs the matching change
        // there. For example, tv_sleep_range sits in slot 2 but is passed as the seventh view
        // argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_sleep_range, 2);
        sViewsWithIds.put(R.id.tv_sleep_value, 3);
        sViewsWithIds.put(R.id.tv_sleep_state, 4);
        sViewsWithIds.put(R.id.ll_sleep_smalls, 5);
        sViewsWithIds.put(R.id.tv_item_1, 6);
        sViewsWithIds.put(R.id.tv_item_1_msg, 7);
        sViewsWithIds.put(R.id.tv_item_2, 8);
        sViewsWithIds.put(R.id.tv_item_2_msg, 9);
        sViewsWithIds.put(R.id.tv_references, 10);
    }
    // views
    @NonNull
    private final com.sydevex.baseframework.databinding.TitleLayoutNewBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivitySleepItemDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySleepItemDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 registers nothing to observe, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The title binding from slot 1 is held privately, so the superclass has no public field
        // for it.
        this.mboundView0 = (com.sydevex.baseframework.databinding.TitleLayoutNewBinding) bindings[1];
        // Registers the title binding as a child, so its rebind requests go through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask, so the first bind pushes the model even if it
                // was never set.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows the variable is not part of this layout.
        if (BR.titleViewModel == variableId) {
            setTitleViewModel((com.sydevex.healthsign.healthTool.sleep.SleepItemDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleViewModel(@Nullable com.sydevex.healthsign.healthTool.sleep.SleepItemDetailActivity TitleViewModel) {
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            // Bit 0x1, tested by executeBindings through the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included title layout uses the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the clear share one lock, so bits set concurrently survive to the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sydevex.healthsign.healthTool.sleep.SleepItemDetailActivity titleViewModel = mTitleViewModel;
        // 0x3 is 0x1 | 0x2. After only setTitleViewModel, 0x1 & 0x3 = 1, so the model is pushed.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setViewModel(titleViewModel);
        }
        // Runs on every pass, so the title binding applies its own pending changes.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
