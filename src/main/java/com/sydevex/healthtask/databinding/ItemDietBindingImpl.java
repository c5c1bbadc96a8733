/*
 * Fills one diet row from a DietDetailEntity. The constructor maps the inflated tree into slots,
 * hands five of them to the ItemDietBinding base and schedules a first bind. setItem or
 * setVariable stores the entity, marks bit 0x1 and requests a rebind, while invalidateAll marks
 * bit 0x2 instead. executeBindings later takes and clears those bits under the object's lock, then
 * reads name, image URL, type and amount and writes them to the image view and the two text views.
 * The dirty bits are the only state the setters and the bind pass share.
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
 * Slot 0 is the root, 1 to 3 the views bound from item (tagged) and 4 and 5 the meal header,
 * 6 in all. Flag 0x1 is item, 0x2 a full rebind.
 */
public class ItemDietBindingImpl extends ItemDietBinding {

    /**
     * Null, so mapBindings creates no nested bindings for this row.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Keyed by resource id: mapBindings looks up each child's id here to choose its slot. That
        // is how the meal header layout and its title are found even though they carry no binding
        // tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_item_diet_section, 4);
        sViewsWithIds.put(R.id.tv_item_diet_title, 5);
    }

    // dirty flag
    private long mDirtyFlags = -1L;
    /**
     * Kept only so its binding tag can be cleared in the constructor; nothing is bound to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemDietBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the views in an Object array indexed by slot, so
        // every entry is cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemDietBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: image is slot 1, header
        // layout slot 4, amount text slot 3, name text slot 2 and title slot 5. The 0 means no
        // observable fields are watched.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the tagged views, slots 0 to 3, need their tags cleared once they are held. The
        // id-only views 4 and 5 carry none.
        this.mboundView0.setTag(null);
        this.ivItemDiet.setTag(null);
        this.tvItemDietAmount.setTag(null);
        this.tvItemDietName.setTag(null);
        // Stores this binding on root so a later bind or lookup on that view returns this object.
        setRootTag(root);
        // Replaces the all-bits start value of the dirty flags with 0x2 and schedules the first
        // pass, so the row shows default text before any setItem.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR is enough, because executeBindings tests the mask
            // 0x3 and a full rebind therefore covers the item bit too.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, 0x1 or 0x2, means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item is recognised, and any other id returns false without touching the binding.
        // A value of the wrong type fails the cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((com.sydevex.healthtask.model.healthtask.TaskListModel.TaskListRspModel.DietDetailEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.sydevex.healthtask.model.healthtask.TaskListModel.TaskListRspModel.DietDetailEntity Item) {
        // The field is written before the bit is set, so a pass that sees 0x1 also sees this
        // entity. Null is accepted and binds the defaults.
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
        // Reading and zeroing the bits in one locked step means a setItem that arrives during the
        // pass sets 0x1 again and triggers another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        java.lang.String itemImageurl = null;
        java.lang.Integer itemType = null;
        double itemActualamo = 0.0;
        java.lang.String itemActualamoText = null;
        com.sydevex.healthtask.model.healthtask.TaskListModel.TaskListRspModel.DietDetailEntity item = mItem;

        // Either bit forces every value to be re-read. For example, after the constructor the
        // flags are 0x2, and 0x2 & 0x3 = 2, which is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.name
                itemName = item.getName();
                // read item.imageurl
                itemImageurl = item.getImageurl();
                // read item.type
                itemType = item.getType();
                // read item.actualamo
                itemActualamo = item.getActualamo();
            }
            // read @string/item_diet_amount(item.actualamo)
            itemActualamoText = tvItemDietAmount.getResources().getString(R.string.item_diet_amount, itemActualamo);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null type unboxes to 0, which loads the remote image like any type outside 3 to 8.
            com.sydevex.healthtask.model.healthtask.TaskListModel.TaskListRspModel.DietDetailEntity.loadimage(this.ivItemDiet, itemImageurl, androidx.databinding.ViewDataBinding.safeUnbox(itemType));
            // With a null item the name passed here is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemDietName, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemDietAmount, itemActualamoText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
