/*
 * Concrete binding for layout_head_chart_pk that also owns the nested binding of an included
 * item_ranking_depart layout. Construction maps the tree into 30 slots, hands the typed slots to
 * the parent, registers the nested binding as contained and observes it as local field 0. The
 * layout itself has no expressions, so each rebind clears the dirty bits and then runs the nested
 * binding's pending work. Invalidation, pending checks and the lifecycle owner are all forwarded
 * to the child, so the two stay in step.
 */
package com.sydevex.healthactivity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.BR;
import com.sydevex.healthactivity.R;

public class LayoutHeadChartPkBindingImpl extends LayoutHeadChartPkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Uses 30 slots: 0 for the root, 1 for the include, and 2 to 29 for views with ids.
        // setIncludes records that the view in slot 0 contains one include of item_ranking_depart,
        // whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0, 
            new String[] {"item_ranking_depart"},
            new int[] {1},
            new int[] {R.layout.item_ranking_depart});
        // Ids start at slot 2 because the root and the include already hold slots 0 and 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_head, 2);
        sViewsWithIds.put(R.id.bg1, 3);
        sViewsWithIds.put(R.id.whos_name, 4);
        sViewsWithIds.put(R.id.tv_rank_type, 5);
        sViewsWithIds.put(R.id.ll_num, 6);
        sViewsWithIds.put(R.id.tv_step_type, 7);
        sViewsWithIds.put(R.id.today_Step, 8);
        sViewsWithIds.put(R.id.tv_score_type, 9);
        sViewsWithIds.put(R.id.strandard_level, 10);
        sViewsWithIds.put(R.id.from_team, 11);
        sViewsWithIds.put(R.id.change_mark_type, 12);
        sViewsWithIds.put(R.id.img, 13);
        sViewsWithIds.put(R.id.rl_rank, 14);
        sViewsWithIds.put(R.id.list_name, 15);
        sViewsWithIds.put(R.id.time, 16);
        sViewsWithIds.put(R.id.tv_act_notice, 17);
        sViewsWithIds.put(R.id.bg2, 18);
        sViewsWithIds.put(R.id.img_bg2, 19);
        sViewsWithIds.put(R.id.head_img, 20);
        sViewsWithIds.put(R.id.name, 21);
        sViewsWithIds.put(R.id.ranking, 22);
        sViewsWithIds.put(R.id.bean, 23);
        sViewsWithIds.put(R.id.thumbs_click, 24);
        sViewsWithIds.put(R.id.thumbs_num, 25);
        sViewsWithIds.put(R.id.thumbs_img, 26);
        sViewsWithIds.put(R.id.layout1, 27);
        sViewsWithIds.put(R.id.step, 28);
        sViewsWithIds.put(R.id.level, 29);
    }
    /**
     * Root LinearLayout taken from slot 0. The parent class has no field for it, so it is kept
     * here only to clear its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bit 0x1 marks a change reported by the included binding, and bit 0x2 marks a full
     * invalidation of this binding. All bits stay set until the constructor's invalidateAll writes
     * 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutHeadChartPkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private LayoutHeadChartPkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, with the included binding as field 0. Slot 1 is
        // cast to ItemRankingDepartBinding, and the other slots follow the parent's parameter
        // order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.sydevex.baseframework.view.common.CircleImageView) bindings[20]
            , (com.sydevex.baseframework.view.common.CircleImageView) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[27]
            , (com.sydevex.healthactivity.databinding.ItemRankingDepartBinding) bindings[1]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Makes this binding the container of the included one, so the child's rebinds are driven
        // from here. It needs layoutMyDep, which super has just stored.
        setContainedBinding(this.layoutMyDep);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets this binding's invalidation bit and also invalidates the child before scheduling, so a
     * single rebind refreshes both.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        layoutMyDep.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit, or if the included binding reports pending
     * work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutMyDep.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * This layout declares no variables, so nothing is stored, and every id returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Hands the same owner to the included binding, so both bindings observe under one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutMyDep.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes changes from local field 0, the included binding, to onChangeLayoutMyDep. Any other
     * field id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutMyDep((com.sydevex.healthactivity.databinding.ItemRankingDepartBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification sets bit 0x1 and returns true; for example, flags of 0x2 become
     * 0x3. Any other field id leaves the flags alone and returns false.
     */
    private boolean onChangeLayoutMyDep(com.sydevex.healthactivity.databinding.ItemRankingDepartBinding LayoutMyDep, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the flags under the lock, then runs any pending bindings of the included layout.
     * Because the flags are cleared first, a change reported while the child runs sets a fresh bit
     * instead of being wiped out.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutMyDep);
    }
}
