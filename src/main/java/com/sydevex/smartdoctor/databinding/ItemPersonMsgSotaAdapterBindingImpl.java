/*
 * Writes the item's height and weight strings into heightValue and weightValue. Dirty flags come
 * from three sources: setItem, invalidateAll and property changes on the observed item.
 * executeBindings snapshots and clears the flags, then masks them so each text view is rewritten
 * only when its own property, the whole item or everything is dirty.
 */
package com.sydevex.smartdoctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sydevex.smartdoctor.BR;
import com.sydevex.smartdoctor.R;
import com.sydevex.smartdoctor.viewmodel.smartdoctor.SotaAdapterPersonMsg;

/**
 * Binds item.height and item.weight into the two value views; the item is observed as local field
 * 0, so a property change on it rebinds only the matching text.
 */
public class ItemPersonMsgSotaAdapterBindingImpl extends ItemPersonMsgSotaAdapterBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 and 2 the bound value views (tags binding_1 and binding_2), 3 to 8
        // the id views.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_2, 3);
        sViewsWithIds.put(R.id.height_img, 4);
        sViewsWithIds.put(R.id.height, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.weight_img, 7);
        sViewsWithIds.put(R.id.weight, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // state
    private long mDirtyFlags = -1L;

    public ItemPersonMsgSotaAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, the two tagged value views and the six id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemPersonMsgSotaAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the observed item.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that let mapBindings find the root and the two value views.
        this.heightValue.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.weightValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 alone is enough to rebind everything, because both masks in
                // executeBindings include 0x8.
                mDirtyFlags = 0x8L;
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
        // Any other id returns false and leaves the binding unchanged.
        if (BR.item == variableId) {
            setItem((SotaAdapterPersonMsg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable SotaAdapterPersonMsg Item) {
        // Registers the new item as local field 0, so its property changes arrive in
        // onFieldChange. A null item leaves nothing observed, and both texts are set to null on
        // the next bind.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Flag 0 marks the whole item as changed, so both texts are rebound even if only one
            // value differs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((SotaAdapterPersonMsg) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(SotaAdapterPersonMsg Item, int fieldId) {
        // BR._all means every property may have changed, so it sets the same flag as replacing the
        // item.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.height) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.weight) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SotaAdapterPersonMsg item = mItem;
        java.lang.String itemHeight = null;
        java.lang.String itemWeight = null;

        // 0xf covers all four flags, so this block runs whenever anything is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is 0x1, 0x2 and 0x8: a new item, a height change or invalidateAll. For example,
            // a weight change alone leaves flags 0x4, and 0x4 & 0xb is 0, so height is neither
            // read nor written.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (item != null) {
                        // read item.height
                        itemHeight = item.getHeight();
                    }
            }
            // 0xd is 0x1, 0x4 and 0x8, the weight counterpart of the mask above.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (item != null) {
                        // read item.weight
                        itemWeight = item.getWeight();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {
            // Uses the same mask as the read, so a null item or a null height passes null as the
            // text.
            TextViewBindingAdapter.setText(this.heightValue, itemHeight);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.weightValue, itemWeight);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.height
        flag 2 (0x4L): item.weight
        flag 3 (0x8L): null
    flag mapping end*/
}
