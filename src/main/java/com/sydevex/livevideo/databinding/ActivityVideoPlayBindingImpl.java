/*
 * Builds the activity_video_play binding by walking an inflated view tree once, collecting the
 * views it needs into an array by fixed slot, and handing them to the abstract parent in field
 * order. Two static tables fix those slots: one names the included toolbar layout, and the other
 * maps view ids to slots 4 through 19. After that it only tracks whether it, or the toolbar
 * binding it contains, needs rebinding, using a bit mask changed inside synchronized blocks.
 * executeBindings clears that mask and runs the toolbar binding; it sets no view attributes
 * itself.
 */
package com.sydevex.livevideo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydevex.livevideo.BR;
import com.sydevex.livevideo.R;

public class ActivityVideoPlayBindingImpl extends ActivityVideoPlayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size of 20 matches the view count passed to mapBindings. Slot 2, the llBottom
        // container, holds one include; its binding lands in slot 3, inflated from the
        // runtimeconfig module's toolbar layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(2, 
            new String[] {"view_news_detail_tool_bar"},
            new int[] {3},
            new int[] {com.sydevex.runtimeconfig.R.layout.view_news_detail_tool_bar});
        // These views carry ids but no binding tags. mapBindings puts each one into the listed
        // slot, and the constructor casts that slot: for example, R.id.play_view goes to slot 4
        // and becomes playView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.play_view, 4);
        sViewsWithIds.put(R.id.coordinatorLayout, 5);
        sViewsWithIds.put(R.id.appbar_layout, 6);
        sViewsWithIds.put(R.id.collapse_toolbar, 7);
        sViewsWithIds.put(R.id.tv_video_title, 8);
        sViewsWithIds.put(R.id.ll_view_share, 9);
        sViewsWithIds.put(R.id.rl_like, 10);
        sViewsWithIds.put(R.id.like_view_left, 11);
        sViewsWithIds.put(R.id.rl_wx, 12);
        sViewsWithIds.put(R.id.tv_wx, 13);
        sViewsWithIds.put(R.id.rl_pyq, 14);
        sViewsWithIds.put(R.id.tv_pyq, 15);
        sViewsWithIds.put(R.id.tv_series, 16);
        sViewsWithIds.put(R.id.recycler_view, 17);
        sViewsWithIds.put(R.id.sliding_tab_layout, 18);
        sViewsWithIds.put(R.id.view_pager, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Fills a 20-slot array from the tree under root before delegating, so each cast below finds
     * its view already placed. Slots 0 to 2 come from binding tags and slots 4 to 19 from
     * sViewsWithIds.
     */
    public ActivityVideoPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityVideoPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the toolbar binding, which
        // onFieldChange knows as id 0. Each cast index must match the slot the static tables
        // assign, or the cast fails or picks the wrong view.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.sydevex.runtimeconfig.databinding.ViewNewsDetailToolBarBinding) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (com.sydevex.baseframework.view.common.LikeView) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (com.tencent.liteav.demo.superplayer.SuperPlayerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (androidx.viewpager.widget.ViewPager) bindings[19]
            );
        // Registers the toolbar binding as a child of this one, so its rebinds run through this
        // binding.
        setContainedBinding(this.bottom);
        // Clears the mapping tags from the three tagged views once they are found. Slot 1 has no
        // public field and is kept only in mboundView1.
        this.llBottom.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.root.setTag(null);
        // Here root is the View parameter, not the this.root field. Tagging it lets a later bind
        // call on the same view return this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets bit 1 (0x2), which stands for a full invalidation tied to no field. Assigning the
        // mask drops bit 0, which a full rebind covers anyway.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so the toolbar is refreshed in the same pass.
        bottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own mask is read under the lock first, then the child's state, so a change in
            // the toolbar alone still counts. For example, a mask of 0 with a dirty child returns
            // true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled and keeps no value; no method here reads a
        // variable.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottom((com.sydevex.runtimeconfig.databinding.ViewNewsDetailToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottom(com.sydevex.runtimeconfig.databinding.ViewNewsDetailToolBarBinding Bottom, int fieldId) {
        // Only the whole-object notification marks this binding dirty. It ORs in bit 0, so a mask
        // of 0 becomes 0x1 and hasPendingBindings turns true. Any single field id returns false
        // and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the child runs, so a change that arrives during that run
            // sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(bottom);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottom
        flag 1 (0x2L): null
    flag mapping end*/
}
