/*
 * Fills the video-list binding and passes its one variable, titleViewModel, on to the binding of
 * an included title layout. mapBindings walks the root into an 8-slot array: the root view in slot
 * 0 includes title_layout_new, whose binding lands in slot 1, and the id table fills slots 2 to 7.
 * setTitleViewModel sets bit 0 and requests a rebind. executeBindings clears the bits, forwards
 * the value when bit 0 or 1 is set and then runs the nested binding, while invalidateAll,
 * hasPendingBindings and setLifecycleOwner each reach into the nested binding.
 */
package com.sydevex.livevideo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sydevex.livevideo.BR;
import com.sydevex.livevideo.R;

public class ActivityVideoListBindingImpl extends ActivityVideoListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"title_layout_new"},
            new int[] {1},
            new int[] {com.sydevex.baseframework.R.layout.title_layout_new});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_dict_search, 2);
        sViewsWithIds.put(R.id.btn_search, 3);
        sViewsWithIds.put(R.id.rl_info, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.view_mask, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
    }
    // views
    @NonNull
    private final com.sydevex.baseframework.databinding.TitleLayoutNewBinding mboundView0;
    /**
     * Holds the root LinearLayout from slot 0, whose binding tag is cleared after lookup.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityVideoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityVideoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means the nested binding is not observed, so onFieldChange has nothing
        // to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (com.sydevex.baseframework.databinding.TitleLayoutNewBinding) bindings[1];
        // Registers the included binding as contained, so its rebind requests go through this
        // binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) stands for a full rebind, and the nested binding is invalidated with
                // it.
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
        // Pending work in the nested binding counts, since executeBindings runs it.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.titleViewModel == variableId) {
            setTitleViewModel((com.sydevex.livevideo.view.live.VideoListActivity) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleViewModel(@Nullable com.sydevex.livevideo.view.live.VideoListActivity TitleViewModel) {
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            // Bit 0 marks titleViewModel as changed before listeners are notified and the rebind
            // is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same lifecycle owner.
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
            // Copying and clearing under the lock lets changes arriving during this pass set bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sydevex.livevideo.view.live.VideoListActivity titleViewModel = mTitleViewModel;
        // 0x3 covers both bits. After setTitleViewModel the flags are 0x1, and 0x1 & 0x3 = 1.
        // After invalidateAll they are 0x2, and 0x2 & 0x3 = 2. Either way the value reaches the
        // title binding.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setViewModel(titleViewModel);
        }
        // The nested binding runs on every pass, so it applies its own pending work.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
