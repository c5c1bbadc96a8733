/*
 * Binds one sign-in row: eleven views are resolved once from a twelve-slot array, and the only
 * data-driven effect is tvVote's visibility, taken from the ActModel's showType. setViewModel
 * stores the model, sets dirty bit 0x1, notifies listeners and schedules a pass, while
 * invalidateAll sets bit 0x2 instead. executeBindings takes and clears the bits under the instance
 * lock, then reapplies the visibility when either bit is present, so a full invalidation and a
 * model change take the same path.
 */
package com.sydevex.healthactivity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.BR;
import com.sydevex.healthactivity.R;

/**
 * Binding for item_company_action_sign_in. Views are looked up once in the constructor; see executeBindings for what the variables drive.
 */
public class ItemCompanyActionSignInBindingImpl extends ItemCompanyActionSignInBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the RelativeLayout root, and ids map to slots 1 to 11; these numbers are the
        // indices the constructor casts.
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.tv_status, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_offline, 4);
        sViewsWithIds.put(R.id.iv_evaluate_tag, 5);
        sViewsWithIds.put(R.id.tv_people_num, 6);
        sViewsWithIds.put(R.id.tv_enter, 7);
        sViewsWithIds.put(R.id.tv_join, 8);
        sViewsWithIds.put(R.id.tv_time, 9);
        sViewsWithIds.put(R.id.tv_address, 10);
        sViewsWithIds.put(R.id.tv_vote, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemCompanyActionSignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemCompanyActionSignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's field order, not slot order: tvAddress is slot 10 but
        // comes third.
        super(bindingComponent, root, 0
            , (com.sydevex.baseframework.view.common.RoundAngleImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass runs with whatever model
        // has been set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // Any object that is not an ActModel fails this cast, while null passes through.
            setViewModel((com.sydevex.baseframework.model.act.ActModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sydevex.baseframework.model.act.ActModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on BR.viewModel are told before the views change, and the views follow in the
        // scheduled pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sydevex.baseframework.model.act.ActModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model counts as showType 0, so a row with no model hides tvVote.
            int showType = viewModel != null ? viewModel.showType : 0;
            // Example: showType 1 gives VISIBLE, while 0, 2 or a null model give GONE, which also
            // frees the space tvVote took.
            this.tvVote.setVisibility(showType == 1 ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
