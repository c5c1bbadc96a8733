/*
 * Shows one team entry from a Lists item: the team picture, the name, leader and slogan lines with
 * string-resource prefixes, a member count coloured by whether the team is full, and an enroll
 * flag and overlay shown when joinFlag is 1. setItem sets bit 0x1 of mDirtyFlags and invalidateAll
 * sets 0x2, and both request a rebind. executeBindings takes and clears the mask, reads the item's
 * values once, builds the text that depends on the full/not-full branch, and then writes to all
 * the views in one block.
 */
package com.sydevex.healthactivity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sydevex.healthactivity.BR;
import com.sydevex.healthactivity.R;
import com.sydevex.healthactivity.model.activitylist.ActionDetailTeamModel;
import com.sydevex.healthactivity.util.BindAdapterUtils;

public class ItemTeamAdapterBindingImpl extends ItemTeamAdapterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because every view in this layout is found through its binding tag, so no id lookup
        // is needed.
        sViewsWithIds = null;
    }

    public ItemTeamAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, slots 0 to 7, one per view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemTeamAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.sydevex.baseframework.view.common.CircleImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[7]
            );
        // Clears each binding tag after mapBindings has used it, before setRootTag stores this
        // binding on root.
        this.desc.setTag(null);
        this.enrollFlag.setTag(null);
        this.img.setTag(null);
        this.layout_2.setTag(null);
        this.name.setTag(null);
        this.people.setTag(null);
        this.teamLeader.setTag(null);
        this.viewMeng.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the pending bits with 0x2, which on its own makes executeBindings
                // rewrite every view.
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
        // Only BR.item is accepted; other ids return false, and a value of another type makes the
        // cast throw ClassCastException.
        if (BR.item == variableId) {
            setItem((com.sydevex.healthactivity.model.activitylist.ActionDetailTeamModel.ActionDetailTeamRspModel.Lists) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.sydevex.healthactivity.model.activitylist.ActionDetailTeamModel.ActionDetailTeamRspModel.Lists Item) {
        // Repeated calls before the scheduled pass only OR bit 0x1, so a single executeBindings
        // applies the latest item.
        this.mItem = Item;
        synchronized(this) {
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
        synchronized(this) {
            // Snapshot and reset under the lock, so changes made during this pass set fresh bits
            // and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        java.lang.String itemTeamLeaderResourcesGetString = null;
        java.lang.String itemSloganJavaLangStringResourcesGetStringSlogan = null;
        int enrollFlagVisibility = 0;
        int peopleViewAndroidColorPeopleColor = 0;
        int viewMengVisibility = 0;
        boolean itemMaxCountItemJoinCount = false;
        java.lang.String itemTeamPic = null;
        int itemJoinCount = 0;
        int itemMaxCount = 0;
        java.lang.String peopleJoinCountText = null;
        java.lang.String peopleFullOfPersonText = null;
        java.lang.String peopleText = null;
        ActionDetailTeamModel.ActionDetailTeamRspModel.Lists item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String itemTeamLeaderLeadName = null;
            java.lang.String itemSlogan = null;
            int itemJoinFlag = 0;
            boolean itemJoinFlagInt1 = false;

                // A null item leaves strings null and counts and joinFlag 0: the leader and slogan
                // lines then end in "null", 0 == 0 counts as full, enrollFlag is INVISIBLE and
                // viewMeng is GONE.
                if (item != null) {
                    // read item.getLeadName()
                    itemTeamLeaderLeadName = item.getLeadName();
                    // read item.getSlogan()
                    itemSlogan = item.getSlogan();
                    // read item.getTeamPic()
                    itemTeamPic = item.getTeamPic();
                    // read item.getMaxCount()
                    itemMaxCount = item.getMaxCount();
                    // read item.getJoinCount()
                    itemJoinCount = item.getJoinCount();
                    // read item.getJoinFlag()
                    itemJoinFlag = item.getJoinFlag();
                    // read item.getTeamName()
                    itemName = item.getTeamName();
                }

                // read (teamLeader.getResources().getString(R.string.leadName)) + (item.getLeadName())
                itemTeamLeaderResourcesGetString = teamLeader.getResources().getString(R.string.leadName) + itemTeamLeaderLeadName;
                // read (desc.getResources().getString(R.string.slogan)) + (item.getSlogan())
                itemSloganJavaLangStringResourcesGetStringSlogan = desc.getResources().getString(R.string.slogan) + itemSlogan;
                // read item.getMaxCount() == item.getJoinCount()
                itemMaxCountItemJoinCount = (itemMaxCount) == (itemJoinCount);
                // read item.getJoinFlag() == 1
                itemJoinFlagInt1 = (itemJoinFlag) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                // Bits 0x20/0x200 mark the full branch and 0x10/0x100 the other; 0x100 and 0x200
                // decide below which people text gets built.
                if(itemMaxCountItemJoinCount) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemJoinFlagInt1) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }

                // read item.getMaxCount() == item.getJoinCount() ? @color/peopleColor : @color/peopleColor1
                peopleViewAndroidColorPeopleColor = getColorFromResource(people, itemMaxCountItemJoinCount ? R.color.peopleColor : R.color.peopleColor1);
                // read item.getJoinFlag() == 1 ? View.VISIBLE : View.INVISIBLE
                enrollFlagVisibility = ((itemJoinFlagInt1) ? (View.VISIBLE) : (View.INVISIBLE));
                // read item.getJoinFlag() == 1 ? View.VISIBLE : View.GONE
                viewMengVisibility = ((itemJoinFlagInt1) ? (View.VISIBLE) : (View.GONE));
        }
        // Only for a team that is not full; join 7 and max 10 give " (7 /10 )".
        if ((dirtyFlags & 0x100L) != 0) {
                // read " (" + item.getJoinCount() + " /" + item.getMaxCount() + " )"
                peopleJoinCountText = " (" + itemJoinCount + " /" + itemMaxCount + " )";
        }
        // Only for a full team; max 10 gives " (10", then the fullOfPerson string, then " )".
        if ((dirtyFlags & 0x200L) != 0) {
                // read " (" + item.getMaxCount() + @string/fullOfPerson + " )"
                peopleFullOfPersonText = " (" + itemMaxCount + people.getResources().getString(R.string.fullOfPerson) + " )";
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // Picks the one string built above; the other stays null.
                peopleText = ((itemMaxCountItemJoinCount) ? (peopleFullOfPersonText) : (peopleJoinCountText));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.desc, itemSloganJavaLangStringResourcesGetStringSlogan);
            this.enrollFlag.setVisibility(enrollFlagVisibility);
            // BindAdapterUtils.loadImg gets the raw team picture value together with the
            // team_normal_head drawable, resolved on every pass from the view's context.
            BindAdapterUtils.loadImg(this.img, itemTeamPic, AppCompatResources.getDrawable(this.img.getContext(), R.drawable.team_normal_head));
            TextViewBindingAdapter.setText(this.name, itemName);
            TextViewBindingAdapter.setText(this.people, peopleText);
            this.people.setTextColor(peopleViewAndroidColorPeopleColor);
            TextViewBindingAdapter.setText(this.teamLeader, itemTeamLeaderResourcesGetString);
            this.viewMeng.setVisibility(viewMengVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flags 2, 3, 6, 7 (0x4L, 0x8L, 0x40L, 0x80L): item.getJoinFlag() == 1
        flags 4, 5 (0x10L, 0x20L): item.getMaxCount() == item.getJoinCount() ? @color/peopleColor : @color/peopleColor1
        flags 8, 9 (0x100L, 0x200L): item.getMaxCount() == item.getJoinCount() ? full text : count text
    flag mapping end*/
}
