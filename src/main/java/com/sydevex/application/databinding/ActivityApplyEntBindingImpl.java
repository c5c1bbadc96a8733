/*
 * Builds the activity_apply_ent binding. The public constructor runs mapBindings over the inflated
 * root to fill a 17-slot array: slot 0 is the root LinearLayout, slot 1 is the included
 * title_layout binding, and slots 2 to 16 are the views found by id. The private constructor then
 * casts those slots into the parent's fields. A single long, mDirtyFlags, guarded by
 * synchronized(this), is shared by invalidateAll, onChangeIncludedTitleLayout, hasPendingBindings
 * and executeBindings: the first two set bits, hasPendingBindings reads them and executeBindings
 * clears them. The included title binding is kept in step by forwarding invalidation, lifecycle
 * owner and execution to it.
 */
package com.sydevex.application.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sydevex.application.BR;
import com.sydevex.application.R;

/**
 * Concrete binding for activity_apply_ent; it owns 1 included binding and forwards invalidation,
 * pending checks, lifecycle and execution to it. It declares no variables, so setVariable accepts
 * any id.
 */
public class ActivityApplyEntBindingImpl extends ActivityApplyEntBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The 17 must equal the slot count given to mapBindings below; setIncludes(0, ...) says the
    // include sits inside slot 0 and is stored in slot 1 as a title_layout binding.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
    sIncludes.setIncludes(0, 
        new String[] {"title_layout"},
        new int[] {1},
        new int[] {R.layout.title_layout});
    // Each id maps to the slot its view is stored in. For example R.id.btn_submit goes to slot 16,
    // which the constructor casts to Button and passes first to the parent.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ti_ent_name, 2);
    sViewsWithIds.put(R.id.et_ent_name, 3);
    sViewsWithIds.put(R.id.ti_ent_code, 4);
    sViewsWithIds.put(R.id.et_ent_code, 5);
    sViewsWithIds.put(R.id.ti_person_name, 6);
    sViewsWithIds.put(R.id.et_person_name, 7);
    sViewsWithIds.put(R.id.ti_person_password, 8);
    sViewsWithIds.put(R.id.et_person_password, 9);
    sViewsWithIds.put(R.id.iv_password, 10);
    sViewsWithIds.put(R.id.ti_person_password2, 11);
    sViewsWithIds.put(R.id.et_person_password2, 12);
    sViewsWithIds.put(R.id.iv_password2, 13);
    sViewsWithIds.put(R.id.checkbox, 14);
    sViewsWithIds.put(R.id.tv_tips, 15);
    sViewsWithIds.put(R.id.btn_submit, 16);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityApplyEntBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private ActivityApplyEntBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count: the included title binding is the only observed field, and
    // onFieldChange sees it as localFieldId 0.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[16]
        , (android.widget.CheckBox) bindings[14]
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[7]
        , (android.widget.EditText) bindings[9]
        , (android.widget.EditText) bindings[12]
        , (com.sydevex.baseframework.databinding.TitleLayoutBinding) bindings[1]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[13]
        , (com.google.android.material.textfield.TextInputLayout) bindings[4]
        , (com.google.android.material.textfield.TextInputLayout) bindings[2]
        , (com.google.android.material.textfield.TextInputLayout) bindings[6]
        , (com.google.android.material.textfield.TextInputLayout) bindings[8]
        , (com.google.android.material.textfield.TextInputLayout) bindings[11]
        , (android.widget.TextView) bindings[15]
        );
    // Registers the include as a child binding so its changes reach onFieldChange and its rebinds
    // follow this binding.
    setContainedBinding(this.includedTitleLayout);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing the tag on the root LinearLayout, together with setRootTag below, ties the root
    // view to this binding so a later bind(view) finds it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first frame runs executeBindings once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR: any earlier bits, including the all-ones start value,
        // are replaced by the whole-binding flag 0x2.
        mDirtyFlags = 0x2L;
    }
    // The include is invalidated too; otherwise a full refresh would leave its views stale.
    includedTitleLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Own flags are checked under the lock. The include is asked separately because its dirty
        // state lives in its own object.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includedTitleLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The id and value are both dropped; nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includedTitleLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 exists; any other id returns false, meaning no rebind is needed.
    switch (localFieldId) {
        case 0 :
            return onChangeIncludedTitleLayout((com.sydevex.baseframework.databinding.TitleLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludedTitleLayout(com.sydevex.baseframework.databinding.TitleLayoutBinding IncludedTitleLayout, int fieldId) {
    // Only a whole-object change (BR._all) of the include sets bit 0x1 and returns true; a
    // single-property change returns false and leaves the flags alone.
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
    // Flags are read and cleared in one locked step, so a change arriving while bindings run sets
    // fresh bits for another pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // No view in this layout depends on a variable, so the only work is running the include's
    // pending bindings.
    executeBindingsOn(includedTitleLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includedTitleLayout
      flag 1 (0x2L): null
    flag mapping end*/
}
