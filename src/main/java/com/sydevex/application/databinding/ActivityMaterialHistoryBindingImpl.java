/*
 * Builds the activity_material_history binding and routes its title view model into the included
 * title_layout_new binding. mapBindings fills a 5-slot array: slot 0 is the root LinearLayout,
 * slot 1 is the include, and slots 2 to 4 are views found by id. The constructor casts these into
 * the parent's fields. mDirtyFlags, guarded by synchronized(this), uses three bits: 0x1 for a
 * change in the include, 0x2 for a new view model and 0x4 for a full refresh. setTitleViewModel,
 * onChangeTitle and invalidateAll set bits, and executeBindings clears them and acts on them.
 */
package com.sydevex.application.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sydevex.application.BR;
import com.sydevex.application.R;

/**
 * Concrete binding for activity_material_history; it owns 1 included binding and forwards
 * invalidation, pending checks, lifecycle and execution to it. Its variable is pushed into the
 * views in executeBindings.
 */
public class ActivityMaterialHistoryBindingImpl extends ActivityMaterialHistoryBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"title_layout_new"},
        new int[] {1},
        new int[] {R.layout.title_layout_new});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.bind_device, 2);
    sViewsWithIds.put(R.id.refresh_layout, 3);
    sViewsWithIds.put(R.id.recycler_view, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityMaterialHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityMaterialHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's order, taking slots 2, 4 and 3, then the include from slot 1.
    // Local field count 1: the include is observed as id 0.
    super(bindingComponent, root, 1
        , (android.widget.RelativeLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
        , (com.sydevex.baseframework.databinding.TitleLayoutNewBinding) bindings[1]
        );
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
        // Sets only the full-refresh bit, replacing the all-ones start value; executeBindings
        // treats 0x4 like a new model and pushes the current one.
        mDirtyFlags = 0x4L;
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
    if (title.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id leaves the binding unchanged and returns false.
    if (BR.titleViewModel == variableId) {
        setTitleViewModel((com.sydevex.baseframework.viewmodel.common.ITitleLayoutNew) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitleViewModel(@Nullable com.sydevex.baseframework.viewmodel.common.ITitleLayoutNew TitleViewModel) {
    // The model is stored before its bit is set, so a pass that sees bit 0x2 also sees this value.
    this.mTitleViewModel = TitleViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    // Tells observers of this binding that the property changed; requestRebind then schedules the
    // bindings pass.
    notifyPropertyChanged(BR.titleViewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    title.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeTitle((com.sydevex.baseframework.databinding.TitleLayoutNewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitle(com.sydevex.baseframework.databinding.TitleLayoutNewBinding Title, int fieldId) {
    // Only BR._all sets bit 0x1, and that bit alone does not re-push the view model.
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
    com.sydevex.baseframework.viewmodel.common.ITitleLayoutNew titleViewModel = mTitleViewModel;
    // The mask 0x6 covers the model bit and the full-refresh bit. After invalidateAll the flags
    // are 0x4, and 0x4 & 0x6 = 0x4, so the model is pushed. After only an include change the flags
    // are 0x1, and 0x1 & 0x6 = 0, so setViewModel is skipped and only the include's own bindings
    // run.
    if ((dirtyFlags & 0x6L) != 0) {
        // A null model is passed on as null.
        this.title.setViewModel(titleViewModel);
    }
    executeBindingsOn(title);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): title
      flag 1 (0x2L): titleViewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
