/*
 * Concrete binding for activity_dnursemeasure. A static table maps view ids to slots in a
 * 22-element array, and mapBindings walks the view tree once to fill that array. The private
 * constructor then hands each slot to the parent's final fields. The layout has no variables, so
 * the only live state is mDirtyFlags, a bitmask guarded by synchronized(this). invalidateAll and
 * the title change callback set bits and request a rebind, and executeBindings clears the mask and
 * forwards the pass to the nested title binding.
 */
package com.sydevex.healthsign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sydevex.baseframework.R;
import com.sydevex.healthsign.BR;

public class ActivityDnursemeasureBindingImpl extends ActivityDnursemeasureBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 22 slots: slot 0 for the root LinearLayout, slot 1 for the included title, and slots 2
        // to 21 for the views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // The root (slot 0) includes title_layout, whose binding is stored in slot 1; R here is
        // the base framework module's R, which owns title_layout, while the view ids below are
        // qualified with the app module's R.
        sIncludes.setIncludes(0, 
            new String[] {"title_layout"},
            new int[] {1},
            new int[] {R.layout.title_layout});
        // Each entry maps a view id to the array index where mapBindings stores that view; for
        // example, rl_choose_time goes to bindings[2], which the constructor then passes on as
        // rlChooseTime.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sydevex.healthsign.R.id.rl_choose_time, 2);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.tv_choose_time, 3);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.imageView, 4);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.gif, 5);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.rl_time_hint, 6);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.hint_text, 7);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.hint_time, 8);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.wakeup_device, 9);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.rl_step, 10);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.rl_device, 11);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.iv_device_picture, 12);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.rl_paper, 13);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.iv_paper_picture, 14);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.rl_blood, 15);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.iv_blood_picture, 16);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.bottom_hint, 17);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.rl_circle, 18);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.pb_detail_progress, 19);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.circle_count, 20);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.result_text, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings must run first so the view array exists before the private constructor casts
     * from it.
     */
    public ActivityDnursemeasureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityDnursemeasureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots; slot 0 is used for includeTitleLayout in
        // onFieldChange. The remaining arguments follow the parent's parameter order, so
        // bindings[17] (bottom_hint) comes first as bottomHint.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (pl.droidsonroids.gif.GifImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (com.sydevex.baseframework.databinding.TitleLayoutBinding) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (com.sydevex.baseframework.view.common.CircleProgressBar) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        // Registers the title binding as a child so it takes part in this binding's rebind passes.
        setContainedBinding(this.includeTitleLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag the root LinearLayout carried for mapBindings.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later lookup by view returns this same
        // instance.
        setRootTag(root);
        // Marks the binding dirty so a first pass runs even though no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, the bit the flag mapping calls null, which stands for a full
                // pass; the title's own invalidateAll covers its side.
                mDirtyFlags = 0x2L;
        }
        includeTitleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Unfinished work in the nested title binding counts as pending work here.
        if (includeTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and returns true without storing the value, since this layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed down so the title layout observes with the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        includeTitleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is watched; any other id returns false, which
        // means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitleLayout((com.sydevex.baseframework.databinding.TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitleLayout(com.sydevex.baseframework.databinding.TitleLayoutBinding IncludeTitleLayout, int fieldId) {
        switch (fieldId) {
            // Only a BR._all notification sets 0x1 and returns true; a change to a single named
            // property of the title binding returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all flags without reading them, since no binding here depends on which bits
            // were set; executeBindingsOn then lets the title run its own pending pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTitleLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
