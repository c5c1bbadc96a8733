/*
 * Concrete binding for the news detail page. It maps the layout's tagged and id-carrying views
 * into slots, hands them to the abstract binding's fields, and observes the included tool bar
 * binding as its one local field. Dirty flags record what needs rebinding. Since the layout binds
 * no expressions, executeBindings only clears them and passes execution on to the tool bar
 * binding.
 */
package com.sydevex.runtimeconfig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydevex.runtimeconfig.BR;
import com.sydevex.runtimeconfig.R;

public class ActivityVellatorNewsDetailWithCommentBindingImpl extends ActivityVellatorNewsDetailWithCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Six slots: the root (0), the tagged bottom container (1), the included tool bar (2) and
        // the three views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The tool bar layout is included inside view 1 and stored in slot 2.
        sIncludes.setIncludes(1,
            new String[] {"view_news_detail_tool_bar"},
            new int[] {2},
            new int[] {R.layout.view_news_detail_tool_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nsv_news, 3);
        sViewsWithIds.put(R.id.ll_collapse, 4);
        sViewsWithIds.put(R.id.ll_comment, 5);
    }
    // views
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityVellatorNewsDetailWithCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of six entries indexed by the
        // slot numbers set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityVellatorNewsDetailWithCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: 0 is the included tool bar binding.
        super(bindingComponent, root, 1
            , (com.sydevex.runtimeconfig.databinding.ViewNewsDetailToolBarBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the binding tags that mapBindings used to find these two views, so they hold no
        // layout tags afterwards.
        this.llBottom.setTag(null);
        this.root.setTag(null);
        // Registers the tool bar binding as contained in this one, so its rebinds are driven from
        // here.
        setContainedBinding(this.bottom);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 only; the tool bar binding is invalidated separately on the next
                // line.
                mDirtyFlags = 0x2L;
        }
        bottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work also counts when only the included tool bar has it.
        if (bottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding follows the same lifecycle as this one.
        bottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottom((com.sydevex.runtimeconfig.databinding.ViewNewsDetailToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottom(com.sydevex.runtimeconfig.databinding.ViewNewsDetailToolBarBinding Bottom, int fieldId) {
        // Only a whole-object change on the tool bar binding sets flag 0; any other field id
        // returns false.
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
        synchronized(this) {
            // Flags are cleared under the lock before the tool bar binds, so a change arriving
            // during its binding sets a fresh flag.
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(bottom);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottom
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
