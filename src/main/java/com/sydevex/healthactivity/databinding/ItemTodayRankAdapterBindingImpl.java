/*
 * Binds the item_today_rank_adapter row views. All fourteen named views are located by ID into a
 * 15-slot array, with slot 0 as the root RelativeLayout, and passed to the base constructor.
 * setItem accepts a TeamMemberRspModel.UserList but only stores it; no view is written from the
 * item, and executeBindings merely clears the dirty mask. The mask starts at all ones and is reset
 * to 0x2 by the invalidateAll call in the constructor.
 */
package com.sydevex.healthactivity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.BR;
import com.sydevex.healthactivity.R;

public class ItemTodayRankAdapterBindingImpl extends ItemTodayRankAdapterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers drive the positional casts in the constructor. The view with ID
        // layout lands in slot 5 and fills the layout_2 field.
        sViewsWithIds.put(R.id.flag, 1);
        sViewsWithIds.put(R.id.ranking_img, 2);
        sViewsWithIds.put(R.id.rank, 3);
        sViewsWithIds.put(R.id.img, 4);
        sViewsWithIds.put(R.id.layout, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.bean, 7);
        sViewsWithIds.put(R.id.status, 8);
        sViewsWithIds.put(R.id.thumbs_click, 9);
        sViewsWithIds.put(R.id.thumbs_num, 10);
        sViewsWithIds.put(R.id.thumbs_img, 11);
        sViewsWithIds.put(R.id.layout1, 12);
        sViewsWithIds.put(R.id.step, 13);
        sViewsWithIds.put(R.id.strandard_level, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemTodayRankAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 15 must exceed the highest slot used, which is 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemTodayRankAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast follows the base constructor's parameter order, not slot order. Because many
        // arguments share a type, a wrong index would still compile.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (com.sydevex.baseframework.view.common.CircleImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Every child was found by ID, so only the root child's tag is cleared before setRootTag
        // stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2; the first executeBindings pass clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true until a pending pass has run, since only executeBindings zeroes the mask.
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
        // A value under BR.item that is not a UserList fails at this cast with ClassCastException;
        // other ids return false.
        if (BR.item == variableId) {
            setItem((com.sydevex.healthactivity.model.activitylist.TeamMemberModel.TeamMemberRspModel.UserList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.sydevex.healthactivity.model.activitylist.TeamMemberModel.TeamMemberRspModel.UserList Item) {
        // Sets no dirty bit and schedules no rebind, so after this call hasPendingBindings is
        // unchanged and the row views keep whatever they already show.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is read from mItem; the pass only resets the mask to zero.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
