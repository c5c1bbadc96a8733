/*
 * Connects the wear-device detail layout to its 33 mapped views and passes the screen's activity
 * to the included title layout. The constructor maps the view tree into an array, passes most
 * slots up to the superclass's view fields, and keeps the title binding and two LinearLayouts
 * privately. Setting titleViewModel raises dirty bit 0x1, and invalidateAll raises 0x2.
 * executeBindings takes and clears the bits under the lock and hands the activity to the title
 * binding when either bit is set. Invalidation, pending checks and the lifecycle owner all reach
 * the title binding too.
 */
package com.sydevex.healthdevices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sydevex.healthdevices.BR;
import com.sydevex.healthdevices.R;

public class ActivityHwWearDetailBindingImpl extends ActivityHwWearDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 33 slots, matching the count given to mapBindings. The include on root slot 0
        // places the title_layout_new binding at slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0, 
            new String[] {"title_layout_new"},
            new int[] {3},
            new int[] {com.sydevex.baseframework.R.layout.title_layout_new});
        // Slots 4 to 32 are found by id. Slots 0, 1 and 2 (the root, the refresh layout and an
        // inner LinearLayout) have no entry here, and their mapping tags are cleared after
        // construction.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_device, 4);
        sViewsWithIds.put(R.id.iv_device_logo, 5);
        sViewsWithIds.put(R.id.tv_device_name, 6);
        sViewsWithIds.put(R.id.tv_device_state, 7);
        sViewsWithIds.put(R.id.tv_reconnect, 8);
        sViewsWithIds.put(R.id.tv_del, 9);
        sViewsWithIds.put(R.id.ll_connecting, 10);
        sViewsWithIds.put(R.id.tv_connecting, 11);
        sViewsWithIds.put(R.id.fl, 12);
        sViewsWithIds.put(R.id.rl_auto_loop, 13);
        sViewsWithIds.put(R.id.tv_msg_auto_loop, 14);
        sViewsWithIds.put(R.id.rl_msg, 15);
        sViewsWithIds.put(R.id.tv_msg_state, 16);
        sViewsWithIds.put(R.id.rl_core_sleep, 17);
        sViewsWithIds.put(R.id.tv_core_sleep_state, 18);
        sViewsWithIds.put(R.id.rl_hr, 19);
        sViewsWithIds.put(R.id.tv_hr_state, 20);
        sViewsWithIds.put(R.id.rl_hr_warming, 21);
        sViewsWithIds.put(R.id.sb_bo_error, 22);
        sViewsWithIds.put(R.id.sb_hr_error, 23);
        sViewsWithIds.put(R.id.rl_reminder, 24);
        sViewsWithIds.put(R.id.sb_reminder, 25);
        sViewsWithIds.put(R.id.rl_auto_spo2, 26);
        sViewsWithIds.put(R.id.sb_spo2_measure, 27);
        sViewsWithIds.put(R.id.rl_bt_lost, 28);
        sViewsWithIds.put(R.id.sb_bt_lost, 29);
        sViewsWithIds.put(R.id.rl_light_screen, 30);
        sViewsWithIds.put(R.id.sb_light_screen, 31);
        sViewsWithIds.put(R.id.view_half_trans, 32);
    }
    // views
    @NonNull
    private final com.sydevex.baseframework.databinding.TitleLayoutNewBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityHwWearDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityHwWearDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts must follow the superclass parameters, not the slot numbers. For
        // example, fl comes from slot 12, refreshLayout from slot 1 and rlDevice from slot 4.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[24]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[22]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[29]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[23]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[31]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[25]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[27]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[32]
            );
        this.mboundView0 = (com.sydevex.baseframework.databinding.TitleLayoutNewBinding) bindings[3];
        // Registers the title binding as a child so the base class can manage it together with
        // this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Clears the mapping tags on the three views found by tag rather than id.
        this.refreshLayout.setTag(null);
        this.setRootTag(root);
        // Ensures the first pass sends the current, possibly null, activity to the title layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any earlier bits with 0x2, which the 0x3 mask in executeBindings
                // still catches.
                mDirtyFlags = 0x2L;
        }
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
        // The binding is also pending when the included title layout has unapplied changes.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is reported as unused by returning false. A value that is not a
        // HwWearDetailActivity fails the cast.
        if (BR.titleViewModel == variableId) {
            setTitleViewModel((com.sydevex.healthdevices.view.hw.HwWearDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleViewModel(@Nullable com.sydevex.healthdevices.view.hw.HwWearDetailActivity TitleViewModel) {
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            // Bit 0x1 records that the activity changed. notifyPropertyChanged then informs
            // listeners and requestRebind schedules a pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout needs the same owner so any LiveData in it follows this screen's
        // lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is no observed field whose change could be
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock lets a setter that races with binding mark bits for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.sydevex.healthdevices.view.hw.HwWearDetailActivity titleViewModel = mTitleViewModel;
        // For example, after setTitleViewModel alone the flags are 0x1, and 0x1 & 0x3 = 0x1, so
        // the activity is passed on. With flags of 0, nothing is reassigned.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setViewModel(titleViewModel);
        }
        // Always flushes the title binding, even when this binding had no dirty bits.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
