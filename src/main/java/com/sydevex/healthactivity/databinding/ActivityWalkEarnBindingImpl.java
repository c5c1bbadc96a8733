/*
 * Resolves the walk-earn layout into a 17-slot array: a static table gives each id view its slot,
 * and an include table places the title_layout_translate_new binding at slot 3 inside the view at
 * slot 1. All mutable state is one dirty-flag long guarded by synchronized(this), with bit 0x1 for
 * a title change, 0x2 for a new titleViewModel and 0x4 for invalidateAll. Setters and invalidation
 * only set bits and request a rebind; executeBindings later takes and clears the bits, hands the
 * view model to the title binding and runs the title's own bindings.
 */
package com.sydevex.healthactivity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.BR;
import com.sydevex.healthactivity.R;

/**
 * Binding for activity_walk_earn. Views are looked up once in the constructor; see executeBindings for what the variables drive.
 */
public class ActivityWalkEarnBindingImpl extends ActivityWalkEarnBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 17 slots: root at 0, the toolbar LinearLayout at 1, another LinearLayout at 2, the
        // include at 3, and the id views at 4 to 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"title_layout_translate_new"},
            new int[] {3},
            new int[] {com.sydevex.baseframework.R.layout.title_layout_translate_new});
        // Slots 0 to 2 are absent here because those views are located through their binding tags
        // rather than their ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.rl_head, 5);
        sViewsWithIds.put(R.id.rl_step, 6);
        sViewsWithIds.put(R.id.pb_detail_progress, 7);
        sViewsWithIds.put(R.id.tv_current_step_num, 8);
        sViewsWithIds.put(R.id.tv_get_score, 9);
        sViewsWithIds.put(R.id.tv_point, 10);
        sViewsWithIds.put(R.id.tv_device_name, 11);
        sViewsWithIds.put(R.id.rl_resource, 12);
        sViewsWithIds.put(R.id.tv_days_rule, 13);
        sViewsWithIds.put(R.id.rv_days, 14);
        sViewsWithIds.put(R.id.rv_water, 15);
        sViewsWithIds.put(R.id.rv_rules, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityWalkEarnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the array, which the private constructor
        // then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityWalkEarnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed slot, localFieldId 0, which onFieldChange routes to the
        // title binding.
        super(bindingComponent, root, 1
            , (com.sydevex.baseframework.view.common.CircleProgressBar) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.sydevex.baseframework.databinding.TitleLayoutTranslateNewBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Clearing the tags once the views are mapped leaves them free for other uses of setTag.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Registers title as a child of this binding, so its changes and rebind requests are
        // linked to this one.
        setContainedBinding(this.title);
        setRootTag(root);
        // Runs last so the first frame binds with every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone already satisfies the 0x6 mask in
                // executeBindings, so any earlier bits add nothing.
                mDirtyFlags = 0x4L;
        }
        // The nested binding is invalidated too, otherwise its views would keep stale values after
        // a full refresh.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if any own bit is set or if the included title binding still has work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only titleViewModel is accepted; any other id returns false so the caller knows the
        // variable was not consumed.
        if (BR.titleViewModel == variableId) {
            setTitleViewModel((com.sydevex.healthactivity.view.walkearn.WalkEarnActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleViewModel(@Nullable com.sydevex.healthactivity.view.walkearn.WalkEarnActivity TitleViewModel) {
        // The field is written before the flag is raised, so the next executeBindings reads the
        // new value.
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on explicitly so the included title layout observes the same lifecycle as this
        // binding.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot, holding title; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.sydevex.baseframework.databinding.TitleLayoutTranslateNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.sydevex.baseframework.databinding.TitleLayoutTranslateNewBinding Title, int fieldId) {
        // Only a change to all properties (BR._all) marks bit 0x1; a single-field change returns
        // false and leaves the flags unchanged.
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
        // Copying and clearing under the lock means a change made while binding runs sets fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sydevex.healthactivity.view.walkearn.WalkEarnActivity titleViewModel = mTitleViewModel;
        // 0x6 is 0x2 or 0x4. After setTitleViewModel the flags are 0x2, and 0x2 & 0x6 = 0x2, so
        // setViewModel runs; after a title-only change the flags are 0x1, 0x1 & 0x6 = 0, so it is
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            title.setViewModel(titleViewModel);
        }
        // Runs on every pass whatever the flags, so the included layout applies its own pending
        // changes.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
