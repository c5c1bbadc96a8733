/*
 * Binds one team member row by writing the avatar, a display name, the rank text and a status
 * view's visibility from the current item. setItem and invalidateAll set bits in a dirty mask and
 * request a rebind, and executeBindings then snapshots and clears the mask under a lock. From the
 * low bits it derives further bits that record which branch of each nested condition is taken.
 * Later steps compute only the strings that the chosen branch needs, so the user name is read and
 * the leader suffix built only when the result can be shown.
 */
package com.sydevex.healthactivity.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.BR;
import com.sydevex.healthactivity.R;

public class ItemTodayRankAdapter1BindingImpl extends ItemTodayRankAdapter1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ten views carry no binding tags and are found by resource id into slots 5 to 14.
        // Slots 0 to 4 come from the tags of bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flag, 5);
        sViewsWithIds.put(R.id.ranking_img, 6);
        sViewsWithIds.put(R.id.layout, 7);
        sViewsWithIds.put(R.id.bean, 8);
        sViewsWithIds.put(R.id.thumbs_click, 9);
        sViewsWithIds.put(R.id.thumbs_num, 10);
        sViewsWithIds.put(R.id.thumbs_img, 11);
        sViewsWithIds.put(R.id.layout1, 12);
        sViewsWithIds.put(R.id.step, 13);
        sViewsWithIds.put(R.id.strandard_level, 14);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemTodayRankAdapter1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 15 slots, numbered 0 to 14. Slots 0 to 4 hold the root, rank, img, name and
        // status views, and slots 5 to 14 hold the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemTodayRankAdapter1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the mapped slots in the order of the superclass constructor's parameters. For
        // example, slot 8 goes to bean, slot 1 to rank and slot 4 to status.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[5]
            , (com.sydevex.baseframework.view.common.CircleImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the mapping tags only on the five tagged views (slots 0 to 4), because the
        // id-only views never had them.
        this.img.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.rank.setTag(null);
        this.status.setTag(null);
        setRootTag(root);
        // Requests the first pass, so an empty row is bound even if no item is ever set. In that
        // row, leadFlag is 0 and the status view is INVISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the refresh bit. Every derived bit from 0x4 upward is recomputed
                // inside executeBindings, so it is never stored here.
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
        if (BR.item == variableId) {
            setItem((com.sydevex.healthactivity.model.activitylist.TeamMemberModel.TeamMemberRspModel.UserList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.sydevex.healthactivity.model.activitylist.TeamMemberModel.TeamMemberRspModel.UserList Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORs in the item bit so that a pending refresh is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable local fields, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The local copy is extended with derived bits during this pass. The shared field is
            // cleared right away, so a concurrent setItem starts a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemUserNameLeader = null;
        java.lang.String itemUserName = null;
        int itemLeadFlagOneViewVISIBLEViewINVISIBLE = 0;
        boolean itemIsCurrentOne = false;
        int itemIsCurrent = 0;
        boolean itemLeadFlagOne = false;
        java.lang.String itemIsCurrentOneMeLeaderItemUserNameLeader = null;
        java.lang.String itemPosition = null;
        java.lang.String itemIsCurrentOneMeItemUserName = null;
        java.lang.String nameText = null;
        int itemLeadFlag = 0;
        com.sydevex.healthactivity.model.activitylist.TeamMemberModel.TeamMemberRspModel.UserList item = mItem;
        java.lang.String itemUserLogo = null;

        // Runs on either base bit. With a null item, leadFlag stays 0, position and logo stay
        // null, and itemLeadFlagOne is false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.leadFlag
                    itemLeadFlag = item.leadFlag;
                    // read item.position
                    itemPosition = item.position;
                    // read item.userLogo
                    itemUserLogo = item.userLogo;
                }


                // read (item.leadFlag) == (1)
                itemLeadFlagOne = (itemLeadFlag) == (1);
            // Records the branch of the leadFlag test. A leader sets 0x8 and 0x20, and anyone else
            // sets 0x4 and 0x10. The 0x20 and 0x10 bits choose which name string is built later.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemLeadFlagOne) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read (itemLeadFlagOne) ? (View.VISIBLE) : (View.INVISIBLE)
                itemLeadFlagOneViewVISIBLEViewINVISIBLE = ((itemLeadFlagOne) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }

        // Runs whenever either name branch was chosen, which after a base bit is always the case.
        // isCurrent decides between the string resource me and the user's name.
        if ((dirtyFlags & 0x30L) != 0) {

                if (item != null) {
                    // read item.isCurrent
                    itemIsCurrent = item.isCurrent;
                }


                // read (item.isCurrent) == (1)
                itemIsCurrentOne = (itemIsCurrent) == (1);
            // Leader branch: a current user sets 0x80 and anyone else sets 0x40, the bit that
            // requires userName plus the leader suffix.
            if((dirtyFlags & 0x20L) != 0) {
                if(itemIsCurrentOne) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Non-leader branch: a current user sets 0x200 and anyone else sets 0x100, the bit
            // that requires the plain userName.
            if((dirtyFlags & 0x10L) != 0) {
                if(itemIsCurrentOne) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        // The user name is read only when some string that is built needs it, through bit 0x40 or
        // 0x100. For leadFlag=1 and isCurrent=1 it is never read.
        if ((dirtyFlags & 0x140L) != 0) {

                if (item != null) {
                    // read item.userName
                    itemUserName = item.userName;
                }
            // Only a leader who is not the current user gets the name plus the leader suffix,
            // taken from the name view's resources.
            if ((dirtyFlags & 0x40L) != 0) {
                    // read item.userName + @string/leader
                    itemUserNameLeader = (itemUserName) + (name.getResources().getString(R.string.leader));
            }
        }

        // For example, leadFlag=1 and isCurrent=1 give the me string followed by the leader
        // string. With isCurrent=0, the result is the userName plus leader built above.
        if ((dirtyFlags & 0x20L) != 0) {

                // read (itemIsCurrentOne) ? (@string/me + @string/leader) : (item.userName + @string/leader)
                itemIsCurrentOneMeLeaderItemUserNameLeader = ((itemIsCurrentOne) ? (name.getResources().getString(R.string.me) + name.getResources().getString(R.string.leader)) : (itemUserNameLeader));
        }

        // For example, leadFlag=0 and isCurrent=1 give just the me string. With isCurrent=0, the
        // result is the plain userName, which is null for a null item.
        if ((dirtyFlags & 0x10L) != 0) {

                // read (itemIsCurrentOne) ? (@string/me) : (item.userName)
                itemIsCurrentOneMeItemUserName = ((itemIsCurrentOne) ? (name.getResources().getString(R.string.me)) : (itemUserName));
        }

        // Picks whichever of the two strings its branch bit caused to be built. The other string
        // is still null, but it is never chosen.
        if ((dirtyFlags & 0x3L) != 0) {

                // leaders get the leader suffix after their name
                nameText = ((itemLeadFlagOne) ? (itemIsCurrentOneMeLeaderItemUserNameLeader) : (itemIsCurrentOneMeItemUserName));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the logo value and the user_head drawable to the app's image helper. With a
            // null item the logo is null.
            com.sydevex.healthactivity.util.BindAdapterUtils.loadImg(this.img, itemUserLogo, androidx.appcompat.content.res.AppCompatResources.getDrawable(img.getContext(), R.drawable.user_head));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, nameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rank, itemPosition);
            // A leader's status view is VISIBLE. Otherwise it is INVISIBLE, so it still keeps its
            // space in the layout.
            this.status.setVisibility(itemLeadFlagOneViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): itemLeadFlagOne ? View.VISIBLE : View.INVISIBLE == false
        flag 3 (0x8L): itemLeadFlagOne ? View.VISIBLE : View.INVISIBLE == true
        flag 4 (0x10L): itemLeadFlagOne ? name with leader : name == false
        flag 5 (0x20L): itemLeadFlagOne ? name with leader : name == true
        flag 6 (0x40L): itemIsCurrentOne ? @string/me + @string/leader : item.userName + @string/leader == false
        flag 7 (0x80L): itemIsCurrentOne ? @string/me + @string/leader : item.userName + @string/leader == true
        flag 8 (0x100L): itemIsCurrentOne ? @string/me : item.userName == false
        flag 9 (0x200L): itemIsCurrentOne ? @string/me : item.userName == true
    flag mapping end*/
}
