/*
 * Binds the activity_health_dict layout by mapping its inflated views into nine slots, passing
 * seven of them to the base class fields and keeping one included title-bar binding. It declares
 * no variables and observes no fields, so its single dirty flag only marks a pending full rebind.
 * executeBindings clears that flag and then runs the title binding's own pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each forward to the title binding as
 * well.
 */
package com.sydevex.healthdict.databinding;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.R;

/**
 * The Class ActivityHealthDictBindingImpl describe.
 */
 @SuppressWarnings("deprecated")
 public class ActivityHealthDictBindingImpl extends ActivityHealthDictBinding  {

     /** The Constant sIncludes. */
     private static final ViewDataBinding.IncludedLayouts sIncludes;

     /** The Constant sViewsWithIds. */
     private static final android.util.SparseIntArray sViewsWithIds;
    static {
     // Nine slots: index 0 is the root, index 1 is the included title layout, and indices 2 to 8
     // are the views with ids below.
     sIncludes = new ViewDataBinding.IncludedLayouts(9);
     sIncludes.setIncludes(0, new String[] {"title_layout_back"}, new int[] {1}, new int[] {R.layout.title_layout_back});
     sViewsWithIds = new android.util.SparseIntArray();
     sViewsWithIds.put(com.sydevex.healthdict.R.id.rl_dict_search, 2);
     sViewsWithIds.put(com.sydevex.healthdict.R.id.btn_search, 3);
     sViewsWithIds.put(com.sydevex.healthdict.R.id.keyword_label, 4);
     sViewsWithIds.put(com.sydevex.healthdict.R.id.iv_dict_phy, 5);
     sViewsWithIds.put(com.sydevex.healthdict.R.id.iv_dict_disease, 6);
     sViewsWithIds.put(com.sydevex.healthdict.R.id.iv_dict_medicine, 7);
     sViewsWithIds.put(com.sydevex.healthdict.R.id.iv_dict_common, 8);
    }
     /** The root layout. */
     // views
     private final android.widget.LinearLayout rootLayout;

     /** The title binding. */
    private final com.sydevex.baseframework.databinding.TitleLayoutBackBinding titleBinding;

     /** The m dirty flags. */
     private long mDirtyFlags = -1L;

     /**
  * Instantiates a new activity health dict binding impl.
  *
  * @param bindingComponent the binding component
  * @param root the root
  */
     public ActivityHealthDictBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // mapBindings walks the root once and fills a nine-entry array using the slot tables
        // above, so btn_search ends up in bindings[3].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

     /**
  * Instantiates a new activity health dict binding impl.
  *
  * @param bindingComponent the binding component
  * @param root the root
  * @param bindings the bindings
  */
     private ActivityHealthDictBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange has no
        // cases; each cast relies on the slot index set in the static table.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (com.sydevex.baseframework.view.common.BFWFlowLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // titleBinding must be assigned before invalidateAll below, because invalidateAll calls
        // titleBinding.invalidateAll().
        this.titleBinding = (com.sydevex.baseframework.databinding.TitleLayoutBackBinding) bindings[1];
        setContainedBinding(this.titleBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view so a later bind() on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    /* (non-JavaDoc)
     * @see androidx.databinding.ViewDataBinding#invalidateAll()
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 stands for no variable; setting it only makes hasPendingBindings report
                // true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        titleBinding.invalidateAll();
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
        // The screen still counts as pending while the included title has work, even when this
        // binding's own flags are clear.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /* (non-JavaDoc)
     * @see androidx.databinding.ViewDataBinding#setVariable(int, java.lang.Object)
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so nothing is stored for any id.
        boolean variableSet = true;
            return variableSet;
    }

    /* (non-JavaDoc)
     * @see androidx.databinding.ViewDataBinding#setLifecycleOwner(androidx.lifecycle.LifecycleOwner)
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title binding follows the same lifecycle as this screen.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    /* (non-JavaDoc)
     * @see androidx.databinding.ViewDataBinding#onFieldChange(int, java.lang.Object, int)
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /* (non-JavaDoc)
     * @see androidx.databinding.ViewDataBinding#executeBindings()
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions of its own to evaluate, so clearing the flags is the only
            // local work.
            mDirtyFlags = 0;
        }
        // Runs the title binding's pending bindings now, instead of waiting for its own scheduled
        // rebind.
        executeBindingsOn(titleBinding);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
