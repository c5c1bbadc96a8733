/*
 * Fills the video-detail binding and keeps the layout's one variable in step with the included
 * title binding. mapBindings walks the root into a 17-slot array, using the static tables for
 * id-tagged views and for two included layouts. The constructor casts each slot into its field and
 * registers both nested bindings as contained. Setters and change callbacks set bits in
 * mDirtyFlags under the object lock and request a rebind. executeBindings then takes and clears
 * the bits, forwards titleViewModel to the title binding when needed and runs both nested
 * bindings, while invalidateAll, hasPendingBindings and setLifecycleOwner each reach into the two
 * nested bindings.
 */
package com.sydevex.livevideo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sydevex.livevideo.BR;
import com.sydevex.livevideo.R;

public class ActivityVideoDetailBindingImpl extends ActivityVideoDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table has 17 slots. The view in slot 1 includes title_layout_new, whose binding goes
        // to slot 3, and the view in slot 2 includes view_news_detail_tool_bar, whose binding goes
        // to slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"title_layout_new"},
            new int[] {3},
            new int[] {com.sydevex.baseframework.R.layout.title_layout_new});
        sIncludes.setIncludes(2, 
            new String[] {"view_news_detail_tool_bar"},
            new int[] {4},
            new int[] {com.sydevex.runtimeconfig.R.layout.view_news_detail_tool_bar});
        // The id table fills slots 5 to 16, while slots 0 to 2 are found by their binding tags and
        // have those tags cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_detail_bg, 5);
        sViewsWithIds.put(R.id.play_view, 6);
        sViewsWithIds.put(R.id.rl_top, 7);
        sViewsWithIds.put(R.id.tv_live_time_msg_start, 8);
        sViewsWithIds.put(R.id.rl_state, 9);
        sViewsWithIds.put(R.id.iv_state, 10);
        sViewsWithIds.put(R.id.tv_state, 11);
        sViewsWithIds.put(R.id.tv_feed_back, 12);
        sViewsWithIds.put(R.id.ll_content, 13);
        sViewsWithIds.put(R.id.tv_name, 14);
        sViewsWithIds.put(R.id.tab_layout, 15);
        sViewsWithIds.put(R.id.view_pager, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityVideoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityVideoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 local fields: index 0 is bottom and index 1 is title, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.sydevex.runtimeconfig.databinding.ViewNewsDetailToolBarBinding) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (com.tencent.liteav.demo.superplayer.SuperPlayerView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[15]
            , (com.sydevex.baseframework.databinding.TitleLayoutNewBinding) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (androidx.viewpager.widget.ViewPager) bindings[16]
            );
        this.mDirtyFlags = -1L;
        // Marks the nested binding as contained, so its rebind requests go through this binding.
        setContainedBinding(this.bottom);
        this.llBottom.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.title);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) stands for a full rebind. The nested bindings are invalidated too,
                // so their own views refresh.
                mDirtyFlags = 0x8L;
        }
        title.invalidateAll();
        bottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in either nested binding also counts, since executeBindings runs both of
        // them.
        if (title.hasPendingBindings()) {
            return true;
        }
        if (bottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.titleViewModel == variableId) {
            setTitleViewModel((com.sydevex.livevideo.view.live.LiveDetailActivity) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleViewModel(@Nullable com.sydevex.livevideo.view.live.LiveDetailActivity TitleViewModel) {
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            // Bit 2 marks titleViewModel as changed. notifyPropertyChanged then informs listeners
            // on this binding before the rebind is scheduled.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.titleViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested bindings get the same owner, so any LiveData they observe follows the same
        // lifecycle.
        title.setLifecycleOwner(lifecycleOwner);
        bottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottom((com.sydevex.runtimeconfig.databinding.ViewNewsDetailToolBarBinding) object, fieldId);
            case 1 :
                return onChangeTitle((com.sydevex.baseframework.databinding.TitleLayoutNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottom(com.sydevex.runtimeconfig.databinding.ViewNewsDetailToolBarBinding Bottom, int fieldId) {
        // Only an all-fields change sets bit 0, and a change to a single field of the nested
        // binding returns false here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(com.sydevex.baseframework.databinding.TitleLayoutNewBinding Title, int fieldId) {
        // Title follows the same rule, with bit 1.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets changes that arrive during this pass set
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sydevex.livevideo.view.live.LiveDetailActivity titleViewModel = mTitleViewModel;
        // 0xc is bits 2 and 3. After setTitleViewModel the flags are 0x4, and 0x4 & 0xc = 4, so
        // the value is forwarded. A lone bottom change gives 0x1 & 0xc = 0, and the forwarding is
        // skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            this.title.setViewModel(titleViewModel);
        }
        // Both nested bindings run on every pass, whatever the bits, so their own pending work is
        // applied.
        executeBindingsOn(title);
        executeBindingsOn(bottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottom
        flag 1 (0x2L): title
        flag 2 (0x4L): titleViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
