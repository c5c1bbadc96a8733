/*
 * Finds the thirty-four id-bearing views of activity_path once, through mapBindings, and passes
 * them to ActivityPathBinding in that class's parameter order. It holds no variables: setVariable
 * stores nothing, onFieldChange reports no change, and executeBindings only clears mDirtyFlags.
 * invalidateAll sets that flag and hasPendingBindings reads it, all under synchronized(this).
 */
package com.sydevex.sport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydevex.sport.R;

public class ActivityPathBindingImpl extends ActivityPathBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots run from 1 to 34 in the order listed here, with slot 0 kept for the root. Adding a
    // view means mapping its id, raising the array size in the constructor and passing its slot to
    // the base constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_data, 1);
    sViewsWithIds.put(R.id.iv_change_map, 2);
    sViewsWithIds.put(R.id.iv_sound_switch, 3);
    sViewsWithIds.put(R.id.tv_time_msg, 4);
    sViewsWithIds.put(R.id.tv_time, 5);
    sViewsWithIds.put(R.id.tv_distance_msg, 6);
    sViewsWithIds.put(R.id.tv_distance, 7);
    sViewsWithIds.put(R.id.tv_data_left_msg, 8);
    sViewsWithIds.put(R.id.tv_data_left, 9);
    sViewsWithIds.put(R.id.tv_data_right_msg, 10);
    sViewsWithIds.put(R.id.rl_run_per_km, 11);
    sViewsWithIds.put(R.id.tv_min, 12);
    sViewsWithIds.put(R.id.tv_second, 13);
    sViewsWithIds.put(R.id.tv_data_right, 14);
    sViewsWithIds.put(R.id.rl_pause, 15);
    sViewsWithIds.put(R.id.iv_pause_bg, 16);
    sViewsWithIds.put(R.id.tv_press_msg, 17);
    sViewsWithIds.put(R.id.ll_start_stop, 18);
    sViewsWithIds.put(R.id.iv_stop, 19);
    sViewsWithIds.put(R.id.iv_long_stop, 20);
    sViewsWithIds.put(R.id.iv_start, 21);
    sViewsWithIds.put(R.id.rl_map, 22);
    sViewsWithIds.put(R.id.iv_map_hide, 23);
    sViewsWithIds.put(R.id.map_view, 24);
    sViewsWithIds.put(R.id.ll_top, 25);
    sViewsWithIds.put(R.id.tv_map_left, 26);
    sViewsWithIds.put(R.id.tv_map_left_msg, 27);
    sViewsWithIds.put(R.id.tv_map_right, 28);
    sViewsWithIds.put(R.id.tv_map_right_msg, 29);
    sViewsWithIds.put(R.id.iv_my_location, 30);
    sViewsWithIds.put(R.id.iv_change_to_data, 31);
    sViewsWithIds.put(R.id.rl_count_down, 32);
    sViewsWithIds.put(R.id.tv_ready, 33);
    sViewsWithIds.put(R.id.view_hide_count_down, 34);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;

  public ActivityPathBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 35 slots hold the root in slot 0 plus 34 ids, the highest being 34.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
  }
  private ActivityPathBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are cast in base-constructor order: ivChangeMap is slot 2 because iv_change_map maps
    // to 2, and rlData, mapped to 1, is the fourteenth view argument.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[31]
        , (com.sydevex.sport.view.common.LongPressImageView) bindings[20]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.ImageView) bindings[30]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.RelativeLayout) bindings[25]
        , (com.baidu.mapapi.map.MapView) bindings[24]
        , (android.widget.RelativeLayout) bindings[32]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[22]
        , (android.widget.RelativeLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[34]
        );
    // Slot 0 is the root itself, cast to FrameLayout, so the layout's root must be a FrameLayout.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Removes the layout/activity_path_0 tag that the mapper checked, now that the views are
    // found.
    this.mboundView0.setTag(null);
    // Ties this binding to the root view so the library can find it from that view later.
    setRootTag(root);
    // Runs after all views are stored, so the first rebind sees a complete binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0; hasPendingBindings treats any nonzero value as pending.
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
    // Returns true for every variableId and stores nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, since the count passed to the base is 0, so no change
    // is ever reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flags is the whole binding pass; no view is written here.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
