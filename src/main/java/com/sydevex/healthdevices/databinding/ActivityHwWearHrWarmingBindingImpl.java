/*
 * Binds one activity layout to its views and passes the HwWearHrWarmingActivity given as
 * titleViewModel on to an embedded title bar binding. The constructor maps the inflated tree into
 * a nine-slot array, hands six slots to the parent class and keeps the root, the content layout
 * and the title bar binding itself, then marks everything dirty. setTitleViewModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits under the lock, forwards the screen object to the title bar if either bit is
 * set, and then runs the title bar's own pending bindings.
 */
package com.sydevex.healthdevices.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sydevex.healthdevices.R;
import com.sydevex.healthdevices.BR;
import com.sydevex.healthdevices.view.hw.HwWearHrWarmingActivity;

public class ActivityHwWearHrWarmingBindingImpl extends ActivityHwWearHrWarmingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has nine bound slots. Slot 0, the root, includes title_layout_new, and that
        // included binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"title_layout_new"},
            new int[] {2},
            new int[] {com.sydevex.baseframework.R.layout.title_layout_new});
        // Views found by id fill slots 3 to 8. Slot 1, the content LinearLayout, is not listed
        // here, and the constructor clears its tag after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.switch_button, 3);
        sViewsWithIds.put(R.id.rl_hr_max, 4);
        sViewsWithIds.put(R.id.tv_max, 5);
        sViewsWithIds.put(R.id.rl_setting_type, 6);
        sViewsWithIds.put(R.id.tv_setting_type, 7);
        sViewsWithIds.put(R.id.tv_setting_type_msg, 8);
    }
    /**
     * Bit 0x1 marks a new title view model and bit 0x2 a full refresh. Starting at -1 sets every
     * bit, so hasPendingBindings reports true before the constructor's invalidateAll has run.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final com.sydevex.baseframework.databinding.TitleLayoutNewBinding titleLayout;

    public ActivityHwWearHrWarmingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the nine-entry array that the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityHwWearHrWarmingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.titleLayout = (com.sydevex.baseframework.databinding.TitleLayoutNewBinding) bindings[2];
        // Registering the title bar as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(this.titleLayout);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, which leaves only the full-refresh bit.
                // executeBindings' 0x3 mask still matches it, so the title bar is handed the
                // current view model again.
                mDirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar counts as well, so a caller waiting on this
        // binding also waits for the title bar.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.titleViewModel is accepted, and any other id returns false and changes nothing.
        // A value of the wrong type fails the cast with ClassCastException.
        if (BR.titleViewModel == variableId) {
            setTitleViewModel((HwWearHrWarmingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleViewModel(@Nullable HwWearHrWarmingActivity TitleViewModel) {
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step. A setter that runs during the
            // pass then sets its bit in the fresh value, and the next pass handles it instead of
            // losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HwWearHrWarmingActivity titleViewModel = mTitleViewModel;
        // After setTitleViewModel alone dirtyFlags is 0x1, and after invalidateAll it is 0x2. Each
        // gives a non-zero result when ANDed with 0x3, while 0 skips the call.
        if ((dirtyFlags & 0x3L) != 0) {
            titleLayout.setViewModel(titleViewModel);
        }
        // This runs even when nothing here was dirty, so changes inside the title bar are flushed
        // during this binding's pass.
        executeBindingsOn(titleLayout);
    }
}
