/*
 * Concrete binding for activity_my_course that keeps the included title binding in step with the
 * titleViewModel variable. Three dirty bits track work: 0x1 when the title binding changes as a
 * whole, 0x2 when the variable is set, and 0x4 on a full invalidate. Setters and invalidateAll set
 * bits and request a rebind. executeBindings then copies and clears the bits under the lock,
 * passes the view model to the title when 0x2 or 0x4 is set, and finally runs the title binding's
 * own pending work.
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
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.baseframework.R;
import com.sydevex.baseframework.databinding.TitleLayoutNewBinding;
import com.sydevex.livevideo.BR;
import com.sydevex.livevideo.view.course.MyCourseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityMyCourseBindingImpl extends ActivityMyCourseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots in all; the root in slot 0 contains one include, title_layout_new,
        // whose binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"title_layout_new"},
            new int[] {2},
            new int[] {R.layout.title_layout_new});
        sViewsWithIds = new SparseIntArray();
        // Views with ids and no expressions take slots 3 and 4; slot 1, the SmartRefreshLayout, is
        // found through its binding tag, which the constructor clears.
        sViewsWithIds.put(com.sydevex.livevideo.R.id.ll_content, 3);
        sViewsWithIds.put(com.sydevex.livevideo.R.id.recycler_view, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityMyCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMyCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 sizes the table of observed local fields; onFieldChange maps field 0 to the title
        // binding.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[4]
            , (SmartRefreshLayout) bindings[1]
            , (TitleLayoutNewBinding) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        // Makes this binding the container of title, so rebind requests from title are routed
        // through this binding instead of scheduled separately.
        setContainedBinding(this.title);
        setRootTag(root);
        // Marks everything dirty so the first pass hands the initial, still null, view model to
        // the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any earlier bits with 0x4, which the 0x6 mask in
                // executeBindings still matches.
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own dirty flags, so it must be invalidated separately.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title also counts, so callers waiting on this binding see
        // the whole tree.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.titleViewModel == variableId) {
            setTitleViewModel((MyCourseActivity) variable);
        }
        else {
            // Unknown ids return false so a caller can tell the variable is not part of this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleViewModel(@Nullable MyCourseActivity TitleViewModel) {
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            // Bit 0x2 is matched by the 0x6 mask in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // Listeners are notified and a rebind is scheduled even when the same value is set again.
        notifyPropertyChanged(BR.titleViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title binding gets the same owner, so anything it observes follows this screen's
        // lifecycle.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((TitleLayoutNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(TitleLayoutNewBinding Title, int fieldId) {
        // Only a change to the whole title binding (BR._all) sets bit 0x1; any other field id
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then clearing under the lock means a setter that runs after this point
            // re-marks the flags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyCourseActivity titleViewModel = mTitleViewModel;
        // Mask 0x6 covers bits 0x2 and 0x4; for example, flags of 0x1 alone (title changed) skip
        // setViewModel but still reach executeBindingsOn.
        if ((dirtyFlags & 0x6L) != 0) {

            this.title.setViewModel(titleViewModel);
        }
        // Runs the title binding's pending work right away, inside this pass.
        executeBindingsOn(title);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
