/*
 * Connects the fragment_main view tree to the 22 typed view fields of its parent binding. These
 * include title-bar icons, an unread counter, a refresh layout, an app bar with tabs and a pager,
 * and a draggable button. mapBindings fills a 23-slot array using the id table, and the
 * constructor casts each slot into the superclass in the parent's parameter order. It then clears
 * the root tag and requests a first rebind. Nothing is bound from data, so later rebinds only
 * reset the dirty flag.
 */
package com.sydevex.application.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sydevex.application.R;

/**
 * Concrete binding for fragment_main; it has no included layouts. It declares no variables, so
 * setVariable accepts any id.
 */
public class FragmentMainBindingImpl extends FragmentMainBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots follow the order of this table, not the constructor's argument order. For example,
    // appbar_layout is slot 15 yet comes first in the super call, so both lists must be edited
    // together when a view is added.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.rl_title, 1);
    sViewsWithIds.put(R.id.iv_scan, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.ll_wuxi, 4);
    sViewsWithIds.put(R.id.tv_wuxi_welcome, 5);
    sViewsWithIds.put(R.id.tv_wuxi_name, 6);
    sViewsWithIds.put(R.id.iv_msg_center, 7);
    sViewsWithIds.put(R.id.tv_item_unread, 8);
    sViewsWithIds.put(R.id.iv_search, 9);
    sViewsWithIds.put(R.id.iv_live, 10);
    sViewsWithIds.put(R.id.view_live, 11);
    sViewsWithIds.put(R.id.multi_state_view, 12);
    sViewsWithIds.put(R.id.refresh_layout, 13);
    sViewsWithIds.put(R.id.coordinator_layout, 14);
    sViewsWithIds.put(R.id.appbar_layout, 15);
    sViewsWithIds.put(R.id.collapse_toolbar, 16);
    sViewsWithIds.put(R.id.ll_content, 17);
    sViewsWithIds.put(R.id.tab_layout, 18);
    sViewsWithIds.put(R.id.vp_information, 19);
    sViewsWithIds.put(R.id.ll_ent, 20);
    sViewsWithIds.put(R.id.hint, 21);
    sViewsWithIds.put(R.id.iv_sos, 22);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public FragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 23 is the 22 mapped ids plus slot 0 for the root RelativeLayout, and it must equal the
    // highest slot plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the widget type of that element in the layout, or a ClassCastException
    // is raised here when the view is inflated.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[15]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[16]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[21]
        , (com.sydevex.baseframework.view.common.CircleImageView) bindings[10]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[9]
        , (com.sydevex.baseframework.view.common.DragFloatActionButton) bindings[22]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.LinearLayout) bindings[4]
        , (com.sydevex.baseframework.view.common.MultiStateView) bindings[12]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[13]
        , (android.widget.RelativeLayout) bindings[1]
        , (com.flyco.tablayout.SlidingTabLayout) bindings[18]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[11]
        , (androidx.viewpager.widget.ViewPager) bindings[19]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first frame runs executeBindings once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting bit 0x1 is enough to make hasPendingBindings report true until the next
        // executeBindings clears it.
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
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The flags are read and zeroed under the same lock that invalidateAll uses, so an
        // invalidation that arrives concurrently is not lost between the read and the reset.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
