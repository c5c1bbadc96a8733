/*
 * Builds the binding for an item_dict_phy tree. mapBindings fills two slots using sViewsWithIds,
 * and the private constructor passes slot 1 up as tvItemPhyItem and keeps slot 0 as the root. The
 * only state is mDirtyFlags: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, because the layout has nothing to evaluate.
 */
package com.sydevex.healthdict.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthdict.R;

/**
 * Maps the root (slot 0) and the name view (slot 1).
 */
public class ItemDictPhyBindingImpl extends ItemDictPhyBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 goes to the name view; slot 0 is reserved for the root.
    sViewsWithIds.put(R.id.tv_item_phy_item, 1);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ItemDictPhyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 2 is the root plus the views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemDictPhyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (TextView) bindings[1]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Removes the tag that mapping used to recognise the layout. setRootTag then stores this
    // binding on the root for later lookup.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Swaps the all-ones initial flags for 0x1 and requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    boolean variableSet = true;
      // The layout declares no variables; every id is reported as set.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    // No fields are observed, because 0 was passed as the local field count, so this always
    // returns false.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No expressions to evaluate: the rows are filled by their adapters.
        mDirtyFlags = 0;
    }
  }
  /**
   * All ones until the constructor runs, so a half-built binding already counts as pending.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
