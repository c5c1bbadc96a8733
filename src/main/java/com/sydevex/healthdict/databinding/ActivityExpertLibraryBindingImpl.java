package com.sydevex.healthdict.databinding;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.R;
import com.sydevex.healthdict.BR;

/**
 * The Class ActivityExpertLibraryBindingImpl describe.
 */
 @SuppressWarnings("deprecated")
 public class ActivityExpertLibraryBindingImpl extends ActivityExpertLibraryBinding  {

     /** The Constant sIncludes. */
     private static final ViewDataBinding.IncludedLayouts sIncludes;

     /** The Constant sViewsWithIds. */
     private static final android.util.SparseIntArray sViewsWithIds;
    static {
     // Slot count is 5: root 0, refresh layout 1, title include 2, ll_question 3, lv_question 4.
     // It must equal the count given to mapBindings.
     sIncludes = new ViewDataBinding.IncludedLayouts(5);
     // The title include is in slot 2 here, not 1, because slot 1 holds the refresh layout. The
     // cast of bindings[2] relies on this.
     sIncludes.setIncludes(0, new String[] {"title_layout"}, new int[] {2}, new int[] {R.layout.title_layout});
     sViewsWithIds = new android.util.SparseIntArray();
     // These slots are read as bindings[3] and bindings[4] in the super call, so the indices and
     // the casts must change together.
     sViewsWithIds.put(com.sydevex.healthdict.R.id.ll_question, 3);
     sViewsWithIds.put(com.sydevex.healthdict.R.id.lv_question, 4);
    }
     /** The root layout. */
     // views
     private final android.widget.LinearLayout rootLayout;

     /** The m dirty flags. */
     private long mDirtyFlags = -1L;

     /**
  * Instantiates a new activity expert library binding impl.
  *
  * @param bindingComponent the binding component
  * @param root the root
  */
     public ActivityExpertLibraryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

     /**
  * Instantiates a new activity expert library binding impl.
  *
  * @param bindingComponent the binding component
  * @param root the root
  * @param bindings the bindings
  */
     private ActivityExpertLibraryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 2 counts local field ids 0 (rlTitle) and 1 (viewModel), the same ones used in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ListView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (com.sydevex.baseframework.databinding.TitleLayoutBinding) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The refresh layout has its tag cleared just like the root, since it was found by tag
        // rather than by id.
        this.refreshLayout.setTag(null);
        setContainedBinding(this.rlTitle);
        setRootTag(root);
        // Sets the all flag so the first pass always binds the title, with or without a view
        // model.
        invalidateAll();
    }

    /* (non-JavaDoc)
     * @see androidx.databinding.ViewDataBinding#invalidateAll()
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 overlaps the 0x6 mask in executeBindings, so a full invalidate always
                // re-pushes the view model.
                mDirtyFlags = 0x4L;
        }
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
        // Still-queued bindings in the child title count as pending here as well.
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
        // Any variable id other than viewModel is ignored and reported as unset.
        if (BR.viewModel == variableId) {
            setViewModel((androidx.databinding.ObservableField<com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /* (non-JavaDoc)
     * @see com.sydevex.healthdict.databinding.ActivityExpertLibraryBinding#setViewModel(androidx.databinding.ObservableField)
     */
    @Override
    public void setViewModel(@Nullable androidx.databinding.ObservableField<com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel> ViewModel) {
        // Moves the observer to the new field. Passing null stops field change events from
        // arriving.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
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
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Recorded but never tested in executeBindings. executeBindingsOn runs the
                    // child regardless.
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
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A set() on the ObservableField arrives as BR._all and results in a re-read
                    // of its value.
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
            // Flags are swapped out under the lock, so updates that arrive during binding are kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel viewModelGetValue = null;
        androidx.databinding.ObservableField<com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel> viewModel = mViewModel;

        // Mask 0x6 covers the viewModel and all flags. The rlTitle flag by itself does not re-read
        // the field.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null field produces a null title view model, not an exception.
                if (viewModel != null) {
                    // read viewModel.get()
                    viewModelGetValue = viewModel.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.rlTitle.setViewModel(viewModelGetValue);
        }
        // Runs the title's bindings after its view model has been assigned in this same pass.
        executeBindingsOn(rlTitle);
    }
    /* flag mapping
        flag 0 (0x1L): rlTitle
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
