/*
 * Connects the sign-in activity detail layout to its views and keeps the included title bar in
 * step with the screen. A static table gives each view a slot in the bindings array: slot 0 is the
 * root LinearLayout, slot 1 is the included title layout, and slots 2 to 37 are the views with
 * ids. The constructor hands these slots to the superclass. Bits in mDirtyFlags record what
 * changed: the title view model setter, a change reported by the title binding, or a full
 * invalidation. executeBindings snapshots and clears those bits, pushes the title view model into
 * the title binding when needed, then lets the title run its own bindings.
 */
package com.sydevex.healthactivity.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sydevex.baseframework.R;
import com.sydevex.baseframework.databinding.TitleLayoutNewBinding;
import com.sydevex.healthactivity.BR;
import com.sydevex.healthactivity.view.signin.SignInActDetailActivity;
import com.sydevex.healthactivity.viewmodel.signin.SignInActDetailViewModel;

public class ActivitySignInActDetailBindingImpl extends ActivitySignInActDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The array holds 38 slots, the same count passed to mapBindings; the include is declared
        // on the view in slot 0, and its binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        sIncludes.setIncludes(0, new String[]{"title_layout_new"}, new int[]{1}, new int[]{R.layout.title_layout_new});
        // Gives each view that has an id a fixed slot; the casts in the private constructor rely
        // on these slot numbers, so changing one means changing the matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.scroll_view, 2);
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.ll_content, 3);
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.iv_act, 4);
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.ll_state_bg, 5);
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.tv_act_name, 6);
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.ll_tag, 7);
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.tv_tag_act_status, 8);
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.tv_tag_get_score, 9);
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.tv_tag_people_num, 10);
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.tv_tag_enter, 11);
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.tv_tag_join, 12);
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.ll_my_reserve, 13);
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.tv_my_reserve_msg, 14);
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.rl_reserve_time_bg, 15);
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.tv_reserve_time, 16);
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.tv_reserve_time_msg, 17);
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.rl_reserve_address_bg, 18);
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.tv_reserve_address, 19);
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.tv_reserve_address_msg, 20);
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.tv_act_time, 21);
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.tv_act_time_msg, 22);
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.tv_address, 23);
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.tv_address_msg, 24);
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.rl_enter, 25);
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.tv_end_enter, 26);
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.tv_end_enter_msg, 27);
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.tv_detail, 28);
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.web_view1, 29);
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.ll_web_view, 30);
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.web_view, 31);
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.ll_bottom, 32);
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.tv_state, 33);
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.tv_state_see, 34);
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.ll_bottom_reserve, 35);
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.tv_state_recent, 36);
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.tv_state_reserve, 37);
    }

    
    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set so the first executeBindings treats everything as dirty; the bits
     * in use are 0x1 for a title binding change, 0x2 for the title view model being set, and 0x8
     * for a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ActivitySignInActDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and fills a 38-element array, placing
        // views by sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    private ActivitySignInActDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the included title binding,
        // which onFieldChange handles.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[32]
                , (android.widget.LinearLayout) bindings[35]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.RelativeLayout) bindings[25]
                , (android.widget.RelativeLayout) bindings[18]
                , (android.widget.RelativeLayout) bindings[15]
                , (androidx.core.widget.NestedScrollView) bindings[2]
                , (TitleLayoutNewBinding) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[10]
                , (android.webkit.WebView) bindings[31]
                , (android.webkit.WebView) bindings[29]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that identified this view while the bindings were being mapped.
        this.rootLayout.setTag(null);
        // Registers the title binding as contained in this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.title);

        setRootTag(root);
        // Forces a first full bind by setting 0x8 and scheduling a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than OR-ing, because 0x8 is already in the 0xa mask that
            // executeBindings tests.
            mDirtyFlags = 0x8L;
        }
        // Also invalidates the included title, so a full refresh reaches the title bar.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flags are read under the lock so a setter on another thread cannot change them
            // mid-read.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The title binding can have work of its own pending even when this binding's flags are
        // all clear.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any variable id this layout does not declare; a value of the wrong
        // type for a known id fails at the cast.
        boolean variableSet = true;
        if (BR.titleViewModel == variableId) {
            setTitleViewModel((SignInActDetailActivity) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((SignInActDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitleViewModel(@Nullable SignInActDetailActivity TitleViewModel) {
        this.mTitleViewModel = TitleViewModel;
        synchronized (this) {
            // Marks the title view model dirty; the lock keeps this read-modify-write from racing
            // with executeBindings clearing the flags.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleViewModel);
        // Schedules executeBindings, which forwards the new value to the title binding.
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SignInActDetailViewModel ViewModel) {
        // Only stores the reference: it sets no dirty bit and requests no rebind, so setting it
        // alone updates no view.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so observers in the included title layout follow the same lifecycle.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title binding, as counted in the constructor; any other id
        // reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((TitleLayoutNewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(TitleLayoutNewBinding TitleLayoutNew, int fieldId) {
        // Only a change to every property (BR._all) sets bit 0x1; any other field id is ignored
        // and returns false.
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
        synchronized (this) {
            // Takes a snapshot and clears the flags under the lock, so changes made while the
            // binding runs stay set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SignInActDetailActivity TitleViewModel = mTitleViewModel;
        // 0xa is 0x2 | 0x8. After invalidateAll the flags are 0x8, and 0x8 & 0xa = 0x8, so the
        // title receives the view model. After only onChangeTitle the flags are 0x1, and 0x1 & 0xa
        // = 0, so this step is skipped.
        if ((dirtyFlags & 0xaL) != 0) {

            this.title.setViewModel(TitleViewModel);
        }
        // Runs the title's pending bindings on every pass, whatever bits were set.
        executeBindingsOn(title);
    }
}
