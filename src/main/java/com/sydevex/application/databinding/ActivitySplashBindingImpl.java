/*
 * Connects activity_splash to ActivitySplashBinding. mapBindings fills 7 slots, and the private
 * constructor casts them into the superclass, including slot 0 as the public root field. State is
 * a single synchronized dirty flag, set by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings.
 */
package com.sydevex.application.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sydevex.application.R;

/**
 * Concrete binding for activity_splash; it has no included layouts. It declares no variables, so
 * setVariable accepts any id.
 */
public class ActivitySplashBindingImpl extends ActivitySplashBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot 0 is the outer RelativeLayout; the six ids take slots 1 to 6.
    sViewsWithIds.put(R.id.iv_bg, 1);
    sViewsWithIds.put(R.id.ll_state1, 2);
    sViewsWithIds.put(R.id.iv_state2, 3);
    sViewsWithIds.put(R.id.tv_company_name, 4);
    sViewsWithIds.put(R.id.iv_ht_bottom, 5);
    sViewsWithIds.put(R.id.tv_pass, 6);
  }
  // views

  public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: the root plus six ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 goes into the superclass root field, so there is no mboundView0 here.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        );
    // this.root is the RelativeLayout field from slot 0, whereas the plain root on the next line
    // is the constructor's View parameter, which shadows that field.
    this.root.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first frame runs executeBindings once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag and marks a full rebind.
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
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change notification sets a flag.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and zeroed together under the lock, so an invalidateAll arriving
    // concurrently is not overwritten.
    synchronized(this) {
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
