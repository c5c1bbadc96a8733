/*
 * Binds the activity_personcenter view tree to the typed fields of ActivityPersoncenterBinding.
 * The public constructor has mapBindings walk root and fill a 25-slot array using the
 * sViewsWithIds table. The private constructor then casts each slot to its view type and passes
 * them to the superclass. With no variables or observed fields, the only state is mDirtyFlags:
 * invalidateAll sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings
 * reports it, always under a lock on this binding.
 */
package com.sydevex.application.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sydevex.application.R;

/**
 * Concrete binding for activity_personcenter; it has no included layouts. It declares no
 * variables, so setVariable accepts any id.
 */
public class ActivityPersoncenterBindingImpl extends ActivityPersoncenterBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Gives each view id its slot in the bindings array; slot 0 belongs to the root ScrollView, so
   * the ids take slots 1 to 24.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.rl_person_edit, 1);
    sViewsWithIds.put(R.id.iv_person_head, 2);
    sViewsWithIds.put(R.id.tv_person_name, 3);
    sViewsWithIds.put(R.id.tv_department, 4);
    sViewsWithIds.put(R.id.rl_person_code, 5);
    sViewsWithIds.put(R.id.ll_person_score, 6);
    sViewsWithIds.put(R.id.tv_qualification_level, 7);
    sViewsWithIds.put(R.id.rl_person_device, 8);
    sViewsWithIds.put(R.id.rl_person_order, 9);
    sViewsWithIds.put(R.id.rl_my_course, 10);
    sViewsWithIds.put(R.id.rl_person_active, 11);
    sViewsWithIds.put(R.id.rl_person_address, 12);
    sViewsWithIds.put(R.id.rl_change_stepdata, 13);
    sViewsWithIds.put(R.id.rl_anchor, 14);
    sViewsWithIds.put(R.id.rl_person_share, 15);
    sViewsWithIds.put(R.id.rl_help, 16);
    sViewsWithIds.put(R.id.contact, 17);
    sViewsWithIds.put(R.id.feed_back, 18);
    sViewsWithIds.put(R.id.ll_privacy, 19);
    sViewsWithIds.put(R.id.btn_privacy, 20);
    sViewsWithIds.put(R.id.tv_privacy_hint, 21);
    sViewsWithIds.put(R.id.rl_person_setting, 22);
    sViewsWithIds.put(R.id.rl_person_about, 23);
    sViewsWithIds.put(R.id.tv_person_about, 24);
  }
  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;

  public ActivityPersoncenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 25 is one root slot plus the 24 ids above; an id mapped to slot 25 or higher would fall
    // outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  private ActivityPersoncenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the number of observed local fields. Each cast must match the view at that slot:
    // for example, slot 20 is btn_privacy as a SwitchButton and slot 2 is iv_person_head as a
    // CircleImageView.
    super(bindingComponent, root, 0
        , (com.suke.widget.SwitchButton) bindings[20]
        , (android.widget.RelativeLayout) bindings[17]
        , (android.widget.RelativeLayout) bindings[18]
        , (com.sydevex.baseframework.view.common.CircleImageView) bindings[2]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.RelativeLayout) bindings[14]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.RelativeLayout) bindings[16]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[23]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[22]
        , (android.widget.RelativeLayout) bindings[15]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[7]
        );
    // Slot 0 is the outer ScrollView; its tag is cleared, and setRootTag then attaches this
    // binding to root.
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first frame runs executeBindings once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag (flag 0 in the mapping below) and marks everything for rebinding.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The binding stays pending until executeBindings sets the flags back to 0.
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
    // No fields are observed, so no change notification ever marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and zeroed under one lock, so an invalidateAll from another thread lands
    // either before or after the reset and is not lost.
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
