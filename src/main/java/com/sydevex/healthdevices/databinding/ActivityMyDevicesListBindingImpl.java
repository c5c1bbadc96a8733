/*
 * Concrete binding for activity_my_devices_list that maps its views, wraps an included
 * title_layout_new, and passes the MyDevicesListActivity given to setTitleViewModel into that
 * title binding. Setting the value or calling invalidateAll sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings then forwards the activity and runs the child's bindings. No
 * observable is registered, so only these two calls trigger a pass.
 */
package com.sydevex.healthdevices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sydevex.baseframework.databinding.TitleLayoutNewBinding;
import com.sydevex.healthdevices.BR;
import com.sydevex.healthdevices.R;
import com.sydevex.healthdevices.view.healthdevices.MyDevicesListActivity;

public class ActivityMyDevicesListBindingImpl extends ActivityMyDevicesListBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Five slots: 0 is the root, 1 is refreshLayout, 2 is the binding of the title_layout_new
    // included under slot 0, and 3 and 4 come from sViewsWithIds.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"title_layout_new"},
        new int[] {2},
        new int[] {com.sydevex.baseframework.R.layout.title_layout_new});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bind_device, 3);
    sViewsWithIds.put(R.id.recycler_view, 4);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final TitleLayoutNewBinding titleLayout;

  // dirty flag
  private long mDirtyFlags = -1L;

  public ActivityMyDevicesListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills the 5-element array from a single walk of the view tree.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityMyDevicesListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means nothing is observed. Changes inside the activity object never
    // reach onFieldChange.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
        );
    // Slot 1 has no id entry, so mapBindings found it through its view tag. Its tag is cleared
    // afterwards, as the root's is.
    this.refreshLayout.setTag(null);
    this.titleLayout = (com.sydevex.baseframework.databinding.TitleLayoutNewBinding) bindings[2];
    // Makes the title binding a child, so executeBindingsOn can drive it.
    setContainedBinding(this.titleLayout);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Forces a first pass, so the title binding receives the activity, or null, without an
    // explicit set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 replaces pending bits, which is harmless because 0x2 already passes the
        // 0x3 mask.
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
    // Accepts only BR.titleViewModel. Other ids return false, and the cast requires a
    // MyDevicesListActivity or null.
    if (BR.titleViewModel == variableId) {
      setTitleViewModel((com.sydevex.healthdevices.view.healthdevices.MyDevicesListActivity) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setTitleViewModel(@Nullable MyDevicesListActivity TitleViewModel) {
    // There is no updateRegistration here because the value is a plain object rather than an
    // observable. Only the dirty bit 0x1 records the change.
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
    // There are no registered slots, so this always returns false and never requests a rebind.
    switch (localFieldId) {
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
    MyDevicesListActivity titleViewModel = mTitleViewModel;
    // Example: a set yields flags 0x1 and invalidateAll yields 0x2; both are nonzero under 0x3, so
    // the activity is passed on. A pass with no bits set skips it.
    if ((dirtyFlags & 0x3L) != 0) {

      this.titleLayout.setViewModel(titleViewModel);
    }
    // The child's pending bindings run in this same pass.
    executeBindingsOn(titleLayout);
  }
  /* flag mapping
      flag 0 (0x1L): titleViewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
