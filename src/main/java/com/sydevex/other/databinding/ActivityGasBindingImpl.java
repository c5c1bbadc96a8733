/*
 * Wires the gas-card layout to its binding. mapBindings fills a 7-slot array: slot 0 is the root
 * LinearLayout, slot 1 the included title bar and slots 2–6 the views with ids. The constructor
 * hands these to the base class. Each setter stores a variable, raises a dirty bit and requests a
 * rebind. executeBindings later takes and clears the bits and passes titleViewModel to the title
 * binding only when bit 0x2 or 0x4 is set. Invalidation, pending checks and the lifecycle owner
 * are all forwarded to the title binding, so both rebind together.
 */
package com.sydevex.other.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydevex.other.BR;
import com.sydevex.other.R;

/**
 * 加油卡页面的绑定：titleViewModel 交给标题栏，viewModel 只保存不绑定表达式。
 */
public class ActivityGasBindingImpl extends ActivityGasBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The root view (index 0) contains one include of title_layout_new, which is stored in
        // bindings slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"title_layout_new"},
            new int[] {1},
            new int[] {com.sydevex.baseframework.R.layout.title_layout_new});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the bindings array. These slots must match the bindings[]
        // casts in the constructor below.
        sViewsWithIds.put(R.id.web_view, 2);
        sViewsWithIds.put(R.id.tv_msg, 3);
        sViewsWithIds.put(R.id.rl_bottom, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_scan, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    public ActivityGasBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root, the include and five views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityGasBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local observable fields, so onFieldChange never has anything to track.
        super(bindingComponent, root, 0
            , (com.sydevex.baseframework.databinding.TitleLayoutNewBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.webkit.WebView) bindings[2]
            );
        // Arguments follow the base constructor's parameter order, not slot order; for example,
        // the RelativeLayout comes from bindings[4] ahead of bindings[3].
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        setContainedBinding(this.layoutTitle);
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Invalidating last makes sure the first pass runs after every field is in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x4 bit is set here, yet it still passes the 0x6 test, so the first
                // pass sends titleViewModel to the title bar; that value is null until it is set.
                mDirtyFlags = 0x4L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the title bar counts as a pending rebind for this binding too.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for a known id and false for any other id. A value of the wrong class
        // throws ClassCastException from the cast. Example: BR.titleViewModel with the activity
        // stores it and returns true.
        if (BR.viewModel == variableId) {
            setViewModel((com.sydevex.other.viewmodel.other.GasViewModel) variable);
        }
        else if (BR.titleViewModel == variableId) {
            setTitleViewModel((com.sydevex.other.view.other.GasActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.sydevex.other.viewmodel.other.GasViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 lies outside the 0x6 mask in executeBindings. Setting viewModel therefore starts
            // a pass that only re-runs the title bar's own bindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setTitleViewModel(@Nullable com.sydevex.other.view.other.GasActivity TitleViewModel) {
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar gets the same lifecycle owner, so its LiveData expressions follow this
        // screen's lifecycle.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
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
            // The flags are copied and cleared under the lock. A setter that runs during the pass
            // sets a fresh bit, which schedules the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sydevex.other.viewmodel.other.GasViewModel viewModel = mViewModel;
        com.sydevex.other.view.other.GasActivity titleViewModel = mTitleViewModel;
        if ((dirtyFlags & 0x6L) != 0) {
            this.layoutTitle.setViewModel(titleViewModel);
        }
        // Runs the title bar's pending bindings right after its variable has been set.
        executeBindingsOn(layoutTitle);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): titleViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
