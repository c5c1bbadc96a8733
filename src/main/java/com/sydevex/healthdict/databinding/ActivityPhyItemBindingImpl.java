package com.sydevex.healthdict.databinding;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.R;
import com.sydevex.healthdict.BR;

/**
 * The Class ActivityPhyItemBindingImpl describe.
 */
 @SuppressWarnings("deprecated")
 public class ActivityPhyItemBindingImpl extends ActivityPhyItemBinding  {

     /** The Constant sIncludes. */
     private static final ViewDataBinding.IncludedLayouts sIncludes;

     /** The Constant sViewsWithIds. */
     private static final android.util.SparseIntArray sViewsWithIds;
    static {
     // Slot count is 3: root 0, the title include 1 and lv_item 2. It must match the value passed
     // to mapBindings.
     sIncludes = new ViewDataBinding.IncludedLayouts(3);
     sIncludes.setIncludes(0, new String[] {"title_layout"}, new int[] {1}, new int[] {R.layout.title_layout});
     sViewsWithIds = new android.util.SparseIntArray();
     // lv_item sits in slot 2 and is cast back as bindings[2] in the super call.
     sViewsWithIds.put(com.sydevex.healthdict.R.id.lv_item, 2);
    }
     /** The root layout. */
     // views
     private final android.widget.LinearLayout rootLayout;

     /** The m dirty flags. */
     private long mDirtyFlags = -1L;

     /**
  * Instantiates a new activity phy item binding impl.
  *
  * @param bindingComponent the binding component
  * @param root the root
  */
     public ActivityPhyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

     /**
  * Instantiates a new activity phy item binding impl.
  *
  * @param bindingComponent the binding component
  * @param root the root
  * @param bindings the bindings
  */
     private ActivityPhyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The count of 1 covers only local field id 0, used for the title in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ListView) bindings[2]
            , (com.sydevex.baseframework.databinding.TitleLayoutBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes the included title a child, so its changes and pending work reach this binding.
        setContainedBinding(this.rlTitle);
        setRootTag(root);
        // Ensures an initial pass runs so that the title is bound at least once.
        invalidateAll();
    }

    /* (non-JavaDoc)
     * @see androidx.databinding.ViewDataBinding#invalidateAll()
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all flag. It only serves to make hasPendingBindings true and trigger
                // a pass.
                mDirtyFlags = 0x2L;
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
        // Pending work in the child title keeps this binding pending.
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
        // Returns true for any id, even though no variable exists and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    /* (non-JavaDoc)
     * @see androidx.databinding.ViewDataBinding#setLifecycleOwner(androidx.lifecycle.LifecycleOwner)
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title receives the same lifecycle owner as this binding.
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
        // Only whole-object changes to the title set a flag. Other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        synchronized(this) {
            // Flags are cleared without being read, since nothing here depends on them.
            mDirtyFlags = 0;
        }
        // Runs the title's pending bindings, which is all this layout binds.
        executeBindingsOn(rlTitle);
    }
    /* flag mapping
        flag 0 (0x1L): rlTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
