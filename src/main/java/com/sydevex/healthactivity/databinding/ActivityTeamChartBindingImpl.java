/*
 * Binds the team chart layout. Its dynamic parts are two included bindings:
 * layout_company_action_mark and title_layout_translate. The constructor unpacks a 20-slot view
 * array into the inherited fields, registers both includes and invalidates everything. mDirtyFlags
 * holds one bit per include plus a full-refresh bit. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass their work on to both includes.
 */
package com.sydevex.healthactivity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.BR;

public class ActivityTeamChartBindingImpl extends ActivityTeamChartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The first argument of setIncludes is the slot of the view that contains the include. The
        // action-mark include sits inside slot 1 (the LinearLayout toolbar) and is stored in slot
        // 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"layout_company_action_mark"},
            new int[] {3},
            new int[] {com.sydevex.healthactivity.R.layout.layout_company_action_mark});
        // The title include sits inside slot 2 (the Toolbar toolBar) and is stored in slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"title_layout_translate"},
            new int[] {4},
            new int[] {com.sydevex.baseframework.R.layout.title_layout_translate});
        // Fifteen views are found by id and take slots 5 to 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.appbar, 5);
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.collapse_toolbar, 6);
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.parallax, 7);
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.head_img, 8);
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.name, 9);
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.leader_name, 10);
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.team_desc, 11);
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.action_time, 12);
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.trend_chart, 13);
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.flowLayout, 14);
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.pie_chart, 15);
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.time, 16);
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.subtitle_name, 17);
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.tablayout, 18);
        sViewsWithIds.put(com.sydevex.healthactivity.R.id.viewpager1, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTeamChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityTeamChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 covers local ids 0 (titleLayout) and 1 (actionMark). Arguments take their slots by
        // index, for example toolBar gets bindings[2], toolbar gets bindings[1] and actionTime
        // gets bindings[12].
        super(bindingComponent, root, 2
            , (com.sydevex.healthactivity.databinding.LayoutCompanyActionMarkBinding) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (com.google.android.flexbox.FlexboxLayout) bindings[14]
            , (com.sydevex.baseframework.view.common.CircleImageView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (com.google.android.material.tabs.TabLayout) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (com.sydevex.baseframework.databinding.TitleLayoutTranslateBinding) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.viewpager.widget.ViewPager) bindings[19]
            );
        // Both includes are registered as children before invalidateAll, so the first rebind
        // reaches them.
        setContainedBinding(this.actionMark);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleLayout);
        // The root, toolBar and toolbar are the views that hold includes or are not looked up by
        // id; their tags are reset to null after mapping.
        this.toolBar.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It replaces the flags, and each include is
                // invalidated on its own.
                mDirtyFlags = 0x4L;
        }
        actionMark.invalidateAll();
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending if this binding's flags are nonzero or if either include has work
            // pending, checking actionMark before titleLayout.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionMark.hasPendingBindings()) {
            return true;
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared. The method stores nothing and returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionMark.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids do not follow the field order: 0 is titleLayout and 1 is actionMark, matching
        // bits 0x1 and 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.sydevex.baseframework.databinding.TitleLayoutTranslateBinding) object, fieldId);
            case 1 :
                return onChangeActionMark((com.sydevex.healthactivity.databinding.LayoutCompanyActionMarkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.sydevex.baseframework.databinding.TitleLayoutTranslateBinding TitleLayout, int fieldId) {
        // Only a whole-object notification (BR._all) sets the bit; a change to one named property
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionMark(com.sydevex.healthactivity.databinding.LayoutCompanyActionMarkBinding ActionMark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags without reading them, since no expression here depends on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Both includes run their pending bindings on every pass, actionMark first.
        executeBindingsOn(actionMark);
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): actionMark
        flag 2 (0x4L): null
    flag mapping end*/
}
