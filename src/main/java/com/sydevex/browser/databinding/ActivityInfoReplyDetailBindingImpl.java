/*
 * Binding for the reply-detail layout that maps the inflated hierarchy into seven slots, hands the
 * typed views to the parent constructor and drives the two included bindings. The layout declares
 * no variables, so a binding pass only clears its own dirty bits and then executes the two
 * included bindings. A long of dirty flags, guarded by synchronizing on this, records a change in
 * the toolbar binding (bit 0), in the title binding (bit 1) or a full refresh (bit 2).
 * invalidateAll, the change callbacks, hasPendingBindings and executeBindings all read or write
 * that long.
 */
package com.sydevex.browser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydevex.browser.BR;
import com.sydevex.browser.R;

public class ActivityInfoReplyDetailBindingImpl extends ActivityInfoReplyDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Seven slots: 0 and 1 hold the two LinearLayouts, 2 and 3 the included bindings, and 4 to
        // 6 the views found by id; the private constructor reads the same indexes.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The title layout is included inside the view in slot 0 and its binding is stored in slot
        // 2; the toolbar is included inside slot 1 and stored in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"title_layout"},
            new int[] {2},
            new int[] {com.sydevex.baseframework.R.layout.title_layout});
        sIncludes.setIncludes(1, 
            new String[] {"view_news_detail_tool_bar"},
            new int[] {3},
            new int[] {com.sydevex.runtimeconfig.R.layout.view_news_detail_tool_bar});
        // Maps resource ids of views with no binding expressions to the slot they are placed in.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.rv, 5);
        sViewsWithIds.put(R.id.footer, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityInfoReplyDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the array that the private constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityInfoReplyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, matching ids 0 and 1 handled in onFieldChange.
        super(bindingComponent, root, 2
            , (com.scwang.smartrefresh.layout.footer.ClassicsFooter) bindings[6]
            , (com.sydevex.baseframework.databinding.TitleLayoutBinding) bindings[2]
            , (com.sydevex.runtimeconfig.databinding.ViewNewsDetailToolBarBinding) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag was only needed to locate this view while mapping, so it is cleared once the
        // view is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers both included bindings as children, so their change notifications arrive in
        // onFieldChange.
        setContainedBinding(this.includeTitleLayout);
        setContainedBinding(this.includeViewNewsDetailToolBar);
        // Stores this binding on root, so a later bind on the same root returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment to the full-refresh bit; the include bits are not needed
                // because both included bindings are invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        includeTitleLayout.invalidateAll();
        includeViewNewsDetailToolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock; the included bindings are asked afterwards,
            // outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitleLayout.hasPendingBindings()) {
            return true;
        }
        if (includeViewNewsDetailToolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value, since there are no variables to set.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitleLayout.setLifecycleOwner(lifecycleOwner);
        includeViewNewsDetailToolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the toolbar binding and id 1 the title binding; any other id is reported as
        // unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeViewNewsDetailToolBar((com.sydevex.runtimeconfig.databinding.ViewNewsDetailToolBarBinding) object, fieldId);
            case 1 :
                return onChangeIncludeTitleLayout((com.sydevex.baseframework.databinding.TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeViewNewsDetailToolBar(com.sydevex.runtimeconfig.databinding.ViewNewsDetailToolBarBinding IncludeViewNewsDetailToolBar, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty; a change to a single
        // property of the included binding returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTitleLayout(com.sydevex.baseframework.databinding.TitleLayoutBinding IncludeTitleLayout, int fieldId) {
        // Same rule as for the toolbar, setting bit 1 instead of bit 0.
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
        synchronized(this) {
            // Flags are cleared before the included bindings run, so a change reported while they
            // run sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTitleLayout);
        executeBindingsOn(includeViewNewsDetailToolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeViewNewsDetailToolBar
        flag 1 (0x2L): includeTitleLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
