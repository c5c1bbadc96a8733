/*
 * Binds the sign-in layout to its views and keeps the included title bar in step. A 15-slot
 * bindings array puts the root LinearLayout at slot 0, the included title layout at slot 1 and the
 * views with ids at slots 2 to 14. The constructor passes the views to the superclass and keeps
 * the title binding itself. The title view model setter and invalidateAll set bits in mDirtyFlags.
 * executeBindings snapshots and clears those bits, forwards the title view model when needed, and
 * always runs the title's own bindings. No fields are observed, so changes inside the title
 * binding never mark this binding dirty.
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
import com.sydevex.healthactivity.view.signin.SignInActivity;
import com.sydevex.healthactivity.viewmodel.signin.SignInViewModel;

public class ActivitySignInBindingImpl extends ActivitySignInBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 15 slots, the same count passed to mapBindings; the include sits on the root at slot 0
        // and fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"title_layout_new"}, new int[]{1}, new int[]{R.layout.title_layout_new});
        // Each view id gets a fixed slot; the casts in the private constructor depend on these
        // numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.iv_act, 2);
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.tv_name, 3);
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.tv_act_sign_info, 4);
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.tv_act_sign_info_msg, 5);
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.tv_act_sign_time, 6);
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.tv_act_sign_time_msg, 7);
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.tv_sign_now, 8);
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.tv_sign_now_msg, 9);
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.tv_msg_click, 10);
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.rl_map, 11);
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.ll_bottom, 12);
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.tv_operate_state, 13);
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.map_view, 14);
    }

    
    private final LinearLayout rootLayout;
    // holds the binding of the title layout binding
    private final TitleLayoutNewBinding title;
    /**
     * Starts with all bits set so the first pass binds everything; the bits in use are 0x1 for the
     * title view model being set and 0x4 for a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ActivitySignInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivitySignInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched, which is why onFieldChange has
        // no cases.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[12]
                , (com.baidu.mapapi.map.MapView) bindings[14]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
        );
        this.title = (TitleLayoutNewBinding) bindings[1];
        // Runs after title is assigned, since it needs that instance; the title's rebind requests
        // then go through this binding.
        setContainedBinding(this.title);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that identified the root while the bindings were being mapped.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Sets 0x4 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Also invalidates the title, so a full refresh reaches the included layout.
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
        // The title can have pending work even when this binding's own flags are clear.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown variable ids return false; a value of the wrong type for a known id throws at
        // the cast.
        boolean variableSet = true;
        if (BR.titleViewModel == variableId) {
            setTitleViewModel((SignInActivity) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((SignInViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitleViewModel(@Nullable SignInActivity TitleViewModel) {
        this.mTitleViewModel = TitleViewModel;
        synchronized (this) {
            // Sets 0x1 under the lock so the update cannot be lost when executeBindings clears the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleViewModel);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SignInViewModel ViewModel) {
        // Only stores the value; it sets no flag and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the title's observers follow the same lifecycle.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, since no local fields are registered.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears the flags together under the lock, so changes that arrive
            // during binding stay set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SignInActivity TitleViewModel = mTitleViewModel;
        // 0x5 is 0x1 | 0x4. After invalidateAll the flags are 0x4, and 0x4 & 0x5 = 0x4, so the
        // title receives the view model; the initial -1L passes this test too.
        if ((dirtyFlags & 0x5L) != 0) {

            this.title.setViewModel(TitleViewModel);
        }
        // Runs on every pass, even when the view model forwarding above was skipped.
        executeBindingsOn(title);
    }
}
