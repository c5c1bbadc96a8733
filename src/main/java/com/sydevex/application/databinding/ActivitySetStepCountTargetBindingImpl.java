/*
 * Connects activity_set_step_count_target to its typed fields and manages the included title
 * binding as a child. mapBindings fills 4 slots: root 0, the title include 1, and two views at 2
 * and 3. Invalidation, pending checks, lifecycle owner and execution all pass through to title.
 * Changes reported by title come back through onFieldChange as local field 0 and set flag 0x1.
 */
package com.sydevex.application.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sydevex.application.BR;
import com.sydevex.application.R;

/**
 * Concrete binding for activity_set_step_count_target; it owns 1 included binding and forwards
 * invalidation, pending checks, lifecycle and execution to it. It declares no variables, so
 * setVariable accepts any id.
 */
public class ActivitySetStepCountTargetBindingImpl extends ActivitySetStepCountTargetBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // IncludedLayouts is sized to the 4 slots. setIncludes(0, ...) records that the root at slot 0
    // holds one include tagged title_layout, which goes into slot 1 and is bound as
    // R.layout.title_layout.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"title_layout"},
        new int[] {1},
        new int[] {R.layout.title_layout});
    sViewsWithIds = new android.util.SparseIntArray();
    // These ids follow the root at 0 and the include at 1, so they take slots 2 and 3.
    sViewsWithIds.put(R.id.main_wheel_left, 2);
    sViewsWithIds.put(R.id.btn_sure, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivitySetStepCountTargetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivitySetStepCountTargetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 means one observed local field: the title binding as field 0.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[3]
        , (com.aigestudio.wheelpicker.WheelPicker) bindings[2]
        , (com.sydevex.baseframework.databinding.TitleLayoutBinding) bindings[1]
        );
    // Registers title as a contained binding so that its rebinds run under this binding.
    setContainedBinding(this.title);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first frame runs executeBindings once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 (flag 1) marks a full rebind; title is invalidated as well, so both bindings end up
        // pending.
        mDirtyFlags = 0x2L;
    }
    title.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The binding is still pending when title has work, even if this binding's own flags are 0.
    if (title.hasPendingBindings()) {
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
    // Gives the include the same lifecycle owner so that both bindings observe with it.
    title.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the title binding, is observed; any other id returns false.
    switch (localFieldId) {
        case 0 :
            return onChangeTitle((com.sydevex.baseframework.databinding.TitleLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitle(com.sydevex.baseframework.databinding.TitleLayoutBinding Title, int fieldId) {
    // Only a whole-binding change (BR._all) sets flag 0x1 and reports true; other field ids change
    // nothing.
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
    // Runs title's pending bindings after clearing this binding's own flags.
    executeBindingsOn(title);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): title
      flag 1 (0x2L): null
    flag mapping end*/
}
