/*
 * Binds the activity_hw_wear_continue_hr layout: the constructor sorts views into slots, keeps the
 * included title layout's binding and the switch, then marks everything dirty. setTitleViewModel
 * stores the activity, sets flag 0x1 and requests a rebind, and invalidateAll sets flag 0x2.
 * executeBindings later consumes either flag and forwards the activity to the included title
 * binding as its view model. Lifecycle owner, pending-binding checks and invalidation are all
 * passed on to that included binding as well.
 */
package com.sydevex.healthdevices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sydevex.healthdevices.BR;
import com.sydevex.healthdevices.R;

public class ActivityHwWearContinueHrBindingImpl extends ActivityHwWearContinueHrBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the included title layout takes slot 1, and the switch view is slot
        // 2, so 3 slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"title_layout_new"},
            new int[] {1},
            new int[] {com.sydevex.baseframework.R.layout.title_layout_new});
        sViewsWithIds = new android.util.SparseIntArray();
        // The switch view has an id but no binding expression, so it is located by id into slot 2
        // and handed to the base class.
        sViewsWithIds.put(R.id.switch_button, 2);
    }
    // views
    @NonNull
    private final com.sydevex.baseframework.databinding.TitleLayoutNewBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityHwWearContinueHrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 must equal the number of slots the static tables use (0, 1 and 2), or
        // mapBindings will index out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Field initializers run after the super call, so mDirtyFlags starts at all ones here and the
     * invalidateAll at the end replaces it with 0x2.
     */
    private ActivityHwWearContinueHrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange never tracking anything; slot 2 is the
        // switch found through sViewsWithIds.
        super(bindingComponent, root, 0
            , (com.kyleduo.switchbutton.SwitchButton) bindings[2]
            );
        // Slot 1 holds the binding that mapBindings created for the included title layout from
        // sIncludes.
        this.mboundView0 = (com.sydevex.baseframework.databinding.TitleLayoutNewBinding) bindings[1];
        // Registering the included binding makes it follow this binding's rebinds and lifecycle
        // owner.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag set during layout processing leaves the root LinearLayout's tag free
        // for app use.
        this.mboundView01.setTag(null);
        // Tags the root view so this binding can later be found from it.
        setRootTag(root);
        // Schedules the first pass, so the title view model is pushed even if it is never set; it
        // is null in that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only flag 1 (0x2) marks a full refresh with no variable changed;
                // executeBindings tests 0x3, so it still pushes the title view model.
                mDirtyFlags = 0x2L;
        }
        // The included title binding is invalidated too, because its own dirty flags are separate
        // from these.
        mboundView0.invalidateAll();
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the flag check holds the lock; the included binding is asked outside it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title binding counts as pending for this one.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // For example, setVariable(BR.titleViewModel, activity) returns true, while any other id
        // returns false and changes nothing.
        if (BR.titleViewModel == variableId) {
            // The cast throws ClassCastException if the object is not that activity type.
            setTitleViewModel((com.sydevex.healthdevices.view.hw.HwWearContinueHrActivity) variable);
        }
        else {
            // Any id other than titleViewModel is rejected, so callers can tell that this layout
            // does not declare that variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleViewModel(@Nullable com.sydevex.healthdevices.view.hw.HwWearContinueHrActivity TitleViewModel) {
        // The value is stored before the flag is set, so the pass that the flag triggers reads the
        // new value.
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            // Flag 0 (0x1) marks the title view model as changed; it is ORed in so an earlier
            // full-refresh flag is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Listeners for titleViewModel hear of the change before the rebind is requested.
        notifyPropertyChanged(BR.titleViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title binding gets the same owner, so its observers follow the same
        // lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count is 0), so no change notification
        // ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // binding sets new flags and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once after the flags are taken, so the whole pass uses one value.
        com.sydevex.healthdevices.view.hw.HwWearContinueHrActivity titleViewModel = mTitleViewModel;
        // 0x3 covers both flags: after setTitleViewModel the flags are 0x1 and after invalidateAll
        // they are 0x2, so either one makes this test true. A value of 0 skips the push.
        if ((dirtyFlags & 0x3L) != 0) {

            // The activity is passed on as the included title layout's view model. It may be null.
            this.mboundView0.setViewModel(titleViewModel);
        }
        // The included binding runs its pending work right away, inside this pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
