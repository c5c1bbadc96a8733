/*
 * Binds one row of a team ranking list to a TeamTotalRankRspModel.List item. It fills the team
 * picture, the team name, an average-point label and a step total with its unit. A 15-slot view
 * array is built once, from layout tags and an ID table, and handed to the parent constructor.
 * Changes are tracked in a bit mask: setItem sets bit 0x1, invalidateAll sets 0x2, and
 * executeBindings takes and clears the mask under the instance lock before writing any view. Any
 * set bit within 0x3 rewrites all four bound views, so a full invalidation and a new item do the
 * same work.
 */
package com.sydevex.healthactivity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.BR;
import com.sydevex.healthactivity.R;

public class ItemTodayRankAdapter2BindingImpl extends ItemTodayRankAdapter2Binding {

    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to their slot in the bindings array. Slots 5 to 14 are filled by ID
        // lookup; slots 1 to 4 are absent here, so mapBindings locates those views through their
        // layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flag, 5);
        sViewsWithIds.put(R.id.ranking_img, 6);
        sViewsWithIds.put(R.id.rank, 7);
        sViewsWithIds.put(R.id.layout, 8);
        sViewsWithIds.put(R.id.status, 9);
        sViewsWithIds.put(R.id.thumbs_click, 10);
        sViewsWithIds.put(R.id.thumbs_num, 11);
        sViewsWithIds.put(R.id.thumbs_img, 12);
        sViewsWithIds.put(R.id.layout1, 13);
        sViewsWithIds.put(R.id.step, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Resolves all 15 slots, with index 0 as the root, and delegates to the private constructor.
     */
    public ItemTodayRankAdapter2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The casts are positional: each index must line up with the parent constructor's parameter at
     * that position, and views of the same type would still compile if swapped.
     */
    private ItemTodayRankAdapter2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (com.sydevex.baseframework.view.common.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the binding tags on the four tag-located views and on the root child. setRootTag
        // then stores this binding on the root view, so it can be looked up from that view later.
        this.bean.setTag(null);
        this.img.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.strandardLevel.setTag(null);
        setRootTag(root);
        // Forces a first full bind. Until this call the mask still holds all ones from its field
        // initializer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask rather than ORing into it. A pending 0x1 bit is folded into
                // 0x2, which executeBindings treats the same way because it tests 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means any bit is still set; only executeBindings brings the mask back to zero.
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
        // Only BR.item is accepted, and any other id returns false. A value of the wrong type
        // under BR.item fails at the cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((com.sydevex.healthactivity.model.activitylist.TeamTotalRankModel.TeamTotalRankRspModel.List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.sydevex.healthactivity.model.activitylist.TeamTotalRankModel.TeamTotalRankRspModel.List Item) {
        // Stores the item, marks bit 0x1, notifies observers of BR.item and schedules a rebind.
        // The views change only when executeBindings later runs.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with zero local fields, so no observed field can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking a snapshot and clearing the mask under the lock means a setItem arriving during
        // the view writes sets a fresh bit and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTeamPic = null;
        int itemTotalStepCount = 0;
        java.lang.String javaLangStringBeanString = null;
        java.lang.String strandardLevelJavaLangStringAndResourcesGetStringStrandardLevelAndRStringUnitItemTotalStepCount = null;
        java.lang.String itemTeamName = null;
        com.sydevex.healthactivity.model.activitylist.TeamTotalRankModel.TeamTotalRankRspModel.List item = mItem;
        android.graphics.drawable.Drawable androidAppCompatResourcesGetDrawableImgContextRDrawableTeamNormalHead = null;
        int itemLabeledBean = 0;

        // With a null item every read falls back: picture and name become null, and step count and
        // labeledBean become 0.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read item
                    itemTeamPic = ((item) != null) ? item.teamPic : null;
                    // Primitive fields fall back to 0, so the labels show a 0 rather than being
                    // empty.
                    itemTotalStepCount = ((item) != null) ? item.totalStepCount : 0;
                    itemTeamName = ((item) != null) ? item.teamName : null;
                    itemLabeledBean = ((item) != null) ? item.labeledBean : 0;
                // Example: totalStepCount 8500 yields "8500" followed by the unit string, and
                // labeledBean 12 yields the averagePoint string followed by "12". With no item
                // they become "0" plus the unit and the averagePoint string plus "0".
                if((dirtyFlags & 0x3L) != 0) {
                    // read strandardLevel.getResources().getString(R.string.unit)
                    strandardLevelJavaLangStringAndResourcesGetStringStrandardLevelAndRStringUnitItemTotalStepCount = strandardLevel.getResources().getString(R.string.unit);
                    // read bean.getResources().getString(R.string.averagePoint) + item.labeledBean
                    javaLangStringBeanString = bean.getResources().getString(R.string.averagePoint) + itemLabeledBean;

                    // read (itemTotalStepCount + strandardLevel.getResources().getString(R.string.unit))
                    strandardLevelJavaLangStringAndResourcesGetStringStrandardLevelAndRStringUnitItemTotalStepCount = (itemTotalStepCount + strandardLevelJavaLangStringAndResourcesGetStringStrandardLevelAndRStringUnitItemTotalStepCount);

                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(img.getContext(), R.drawable.team_normal_head)
                    androidAppCompatResourcesGetDrawableImgContextRDrawableTeamNormalHead = androidx.appcompat.content.res.AppCompatResources.getDrawable(img.getContext(), R.drawable.team_normal_head);
                }
        }
        // The placeholder drawable is passed to loadImg together with the picture value, which may
        // be null.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bean, javaLangStringBeanString);
            com.sydevex.healthactivity.util.BindAdapterUtils.loadImg(this.img, itemTeamPic, androidAppCompatResourcesGetDrawableImgContextRDrawableTeamNormalHead);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemTeamName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.strandardLevel, strandardLevelJavaLangStringAndResourcesGetStringStrandardLevelAndRStringUnitItemTotalStepCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
