/*
 * Maps the activity_settings views into the binding. The static table gives each view id a slot
 * index, mapBindings walks the tree once to fill an array of 11 slots, and the constructor hands
 * those slots to the parent. The layout declares no variables or expressions, so the dirty flag
 * only records whether a rebind is pending, and executeBindings has nothing to apply. Construction
 * ends with invalidateAll, which marks the binding dirty and schedules a rebind.
 */
package com.sydevex.other.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydevex.other.R;

/**
 * 设置页的绑定实现，没有变量；标题栏由页面用 findViewById 设置。
 */
public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so there is no child binding to forward invalidation or a
        // lifecycle owner to.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes start at 1 because slot 0 is the root LinearLayout. The highest index, 10, is
        // why mapBindings is asked for 11 slots; adding a view would need index 11 and a count of
        // 12.
        sViewsWithIds.put(R.id.btn_title_left, 1);
        sViewsWithIds.put(R.id.text_title_center, 2);
        sViewsWithIds.put(R.id.rl_change_pwd, 3);
        sViewsWithIds.put(R.id.rl_change_pwd_dong, 4);
        sViewsWithIds.put(R.id.tv_modify_pwd, 5);
        sViewsWithIds.put(R.id.tv_change_pwd_dong, 6);
        sViewsWithIds.put(R.id.rl_clear_cache, 7);
        sViewsWithIds.put(R.id.rl_unregister, 8);
        sViewsWithIds.put(R.id.rl_person_about, 9);
        sViewsWithIds.put(R.id.tv_person_logout, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order. For example,
        // rlPersonAbout takes slot 9 and rlUnregister takes slot 8, matching the table above.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout left on the root before setRootTag stores this binding on the
        // view, so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with all bits set, and this assignment replaces that value with
                // the single flag 0, because no other flag exists.
                mDirtyFlags = 0x1L;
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
        // Nothing is stored for any id, because the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers a local field count of 0, so no observed field exists and a
        // field change never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags to zero so that hasPendingBindings turns false; there is no view
        // value to update.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
