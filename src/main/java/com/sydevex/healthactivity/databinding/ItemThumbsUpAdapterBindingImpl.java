/*
 * Binds a thumbs-up row by copying the item's user logo and user name into the image and text
 * views. The work goes through a bit mask of dirty flags: setItem and invalidateAll set bits and
 * request a rebind, and executeBindings later reads the mask, clears it and updates the views. Bit
 * 0x1 marks a new item and bit 0x2 marks a full refresh. Synchronized blocks guard the mask so
 * that a flag set during a binding pass is not lost.
 */
package com.sydevex.healthactivity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sydevex.healthactivity.BR;
import com.sydevex.healthactivity.R;

public class ItemThumbsUpAdapterBindingImpl extends ItemThumbsUpAdapterBinding {

    /**
     * Both tables are null. The layout has no included layouts and no views found only by id, so
     * all three views are found through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemThumbsUpAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are filled from the tags: 0 is the root LinearLayout, 1 is img and 2 is
        // name. The indices in the private constructor must match these slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemThumbsUpAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sydevex.baseframework.view.common.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags once the views are mapped, so the views keep no mapping markers.
        this.img.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        // Stores this binding on the root view so that it can be found from that view later.
        setRootTag(root);
        // Forces the first pass to bind even if setItem is never called. In that case null values
        // are passed to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with only the refresh bit, 0x2. Any earlier bits are covered
                // because executeBindings treats 0x1 and 0x2 the same way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means any bit is still set, so a rebind was requested but executeBindings
            // has not run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is known. For any other id this returns false and does not touch
        // state, which tells the caller that the variable is not part of this layout.
        if (BR.item == variableId) {
            setItem((com.sydevex.healthactivity.model.activitylist.ThumbsUpOfFriendModel.ThumbsUpOfFriendRspModel.ThumbsUpOfFriendRspData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.sydevex.healthactivity.model.activitylist.ThumbsUpOfFriendModel.ThumbsUpOfFriendRspModel.ThumbsUpOfFriendRspData Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORs in the item bit, so a refresh that is already pending is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable local fields (the count is 0), so no field change ever triggers
        // a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the mask and clears it in the same lock. A setItem call during binding sets
            // fresh bits and asks for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemUserName = null;
        com.sydevex.healthactivity.model.activitylist.ThumbsUpOfFriendModel.ThumbsUpOfFriendRspModel.ThumbsUpOfFriendRspData item = mItem;
        java.lang.String itemUserLogo = null;

        // The mask 0x3 matches either a new item or a full refresh, and both cases reread the
        // item.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, both strings stay null and are still passed to the views.
                if (item != null) {
                    // read item.userName
                    itemUserName = item.userName;
                    // read item.userLogo
                    itemUserLogo = item.userLogo;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Hands the logo value to the app's image helper, with the user_head drawable from the
            // image view's context as the second argument.
            com.sydevex.healthactivity.util.BindAdapterUtils.loadImg(this.img, itemUserLogo, androidx.appcompat.content.res.AppCompatResources.getDrawable(img.getContext(), R.drawable.user_head));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
