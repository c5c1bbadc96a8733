/*
 * Connects the course list layout to its binding: a refresh layout holding a root column with a
 * banner, a hint LinearLayout and a recycler view. The public constructor finds all of them in one
 * walk of the inflated tree through mapBindings, and the private one passes them up and tags the
 * root. The dirty-flag methods feed the binding framework's rebind cycle. No variables or
 * observable fields exist, so a rebind only clears the flags and writes nothing to a view.
 */
package com.sydevex.livevideo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class FragmentCourseListBindingImpl extends FragmentCourseListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to its slot for mapBindings. Slot 0 is kept for the root, so five ids need
        // a six-entry array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sydevex.livevideo.R.id.refreshLayout, 1);
        sViewsWithIds.put(com.sydevex.livevideo.R.id.ll_root, 2);
        sViewsWithIds.put(com.sydevex.livevideo.R.id.banner, 3);
        sViewsWithIds.put(com.sydevex.livevideo.R.id.hint, 4);
        sViewsWithIds.put(com.sydevex.livevideo.R.id.recycler_view, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentCourseListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCourseListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order: the banner from
        // slot 3 comes first and the refresh layout from slot 1 comes last.
        super(bindingComponent, root, 0
            , (Banner) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[5]
            , (SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
            return variableSet;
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
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true before the first pass. This
     * initializer runs after super(...) returns, so invalidateAll in the constructor body then
     * overwrites it with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
