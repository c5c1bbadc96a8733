/*
 * Builds the activity_main binding. mapBindings fills a 6-slot array from the inflated root: slot
 * 0 is the root RelativeLayout, slot 1 is the included layout_join_or_creat_ent binding, and slots
 * 2 to 5 are views found by id. The private constructor casts them into the parent's fields in the
 * parent's parameter order, not slot order. mDirtyFlags, guarded by synchronized(this), is set by
 * invalidateAll and onChangeRlJoinOrCreatEnt and cleared by executeBindings; each of these also
 * reaches into the included binding.
 */
package com.sydevex.application.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sydevex.application.BR;
import com.sydevex.application.R;

/**
 * Concrete binding for activity_main; it owns 1 included binding and forwards invalidation,
 * pending checks, lifecycle and execution to it. It declares no variables, so setVariable accepts
 * any id.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Six slots; setIncludes(0, ...) places the include found inside the root into slot 1.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"layout_join_or_creat_ent"},
        new int[] {1},
        new int[] {R.layout.layout_join_or_creat_ent});
    // For example, R.id.bnv maps to slot 3, which the constructor casts to BottomNavigationView
    // and passes first.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.main_fragment_container, 2);
    sViewsWithIds.put(R.id.bnv, 3);
    sViewsWithIds.put(R.id.fab_sport, 4);
    sViewsWithIds.put(R.id.rl_guide, 5);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's order, taking slots 3, 4, 2 and 5, then the
    // include from slot 1. Local field count 1 means the include is the only observed field, with
    // id 0.
    super(bindingComponent, root, 1
        , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[5]
        , (com.sydevex.application.databinding.LayoutJoinOrCreatEntBinding) bindings[1]
        );
    setContainedBinding(this.rlJoinOrCreatEnt);
    // The root here is a RelativeLayout, unlike the LinearLayout roots of the other layouts in
    // this package.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first frame runs executeBindings once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites all bits with 0x2, the whole-binding flag; the include is then invalidated as
        // well.
        mDirtyFlags = 0x2L;
    }
    rlJoinOrCreatEnt.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (rlJoinOrCreatEnt.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    rlJoinOrCreatEnt.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the include; every other id reports no change.
    switch (localFieldId) {
        case 0 :
            return onChangeRlJoinOrCreatEnt((com.sydevex.application.databinding.LayoutJoinOrCreatEntBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRlJoinOrCreatEnt(com.sydevex.application.databinding.LayoutJoinOrCreatEntBinding RlJoinOrCreatEnt, int fieldId) {
    // Only a whole-object change sets bit 0x1 and asks for a rebind.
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
    // Taking and clearing the flags in one locked step keeps bits set during the pass for the next
    // one.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    executeBindingsOn(rlJoinOrCreatEnt);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): rlJoinOrCreatEnt
      flag 1 (0x2L): null
    flag mapping end*/
}
