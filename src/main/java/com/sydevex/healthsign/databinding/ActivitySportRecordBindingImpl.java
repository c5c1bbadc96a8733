/*
 * Binds the sport-record screen layout to its views and feeds one variable, a SportRecordActivity,
 * into the included title bar. The public constructor has mapBindings walk the inflated tree into
 * a 36-slot array using the static tables, and the private constructor hands those slots to the
 * superclass fields. Setters and invalidateAll only mark dirty bits and request a rebind.
 * executeBindings later reads and clears those bits under the same lock and pushes the activity
 * into the title binding.
 */
package com.sydevex.healthsign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.view.common.MyScrollView;
import com.sydevex.healthsign.BR;
import com.sydevex.healthsign.R;

public class ActivitySportRecordBindingImpl extends ActivitySportRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    static {
        // Slot 0 is the root LinearLayout, which includes title_layout_new; that layout's binding
        // goes into slot 1. The 36 must match the count passed to mapBindings and cover the
        // highest index used, 35.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(0, new String[]{"title_layout_new"},
                        new int[]{1},
                        new int[]{com.sydevex.baseframework.R.layout.title_layout_new});
        // Maps each layout view id to its slot in the bindings array (2 to 35). The private
        // constructor reads views back by these same indices, so changing one side without the
        // other casts the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root, 2);
        sViewsWithIds.put(R.id.rv_glu_type, 3);
        sViewsWithIds.put(R.id.rl_type, 4);
        sViewsWithIds.put(R.id.tv_type_time, 5);
        sViewsWithIds.put(R.id.tv_type_step, 6);
        sViewsWithIds.put(R.id.rl_input_time, 7);
        sViewsWithIds.put(R.id.tv_hint, 8);
        sViewsWithIds.put(R.id.et_value, 9);
        sViewsWithIds.put(R.id.tv_unit, 10);
        sViewsWithIds.put(R.id.iv_edit, 11);
        sViewsWithIds.put(R.id.line, 12);
        sViewsWithIds.put(R.id.rl_input_step, 13);
        sViewsWithIds.put(R.id.tv_hint2, 14);
        sViewsWithIds.put(R.id.et_value2, 15);
        sViewsWithIds.put(R.id.tv_unit2, 16);
        sViewsWithIds.put(R.id.iv_edit2, 17);
        sViewsWithIds.put(R.id.line2, 18);
        sViewsWithIds.put(R.id.fl_kedu, 19);
        sViewsWithIds.put(R.id.kedu_value, 20);
        sViewsWithIds.put(R.id.kedu_img, 21);
        sViewsWithIds.put(R.id.iv_1, 22);
        sViewsWithIds.put(R.id.iv_mid, 23);
        sViewsWithIds.put(R.id.iv_2, 24);
        sViewsWithIds.put(R.id.view_cover, 25);
        sViewsWithIds.put(R.id.tv_strength_1, 26);
        sViewsWithIds.put(R.id.tv_strength_2, 27);
        sViewsWithIds.put(R.id.tv_strength_3, 28);
        sViewsWithIds.put(R.id.tv_strength_4, 29);
        sViewsWithIds.put(R.id.tv_date, 30);
        sViewsWithIds.put(R.id.tv_time, 31);
        sViewsWithIds.put(R.id.iv_arrow, 32);
        sViewsWithIds.put(R.id.rl_notes, 33);
        sViewsWithIds.put(R.id.tv_notes, 34);
        sViewsWithIds.put(R.id.btn_save, 35);
    }

    /**
     * Bit 0 (0x1) marks a changed title variable and bit 1 (0x2) a full invalidation. It starts
     * with every bit set, but the constructor's invalidateAll replaces that with 0x2.
     */
    private long mDirtyFlags = -1L;
    public ActivitySportRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 36-element array from root using the static tables before the
        // private constructor casts its entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    private ActivitySportRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange can always
        // return false. The view arguments must follow the superclass constructor's parameter
        // order.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[35]
                , (android.widget.EditText) bindings[9]
                , (android.widget.EditText) bindings[15]
                , (android.widget.FrameLayout) bindings[19]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[32]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[21]
                , (MyScrollView) bindings[20]
                , (android.view.View) bindings[12]
                , (android.view.View) bindings[18]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[33]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[16]
                , (android.view.View) bindings[25]
                );
        this.titleLayoutBinding = (com.sydevex.baseframework.databinding.TitleLayoutNewBinding) bindings[1];
        // Registers the included title binding as a child of this one, so rebind requests from the
        // title bar are routed through this binding.
        setContainedBinding(this.titleLayoutBinding);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root LinearLayout that mapBindings used to locate it.
        this.mboundView0.setTag(null);
        // Tags root with this binding so it can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    private final com.sydevex.baseframework.databinding.TitleLayoutNewBinding titleLayoutBinding;
    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing drops a pending 0x1, which is harmless because
        // executeBindings tests both bits with a single mask.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included title binding can have pending work of its own even when this binding's
        // flags are clear.
        if (titleLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the titleViewModel id is accepted. The cast throws ClassCastException if the object
        // is not a SportRecordActivity, and any other id returns false without changing anything.
        if (BR.titleViewModel == variableId) {
            setTitleViewModel((com.sydevex.healthsign.healthTool.sport.SportRecordActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleViewModel(@Nullable com.sydevex.healthsign.healthTool.sport.SportRecordActivity TitleViewModel) {
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            // OR keeps an already pending invalidation bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included title binding observes the same lifecycle.
        titleLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means setter calls that arrive during this pass mark
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sydevex.healthsign.healthTool.sport.SportRecordActivity titleViewModel = mTitleViewModel;
        // Example: after the constructor the flags are 0x2, and after setTitleViewModel they
        // include 0x1. The mask 0x3 matches either case, so both push the current activity, even
        // null, into the title binding.
        if ((dirtyFlags & 0x3L) != 0) {

            this.titleLayoutBinding.setViewModel(titleViewModel);
        }
        // Runs the title binding's own pending bindings now, after its view model was set, rather
        // than leaving them for a later pass.
        executeBindingsOn(titleLayoutBinding);
    }
    /* flag mapping
        flag 0 (0x1L): titleViewModel
        flag 1 (0x2L): null
        flag mapping end*/
}
