/*
 * Concrete binding for the doctor-group introduction layout: it maps the inflated tree into a
 * 32-slot array, hands each slot to the parent constructor and tracks what must be rebound in a
 * bitmask. Setting the title variable or invalidating sets bits, requestRebind schedules
 * executeBindings, and that pass clears the mask and passes the activity on to the included title
 * binding. The title binding is also registered as observed field 0, so changes inside it mark
 * this binding dirty too. mDirtyFlags is read and written under the object's lock.
 */
package com.sydevex.instantmessage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sydevex.baseframework.R;
import com.sydevex.baseframework.databinding.TitleLayoutTranslateNewBinding;
import com.sydevex.baseframework.view.common.CircleImageView;
import com.sydevex.baseframework.view.common.HorizontalListView;
import com.sydevex.baseframework.view.common.NoSlideGridView;
import com.sydevex.baseframework.view.common.NoSlideListView;
import com.sydevex.instantmessage.BR;
import com.sydevex.instantmessage.view.consultation.DoctorGroupIntroduceActivity;

public class ActivityDoctorGroupIntroduceBindingImpl extends ActivityDoctorGroupIntroduceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 32 slots: the root at 0, the toolbar at 1, the included title at 2 and the id-bearing
        // views at 3 to 31.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        // The view in slot 1 hosts title_layout_translate_new, whose binding goes in slot 2; this
        // R is the base framework's, where that layout id comes from.
        sIncludes.setIncludes(1, new String[]{"title_layout_translate_new"}, new int[]{2}, new int[]{R.layout.title_layout_translate_new});
        // Maps each view id to its slot so mapBindings knows where to store the view it finds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sydevex.instantmessage.R.id.scroll_view, 3);
        sViewsWithIds.put(com.sydevex.instantmessage.R.id.iv_group_head_bg, 4);
        sViewsWithIds.put(com.sydevex.instantmessage.R.id.iv_group_head, 5);
        sViewsWithIds.put(com.sydevex.instantmessage.R.id.tv_group_name, 6);
        sViewsWithIds.put(com.sydevex.instantmessage.R.id.tv_organ_name, 7);
        sViewsWithIds.put(com.sydevex.instantmessage.R.id.ll_num, 8);
        sViewsWithIds.put(com.sydevex.instantmessage.R.id.tv_service_times, 9);
        sViewsWithIds.put(com.sydevex.instantmessage.R.id.tv_rates, 10);
        sViewsWithIds.put(com.sydevex.instantmessage.R.id.ll_content, 11);
        sViewsWithIds.put(com.sydevex.instantmessage.R.id.grid_group_function, 12);
        sViewsWithIds.put(com.sydevex.instantmessage.R.id.list_support, 13);
        sViewsWithIds.put(com.sydevex.instantmessage.R.id.ll_group_doctors, 14);
        sViewsWithIds.put(com.sydevex.instantmessage.R.id.tv_service, 15);
        sViewsWithIds.put(com.sydevex.instantmessage.R.id.tv_group_nums, 16);
        sViewsWithIds.put(com.sydevex.instantmessage.R.id.ll, 17);
        sViewsWithIds.put(com.sydevex.instantmessage.R.id.lv_doctors, 18);
        sViewsWithIds.put(com.sydevex.instantmessage.R.id.ll_group_project, 19);
        sViewsWithIds.put(com.sydevex.instantmessage.R.id.tv_project_procedure, 20);
        sViewsWithIds.put(com.sydevex.instantmessage.R.id.shopping_bus_img, 21);
        sViewsWithIds.put(com.sydevex.instantmessage.R.id.tv_mode_introduce, 22);
        sViewsWithIds.put(com.sydevex.instantmessage.R.id.lv_services, 23);
        sViewsWithIds.put(com.sydevex.instantmessage.R.id.ll_evaluate, 24);
        sViewsWithIds.put(com.sydevex.instantmessage.R.id.lv_evulate, 25);
        sViewsWithIds.put(com.sydevex.instantmessage.R.id.ll_no_evaluate, 26);
        sViewsWithIds.put(com.sydevex.instantmessage.R.id.ll_empty, 27);
        sViewsWithIds.put(com.sydevex.instantmessage.R.id.tv_hint, 28);
        sViewsWithIds.put(com.sydevex.instantmessage.R.id.ll_no_network, 29);
        sViewsWithIds.put(com.sydevex.instantmessage.R.id.page_iv, 30);
        sViewsWithIds.put(com.sydevex.instantmessage.R.id.page_bt, 31);
    }

    public ActivityDoctorGroupIntroduceBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast must match the parameter order of the parent constructor, e.g. slot 12 is
     * gridGroupFunction and slot 5 is ivGroupHead; a wrong index gives a ClassCastException or
     * binds the wrong view.
     */
    private ActivityDoctorGroupIntroduceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (NoSlideGridView) bindings[12],
                (CircleImageView) bindings[5], (CircleImageView) bindings[4],
                (NoSlideListView) bindings[13], (LinearLayout) bindings[17],
                (LinearLayout) bindings[11], (LinearLayout) bindings[27],
                (LinearLayout) bindings[24], (LinearLayout) bindings[14],
                (LinearLayout) bindings[19], (LinearLayout) bindings[26],
                (LinearLayout) bindings[29], (LinearLayout) bindings[8],
                (HorizontalListView) bindings[18], (NoSlideListView) bindings[25],
                (NoSlideListView) bindings[23], (TextView) bindings[31],
                (ImageView) bindings[30], (NestedScrollView) bindings[3],
                (ImageView) bindings[21], (TitleLayoutTranslateNewBinding) bindings[2],
                (Toolbar) bindings[1], (TextView) bindings[6], (TextView) bindings[16],
                (TextView) bindings[28], (TextView) bindings[22], (TextView) bindings[7],
                (TextView) bindings[20], (TextView) bindings[10], (TextView) bindings[15],
                (TextView) bindings[9]);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the title binding as observed field 0, so its changes arrive in onFieldChange.
        setContainedBinding(this.title);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass pushes the current variable into the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 means invalidate everything; 0x2 means titleViewModel was set and 0x1 means
            // the title binding changed.
            mDirtyFlags = 0x4L;
        }
        // The child keeps its own flags, so it must be invalidated separately.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the titleViewModel id (16) is accepted; any other id returns false and changes
        // nothing.
        if (BR.titleViewModel == variableId) {
            // A value that is not a DoctorGroupIntroduceActivity fails this cast with
            // ClassCastException.
            setTitleViewModel((DoctorGroupIntroduceActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitleViewModel(@Nullable DoctorGroupIntroduceActivity TitleViewModel) {
        this.mTitleViewModel = TitleViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners the variable changed before the rebind is scheduled.
        notifyPropertyChanged(BR.titleViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included binding observes under the same lifecycle.
        this.title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitle((TitleLayoutTranslateNewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(TitleLayoutTranslateNewBinding title, int fieldId) {
        // Only a whole-object change (BR._all) marks the title dirty; other field ids return false
        // and leave the flags alone.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock lets changes made during this pass schedule
        // a new one rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DoctorGroupIntroduceActivity titleViewModel = mTitleViewModel;

        // Mask 0x6 covers the variable bit and the invalidate-all bit; a title-only change (0x1)
        // gives 0x1 & 0x6 = 0, so setViewModel is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            title.setViewModel(titleViewModel);
        }
        // Runs any pending bindings of the title layout, whatever the bits were.
        executeBindingsOn(title);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    /**
     * Root RelativeLayout from slot 0, kept privately rather than as a public field.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

}
