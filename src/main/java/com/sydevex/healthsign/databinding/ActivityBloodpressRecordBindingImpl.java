/*
 * Binds the blood-pressure record layout. The constructor maps the inflated tree into a 46-slot
 * array, passes 44 typed views to the abstract superclass in its parameter order, and keeps the
 * included title_layout_new binding as a child. The only variable is the
 * BloodPressureRecordActivity stored as titleViewModel. Setting it raises bit 0 in mDirtyFlags and
 * requests a rebind. executeBindings then forwards the activity to the title binding as that
 * binding's view model and runs the child's pending bindings. No observable field is registered,
 * so rebinds come only from setTitleViewModel, invalidateAll or the child's own pending work.
 */
package com.sydevex.healthsign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthsign.BR;
import com.sydevex.healthsign.R;

public class ActivityBloodpressRecordBindingImpl extends ActivityBloodpressRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 46 slots: the root at 0, the included title binding at 1, and the 44 id'd
        // views at 2 to 45.
        sIncludes = new ViewDataBinding.IncludedLayouts(46);
        // The view in slot 0 includes "title_layout_new", and that layout's binding is stored in
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"title_layout_new"},
            new int[] {1},
            new int[] {com.sydevex.baseframework.R.layout.title_layout_new});
        // Maps each view id to its slot. For example, R.id.btn_save goes to 45, which the
        // constructor passes first, as btnSave.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root, 2);
        sViewsWithIds.put(R.id.tv_type_high, 3);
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
        sViewsWithIds.put(R.id.tv_type_low, 15);
        sViewsWithIds.put(R.id.tv_hint_low, 16);
        sViewsWithIds.put(R.id.et_value_low, 17);
        sViewsWithIds.put(R.id.tv_unit_low, 18);
        sViewsWithIds.put(R.id.iv_edit_low, 19);
        sViewsWithIds.put(R.id.line_low, 20);
        sViewsWithIds.put(R.id.kedu_value_low, 21);
        sViewsWithIds.put(R.id.kedu_img_low, 22);
        sViewsWithIds.put(R.id.iv_1_low, 23);
        sViewsWithIds.put(R.id.iv_mid_low, 24);
        sViewsWithIds.put(R.id.iv_2_low, 25);
        sViewsWithIds.put(R.id.view_cover_2, 26);
        sViewsWithIds.put(R.id.tv_hint_hr, 27);
        sViewsWithIds.put(R.id.et_value_hr, 28);
        sViewsWithIds.put(R.id.tv_unit_hr, 29);
        sViewsWithIds.put(R.id.iv_edit_hr, 30);
        sViewsWithIds.put(R.id.line_hr, 31);
        sViewsWithIds.put(R.id.iv_hr_direc, 32);
        sViewsWithIds.put(R.id.fl_rule_hr, 33);
        sViewsWithIds.put(R.id.kedu_value_hr, 34);
        sViewsWithIds.put(R.id.kedu_img_hr, 35);
        sViewsWithIds.put(R.id.iv_1_hr, 36);
        sViewsWithIds.put(R.id.iv_mid_hr, 37);
        sViewsWithIds.put(R.id.iv_2_hr, 38);
        sViewsWithIds.put(R.id.view_cover_3, 39);
        sViewsWithIds.put(R.id.tv_date, 40);
        sViewsWithIds.put(R.id.tv_time, 41);
        sViewsWithIds.put(R.id.iv_arrow, 42);
        sViewsWithIds.put(R.id.rl_notes, 43);
        sViewsWithIds.put(R.id.tv_notes, 44);
        sViewsWithIds.put(R.id.btn_save, 45);
    }
    // views
    private final com.sydevex.baseframework.databinding.TitleLayoutNewBinding mboundView0;
    /**
     * Holds the outer LinearLayout from slot 0, while mboundView0 holds the title binding from
     * slot 1.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityBloodpressRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills all 46 slots before the private constructor
        // unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private ActivityBloodpressRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing here is observed through updateRegistration; this
        // matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[45]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[17]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[22]
            , (com.sydevex.baseframework.view.common.MyScrollView) bindings[9]
            , (com.sydevex.baseframework.view.common.MyScrollView) bindings[34]
            , (com.sydevex.baseframework.view.common.MyScrollView) bindings[21]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[20]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[39]
            );
        this.mboundView0 = (com.sydevex.baseframework.databinding.TitleLayoutNewBinding) bindings[1];
        // Registering the title binding as contained lets its pending work and lifecycle run
        // through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the child receives the current titleViewModel, which is null
        // if none has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets only bit 1 (0x2), which the 0x3 mask in executeBindings catches.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its own views rebind in the same pass.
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
        // Reports pending work when either this binding or the title binding has dirty flags.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.titleViewModel is accepted. Any other id returns false, and a value of the wrong
        // type throws ClassCastException at the cast.
        if (BR.titleViewModel == variableId) {
            setTitleViewModel((com.sydevex.healthsign.healthTool.bloodPressure.BloodPressureRecordActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleViewModel(@Nullable com.sydevex.healthsign.healthTool.bloodPressure.BloodPressureRecordActivity TitleViewModel) {
        // Stored as a plain reference with no updateRegistration, so changes inside the activity
        // do not trigger a rebind. The setter must be called again to refresh.
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets property-change listeners on this binding see that titleViewModel was replaced.
        notifyPropertyChanged(BR.titleViewModel);
        // requestRebind schedules executeBindings instead of running it immediately.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title binding gets the same lifecycle owner, so its own observations follow this
        // screen's lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because there are no registered local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock, so a flag set during the pass
            // survives until the next pass.
            mDirtyFlags = 0;
        }
        com.sydevex.healthsign.healthTool.bloodPressure.BloodPressureRecordActivity titleViewModel = mTitleViewModel;
        // The mask 0x3 covers bit 0 (set through setTitleViewModel) and bit 1 (invalidateAll). For
        // example, after setTitleViewModel the flags are 0x1, and 0x1 & 0x3 = 0x1, so the value is
        // forwarded. A pass requested only for the child sees 0 and skips forwarding.
        if ((dirtyFlags & 0x3L) != 0) {

            // The title binding receives the activity object itself as its view model.
            this.mboundView0.setViewModel(titleViewModel);
        }
        // The child's pending bindings run on every pass, whether or not anything here changed.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
