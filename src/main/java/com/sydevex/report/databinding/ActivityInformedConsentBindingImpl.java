/*
 * Binds activity_informed_consent and pushes the titleViewModel variable into the included title
 * on each pass where it or everything is marked stale. Three bits in mDirtyFlags, guarded by
 * synchronized(this), are set by setTitleViewModel, onChangeIncludeTitle and invalidateAll.
 * executeBindings snapshots and clears them before acting. The include is invalidated, checked for
 * pending work and given the lifecycle owner together with this binding, and its bindings always
 * run at the end of a pass.
 */
package com.sydevex.report.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydevex.report.BR;
import com.sydevex.report.R;

/**
 * Dirty flags: 0x1 means the title binding changed, 0x2 means titleViewModel changed, and 0x4
 * means invalidate all.
 */
public class ActivityInformedConsentBindingImpl extends ActivityInformedConsentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the root at 0, the include at 1 and six id'd views at 2 to 7, matching the
        // 8 given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"title_layout_new"},
            new int[] {1},
            new int[] {com.sydevex.baseframework.R.layout.title_layout_new});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 2);
        sViewsWithIds.put(R.id.ll_bottom, 3);
        sViewsWithIds.put(R.id.btn_submit, 4);
        sViewsWithIds.put(R.id.ll_bottom2, 5);
        sViewsWithIds.put(R.id.btn_sign, 6);
        sViewsWithIds.put(R.id.btn_submit_2, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityInformedConsentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityInformedConsentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order. For example, btnSign is slot
        // 6 and btnSubmit is slot 4.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[7]
            , (com.sydevex.baseframework.databinding.TitleLayoutNewBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.webkit.WebView) bindings[2]
            );
        // Links the include to this binding so its rebinds are driven from here.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding, and then invalidateAll schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 on its own marks everything stale, and it falls inside the 0x6 mask that
                // executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts too, since it runs only within this binding's pass.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable.
        if (BR.titleViewModel == variableId) {
            setTitleViewModel((com.sydevex.report.view.report.InformedConsentActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * There is no equality check, so setting the same object again still sets 0x2 and rebinds.
     */
    public void setTitleViewModel(@Nullable com.sydevex.report.view.report.InformedConsentActivity TitleViewModel) {
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding's titleViewModel property are told before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.titleViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner so its LiveData observations follow this screen.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.sydevex.baseframework.databinding.TitleLayoutNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.sydevex.baseframework.databinding.TitleLayoutNewBinding IncludeTitle, int fieldId) {
        // Only a whole-object change of the include marks bit 0x1. Other field ids are ignored.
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
            // Snapshot and clear happen under one lock, so a setter racing with this pass leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sydevex.report.view.report.InformedConsentActivity titleViewModel = mTitleViewModel;
        // 0x6 covers titleViewModel (0x2) and invalidateAll (0x4). After construction the flags
        // are 0x4, and 0x4 & 0x6 = 4, so the title receives the view model, possibly null. If only
        // the include changed, 0x1 & 0x6 = 0 and the setter is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            this.includeTitle.setViewModel(titleViewModel);
        }
        // Runs the include's pending bindings on every pass, after any new view model has been
        // handed to it.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): titleViewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
