/*
 * Finds all 29 id-tagged views of the WHR record layout in one mapping pass and keeps the included
 * title_layout_new binding private. The only data flow is the titleViewModel variable. setVariable
 * or setTitleViewModel stores it and sets a dirty bit, requestRebind schedules executeBindings,
 * and executeBindings hands the value to the title binding's setViewModel and then runs that
 * binding's own work. Refresh, pending-work and lifecycle calls are forwarded to the title
 * binding. Flag reads and writes happen inside synchronized(this), so the flags are not changed
 * while being read.
 */
package com.sydevex.healthsign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sydevex.healthsign.BR;

public class ActivityWhrRecordBindingImpl extends ActivityWhrRecordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 31 slots: slot 0 is the outer LinearLayout, slot 1 the included
        // title_layout_new, and slots 2 to 30 the id-tagged views mapped below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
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
        sViewsWithIds.put(com.sydevex.healthsign.R.id.tv_hint_hip, 14);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.et_value_hip, 15);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.tv_unit_hip, 16);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.iv_edit_hip, 17);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.line_hip, 18);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.kedu_value_hip, 19);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.kedu_img_hip, 20);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.iv_1_hip, 21);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.iv_mid_hip, 22);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.iv_2_hip, 23);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.view_cover_2, 24);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.tv_date, 25);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.tv_time, 26);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.iv_arrow, 27);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.rl_notes, 28);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.tv_notes, 29);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.btn_save, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.sydevex.baseframework.databinding.TitleLayoutNewBinding mboundView01;

    public ActivityWhrRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 31-entry array, which the private
        // constructor casts into the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityWhrRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 observed fields means the title binding is not watched as a field, so its own
        // property changes never mark this binding dirty.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[30]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[20]
            , (com.sydevex.baseframework.view.common.MyScrollView) bindings[8]
            , (com.sydevex.baseframework.view.common.MyScrollView) bindings[19]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[18]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[24]
            );
        this.mDirtyFlags = -1;
        // The outer LinearLayout has no public field, so it is kept here privately.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The title binding is reachable only through this private field. The sole data it
        // receives is the model passed on in executeBindings.
        this.mboundView01 = (com.sydevex.baseframework.databinding.TitleLayoutNewBinding) bindings[1];
        // Registers the title binding as a child of this one.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh is bit 0x2 alone. Any pending 0x1 is dropped because the next
                // pass pushes the model anyway.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title binding makes this binding report pending as well.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.titleViewModel is accepted, and a value of any other type fails the cast with
        // ClassCastException. Any other id returns false, so the caller can tell the variable was
        // not taken.
        if (BR.titleViewModel == variableId) {
            setTitleViewModel((com.sydevex.healthsign.healthTool.whr.WHRRecordActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleViewModel(@Nullable com.sydevex.healthsign.healthTool.whr.WHRRecordActivity TitleViewModel) {
        // The field is written first, so the rebind that follows reads the new value.
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs callbacks registered on this binding that the titleViewModel property changed.
        notifyPropertyChanged(BR.titleViewModel);
        // Only schedules executeBindings. Several sets before that pass merge into one, since each
        // just ORs bit 0x1.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a set arriving after this
            // point marks a new pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sydevex.healthsign.healthTool.whr.WHRRecordActivity titleViewModel = mTitleViewModel;
        // The mask 0x3 covers both the model bit and the full-refresh bit. After construction the
        // flags are 0x2, and 0x2 & 0x3 = 0x2, so the current model is pushed, null if none is set
        // yet. After a set the flags are 0x1, which is also pushed. With 0 nothing is pushed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView01.setViewModel(titleViewModel);
        }
        // Runs the title binding's pending work in this same pass, so it shows the new model
        // before this method returns.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
