/*
 * Connects the inflated device-list layout to its title view model and keeps the included title
 * layout in step. The constructor maps the view tree into three slots, passes the list view up to
 * the base class, adopts the title child as a contained binding and marks everything dirty.
 * setTitleViewModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, forwards the model to the
 * child and then runs the child's own bindings.
 */
package com.sydevex.healthdevices.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sydevex.baseframework.databinding.TitleLayoutNewBinding;
import com.sydevex.healthdevices.BR;
import com.sydevex.healthdevices.R;
import com.sydevex.baseframework.viewmodel.common.ITitleLayoutNew;

/**
 * Binding for activity_bluetooth_device_list: root LinearLayout at slot 0, included
 * title_layout_new at 1, list_view at 2.
 */
public class ActivityBluetoothDeviceListBindingImpl extends ActivityBluetoothDeviceListBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0,
        new String[] {"title_layout_new"},
        new int[] {1},
        new int[] {com.sydevex.baseframework.R.layout.title_layout_new});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.list_view, 2);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  @NonNull
  private final TitleLayoutNewBinding titleLayout;

  // dirty flag
  private long mDirtyFlags = -1L;

  public ActivityBluetoothDeviceListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityBluetoothDeviceListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields: the title model is a plain variable, not an observable, so nothing is
    // watched and onFieldChange has no cases.
    super(bindingComponent, root, 0
        , (android.widget.ListView) bindings[2]
        );
    this.titleLayout = (com.sydevex.baseframework.databinding.TitleLayoutNewBinding) bindings[1];
    setContainedBinding(this.titleLayout);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning replaces any pending bits; 0x2 alone is enough, because executeBindings tests
        // the flags against 0x3.
        mDirtyFlags = 0x2L;
    }
    titleLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (titleLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.titleViewModel == variableId) {
      setTitleViewModel((com.sydevex.baseframework.viewmodel.common.ITitleLayoutNew) variable);
    }
    else {
      variableSet = false;
    }
      // False tells the caller this layout has no variable with that id; a value of the wrong type
      // makes the cast throw ClassCastException.
      return variableSet;
  }

  @Override
  public void setTitleViewModel(@Nullable ITitleLayoutNew TitleViewModel) {
    this.mTitleViewModel = TitleViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.titleViewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.titleLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and clear under the lock, so a setter running meanwhile leaves its bit for the next
      // pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ITitleLayoutNew titleViewModel = mTitleViewModel;
    // Example: just after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the title
    // receives the model even when it is still null; a pass with no new set sees 0 and skips.
    if ((dirtyFlags & 0x3L) != 0) {

      this.titleLayout.setViewModel(titleViewModel);
    }
    // Outside the flag test, so the child's own pending changes still apply when this binding had
    // nothing dirty.
    executeBindingsOn(titleLayout);
  }
  /* flag mapping
      flag 0 (0x1L): titleViewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
