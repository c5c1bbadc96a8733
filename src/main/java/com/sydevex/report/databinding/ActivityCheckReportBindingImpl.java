/*
 * Concrete binding for activity_check_report. A static table gives each id'd view a slot number,
 * mapBindings walks the inflated tree once to fill a 26-slot array, and the private constructor
 * casts each slot into the matching inherited field. The layout declares no variables and no
 * observed fields, so the rebind cycle carries no data: invalidateAll marks the binding dirty,
 * requestRebind schedules a pass, and executeBindings clears the flags. mDirtyFlags starts with
 * every bit set and is read and written under the instance lock.
 */
package com.sydevex.report.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydevex.report.R;

public class ActivityCheckReportBindingImpl extends ActivityCheckReportBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slot 0 is kept for the root, so the ids take 1
     * to 25, which is why 26 slots are requested below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vellator_actionbar, 1);
        sViewsWithIds.put(R.id.btn_title_left, 2);
        sViewsWithIds.put(R.id.text_title_center, 3);
        sViewsWithIds.put(R.id.btn_title_right, 4);
        sViewsWithIds.put(R.id.text_title_right, 5);
        sViewsWithIds.put(R.id.ad_layout, 6);
        sViewsWithIds.put(R.id.ll_quick_return, 7);
        sViewsWithIds.put(R.id.rl_report_comparison, 8);
        sViewsWithIds.put(R.id.iv_mine_plan, 9);
        sViewsWithIds.put(R.id.tv_mine_plan, 10);
        sViewsWithIds.put(R.id.rl_upload_report, 11);
        sViewsWithIds.put(R.id.iv_mine_evaluation, 12);
        sViewsWithIds.put(R.id.tv_mine_evaluation, 13);
        sViewsWithIds.put(R.id.rl_upload_report_pdf, 14);
        sViewsWithIds.put(R.id.iv_mine_evaluation_pdf, 15);
        sViewsWithIds.put(R.id.tv_mine_evaluation_pdf, 16);
        sViewsWithIds.put(R.id.rl_import_report, 17);
        sViewsWithIds.put(R.id.iv_mine_report, 18);
        sViewsWithIds.put(R.id.tv_mine_report, 19);
        sViewsWithIds.put(R.id.rl_more_report, 20);
        sViewsWithIds.put(R.id.iv_more_report, 21);
        sViewsWithIds.put(R.id.tv_more_report, 22);
        sViewsWithIds.put(R.id.multiStateView, 23);
        sViewsWithIds.put(R.id.recycler_view, 24);
        sViewsWithIds.put(R.id.pop_bg, 25);
    }
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public ActivityCheckReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Views are collected before the super constructor runs, because the inherited fields are
        // final and must arrive as constructor arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityCheckReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing in this layout is observed. Each cast takes the
        // slot given by sViewsWithIds; for example, adLayout reads slot 6 because R.id.ad_layout
        // maps to 6.
        super(bindingComponent, root, 0
            , (com.sydevex.report.view.common.HomeLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[7]
            , (com.sydevex.baseframework.view.common.MultiStateView) bindings[23]
            , (android.view.View) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            );
        // The root FrameLayout sits in slot 0 because it has no entry in the id table.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the layout leaves on the root so it is not later read as binding data.
        this.rootFrame.setTag(null);
        // Attaches this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // Schedules a first binding pass even though nothing is bound, so the lifecycle matches
        // that of layouts that carry data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists here, and it stands for the whole binding because there are no
                // variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from creation, when every bit is set, until executeBindings resets the
            // flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; the method reports true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because no local field is ever registered.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock pairs with the locked write in invalidateAll; there are no views
        // to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
