/*
 * Fills one food-category row from a CategoryEntity: the type name goes into one text view, and
 * the portion count, formatted through item_diet_amount, goes into the other. setItem marks bit
 * 0x1 and invalidateAll marks 0x2, and both request a rebind. executeBindings takes both bits
 * under the object's lock and rewrites the two views. The constructor runs invalidateAll, so the
 * row is bound once before any item arrives.
 */
package com.sydevex.healthtask.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthtask.BR;
import com.sydevex.healthtask.R;

/**
 * Slot 0 is the root and 1 and 2 the views bound from item (tagged), 3 in all. Flag 0x1 is item,
 * 0x2 a full rebind.
 */
public class ItemDietCategoryBindingImpl extends ItemDietCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Null because no view here is found by id alone. Every held view carries a binding tag.
        sViewsWithIds = null;
    }

    // dirty flag
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemDietCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object array indexed by slot, and each entry is cast in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemDietCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is passed as the name view and slot 2 as the count view, in the base
        // constructor's order. The 0 means no observable fields.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the child tags once the views are held leaves root's own tag to setRootTag.
        this.mboundView0.setTag(null);
        this.tvDietCategoryName.setTag(null);
        this.tvDietCategoryNum.setTag(null);
        setRootTag(root);
        // Overwrites the all-bits start value of the flags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone is enough, because the bind pass tests 0x3 and a full rebind covers the
            // item bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass, and after every setItem until the next
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item is handled, and other ids return false. A value that is not a
        // CategoryEntity fails the cast.
        if (BR.item == variableId) {
            setItem((com.sydevex.healthtask.model.healthtask.TaskListModel.TaskListRspModel.CategoryEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.sydevex.healthtask.model.healthtask.TaskListModel.TaskListRspModel.CategoryEntity Item) {
        // Stored before the bit is set, so the pass that sees 0x1 reads this entity.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and zero happen in one locked step, so a setItem during the pass sets 0x1 again
        // and causes another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTypename = null;
        double itemCopiecnt = 0.0;
        java.lang.String itemCopiecntText = null;
        com.sydevex.healthtask.model.healthtask.TaskListModel.TaskListRspModel.CategoryEntity item = mItem;

        // Either bit triggers a full read. For example, after the constructor the flags are 0x2,
        // and 0x2 & 0x3 = 2.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.typename
                itemTypename = item.getTypename();
                // read item.copiecnt
                itemCopiecnt = item.getCopiecnt();
            }
            // read @string/item_diet_amount(item.copiecnt)
            itemCopiecntText = tvDietCategoryNum.getResources().getString(R.string.item_diet_amount, itemCopiecnt);
        }
        // The same mask as above, so the views are written exactly when the values were just read.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDietCategoryName, itemTypename);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDietCategoryNum, itemCopiecntText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
