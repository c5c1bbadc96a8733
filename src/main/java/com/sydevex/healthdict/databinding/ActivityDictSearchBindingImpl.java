/*
 * Concrete binding for the search layout, which has no variables, includes or observed fields. The
 * constructor maps all seven views, the root and six found by id, in one pass. It then tags the
 * root with this binding and queues a rebind. The only state is a single dirty bit, which
 * invalidateAll sets and executeBindings clears.
 */
package com.sydevex.healthdict.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.healthdict.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityDictSearchBindingImpl extends ActivityDictSearchBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // With no included layouts, mapBindings is guided only by the id table, and slot 0 holds the
    // root.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_title_left, 1);
    sViewsWithIds.put(R.id.btn_search, 2);
    sViewsWithIds.put(R.id.et_search, 3);
    sViewsWithIds.put(R.id.refreshLayout, 4);
    sViewsWithIds.put(R.id.ll_search, 5);
    sViewsWithIds.put(R.id.rv_search, 6);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityDictSearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: the root at 0 and the six ids above at 1 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityDictSearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There are zero observed fields, which is why onFieldChange has no cases and always returns
    // false.
    super(bindingComponent, root, 0
      , (ImageView) bindings[2]
      , (TextView) bindings[1]
      , (EditText) bindings[3]
      , (LinearLayout) bindings[5]
      , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
      , (androidx.recyclerview.widget.RecyclerView) bindings[6]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // No variables exist here, so any id is accepted and nothing is stored.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the bit is all that binding does here; nothing is written to any view.
        mDirtyFlags = 0;
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
