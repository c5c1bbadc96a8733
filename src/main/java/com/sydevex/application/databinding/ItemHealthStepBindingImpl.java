/*
 * Creates the step card binding from one walk of the inflated tree. mapBindings fills five slots:
 * slot 0 for the root LinearLayout and slots 1 to 4 for the id'd TextViews. The private
 * constructor then casts the slots into the parent's final fields. mDirtyFlags is the only state
 * that changes afterwards, and it is guarded by the instance lock. invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.sydevex.application.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sydevex.application.R;

/**
 * Concrete binding for item_health_step; it has no included layouts. It declares no variables, so
 * setVariable accepts any id.
 */
public class ItemHealthStepBindingImpl extends ItemHealthStepBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts, so no nested bindings are made.
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Ids start at 1 because slot 0 holds the root. Example: tv_step maps to 1, so mapBindings
    // stores it in bindings[1], which is passed on as tvStep.
    sViewsWithIds.put(R.id.tv_step, 1);
    sViewsWithIds.put(R.id.tv_step_source, 2);
    sViewsWithIds.put(R.id.tv_step_record_time, 3);
    sViewsWithIds.put(R.id.tv_empty, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemHealthStepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots cover the root and four views; an id not found in the tree leaves its slot null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemHealthStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the parent constructor: bindings[4] tv_empty, [1] tv_step, [3]
    // tv_step_record_time, [2] tv_step_source. The 0 means no observed fields.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root tag consulted during mapping, then setRootTag attaches this binding to root
    // for later lookups.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first frame runs executeBindings once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only defined flag and replaces the all-ones initial value.
        mDirtyFlags = 0x1L;
    }
    // Called outside the lock; it schedules executeBindings for later.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Non-zero from construction or invalidateAll until executeBindings clears it.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist, so the value is discarded without a rebind.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no change ever requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Snapshot and clear happen in one locked step, so an invalidateAll that comes after it
        // sets the flag and schedules another pass. No expressions read the snapshot.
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
