/*
 * Builds the health binding around one included detail binding, which mapBindings places at slot 1
 * and the constructor marks as contained. Two dirty bits live in mDirtyFlags under this object's
 * lock: 0x1 when the child reports a full change, and 0x2 from invalidateAll. Invalidation,
 * pending checks and the lifecycle owner are passed down to the child. executeBindings clears the
 * flags and then runs the child's pending work in the same pass.
 */
package com.sydevex.application.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sydevex.application.BR;
import com.sydevex.application.R;

/**
 * Concrete binding for layout_health; it owns 1 included binding and forwards invalidation,
 * pending checks, lifecycle and execution to it. It declares no variables, so setVariable accepts
 * any id.
 */
public class LayoutHealthBindingImpl extends LayoutHealthBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Size 2 matches the bindings array; setIncludes(0, ...) places the include under the root at
    // slot 0, and its binding of R.layout.layout_health_detail fills slot 1.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, 
        new String[] {"layout_health_detail"},
        new int[] {1},
        new int[] {R.layout.layout_health_detail});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public LayoutHealthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private LayoutHealthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.sydevex.application.databinding.LayoutHealthDetailBinding) bindings[1]
        );
    // Marks the child as contained by this binding; this must follow super, which sets the field.
    setContainedBinding(this.includedLayoutHealthDetail);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first frame runs executeBindings once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 stands for a full invalidation; bit 0x1 is kept for child changes.
        mDirtyFlags = 0x2L;
    }
    // Invalidates the child too, so one rebind covers both levels.
    includedLayoutHealthDetail.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the child counts as pending here even when this binding's own flags are
    // zero.
    if (includedLayoutHealthDetail.hasPendingBindings()) {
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
    includedLayoutHealthDetail.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the included binding, the only field counted by the 1 passed to super.
    switch (localFieldId) {
        case 0 :
            return onChangeIncludedLayoutHealthDetail((com.sydevex.application.databinding.LayoutHealthDetailBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludedLayoutHealthDetail(com.sydevex.application.databinding.LayoutHealthDetailBinding IncludedLayoutHealthDetail, int fieldId) {
    // Only a full change, BR._all, marks this binding dirty; any other field id returns false and
    // asks for no rebind.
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
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // The flags are cleared before the child runs, so a change the child reports meanwhile sets
    // bit 0x1 for a later pass.
    executeBindingsOn(includedLayoutHealthDetail);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includedLayoutHealthDetail
      flag 1 (0x2L): null
    flag mapping end*/
}
