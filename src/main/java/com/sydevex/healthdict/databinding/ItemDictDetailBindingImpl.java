/*
 * Concrete binding for item_dict_detail. The static table gives each view that has an id a slot,
 * and mapBindings walks the inflated tree once to fill a 9-element array. The private constructor
 * then hands those slots to the parent's fields. The layout has no variables or expressions, so
 * the rebind methods only manage mDirtyFlags.
 */
package com.sydevex.healthdict.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthdict.R;

/**
 * Maps the root (slot 0) and the eight views with ids (slots 1 to 8, in layout order).
 */
public class ItemDictDetailBindingImpl extends ItemDictDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers here must match the indexes read in the private constructor; slot 0 is reserved
    // for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_item_dict_detail_group, 1);
    sViewsWithIds.put(R.id.rl_item_dict_group, 2);
    sViewsWithIds.put(R.id.circle_item_dict_detail, 3);
    sViewsWithIds.put(R.id.tv_item_dict_group_name, 4);
    sViewsWithIds.put(R.id.iv_item_dict_arrow, 5);
    sViewsWithIds.put(R.id.ll_item_dict_detail_child, 6);
    sViewsWithIds.put(R.id.tv_item_dict_detail, 7);
    sViewsWithIds.put(R.id.iv_item_dict_detail, 8);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ItemDictDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 is the root plus the views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemDictDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 tracked fields. Each cast relies on the view type in the layout; for example, slot
    // 3 is circle_item_dict_detail, passed as a plain View.
    super(bindingComponent, root, 0
      , (View) bindings[3]
      , (ImageView) bindings[5]
      , (ImageView) bindings[8]
      , (LinearLayout) bindings[6]
      , (LinearLayout) bindings[1]
      , (RelativeLayout) bindings[2]
      , (TextView) bindings[7]
      , (TextView) bindings[4]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Attaches this binding to the root view so it can be found from that view later.
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, which here only clears the flags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1L is flag 0 in the mapping below, the single bit this binding uses.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction until executeBindings runs, because invalidateAll sets bit 0.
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
    // There are no observable fields, so no change is ever reported.
    switch (localFieldId) {
    }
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
   * All bits are set until the constructor's invalidateAll narrows the value to 0x1. It is read
   * and written only under synchronized(this).
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
