/*
 * Builds the health home binding from a view tree that holds three included layouts as well as
 * plain views. mapBindings fills a ten-slot array in which slots 2, 3 and 4 receive the child
 * bindings of the includes instead of views. The constructor hands these to the superclass and
 * adopts them as contained bindings. From then on, invalidation, pending checks, the lifecycle
 * owner and execution go to this binding first and then to each child. A change reported by a
 * child sets that child's own bit in mDirtyFlags.
 */
package com.sydevex.application.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sydevex.application.BR;
import com.sydevex.application.R;

/**
 * Concrete binding for fragment_main_health; it owns 3 included bindings and forwards
 * invalidation, pending checks, lifecycle and execution to each of them. It declares no variables,
 * so setVariable accepts any id.
 */
public class FragmentMainHealthBindingImpl extends FragmentMainHealthBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
    // The first argument is the slot of the view that contains the includes. Slot 1, the inner
    // LinearLayout, holds layout_health_detail and main_plan_layout as slots 2 and 3, while slot
    // 0, the root, holds layout_no_ent as slot 4.
    sIncludes.setIncludes(1, 
        new String[] {"layout_health_detail", "main_plan_layout"},
        new int[] {2, 3},
        new int[] {R.layout.layout_health_detail, R.layout.main_plan_layout});
    sIncludes.setIncludes(0, 
        new String[] {"layout_no_ent"},
        new int[] {4},
        new int[] {R.layout.layout_no_ent});
    // Id slots start at 5 because slots 0 to 4 are already taken by the two container views and
    // the three includes.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.parallax, 5);
    sViewsWithIds.put(R.id.multi_state_view, 6);
    sViewsWithIds.put(R.id.refresh_layout, 7);
    sViewsWithIds.put(R.id.scroll_view, 8);
    sViewsWithIds.put(R.id.toolbar, 9);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public FragmentMainHealthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentMainHealthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the count of observed local fields, one for each included binding, matching cases 0 to
    // 2 in onFieldChange.
    super(bindingComponent, root, 3
        , (com.sydevex.application.databinding.LayoutHealthDetailBinding) bindings[2]
        , (com.sydevex.application.databinding.LayoutNoEntBinding) bindings[4]
        , (com.sydevex.application.databinding.MainPlanLayoutBinding) bindings[3]
        , (com.sydevex.baseframework.view.common.MultiStateView) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
        , (androidx.core.widget.NestedScrollView) bindings[8]
        , (androidx.appcompat.widget.Toolbar) bindings[9]
        );
    // Each child is registered as contained by this binding, so a rebind request from a child is
    // passed up here and served by this binding's executeBindings.
    setContainedBinding(this.includedLayoutHealthDetail);
    setContainedBinding(this.includedMainPlanLayout);
    setContainedBinding(this.includedLayoutNoEnt);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first frame runs executeBindings once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the bit that has no field of its own. The child bits 0x1 to 0x4 stay clear
        // because each child is invalidated directly below.
        mDirtyFlags = 0x8L;
    }
    includedLayoutHealthDetail.invalidateAll();
    includedMainPlanLayout.invalidateAll();
    includedLayoutNoEnt.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The children are checked after this binding's own flags, in declaration order, and the first
    // child with work pending ends the check.
    if (includedLayoutHealthDetail.hasPendingBindings()) {
        return true;
    }
    if (includedMainPlanLayout.hasPendingBindings()) {
        return true;
    }
    if (includedLayoutNoEnt.hasPendingBindings()) {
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
    // Each child gets the same owner, so anything it observes through a lifecycle follows the same
    // owner as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    includedLayoutHealthDetail.setLifecycleOwner(lifecycleOwner);
    includedMainPlanLayout.setLifecycleOwner(lifecycleOwner);
    includedLayoutNoEnt.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeIncludedLayoutHealthDetail((com.sydevex.application.databinding.LayoutHealthDetailBinding) object, fieldId);
        case 1 :
            return onChangeIncludedMainPlanLayout((com.sydevex.application.databinding.MainPlanLayoutBinding) object, fieldId);
        case 2 :
            return onChangeIncludedLayoutNoEnt((com.sydevex.application.databinding.LayoutNoEntBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludedLayoutHealthDetail(com.sydevex.application.databinding.LayoutHealthDetailBinding IncludedLayoutHealthDetail, int fieldId) {
    // Only a whole-binding change (BR._all) counts; any other field id leaves the flags untouched
    // and returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludedMainPlanLayout(com.sydevex.application.databinding.MainPlanLayoutBinding IncludedMainPlanLayout, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludedLayoutNoEnt(com.sydevex.application.databinding.LayoutNoEntBinding IncludedLayoutNoEnt, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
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
    // The children are run whatever bits were read, and only after this binding's own flags have
    // been cleared.
    executeBindingsOn(includedLayoutHealthDetail);
    executeBindingsOn(includedMainPlanLayout);
    executeBindingsOn(includedLayoutNoEnt);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includedLayoutHealthDetail
      flag 1 (0x2L): includedMainPlanLayout
      flag 2 (0x4L): includedLayoutNoEnt
      flag 3 (0x8L): null
    flag mapping end*/
}
