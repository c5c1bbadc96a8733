/*
 * Concrete binding for activity_bloodsuger_record. At construction it walks the inflated hierarchy
 * once with mapBindings, using static tables that give each id-bearing view and the included title
 * bar a fixed array slot, and it hands those views to the abstract parent. Rebinding is driven by
 * the mDirtyFlags field: the setter and invalidateAll set bits under the object lock,
 * requestRebind schedules a pass, and executeBindings clears the bits and pushes titleViewModel
 * into the included TitleLayoutNewBinding. The included binding is kept in step for invalidation,
 * pending checks and the lifecycle owner.
 */
package com.sydevex.healthsign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.view.common.MyScrollView;
import com.sydevex.healthsign.BR;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.healthTool.bloodSugar.BloodSugerRecordActivity;

public class ActivityBloodsugerRecordBindingImpl extends ActivityBloodsugerRecordBinding {

    /**
     * Slot table for includes; 21 is the total number of binding slots and matches the mapBindings
     * call. The root at slot 0 contains title_layout_new, whose binding lands in slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"title_layout_new"},
            new int[] {1},
            new int[] {com.sydevex.baseframework.R.layout.title_layout_new});
        // Maps view ids to slots 2 through 20, so each listed view ends up at a fixed index of the
        // bindings array that the private constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root, 2);
        sViewsWithIds.put(R.id.rv_glu_type, 3);
        sViewsWithIds.put(R.id.tv_hint, 4);
        sViewsWithIds.put(R.id.et_value, 5);
        sViewsWithIds.put(R.id.tv_unit, 6);
        sViewsWithIds.put(R.id.iv_edit, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.kedu_value, 9);
        sViewsWithIds.put(R.id.kedu_img, 10);
        sViewsWithIds.put(R.id.iv_1, 11);
        sViewsWithIds.put(R.id.iv_mid, 12);
        sViewsWithIds.put(R.id.iv_2, 13);
        sViewsWithIds.put(R.id.view_cover, 14);
        sViewsWithIds.put(R.id.tv_date, 15);
        sViewsWithIds.put(R.id.tv_time, 16);
        sViewsWithIds.put(R.id.iv_arrow, 17);
        sViewsWithIds.put(R.id.rl_notes, 18);
        sViewsWithIds.put(R.id.tv_notes, 19);
        sViewsWithIds.put(R.id.btn_save, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Binding of the included title bar; the parent class has no field for it, so it is reachable
     * only through this class.
     */
    @NonNull
    private final com.sydevex.baseframework.databinding.TitleLayoutNewBinding mboundView01;

    /**
     * mapBindings scans the already inflated root once and returns a 21-element array filled
     * according to the two static tables.
     */
    public ActivityBloodsugerRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityBloodsugerRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields: the layout's only variable is a plain object, so
        // onFieldChange never has a field to react to.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[20]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (MyScrollView) bindings[9]
            , (android.view.View) bindings[8]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout uses to locate the root during mapBindings, so the view keeps
        // no leftover marker.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.sydevex.baseframework.databinding.TitleLayoutNewBinding) bindings[1];
        // Registers the included binding as contained so that it rebinds as part of this binding
        // rather than on its own.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Starts with everything dirty so the first pass sets the title bar's view model even
        // while it is still null.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than ORing, which marks everything and drops any narrower bits; the
     * included binding is invalidated too, so both refresh together.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's flags under the same lock the setter uses, then defers to the included
     * binding, so pending work in either one reports true.
     */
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

    /**
     * Only BR.titleViewModel is accepted; any other id leaves the state untouched and returns
     * false. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.titleViewModel == variableId) {
            setTitleViewModel((BloodSugerRecordActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is assigned before bit 0x1 is set, so a rebind triggered by that flag reads the
     * new value; notifyPropertyChanged lets observers of this binding see the change.
     */
    public void setTitleViewModel(@Nullable BloodSugerRecordActivity TitleViewModel) {
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so lifecycle-aware observation in the included title bar follows the
        // same lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step; a setter that runs during this pass sets
        // fresh bits and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BloodSugerRecordActivity titleViewModel = mTitleViewModel;
        // Mask 0x3 covers both the setter bit and the full-invalidation bit. After invalidateAll
        // the flags are 0x2, and 0x2 & 0x3 is nonzero, so the view model is pushed even if it
        // never changed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView01.setViewModel(titleViewModel);
        }
        // Runs the included binding's pending work now, so the title bar reflects the new view
        // model in the same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag bits: 0x1L titleViewModel set, 0x2L full invalidation
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
