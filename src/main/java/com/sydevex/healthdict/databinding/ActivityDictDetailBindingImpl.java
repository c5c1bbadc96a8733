/*
 * Concrete binding for the dictionary detail layout, whose only tracked child is the included
 * title binding. The constructor locates all six views in one pass with mapBindings, stores them,
 * clears their tags and schedules a first rebind. After that, mDirtyFlags records what needs
 * rebinding. invalidateAll and onChangeRlTitle set its bits under the object's lock, and
 * executeBindings clears them and rebinds the title.
 */
package com.sydevex.healthdict.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sydevex.baseframework.R;
import com.sydevex.baseframework.databinding.TitleLayoutBinding;
import com.sydevex.healthdict.BR;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityDictDetailBindingImpl extends ActivityDictDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0, the root, contains one include: title_layout, taken from the base framework's R and
    // placed in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
      new String[] {"title_layout"},
      new int[] {2},
      new int[] {R.layout.title_layout});
    sViewsWithIds = new SparseIntArray();
    // These ids come from this module's R and are written out in full because the imported R is
    // the base framework's.
    sViewsWithIds.put(com.sydevex.healthdict.R.id.view_line, 3);
    sViewsWithIds.put(com.sydevex.healthdict.R.id.ll_dict_detail, 4);
    sViewsWithIds.put(com.sydevex.healthdict.R.id.lv_detail, 5);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityDictDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityDictDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field 0 is reserved for observing rlTitle; bindings[1], the refresh layout, has no
    // entry in sViewsWithIds, so it is found by its tag.
    super(bindingComponent, root, 1
      , (LinearLayout) bindings[4]
      , (ListView) bindings[5]
      , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
      , (com.sydevex.baseframework.databinding.TitleLayoutBinding) bindings[2]
      , (View) bindings[3]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Tags are cleared once mapBindings has used them, leaving only the root tag that setRootTag
    // sets to this binding.
    this.mboundView0.setTag(null);
    this.refreshLayout.setTag(null);
    setContainedBinding(this.rlTitle);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 alone marks a full rebind; the title child is invalidated separately because its
        // flags live in its own binding.
        mDirtyFlags = 0x2L;
    }
    rlTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (rlTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Returns true for any id and stores nothing.
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    rlTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeRlTitle((com.sydevex.baseframework.databinding.TitleLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRlTitle(com.sydevex.baseframework.databinding.TitleLayoutBinding RlTitle, int fieldId) {
    // Only a change reported as BR._all sets bit 0x1; any other field id returns false and leaves
    // the flags as they are.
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
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // No expression of this binding reads the flags, so binding comes down to rebinding the
    // included title.
    executeBindingsOn(rlTitle);
  }
  /**
   * Starts at all ones, but the constructor's invalidateAll runs after this initializer and
   * replaces it with 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): rlTitle
      flag 1 (0x2L): null
    flag mapping end*/
}
