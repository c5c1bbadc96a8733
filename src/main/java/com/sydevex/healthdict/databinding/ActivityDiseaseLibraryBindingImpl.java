package com.sydevex.healthdict.databinding;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.R;
import com.sydevex.healthdict.BR;

/**
 * The Class ActivityDiseaseLibraryBindingImpl describe.
 */
 @SuppressWarnings("deprecated")
 public class ActivityDiseaseLibraryBindingImpl extends ActivityDiseaseLibraryBinding  {

     /** The Constant sIncludes. */
     private static final ViewDataBinding.IncludedLayouts sIncludes;

     /** The Constant sViewsWithIds. */
     private static final android.util.SparseIntArray sViewsWithIds;
    static {
     // Slot count is 5: the root, the included title layout and three views with ids. It must
     // match the count passed to mapBindings in the constructor.
     sIncludes = new ViewDataBinding.IncludedLayouts(5);
     // The title layout include lands in slot 1 and is read back as bindings[1] below. Changing
     // the index here means changing the cast too.
     sIncludes.setIncludes(0, new String[] {"title_layout"}, new int[] {1}, new int[] {R.layout.title_layout});
     sViewsWithIds = new android.util.SparseIntArray();
     // Slots 2 to 4 are the id'd views. The super call takes lv_item from slot 4 and lv_type from
     // slot 3, so these numbers and the casts must stay paired.
     sViewsWithIds.put(com.sydevex.healthdict.R.id.ll_disease_content, 2);
     sViewsWithIds.put(com.sydevex.healthdict.R.id.lv_type, 3);
     sViewsWithIds.put(com.sydevex.healthdict.R.id.lv_item, 4);
    }
     /** The root layout. */
     // views
     private final android.widget.LinearLayout rootLayout;

     /** The m dirty flags. */
     private long mDirtyFlags = -1L;

     /**
  * Instantiates a new activity disease library binding impl.
  *
  * @param bindingComponent the binding component
  * @param root the root
  */
     public ActivityDiseaseLibraryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

     /**
  * Instantiates a new activity disease library binding impl.
  *
  * @param bindingComponent the binding component
  * @param root the root
  * @param bindings the bindings
  */
     private ActivityDiseaseLibraryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 2 is the local field count, one id each for rlTitle (0) and viewModel (1). It must
        // cover every id used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ListView) bindings[4]
            , (android.widget.ListView) bindings[3]
            , (com.sydevex.baseframework.databinding.TitleLayoutBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root so it does not remain as a marker once binding is
        // done.
        this.rootLayout.setTag(null);
        // Registers the included title binding as a child, so its changes and pending work reach
        // this binding.
        setContainedBinding(this.rlTitle);
        setRootTag(root);
        // Marks everything dirty so the first frame runs executeBindings even if no view model is
        // ever set.
        invalidateAll();
    }

    /* (non-JavaDoc)
     * @see androidx.databinding.ViewDataBinding#invalidateAll()
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the "all" flag. Since (0x4 & 0x6) != 0, the next executeBindings pushes
                // the view model into the title, even when it is null.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, because hasPendingBindings and executeBindingsOn both
        // consult it.
        rlTitle.invalidateAll();
        requestRebind();
    }

    /* (non-JavaDoc)
     * @see androidx.databinding.ViewDataBinding#hasPendingBindings()
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending if the title still has work queued, even when its own
        // flags are clear.
        if (rlTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /* (non-JavaDoc)
     * @see androidx.databinding.ViewDataBinding#setVariable(int, java.lang.Object)
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false and leaves the state
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((androidx.databinding.ObservableField<com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /* (non-JavaDoc)
     * @see com.sydevex.healthdict.databinding.ActivityDiseaseLibraryBinding#setViewModel(androidx.databinding.ObservableField)
     */
    @Override
    public void setViewModel(@Nullable androidx.databinding.ObservableField<com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel> ViewModel) {
        // Slot 1 starts observing the new field, so later set() calls come back through
        // onChangeViewModel. Passing null removes the observer.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 forces the title view model to be re-read on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /* (non-JavaDoc)
     * @see androidx.databinding.ViewDataBinding#setLifecycleOwner(androidx.lifecycle.LifecycleOwner)
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData in the included title follows the same lifecycle.
        rlTitle.setLifecycleOwner(lifecycleOwner);
    }

    /* (non-JavaDoc)
     * @see androidx.databinding.ViewDataBinding#onFieldChange(int, java.lang.Object, int)
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRlTitle((com.sydevex.baseframework.databinding.TitleLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((androidx.databinding.ObservableField<com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel>) object, fieldId);
        }
        return false;
    }

    /**
     * On change rl title.
     *
     * @param rlTitle the rl title
     * @param fieldId the field id
     * @return true, if successful
     */
    private boolean onChangeRlTitle(com.sydevex.baseframework.databinding.TitleLayoutBinding rlTitle, int fieldId) {
        // Only a whole-object change (BR._all) sets a flag. Per-property changes return false and
        // trigger no rebind here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // This flag is never read in executeBindings. The child rebinds through
                    // executeBindingsOn in any case.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * On change view model.
     *
     * @param ViewModel the view model
     * @param fieldId the field id
     * @return true, if successful
     */
    private boolean onChangeViewModel(androidx.databinding.ObservableField<com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel> ViewModel, int fieldId) {
        // An ObservableField reports set() as BR._all, so this catches every value change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /* (non-JavaDoc)
     * @see androidx.databinding.ViewDataBinding#executeBindings()
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. Changes made while binding runs then
            // schedule a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel viewModelGetValue = null;
        androidx.databinding.ObservableField<com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel> viewModel = mViewModel;

        // 0x6 = viewModel (0x2) | all (0x4). The title updates on either flag but not on 0x1
        // alone.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null field leaves viewModelGetValue null, and the title is then bound with
                // null.
                if (viewModel != null) {
                    // read viewModel.get()
                    viewModelGetValue = viewModel.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.rlTitle.setViewModel(viewModelGetValue);
        }
        // Runs the child's pending bindings in the same pass, after its view model has been set.
        executeBindingsOn(rlTitle);
    }
    /* flag mapping
        flag 0 (0x1L): rlTitle
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
