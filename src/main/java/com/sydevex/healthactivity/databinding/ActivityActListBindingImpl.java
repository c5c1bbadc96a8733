/*
 * Binds the activity_act_list layout by mapping the root LinearLayout, an included
 * title_layout_new binding, the refresh layout and the list into four slots. It forwards
 * titleViewModel to the included title binding as that binding's viewModel. Setting the variable
 * or invalidating marks dirty bits and requests a rebind. executeBindings later pushes the value
 * down and then runs the included binding's own pending work, and the lifecycle owner and pending
 * checks are passed through to the included binding too.
 */
package com.sydevex.healthactivity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.BR;
import com.sydevex.healthactivity.R;

public class ActivityActListBindingImpl extends ActivityActListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 is the included title layout placed inside slot 0, 2 is
        // refreshLayout and 3 is recyclerView. The constructor below casts by these indexes.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"title_layout_new"},
            new int[] {1},
            new int[] {com.sydevex.baseframework.R.layout.title_layout_new});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.sydevex.baseframework.databinding.TitleLayoutNewBinding mboundView01;

    public ActivityActListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityActListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing in this layout is observed for changes, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.sydevex.baseframework.databinding.TitleLayoutNewBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the catch-all bit, so the next executeBindings pushes
                // titleViewModel (possibly null) even if it was never set.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id, for example BR.viewModel (19), is rejected with false and nothing is
        // stored.
        if (BR.titleViewModel == variableId) {
            setTitleViewModel((com.sydevex.healthactivity.view.activitylist.ActListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleViewModel(@Nullable com.sydevex.healthactivity.view.activitylist.ActListActivity TitleViewModel) {
        this.mTitleViewModel = TitleViewModel;
        // Marks bit 0x1 under the same lock that executeBindings uses, so the value set here is
        // picked up by the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a change made during this pass sets
            // new bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sydevex.healthactivity.view.activitylist.ActListActivity titleViewModel = mTitleViewModel;
        // 0x3 tests both bits: after setTitleViewModel only 0x1 is set, 0x1 & 0x3 = 1, and the
        // value is forwarded.
        if ((dirtyFlags & 0x3L) != 0) {

            mboundView01.setViewModel(titleViewModel);
        }
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
