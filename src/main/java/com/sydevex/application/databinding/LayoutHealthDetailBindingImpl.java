/*
 * Builds the health-detail binding by filling a ten-slot array, in one scan of the inflated tree,
 * with the root, the included my-layout binding and eight id'd views. The private constructor then
 * casts each slot into the parent's fields. The included binding is marked contained and watched
 * as local field 0, so a full change inside it sets bit 0x1 in mDirtyFlags, while invalidateAll
 * sets 0x2. All flag access holds this object's lock, and invalidation, pending checks and the
 * lifecycle owner are passed down to the child.
 */
package com.sydevex.application.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sydevex.application.BR;
import com.sydevex.application.R;

/**
 * Concrete binding for layout_health_detail; it owns 1 included binding and forwards invalidation,
 * pending checks, lifecycle and execution to it. It declares no variables, so setVariable accepts
 * any id.
 */
public class LayoutHealthDetailBindingImpl extends LayoutHealthDetailBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Size 10 equals the count passed to mapBindings; the include under root slot 0 fills slot 1
    // with a binding of R.layout.main_my_layout.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, 
        new String[] {"main_my_layout"},
        new int[] {1},
        new int[] {R.layout.main_my_layout});
    // Id'd views take slots 2 to 9; a new id'd view needs a new slot here, a larger array size and
    // a matching cast.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.iv_belt_bg, 2);
    sViewsWithIds.put(R.id.iv_man, 3);
    sViewsWithIds.put(R.id.tv_name, 4);
    sViewsWithIds.put(R.id.tv_age, 5);
    sViewsWithIds.put(R.id.iv_warn_bg, 6);
    sViewsWithIds.put(R.id.tv_belt, 7);
    sViewsWithIds.put(R.id.recycler_view, 8);
    sViewsWithIds.put(R.id.ll_my_sign, 9);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public LayoutHealthDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private LayoutHealthDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the parent's parameter order, so slots appear out of sequence: tvName, the last
    // argument, is bindings[4], and ivWarnBg, the fourth, is bindings[6].
    super(bindingComponent, root, 1
        , (com.sydevex.application.databinding.MainMyLayoutBinding) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        );
    // Links the child to this binding; it has to follow super, which sets includeMainMyLayout.
    setContainedBinding(this.includeMainMyLayout);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first frame runs executeBindings once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidating the child as well lets one rebind refresh both.
    includeMainMyLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the child counts as pending here.
    if (includeMainMyLayout.hasPendingBindings()) {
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
    includeMainMyLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeIncludeMainMyLayout((com.sydevex.application.databinding.MainMyLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeMainMyLayout(com.sydevex.application.databinding.MainMyLayoutBinding IncludeMainMyLayout, int fieldId) {
    // Only BR._all marks this binding dirty; other field ids return false, so no rebind is
    // requested for them.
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
    // Runs the child's pending bindings in this same pass, after the flags are cleared.
    executeBindingsOn(includeMainMyLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includeMainMyLayout
      flag 1 (0x2L): null
    flag mapping end*/
}
