/*
 * Binds an ActModel to the item_company_action_vote views, and its only data-driven effect is to
 * show tvVote when the model's showType equals 1 and set it GONE otherwise. Pending work lives in
 * the mDirtyFlags bitmask: setViewModel sets 0x1, invalidateAll sets 0x2, and both request a
 * rebind. executeBindings later takes and clears the mask under the lock and touches tvVote only
 * if one of those two bits was set. The constructor looks up the views once, through sViewsWithIds
 * and their binding tags.
 */
package com.sydevex.healthactivity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.BR;
import com.sydevex.healthactivity.R;

public class ItemCompanyActionVoteBindingImpl extends ItemCompanyActionVoteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each value is a slot in the array that mapBindings fills; slot 0 (the root) and slot 1
        // (tvVote) are missing because they are found through their binding tags, which the
        // constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.tv_status, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.fl_tag, 5);
        sViewsWithIds.put(R.id.tv_people_num, 6);
        sViewsWithIds.put(R.id.tv_enter, 7);
        sViewsWithIds.put(R.id.tv_join, 8);
        sViewsWithIds.put(R.id.tv_time, 9);
        sViewsWithIds.put(R.id.tv_to_rank, 10);
        sViewsWithIds.put(R.id.line, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemCompanyActionVoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, slots 0 to 11, one more than the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemCompanyActionVoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are registered because ActModel is read as a plain object, which is
        // also why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.google.android.flexbox.FlexboxLayout) bindings[5]
            , (com.sydevex.baseframework.view.common.RoundAngleImageView) bindings[2]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags that mapBindings used to find these views; setRootTag then ties this
        // binding to root so later bind or getBinding calls can return it.
        this.mboundView0.setTag(null);
        this.tvVote.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets tvVote's visibility even if no model is
        // ever set: with a null model showType reads as 0 and tvVote becomes GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with 0x2, which on its own
                // makes executeBindings apply every binding.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any set or invalidate until executeBindings zeroes the mask.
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
            setViewModel((com.sydevex.baseframework.model.act.ActModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.sydevex.baseframework.model.act.ActModel ViewModel) {
        // Several calls before the scheduled pass only OR the same bit, so they collapse into one
        // executeBindings run that reads the latest mViewModel.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // Copying and zeroing under the lock means that a change arriving while the rest of
            // this method runs sets fresh bits and is handled by another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vMShowTypeIs1TvVoteAndroidIntEqual1 = false;
        int tvVoteAndroidIntGone = 0;
        int vMShowTypeTo = 0;
        com.sydevex.baseframework.model.act.ActModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: showType 1 gives VISIBLE; showType 2, or a null model (which leaves the
                // value at 0), gives GONE.
                if (viewModel != null) {
                    // read viewModel.showType
                    vMShowTypeTo = viewModel.showType;
                }


                // read viewModel.showType == 1
                vMShowTypeIs1TvVoteAndroidIntEqual1 = (vMShowTypeTo) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(vMShowTypeIs1TvVoteAndroidIntEqual1) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.showType == 1 ? View.VISIBLE : View.GONE
                tvVoteAndroidIntGone = ((vMShowTypeIs1TvVoteAndroidIntEqual1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Applied only when bit 0x1 or 0x2 was in the snapshot, that is, when the mask 0x3
            // matches.
            this.tvVote.setVisibility(tvVoteAndroidIntGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.showType == 1 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): viewModel.showType == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
