/*
 * Concrete binding for activity_modify_clock that keeps the included title bar's view model in
 * step with ModifyClockViewModel.titleLayoutViewModel. At construction it walks the inflated tree
 * once into 33 slots, one of which holds the included title_layout binding. setViewModel and
 * changes to the observed title field set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, re-registers the
 * observable, and pushes its current value into the title binding. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each forward to the title binding, so the two bindings
 * are invalidated, queried and owned together.
 */
package com.sydevex.healthtask.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthtask.BR;
import com.sydevex.healthtask.R;

public class ActivityModifyClockBindingImpl extends ActivityModifyClockBinding  {

    /**
     * Describes the single include: title_layout, placed directly in the root at slot 0, lands in
     * slot 1. The table is sized to the 33 binding slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0, 
            new String[] {"title_layout"},
            new int[] {1},
            new int[] {com.sydevex.baseframework.R.layout.title_layout});
        // Maps each view id to its slot in the bindings array. Ids fill slots 2 to 32, while slot
        // 0 is the root LinearLayout and slot 1 the title binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_clock_project, 2);
        sViewsWithIds.put(R.id.tv_clock_project, 3);
        sViewsWithIds.put(R.id.tv_clock_project_value, 4);
        sViewsWithIds.put(R.id.rl_clock_target, 5);
        sViewsWithIds.put(R.id.tv_clock_target, 6);
        sViewsWithIds.put(R.id.tv_clock_target_value, 7);
        sViewsWithIds.put(R.id.rl_clock_strength, 8);
        sViewsWithIds.put(R.id.tv_clock_strength, 9);
        sViewsWithIds.put(R.id.tv_clock_strength_value, 10);
        sViewsWithIds.put(R.id.rl_clock_style, 11);
        sViewsWithIds.put(R.id.tv_clock_style, 12);
        sViewsWithIds.put(R.id.tv_clock_style_value, 13);
        sViewsWithIds.put(R.id.rl_clock_limit, 14);
        sViewsWithIds.put(R.id.tv_clock_limit, 15);
        sViewsWithIds.put(R.id.tv_clock_limit_value, 16);
        sViewsWithIds.put(R.id.rl_clock_suggest, 17);
        sViewsWithIds.put(R.id.tv_clock_suggest, 18);
        sViewsWithIds.put(R.id.tv_clock_sugges_value, 19);
        sViewsWithIds.put(R.id.rl_plan_start, 20);
        sViewsWithIds.put(R.id.tv_plan_start, 21);
        sViewsWithIds.put(R.id.rl_plan_end, 22);
        sViewsWithIds.put(R.id.tv_plan_end, 23);
        sViewsWithIds.put(R.id.rl_clock_clock, 24);
        sViewsWithIds.put(R.id.tv_clock_clock, 25);
        sViewsWithIds.put(R.id.btn_clock_clock, 26);
        sViewsWithIds.put(R.id.rl_clock_time, 27);
        sViewsWithIds.put(R.id.tv_clock_time, 28);
        sViewsWithIds.put(R.id.common_arrow_right, 29);
        sViewsWithIds.put(R.id.tv_measure_clock_value, 30);
        sViewsWithIds.put(R.id.tv_hint, 31);
        sViewsWithIds.put(R.id.btn_save, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // included title layout
    @NonNull
    private final com.sydevex.baseframework.databinding.TitleLayoutBinding mboundView01;

    /**
     * mapBindings fills 33 slots using the two tables above. The private constructor then picks
     * the views out of that array.
     */
    public ActivityModifyClockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed up reserves one observable slot, which executeBindings uses as slot 0 for the
     * title field. The casts must follow the parent constructor's parameter order; for example,
     * slot 26 is the SwitchButton and slot 32 the save Button.
     */
    private ActivityModifyClockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.suke.widget.SwitchButton) bindings[26]
            , (android.widget.Button) bindings[32]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            );
        // Linking the title binding as contained makes its rebind requests go through this
        // binding.
        this.mboundView01 = (com.sydevex.baseframework.databinding.TitleLayoutBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag drops the marker used while mapping. setRootTag then records
        // this binding on root so that a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so every field above is set before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 0x4, the flag tied to no expression, is set. That is enough because
        // executeBindings tests the mask 0x7, so any single bit re-reads the title view model.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The title binding is invalidated as well; without this its own values would not be
        // refreshed.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports work when this binding has any dirty bit or when the title binding still has
        // pending bindings. The lock guards the flags against concurrent setters.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is recognised, and any other id returns false. A value of another type
        // fails the cast with a ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.sydevex.healthtask.viewmodel.healthtask.ModifyClockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference, sets bit 0x2, notifies observers of this binding and schedules a
     * rebind. Passing null is accepted; the next executeBindings then hands the title binding a
     * null view model.
     */
    public void setViewModel(@Nullable com.sydevex.healthtask.viewmodel.healthtask.ModifyClockViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title binding uses the same lifecycle owner as this one.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the titleLayoutViewModel ObservableField registered in executeBindings.
        // No other slots are watched, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleLayoutViewModel((androidx.databinding.ObservableField<com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleLayoutViewModel(androidx.databinding.ObservableField<com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel> ViewModelTitleLayoutViewModel, int fieldId) {
        // Only a whole-object change (BR._all), which is what ObservableField.set reports, sets
        // bit 0x1 and asks for a rebind. A single property id returns false.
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
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // therefore leaves fresh bits that schedule the next pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sydevex.healthtask.viewmodel.healthtask.ModifyClockViewModel viewModel = mViewModel;
        // read viewModel.titleLayoutViewModel.get()
        com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel viewModelTitleLayoutViewModelGet = null;
        // 0x7 covers all three bits, so any dirty reason re-reads viewModel.titleLayoutViewModel.
        if ((dirtyFlags & 0x7L) != 0) {

                // read viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // read viewModel.titleLayoutViewModel
                androidx.databinding.ObservableField<com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel> viewModelTitleLayoutViewModel = null;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelTitleLayoutViewModel = viewModel.titleLayoutViewModel;
                }
                // Called even when the field is null, so a previously watched ObservableField
                // stops being observed once the view model is replaced or cleared.
                updateRegistration(0, viewModelTitleLayoutViewModel);

                // If viewModel is null, or its titleLayoutViewModel field is null,
                // viewModelTitleLayoutViewModelGet stays null and the title binding receives null.
                if (viewModelTitleLayoutViewModel != null) {
                    // read viewModel.titleLayoutViewModel.get()
                    viewModelTitleLayoutViewModelGet = viewModelTitleLayoutViewModel.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView01.setViewModel(viewModelTitleLayoutViewModelGet);
        }
        // Runs the title binding's pending work right after it receives the new value, so the
        // title bar updates in the same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleLayoutViewModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
