/*
 * Binds the uric acid record layout: it resolves 20 slots from the inflated tree, keeps the
 * included title_layout_new binding, and forwards titleViewModel into it. Nothing is observed,
 * since the local field count is 0 and onFieldChange always returns false. A rebind therefore
 * follows only a call to setTitleViewModel or invalidateAll. The two-bit mask in mDirtyFlags tells
 * executeBindings whether to push the variable.
 */
package com.sydevex.healthsign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthsign.BR;

public class ActivityUricacidRecordBindingImpl extends ActivityUricacidRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, which hosts the title_layout_new include whose binding
        // is in slot 1; views located by id fill slots 2 to 19.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"title_layout_new"},
            new int[] {1},
            new int[] {com.sydevex.baseframework.R.layout.title_layout_new});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sydevex.healthsign.R.id.root, 2);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.tv_hint, 3);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.et_value, 4);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.tv_unit, 5);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.iv_edit, 6);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.line, 7);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.kedu_value, 8);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.kedu_img, 9);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.iv_1, 10);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.iv_mid, 11);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.iv_2, 12);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.view_cover, 13);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.tv_date, 14);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.tv_time, 15);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.iv_arrow, 16);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.rl_notes, 17);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.tv_notes, 18);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.btn_save, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Holds the binding of the title_layout_new include from slot 1. It is a field of this class,
     * not of the abstract base, so callers reach it only through this binding.
     */
    @Nullable
    private final com.sydevex.baseframework.databinding.TitleLayoutNewBinding includedTitleLayout;

    public ActivityUricacidRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an Object[20] by slot from the tables above; the private constructor
        // then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityUricacidRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is ever registered, so no change
        // notification reaches this binding.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[19]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (com.sydevex.baseframework.view.common.MyScrollView) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[13]
            );
        this.includedTitleLayout = (com.sydevex.baseframework.databinding.TitleLayoutNewBinding) bindings[1];
        // The include is linked to this binding as its container, so its rebinds run inside this
        // binding's executeBindings.
        setContainedBinding(this.includedTitleLayout);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then stores this binding on the view, so a
        // later bind on the same root finds this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, and 0x2 & 0x3 is non-zero, so the next pass
                // pushes titleViewModel (null if never set) into the title layout.
                mDirtyFlags = 0x2L;
        }
        includedTitleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work the include still holds after its own invalidation.
        if (includedTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.titleViewModel is accepted; other ids return false and change nothing.
        if (BR.titleViewModel == variableId) {
            setTitleViewModel((com.sydevex.healthsign.healthTool.uricAcid.UricAcidRecordActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleViewModel(@Nullable com.sydevex.healthsign.healthTool.uricAcid.UricAcidRecordActivity TitleViewModel) {
        // The object is stored but not registered for changes, so later changes inside it never
        // trigger a rebind; only calling this setter again does.
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            // Bit 0 marks the variable as changed: 0x1 & 0x3 is non-zero, so the next pass pushes
            // the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleViewModel);
        super.requestRebind();
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedTitleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no local field is ever registered and no notification can arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed under the lock, so a setter call during this pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so one pass pushes one consistent value.
        com.sydevex.healthsign.healthTool.uricAcid.UricAcidRecordActivity titleViewModel = mTitleViewModel;
        if ((dirtyFlags & 0x3L) != 0) {



                // read titleViewModel
                includedTitleLayout.setViewModel(titleViewModel);
        }
        // The include is flushed on every pass, whether or not this pass pushed a new value.
        executeBindingsOn(includedTitleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleViewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
