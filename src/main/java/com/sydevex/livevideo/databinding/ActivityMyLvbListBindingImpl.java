/*
 * Concrete binding for activity_my_lvb_list that forwards the titleViewModel variable into an
 * included title binding held in a private field. Two dirty bits drive it: 0x1 when the variable
 * is set and 0x2 on a full invalidate. Either bit makes executeBindings call setViewModel on the
 * title, and the title's own pending work runs after that. No fields are observed, so
 * onFieldChange never marks anything dirty.
 */
package com.sydevex.livevideo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sydevex.baseframework.R;
import com.sydevex.baseframework.databinding.TitleLayoutNewBinding;
import com.sydevex.livevideo.BR;
import com.sydevex.livevideo.view.live.MyLvbListActivity;

public class ActivityMyLvbListBindingImpl extends ActivityMyLvbListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root in 0, the included title_layout_new binding in 1, and ll_content
        // in 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"title_layout_new"},
            new int[] {1},
            new int[] {R.layout.title_layout_new});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sydevex.livevideo.R.id.ll_content, 2);
    }
    @NonNull
    private final TitleLayoutNewBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;

    public ActivityMyLvbListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMyLvbListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so changes inside the title binding never reach
        // onFieldChange here, unlike the course screen.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            );
        // Despite its name, mboundView0 is the included title binding from slot 1; the root layout
        // is mboundView01 from slot 0.
        this.mboundView0 = (TitleLayoutNewBinding) bindings[1];
        // Makes this binding the title's container, so the title's rebind requests are routed
        // through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 replaces any earlier bits and is matched by the 0x3 mask in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own dirty flags and must be invalidated separately.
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
        // Pending work in the included title also counts toward this binding's answer.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.titleViewModel == variableId) {
            setTitleViewModel((MyLvbListActivity) variable);
        }
        else {
            // Unknown ids return false so a caller can tell the variable is not part of this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleViewModel(@Nullable MyLvbListActivity TitleViewModel) {
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            // For example, after this setter the flags hold 0x1, so (0x1 & 0x3) != 0 and the next
            // pass hands the new model to the title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title binding gets the same owner, so anything it observes follows this screen's
        // lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to map, so every call returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then clearing under the lock keeps a later setter's bit for the next pass
            // instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyLvbListActivity titleViewModel = mTitleViewModel;
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setViewModel(titleViewModel);
        }
        // Runs even when neither bit is set, so changes pending inside the title still flush.
        executeBindingsOn(mboundView0);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
