/*
 * Concrete binding for fragment_health that builds the view array, wires in seven nested bindings
 * of included layouts and keeps them in step with itself. The constructor maps views using the
 * static include and id tables, registers each nested binding as contained, and then marks itself
 * fully dirty. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to all seven nested bindings, so a pass over this layout also runs the cards and the
 * plan section. onFieldChange sets one dirty bit for each nested binding, which records which one
 * reported a change.
 */
package com.sydevex.application.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sydevex.application.R;

public class FragmentHealthBindingImpl extends FragmentHealthBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
    // The container in slot 2 holds main_plan_layout, whose binding lands in slot 12 and becomes
    // llPlan.
    sIncludes.setIncludes(2, 
            new String[] {"main_plan_layout"},
            new int[] {12},
            new int[] {R.layout.main_plan_layout});
    // The name, slot and layout arrays pair by position, so in slot 3 (ll1) item_health_step goes
    // to slot 6 and item_health_blood_oxygen to slot 7.
    sIncludes.setIncludes(3, 
            new String[] {"item_health_step", "item_health_blood_oxygen"},
            new int[] {6, 7},
            new int[] {R.layout.item_health_step,
                R.layout.item_health_blood_oxygen});
    sIncludes.setIncludes(4, 
            new String[] {"item_health_hr", "item_health_sleep"},
            new int[] {8, 9},
            new int[] {R.layout.item_health_hr,
                R.layout.item_health_sleep});
    sIncludes.setIncludes(5, 
            new String[] {"item_health_sport", "item_health_weight"},
            new int[] {10, 11},
            new int[] {R.layout.item_health_sport,
                R.layout.item_health_weight});
    // Views found by id use slots 13 to 25; a new id needs an entry here and a slot inside the
    // array size.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.nsv, 13);
    sViewsWithIds.put(R.id.rl_device, 14);
    sViewsWithIds.put(R.id.iv_device_logo, 15);
    sViewsWithIds.put(R.id.tv_device_name, 16);
    sViewsWithIds.put(R.id.tv_device_state, 17);
    sViewsWithIds.put(R.id.tv_reconnect, 18);
    sViewsWithIds.put(R.id.ll_connecting, 19);
    sViewsWithIds.put(R.id.tv_connecting, 20);
    sViewsWithIds.put(R.id.tv_more_sign, 21);
    sViewsWithIds.put(R.id.ll_4, 22);
    sViewsWithIds.put(R.id.tv_my_eval, 23);
    sViewsWithIds.put(R.id.tv_my_plan, 24);
    sViewsWithIds.put(R.id.tv_my_report, 25);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView2;

  public FragmentHealthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 26 is the highest slot used, 25, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }
  private FragmentHealthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 7 observed fields, one per nested binding. The casts follow the parent's parameter
    // order, not slot order: itemStep is slot 6 but the fifth view argument.
    super(bindingComponent, root, 7
        , (com.sydevex.application.databinding.ItemHealthBloodOxygenBinding) bindings[7]
        , (com.sydevex.application.databinding.ItemHealthHrBinding) bindings[8]
        , (com.sydevex.application.databinding.ItemHealthSleepBinding) bindings[9]
        , (com.sydevex.application.databinding.ItemHealthSportBinding) bindings[10]
        , (com.sydevex.application.databinding.ItemHealthStepBinding) bindings[6]
        , (com.sydevex.application.databinding.ItemHealthWeightBinding) bindings[11]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.LinearLayout) bindings[19]
        , (com.sydevex.application.databinding.MainPlanLayoutBinding) bindings[12]
        , (androidx.core.widget.NestedScrollView) bindings[13]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[14]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[18]
        );
    // Registering a nested binding as contained routes its rebind requests through this binding,
    // so it is executed from executeBindings here.
    setContainedBinding(this.itemBloodOxygen);
    setContainedBinding(this.itemHr);
    setContainedBinding(this.itemSleep);
    setContainedBinding(this.itemSport);
    setContainedBinding(this.itemStep);
    setContainedBinding(this.itemWeight);
    // These containers were located by tag, so their tags are cleared now that they are mapped;
    // the same is done for slots 0 and 2 below.
    this.ll1.setTag(null);
    this.ll2.setTag(null);
    this.ll3.setTag(null);
    setContainedBinding(this.llPlan);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.refreshLayout.setTag(null);
    setRootTag(root);
    // Runs last because invalidateAll calls into every nested binding, and those fields must
    // already be set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 is flag 7, the full-refresh bit; bits 0 to 6 stay clear because each nested binding
        // is invalidated directly below.
        mDirtyFlags = 0x80L;
    }
    itemStep.invalidateAll();
    itemBloodOxygen.invalidateAll();
    itemHr.invalidateAll();
    itemSleep.invalidateAll();
    itemSport.invalidateAll();
    itemWeight.invalidateAll();
    llPlan.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true if this binding or any nested one has work pending, stopping at the first hit.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (itemStep.hasPendingBindings()) {
        return true;
    }
    if (itemBloodOxygen.hasPendingBindings()) {
        return true;
    }
    if (itemHr.hasPendingBindings()) {
        return true;
    }
    if (itemSleep.hasPendingBindings()) {
        return true;
    }
    if (itemSport.hasPendingBindings()) {
        return true;
    }
    if (itemWeight.hasPendingBindings()) {
        return true;
    }
    if (llPlan.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id and ignores the value, since this layout declares no variables of
    // its own.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Each nested binding receives the same owner, so observers in the included layouts follow the
    // same lifecycle as this one.
    super.setLifecycleOwner(lifecycleOwner);
    itemStep.setLifecycleOwner(lifecycleOwner);
    itemBloodOxygen.setLifecycleOwner(lifecycleOwner);
    itemHr.setLifecycleOwner(lifecycleOwner);
    itemSleep.setLifecycleOwner(lifecycleOwner);
    itemSport.setLifecycleOwner(lifecycleOwner);
    itemWeight.setLifecycleOwner(lifecycleOwner);
    llPlan.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId selects the nested binding: 0 sport, 1 step, 2 hr, 3 plan, 4 sleep, 5 blood
    // oxygen, 6 weight. Any other id returns false, so no rebind is requested.
    switch (localFieldId) {
        case 0 :
            return onChangeItemSport((com.sydevex.application.databinding.ItemHealthSportBinding) object, fieldId);
        case 1 :
            return onChangeItemStep((com.sydevex.application.databinding.ItemHealthStepBinding) object, fieldId);
        case 2 :
            return onChangeItemHr((com.sydevex.application.databinding.ItemHealthHrBinding) object, fieldId);
        case 3 :
            return onChangeLlPlan((com.sydevex.application.databinding.MainPlanLayoutBinding) object, fieldId);
        case 4 :
            return onChangeItemSleep((com.sydevex.application.databinding.ItemHealthSleepBinding) object, fieldId);
        case 5 :
            return onChangeItemBloodOxygen((com.sydevex.application.databinding.ItemHealthBloodOxygenBinding) object, fieldId);
        case 6 :
            return onChangeItemWeight((com.sydevex.application.databinding.ItemHealthWeightBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemSport(com.sydevex.application.databinding.ItemHealthSportBinding ItemSport, int fieldId) {
    // Only fieldId 0, the id for a change to every property, counts: it sets bit 0x1 and returns
    // true so a rebind follows. Any other field id returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemStep(com.sydevex.application.databinding.ItemHealthStepBinding ItemStep, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same pattern with bit 0x4: if flags were 0, a heart-rate change makes them 0x4, and
   * hasPendingBindings then reports true.
   */
  private boolean onChangeItemHr(com.sydevex.application.databinding.ItemHealthHrBinding ItemHr, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLlPlan(com.sydevex.application.databinding.MainPlanLayoutBinding LlPlan, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemSleep(com.sydevex.application.databinding.ItemHealthSleepBinding ItemSleep, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemBloodOxygen(com.sydevex.application.databinding.ItemHealthBloodOxygenBinding ItemBloodOxygen, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemWeight(com.sydevex.application.databinding.ItemHealthWeightBinding ItemWeight, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Flags are cleared under the lock before the nested passes run, so a change reported
        // during the pass sets a fresh bit and causes another rebind.
        mDirtyFlags = 0;
    }
    // Nothing in this layout is bound from variables, so the pass only runs each nested binding in
    // turn.
    executeBindingsOn(itemStep);
    executeBindingsOn(itemBloodOxygen);
    executeBindingsOn(itemHr);
    executeBindingsOn(itemSleep);
    executeBindingsOn(itemSport);
    executeBindingsOn(itemWeight);
    executeBindingsOn(llPlan);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): itemSport
      flag 1 (0x2L): itemStep
      flag 2 (0x4L): itemHr
      flag 3 (0x8L): llPlan
      flag 4 (0x10L): itemSleep
      flag 5 (0x20L): itemBloodOxygen
      flag 6 (0x40L): itemWeight
      flag 7 (0x80L): null
    flag mapping end*/
}
