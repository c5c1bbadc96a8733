/*
 * Concrete binding for the footer layout. It finds six views in one pass, the root in slot 0 and
 * five id-mapped views in slots 1 to 5, and passes them to the parent. It routes the headData
 * variable into the parent's field. No view property is ever bound, so a rebind only clears the
 * dirty flag.
 */
package com.sydevex.healthactivity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.BR;
import com.sydevex.healthactivity.R;

public class ActivityActionDetailFooterBindingImpl extends ActivityActionDetailFooterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings works from the id table alone.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.desc, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.web_view, 4);
        sViewsWithIds.put(R.id.view_divider, 5);
    }

    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to 0x2 until the
     * first executeBindings clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityActionDetailFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityActionDetailFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.webkit.WebView) bindings[4]
            );
        // Clears the mapping tag left on the root, so the view carries no binding tag afterwards.
        this.footer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Example: setVariable(BR.headData, data) casts and stores data and returns true, while
        // any other id leaves state untouched and returns false. A value of another type throws
        // ClassCastException at the cast.
        if (BR.headData == variableId) {
            setHeadData((com.sydevex.healthactivity.model.activitylist.ActionDetailModel.ActionDetailRspModel.ActionDetailRspData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeadData(@Nullable com.sydevex.healthactivity.model.activitylist.ActionDetailModel.ActionDetailRspModel.ActionDetailRspData HeadData) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so no view is
        // updated from this value.
        this.mHeadData = HeadData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to views; clearing the flags is what makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }
}
