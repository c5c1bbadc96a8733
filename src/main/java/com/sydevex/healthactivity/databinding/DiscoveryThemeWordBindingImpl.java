/*
 * Mirrors the selected flag onto the theme word: when it is set, the label goes into selected
 * state and the underline shows; otherwise the underline becomes invisible but still takes space.
 * setSelected records the value, sets dirty bit 0x1 and schedules a pass, while invalidateAll sets
 * bit 0x2 instead. executeBindings takes and clears the bits under the lock and rewrites both
 * views if either bit is set.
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
 * Binding for discovery_theme_word. Views are looked up once in the constructor; see executeBindings for what the variables drive.
 */
public class DiscoveryThemeWordBindingImpl extends DiscoveryThemeWordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the LinearLayout root itself, which the base class exposes as the root field.
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.view, 2);
    }
    // views

    public DiscoveryThemeWordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DiscoveryThemeWordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[2]
            );
        // this.root is the field holding the LinearLayout, while setRootTag below receives the
        // constructor's root parameter.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces rather than ORs, so a pending 0x1 is dropped, but the
                // 0x3 mask in executeBindings still triggers the pass.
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
        if (BR.selected == variableId) {
            // The value is unboxed, so a null or non-Boolean object passed for BR.selected throws.
            setSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear the change before the scheduled pass updates the views.
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selected = mSelected;
        if ((dirtyFlags & 0x3L) != 0) {
            this.name.setSelected(selected);
            // Example: setSelected(true) leaves the flags at 0x1, and 0x1 & 0x3 is non-zero, so
            // the label is selected and the underline is VISIBLE. With false the underline becomes
            // INVISIBLE and keeps its space.
            this.view.setVisibility(selected ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
