/*
 * Concrete binding for activity_action_detail. It walks the inflated tree once to fill a 19-slot
 * array, hands those slots to the parent constructor as typed views, and keeps the included title
 * layout as a nested binding. The static tables fix the slot numbers: ids map to slots 4 to 18,
 * the include lands in slot 3, and slots 0 to 2 are views found through layout tags. The dirty
 * flag only records whether a rebind is pending. A rebind just forwards to the nested title
 * binding, because this layout binds no variables of its own.
 */
package com.sydevex.healthactivity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.R;

public class ActivityActionDetailBindingImpl extends ActivityActionDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The count of 19 must match the count passed to mapBindings. The title_layout include
        // sits inside slot 1, the data LinearLayout, and its binding is stored in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"title_layout"},
            new int[] {3},
            new int[] {com.sydevex.baseframework.R.layout.title_layout});
        sViewsWithIds = new SparseIntArray();
        // Example: the view with id listview is stored at slot 4, and the constructor casts
        // bindings[4] to ListView for the listview field. Changing a slot here without changing
        // that cast would hand a field the wrong view.
        sViewsWithIds.put(R.id.listview, 4);
        sViewsWithIds.put(R.id.button, 5);
        sViewsWithIds.put(R.id.no_data, 6);
        sViewsWithIds.put(R.id.llt_bg, 7);
        sViewsWithIds.put(R.id.whos_name, 8);
        sViewsWithIds.put(R.id.tv_rank_type, 9);
        sViewsWithIds.put(R.id.tv_left_type, 10);
        sViewsWithIds.put(R.id.tv_left_value, 11);
        sViewsWithIds.put(R.id.tv_right_type, 12);
        sViewsWithIds.put(R.id.tv_right_value, 13);
        sViewsWithIds.put(R.id.from_team, 14);
        sViewsWithIds.put(R.id.change_mark_type1, 15);
        sViewsWithIds.put(R.id.img, 16);
        sViewsWithIds.put(R.id.text, 17);
        sViewsWithIds.put(R.id.iv_error, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.sydevex.baseframework.databinding.TitleLayoutBinding mboundView1;

    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to the single bit
     * this binding uses.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityActionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityActionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (com.sydevex.baseframework.view.common.CircleImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ListView) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that let mapBindings find views without ids, so those tags do not stay
        // on the views after mapping.
        this.data.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.sydevex.baseframework.databinding.TitleLayoutBinding) bindings[3];
        // Registers the title binding as contained, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.mboundView1);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock guards every read and write of mDirtyFlags in this class.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The nested title binding is invalidated too, so a full refresh of this screen also
        // refreshes the title bar.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding has no work of its own, a pending change in the title binding
        // still counts as pending.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the title binding follow the same lifecycle as this screen.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, since the parent was given 0 local fields, so no field change
        // ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so the value is ignored and the method
        // reports true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag before binding, so a change requested during the pass sets it again
            // and is not lost.
            mDirtyFlags = 0;
        }
        // The only binding work is running the nested title binding's own pending bindings.
        executeBindingsOn(mboundView1);
    }
}
