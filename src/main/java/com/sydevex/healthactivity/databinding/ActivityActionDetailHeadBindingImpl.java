/*
 * Binds an activity-detail header layout to one data object, headData, and writes text, an image
 * and visibility onto seven views. setHeadData stores the object, sets dirty bit 0x1 and requests
 * a rebind; executeBindings later takes and clears the dirty bits under the instance lock, derives
 * display values from the object's fields and pushes them to the views. The static id table and
 * mapBindings fill a 17-slot array from the root view, and the private constructor casts those
 * slots into the base-class fields. invalidateAll sets bit 0x2, which falls inside the 0x3 mask,
 * so the first pass rewrites every view even before any data is set.
 */
package com.sydevex.healthactivity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sydevex.healthactivity.BR;
import com.sydevex.healthactivity.R;
import com.sydevex.healthactivity.util.BindAdapterUtils;

public class ActivityActionDetailHeadBindingImpl extends ActivityActionDetailHeadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without a binding tag are listed here, at slots 7 to 16; slots 0 to 6 hold
        // the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.rl_act_info_bg, 7);
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.fl_tag, 8);
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.action_status, 9);
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.ll_role_bg, 10);
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.enroll_time_name, 11);
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.action_time_name, 12);
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.action_time, 13);
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.view_divider, 14);
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.ll_team_list, 15);
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.enrollname, 16);
    }

    public ActivityActionDetailHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 must cover the highest slot index the private constructor reads, which is 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityActionDetailHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, which is why onFieldChange has nothing to route
        // and always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.flexbox.FlexboxLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[14]
            );
        // Tags are cleared once the views are captured, and setRootTag ties this binding to the
        // root before the first full rebind is scheduled.
        this.actionImg.setTag(null);
        this.actionName.setTag(null);
        this.actionPeople.setTag(null);
        this.enrollStatus.setTag(null);
        this.enrollTime.setTag(null);
        this.head.setTag(null);
        this.teamNum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any other pending bits, but 0x2 alone already
                // passes the 0x3 check, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that setHeadData and executeBindings use to change
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves state untouched, so a caller can tell the variable
        // is not part of this layout.
        if (BR.headData == variableId) {
            setHeadData((com.sydevex.healthactivity.model.activitylist.ActionDetailModel.ActionDetailRspModel.ActionDetailRspData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeadData(@Nullable com.sydevex.healthactivity.model.activitylist.ActionDetailModel.ActionDetailRspModel.ActionDetailRspData HeadData) {
        // Only the dirty bit is guarded by the lock; the reference itself is read once per pass in
        // executeBindings.
        this.mHeadData = HeadData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.headData);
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
            // Snapshot and clear happen in one locked step, so a setHeadData during binding leaves
            // a fresh bit that triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sydevex.healthactivity.model.activitylist.ActionDetailModel.ActionDetailRspModel.ActionDetailRspData headData = mHeadData;
        java.lang.String headDataActPic = null;
        java.lang.String headDataActName = null;
        java.lang.String headDataEnterStartTime = null;
        java.lang.String headDataEnterEndTime = null;
        int headDataState = 0;
        int headDataPartNumber = 0;
        int headDataTeamTotal = 0;
        int headDataJoinFlag = 0;
        boolean headDataJoined = false;
        boolean headDataStateInt1 = false;
        boolean headDataPartNumberOverLimit = false;
        java.lang.String enrollTimeText = null;
        java.lang.String teamNumText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null headData every local keeps its default, so joined, state-is-1 and
                // over-limit are all false and enrollTimeText becomes "null - null".
                if (headData != null) {
                    headDataEnterStartTime = headData.enterStartTime;
                    headDataTeamTotal = headData.teamTotal;
                    headDataActName = headData.actName;
                    headDataEnterEndTime = headData.enterEndTime;
                    headDataJoinFlag = headData.joinFlag;
                    headDataState = headData.state;
                    headDataPartNumber = headData.partNumber;
                    headDataActPic = headData.actPic;
                }

                headDataJoined = (headDataJoinFlag == 1);
                headDataStateInt1 = (headDataState == 1);
                // For example, partNumber 10001 sets bit 0x8 and shows the fixed joinPeople text,
                // while 10000 sets 0x4 and shows the count.
                headDataPartNumberOverLimit = (headDataPartNumber > 10000);
                if((dirtyFlags & 0x3L) != 0) {
                    // These branch bits go only into the local copy, where 0x4 later decides
                    // whether the count hint string is built at all.
                    dirtyFlags |= headDataJoined ? 0x20L : 0x10L;
                    dirtyFlags |= headDataStateInt1 ? 0x80L : 0x40L;
                    dirtyFlags |= headDataPartNumberOverLimit ? 0x8L : 0x4L;
                }

                // Start "a" and end "b" give "a - b"; a null on either side is concatenated as the
                // text "null".
                enrollTimeText = (headDataEnterStartTime + " - ") + (headDataEnterEndTime);
                // With teamTotal 3 the result is the gong string, then "3", then the zhi string.
                teamNumText = (teamNum.getResources().getString(R.string.gong) + headDataTeamTotal) + teamNum.getResources().getString(R.string.zhi);
        }

        // the exact count is only shown while it stays at or below 10000
        java.lang.String partNumberHintText = ((dirtyFlags & 0x4L) != 0)
                ? headDataPartNumber + actionPeople.getResources().getString(R.string.joinPeopleHint) : null;
        java.lang.String actionPeopleText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // Chooses the fixed joinPeople string above 10000, otherwise the count plus
            // joinPeopleHint, e.g. 250 followed by that hint.
            actionPeopleText = headDataPartNumberOverLimit ? actionPeople.getResources().getString(R.string.joinPeople) : partNumberHintText;

            // The drawable sign_in_detail_bg is handed to loadImg along with actPic, which may be
            // null when headData is null.
            BindAdapterUtils.loadImg(this.actionImg, headDataActPic, AppCompatResources.getDrawable(actionImg.getContext(), R.drawable.sign_in_detail_bg));
            TextViewBindingAdapter.setText(this.actionName, headDataActName);
            TextViewBindingAdapter.setText(this.actionPeople, actionPeopleText);
            // state 1 removes the count with GONE so it takes no space, while enrollStatus uses
            // INVISIBLE so it keeps its space when joinFlag is not 1.
            this.actionPeople.setVisibility(headDataStateInt1 ? View.GONE : View.VISIBLE);
            this.enrollStatus.setVisibility(headDataJoined ? View.VISIBLE : View.INVISIBLE);
            TextViewBindingAdapter.setText(this.enrollTime, enrollTimeText);
            TextViewBindingAdapter.setText(this.teamNum, teamNumText);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headData
        flag 1 (0x2L): null
        flag 2 (0x4L): (headData.partNumber > 10000) false
        flag 3 (0x8L): (headData.partNumber > 10000) true
        flag 4 (0x10L): (headData.joinFlag == 1) false
        flag 5 (0x20L): (headData.joinFlag == 1) true
        flag 6 (0x40L): (headData.state == 1) false
        flag 7 (0x80L): (headData.state == 1) true
    flag mapping end*/
}
