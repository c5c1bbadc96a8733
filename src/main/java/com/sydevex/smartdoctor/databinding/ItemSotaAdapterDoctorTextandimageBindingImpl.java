/*
 * Binds a SotaAdapterDoctorTextAndImage to one row: a placeholder TextView, a content LinearLayout
 * holding the message TextView, and an ImageView. setItem and onChangeItem only set bits in
 * mDirtyFlags; executeBindings later takes the bits and uses two masks, so the text group and the
 * image are refreshed on their own. Text and visibility come from getMsg, isShow and isShow1, and
 * the image from getImg passed to the static loadImage helper. Bits are written under the object
 * lock, and executeBindings takes and clears them in one locked step.
 */
package com.sydevex.smartdoctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sydevex.smartdoctor.BR;
import com.sydevex.smartdoctor.viewmodel.smartdoctor.SotaAdapterDoctorTextAndImage;

/**
 * Binds the doctor bubble with text and image. The placeholder and the content block swap
 * visibility through item.isShow() and item.isShow1(); the image goes through
 * SotaAdapterDoctorTextAndImage.loadImage.
 */
public class ItemSotaAdapterDoctorTextandimageBindingImpl extends ItemSotaAdapterDoctorTextandimageBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no id views; the bound views are found by their binding_N tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // state
    private long mDirtyFlags = -1L;

    public ItemSotaAdapterDoctorTextandimageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five tagged views are collected: 0 is the root LinearLayout, 1 the placeholder TextView,
        // 2 the content LinearLayout, 3 the message TextView, and 4 the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSotaAdapterDoctorTextandimageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the observed item.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared after lookup, and setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules a first pass even before an item exists: with a null item, both visibility
        // values are 0 (View.VISIBLE) and no image call is made.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 sits in both the 0xb and 0xd masks, so this assignment forces every
                // expression to rebind; it also replaces the -1 start value.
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
        // Returns false for any id other than item, so a generic setVariable caller knows the
        // value was not accepted.
        if (BR.item == variableId) {
            setItem((SotaAdapterDoctorTextAndImage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable SotaAdapterDoctorTextAndImage Item) {
        // Unhooks the previous item's listener and hooks the new item's before the field changes,
        // so only the current item's notifications mark this row dirty.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding, then queues executeBindings for the next frame
        // instead of running it now.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the only observed field; returning true lets the base class request a
                // rebind.
                return onChangeItem((SotaAdapterDoctorTextAndImage) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(SotaAdapterDoctorTextAndImage Item, int fieldId) {
        // notifyChange() on the item arrives as _all and rebinds every expression on it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.msg) {
            synchronized(this) {
                    // Only bit 0x2 is set for msg, so the next pass refreshes the text group and
                    // leaves the image alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.img) {
            synchronized(this) {
                    // Only bit 0x4 is set for img, so the next pass reloads the image and does not
                    // touch the text or visibility.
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
            // Reads and clears the flags together under the lock, so a bit set during binding
            // survives to the next pass.
            mDirtyFlags = 0;
        }
        SotaAdapterDoctorTextAndImage item = mItem;
        java.lang.String itemMsg = null;
        java.lang.String itemImg = null;
        int itemShow = 0;
        int itemShow1 = 0;

        // 0xf is the union of all four bits; when it is 0 there is nothing to read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is item 0x1, msg 0x2 and all 0x8. For example, flags 0x2 pass this test, while
            // flags 0x4 do not.
            if ((dirtyFlags & 0xbL) != 0) {

                    // For a null item, itemMsg stays null and both visibility values stay 0, which
                    // makes the placeholder and the content block both visible.
                    if (item != null) {
                        // read item.msg
                        itemMsg = item.getMsg();
                        // read item.show() and item.show1()
                        itemShow = item.isShow();
                        itemShow1 = item.isShow1();
                    }
            }
            // 0xd is item 0x1, img 0x4 and all 0x8. For example, flags 0x4 pass this test, while
            // flags 0x2 do not.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (item != null) {
                        // read item.img
                        itemImg = item.getImg();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {
            this.mboundView1.setVisibility(itemShow);
            // isShow drives the placeholder and isShow1 drives the content block, so the two can
            // be swapped or shown together as the item decides.
            this.mboundView2.setVisibility(itemShow1);
            TextViewBindingAdapter.setText(this.mboundView3, itemMsg);
        }
        // A change to msg alone (0x2) skips this block, so the image is not reloaded when only the
        // text changes.
        if ((dirtyFlags & 0xdL) != 0) {
            // An image is loaded only once the delayed content has arrived; 0 picks the default
            // background as the error image.
            if (itemImg != null) {
                SotaAdapterDoctorTextAndImage.loadImage(this.mboundView4, itemImg, 0);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.msg
        flag 2 (0x4L): item.img
        flag 3 (0x8L): null
    flag mapping end*/
}
