/*
 * Binds the body weight record screen. mapBindings splits the inflated tree into 22 slots. The
 * private constructor hands the views to the base class and keeps slot 1 as the included title
 * binding. A three-bit dirty mask decides what executeBindings redoes. The only variable,
 * titleViewModel, is forwarded to the title's setViewModel. Invalidation, pending checks and the
 * lifecycle owner are all passed on to the title as well, so it is refreshed in step with the
 * screen.
 */
package com.sydevex.healthsign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sydevex.healthsign.BR;

public class ActivityBodyweightRecordBindingImpl extends ActivityBodyweightRecordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count matches the 22 given to mapBindings below, covering slots 0 through 21.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // Layouts included by the view in slot 0.
        sIncludes.setIncludes(0, 
            new String[] {"title_layout_new"},
            new int[] {1},
            new int[] {com.sydevex.baseframework.R.layout.title_layout_new});
        sViewsWithIds = new android.util.SparseIntArray();
        // The root layout has an id too, so it is listed at slot 0; slot 1 is left to the include.
        sViewsWithIds.put(com.sydevex.healthsign.R.id.root, 0);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.tv_hint, 2);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.et_value, 3);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.tv_unit, 4);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.iv_edit, 5);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.line, 6);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.kedu_value, 7);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.kedu_img, 8);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.iv_1, 9);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.iv_mid, 10);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.iv_2, 11);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.view_cover, 12);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.rl_height, 13);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.tv_height, 14);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.iv_height_arrow, 15);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.tv_date, 16);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.tv_time, 17);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.iv_arrow, 18);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.rl_notes, 19);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.tv_notes, 20);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.btn_save, 21);
    }
    @NonNull
    private final com.sydevex.baseframework.databinding.TitleLayoutNewBinding mboundView1;

    public ActivityBodyweightRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityBodyweightRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count. The title binding is the one watched field and reports to
        // onFieldChange as id 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[21]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (com.sydevex.baseframework.view.common.MyScrollView) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[12]
            );
        this.mboundView1 = (com.sydevex.baseframework.databinding.TitleLayoutNewBinding) bindings[1];
        // Registers the title as a child binding so its changes reach onFieldChange and its
        // bindings run together with this one's.
        setContainedBinding(this.mboundView1);
        // Clears the tag that mapping read on the root layout. setRootTag then ties this binding
        // to the root view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It makes executeBindings push titleViewModel again
                // even if the value never changed.
                mDirtyFlags = 0x4L;
        }
        // Refreshes the title as well; otherwise it would keep whatever it last showed.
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
        // A change that is waiting only inside the title still counts as pending for the whole
        // screen.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.titleViewModel == variableId) {
            setTitleViewModel((com.sydevex.healthsign.healthTool.bodyWeight.BodyWeightRecordActivity) variable);
        }
        else {
            // Any id other than titleViewModel is refused with false, telling the caller the
            // variable is not part of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleViewModel(@Nullable com.sydevex.healthsign.healthTool.bodyWeight.BodyWeightRecordActivity TitleViewModel) {
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            // Sets only the titleViewModel bit, so the next pass pushes the new value to the title
            // without a full refresh.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the title the same owner, so any LiveData it observes follows this screen's
        // lifecycle.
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
        // Only a whole-binding change of the title sets bit 0x1. Every other field id is ignored
        // and returns false.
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags under the lock means bits set during the rebind stay
            // for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        com.sydevex.healthsign.healthTool.bodyWeight.BodyWeightRecordActivity titleViewModel = mTitleViewModel;
        // 0x6 combines the titleViewModel bit with the full-refresh bit. After invalidateAll the
        // mask is 0x4, and 0x4 & 0x6 is 0x4, so setViewModel runs. If only the title changed, 0x1
        // & 0x6 is 0, so the call is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setViewModel(titleViewModel);
        }
        // Runs even when the view model is unchanged, so changes pending inside the title are
        // still applied.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mboundView1
        flag 1 (0x2L): titleViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
