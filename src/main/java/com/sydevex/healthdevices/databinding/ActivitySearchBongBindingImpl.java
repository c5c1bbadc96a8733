/*
 * Concrete binding for activity_search_bong that maps four id'd views and an included
 * title_layout, and relays an ObservableField of TitleLayoutViewModel into the title binding. The
 * field is registered in observable slot 0. Both setViewModel and a later set() on the field mark
 * mDirtyFlags and lead to executeBindings, which reads the field's value and passes it to
 * titleLayout. The flags are guarded by the instance lock.
 */
package com.sydevex.healthdevices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sydevex.baseframework.databinding.TitleLayoutBinding;
import com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel;
import com.sydevex.healthdevices.BR;
import com.sydevex.healthdevices.R;

public class ActivitySearchBongBindingImpl extends ActivitySearchBongBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Six slots: 0 is the root, 1 is the binding of the title_layout included in slot 0, and 2 to
    // 5 are the views listed below.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"title_layout"},
        new int[] {1},
        new int[] {com.sydevex.baseframework.R.layout.title_layout});
    sViewsWithIds = new SparseIntArray();
    // The slot numbers here must match the indexes cast in the private constructor.
    sViewsWithIds.put(R.id.gif, 2);
    sViewsWithIds.put(R.id.rl_hint, 3);
    sViewsWithIds.put(R.id.tv_hint, 4);
    sViewsWithIds.put(R.id.btn_search, 5);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final TitleLayoutBinding titleLayout;

  // dirty flag
  private long mDirtyFlags = -1L;

  public ActivitySearchBongBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the tree once and fills the 6-element array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivitySearchBongBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A count of 1 reserves slot 0 for the view model field. The casts follow the parent
    // constructor's parameter order.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[5]
        , (pl.droidsonroids.gif.GifImageView) bindings[2]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.titleLayout = (com.sydevex.baseframework.databinding.TitleLayoutBinding) bindings[1];
    // Registers the title binding as a child so this binding can run it.
    setContainedBinding(this.titleLayout);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // The first pass runs with the invalidate-all bit, so the title is bound even without
    // setViewModel.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 stands for a full refresh and passes the 0x3 mask on its own.
        mDirtyFlags = 0x2L;
    }
    // Also refreshes everything inside the included title binding.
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
    // Pending work in the child makes this binding pending too.
    if (titleLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is handled. Any other id returns false, and the unchecked cast expects an
    // ObservableField.
    if (BR.viewModel == variableId) {
      setViewModel((ObservableField<TitleLayoutViewModel>) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ObservableField<TitleLayoutViewModel> ViewModel) {
    // Detaches the listener from the previous field and attaches it to the new one, so the field's
    // later set() calls reach onFieldChange as slot 0. Passing null leaves no field observed.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding learn that viewModel was replaced.
    notifyPropertyChanged(BR.viewModel);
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
      case 0 :
        return onChangeViewModel((ObservableField<TitleLayoutViewModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(ObservableField<TitleLayoutViewModel> object, int fieldId) {
    // ObservableField signals value changes with BR._all. Any other id is ignored and returns
    // false.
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
      // Copying and zeroing the flags together under the lock means a change during this pass
      // leaves new bits for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel viewModelGet = null;
    ObservableField<TitleLayoutViewModel> viewModel = mViewModel;

    // Example: a set() on the field sets 0x1, and 0x1 & 0x3 is nonzero, so get() is read again. A
    // null field passes null on to the title.
    if ((dirtyFlags & 0x3L) != 0) {



        if (viewModel != null) {
            viewModelGet = viewModel.get();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.titleLayout.setViewModel(viewModelGet);
    }
    // Brings the child's bindings up to date in this pass, after its view model is replaced.
    executeBindingsOn(titleLayout);
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
