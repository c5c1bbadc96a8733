/*
 * Binds the white-list layout and hands the HwWearWhiteListActivity set as titleViewModel to an
 * embedded title bar. The constructor maps eight slots, passes five typed views to the parent
 * class and keeps the root LinearLayout, a SmartRefreshLayout content container and the title bar
 * binding, then marks all of it dirty. Setting the variable or calling invalidateAll sets a bit
 * and schedules a rebind. executeBindings clears the bits under the lock, forwards the screen
 * object when bit 0x1 or 0x2 was set, and always flushes the title bar.
 */
package com.sydevex.healthdevices.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sydevex.healthdevices.R;
import com.sydevex.healthdevices.BR;
import com.sydevex.healthdevices.view.hw.HwWearWhiteListActivity;

public class ActivityHwWearWhiteListBindingImpl extends ActivityHwWearWhiteListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eight slots: 0 is the root, 1 is the SmartRefreshLayout, 2 is the
        // title_layout_new include, and 3 to 7 are the views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"title_layout_new"},
            new int[] {2},
            new int[] {com.sydevex.baseframework.R.layout.title_layout_new});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.switch_button, 3);
        sViewsWithIds.put(R.id.tv_msg, 4);
        sViewsWithIds.put(R.id.tv_more, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
    }
    /**
     * 0x1 means the title view model changed and 0x2 means a full refresh. The initial -1 counts
     * as pending until the first pass.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.scwang.smartrefresh.layout.SmartRefreshLayout contentLayout;
    @NonNull
    private final com.sydevex.baseframework.databinding.TitleLayoutNewBinding titleLayout;

    public ActivityHwWearWhiteListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityHwWearWhiteListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: progress bar 7, list 6, switch 3, then
        // tvMore 5 before tvMsg 4.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.titleLayout = (com.sydevex.baseframework.databinding.TitleLayoutNewBinding) bindings[2];
        // Makes the title bar send its rebind requests through this binding.
        setContainedBinding(this.titleLayout);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Records this binding on the root view so a later bind of the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops a pending 0x1, but the 0x3 mask still catches it, so the
                // title bar receives the current value again.
                mDirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty title bar makes this binding report pending work too.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false. A value that is not an HwWearWhiteListActivity throws when
        // cast.
        if (BR.titleViewModel == variableId) {
            setTitleViewModel((HwWearWhiteListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleViewModel(@Nullable HwWearWhiteListActivity TitleViewModel) {
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            // OR keeps any full-refresh bit already pending, and setting the same object twice
            // still flags it and schedules a pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together under the lock lets a concurrent setter mark
            // work for the next pass without losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HwWearWhiteListActivity titleViewModel = mTitleViewModel;
        // For example, 0x1 & 0x3 and 0x2 & 0x3 are both non-zero, so either change rebinds. 0
        // skips the call.
        if ((dirtyFlags & 0x3L) != 0) {
            titleLayout.setViewModel(titleViewModel);
        }
        // The title bar runs its own pending bindings even when this binding had none.
        executeBindingsOn(titleLayout);
    }
}
