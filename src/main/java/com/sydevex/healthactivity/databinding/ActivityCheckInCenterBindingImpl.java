/*
 * Implements the check-in center binding: the constructor resolves all fourteen binding slots
 * once, then a dirty-flag word records what changed until executeBindings pushes it into the
 * included title binding. Bit 0x1 marks a change reported by the title, 0x2 a new titleViewModel
 * and 0x4 a full invalidation. setTitleViewModel and invalidateAll set their bits and request a
 * rebind, while executeBindings reads and clears the word under the object lock.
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
 * Binding for activity_check_in_center. Views are looked up once in the constructor; see executeBindings for what the variables drive.
 */
public class ActivityCheckInCenterBindingImpl extends ActivityCheckInCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots in total; slot 1, the toolbar LinearLayout, hosts the include of
        // title_layout_translate_new, whose binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"title_layout_translate_new"},
            new int[] {2},
            new int[] {com.sydevex.baseframework.R.layout.title_layout_translate_new});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.ll_head, 4);
        sViewsWithIds.put(R.id.tv_point, 5);
        sViewsWithIds.put(R.id.tv_msg_point, 6);
        sViewsWithIds.put(R.id.tv_days, 7);
        sViewsWithIds.put(R.id.rv_days, 8);
        sViewsWithIds.put(R.id.tv_check_in, 9);
        sViewsWithIds.put(R.id.btn_privacy, 10);
        sViewsWithIds.put(R.id.iv_mall, 11);
        sViewsWithIds.put(R.id.tv_mall, 12);
        sViewsWithIds.put(R.id.recycler_view, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityCheckInCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 14-element array: slot 0 is the root
        // FrameLayout, 1 the toolbar, 2 the title binding, and 3 to 13 the views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityCheckInCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.suke.widget.SwitchButton) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.sydevex.baseframework.databinding.TitleLayoutTranslateNewBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root and toolbar carry tags used to locate them during mapping; those tags are reset
        // to null once the views are held in fields.
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        // Makes this binding the container of the title binding, so a rebind the title requests
        // runs through this binding.
        setContainedBinding(this.title);
        setRootTag(root);
        // Leaves the full-invalidation bit set, so the first pass gives the title its view model
        // even when none was set, which passes null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces the all-ones start value and is one of the two bits executeBindings
                // tests with mask 0x6.
                mDirtyFlags = 0x4L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The title's own pending work also counts, since executeBindings always runs it through
        // executeBindingsOn.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.titleViewModel is accepted; the cast throws ClassCastException for any other
        // non-null type, and unknown ids return false so the caller can tell nothing was stored.
        if (BR.titleViewModel == variableId) {
            setTitleViewModel((com.sydevex.healthactivity.view.checkin.CheckInCenterActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleViewModel(@Nullable com.sydevex.healthactivity.view.checkin.CheckInCenterActivity TitleViewModel) {
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings call title.setViewModel;
            // notifyPropertyChanged then tells observers of the bindable getter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the title so any lifecycle-aware data it observes follows this
        // screen's lifecycle.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.sydevex.baseframework.databinding.TitleLayoutTranslateNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.sydevex.baseframework.databinding.TitleLayoutTranslateNewBinding Title, int fieldId) {
        // Only a whole-object change, BR._all, sets 0x1; other field ids return false and leave
        // the flags untouched.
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
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a change arriving during the pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sydevex.healthactivity.view.checkin.CheckInCenterActivity titleViewModel = mTitleViewModel;
        // Mask 0x6 covers a new view model (0x2) and full invalidation (0x4); a title-only change,
        // flags 0x1, gives 0x1 & 0x6 = 0 and skips setViewModel.
        if ((dirtyFlags & 0x6L) != 0) {

            title.setViewModel(titleViewModel);
        }
        // Runs on every pass whatever the bits, so the title binding flushes its own pending
        // bindings here.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
