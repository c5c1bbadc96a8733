/*
 * Data-binding class for the all-actions layout. The constructor maps the inflated view tree once
 * into an array, passes the id'd views to the base class, and keeps the root and the included
 * title bar binding. The only variable, titleViewModel, is forwarded as the included title bar's
 * view model; the layout's own views are not bound to anything. Changes are recorded as bits in
 * mDirtyFlags and applied in executeBindings, which also runs the title bar's pending bindings.
 */
package com.sydevex.healthactivity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.BR;
import com.sydevex.healthactivity.R;

/**
 * Binding for activity_all_action. Views are looked up once in the constructor; see executeBindings for what the variables drive.
 */
public class ActivityAllActionBindingImpl extends ActivityAllActionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 9 slots. Slot 0, the root, includes title_layout_new, whose
        // binding is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"title_layout_new"},
            new int[] {1},
            new int[] {com.sydevex.baseframework.R.layout.title_layout_new});
        // Maps each view id to its slot in the bindings array. Slots 2 to 8 are then passed to the
        // base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.no_data, 5);
        sViewsWithIds.put(R.id.img, 6);
        sViewsWithIds.put(R.id.text, 7);
        sViewsWithIds.put(R.id.desc, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.sydevex.baseframework.databinding.TitleLayoutNewBinding mboundView1;

    public ActivityAllActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the 9-element array according to the slot
        // numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAllActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of watched local fields. Field 0 is the included title bar binding,
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.sydevex.baseframework.databinding.TitleLayoutNewBinding) bindings[1];
        // Registers the included binding as a child, so it is rebound together with this one.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // Marks everything dirty, so the first binding pass sets the title bar's view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. executeBindings tests it together with 0x2, so a
                // full invalidation applies the view model again.
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own dirty flags, so it must be invalidated separately.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar also counts as pending here.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only titleViewModel is recognised. Any other id leaves everything unchanged and returns
        // false.
        if (BR.titleViewModel == variableId) {
            // A value of any other type throws ClassCastException at this cast.
            setTitleViewModel((com.sydevex.healthactivity.view.activitylist.AllActionActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleViewModel(@Nullable com.sydevex.healthactivity.view.activitylist.AllActionActivity TitleViewModel) {
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            // 0x2 marks the view model as changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMboundView1((com.sydevex.baseframework.databinding.TitleLayoutNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMboundView1(com.sydevex.baseframework.databinding.TitleLayoutNewBinding MboundView1, int fieldId) {
        // Only a whole-object change (BR._all) of the included binding sets bit 0x1. Other field
        // ids return false.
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
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sydevex.healthactivity.view.activitylist.AllActionActivity titleViewModel = mTitleViewModel;
        // 0x6 means the view model was set (0x2) or everything was invalidated (0x4). Only then is
        // the title bar's view model replaced, possibly with null.
        if ((dirtyFlags & 0x6L) != 0) {

            mboundView1.setViewModel(titleViewModel);
        }
        // The title bar's own bindings run on every pass, whatever flags were set.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
