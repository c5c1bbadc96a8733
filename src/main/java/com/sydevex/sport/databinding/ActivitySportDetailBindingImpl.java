/*
 * Concrete binding for activity_sport_detail. A static table links 36 view ids to slots 1 to 36 of
 * an array, mapBindings fills that array from the root view, and the private constructor casts
 * each slot to its field type. Slot 0 holds the root RelativeLayout. The layout has no variables
 * or expressions, so the rebind cycle only tracks a dirty flag: invalidateAll sets it and calls
 * requestRebind, and executeBindings clears it without touching any view.
 */
package com.sydevex.sport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydevex.sport.R;

public class ActivitySportDetailBindingImpl extends ActivitySportDetailBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are array slots. The slot numbers must stay in step with
        // the indices read in the private constructor, so adding a view with an id needs a new
        // unique slot here, a larger count in mapBindings and a new cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map_view, 1);
        sViewsWithIds.put(R.id.path_view, 2);
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.empty, 4);
        sViewsWithIds.put(R.id.ll_bottom_sheet, 5);
        sViewsWithIds.put(R.id.ll_bottom, 6);
        sViewsWithIds.put(R.id.tv_distance, 7);
        sViewsWithIds.put(R.id.tv_type, 8);
        sViewsWithIds.put(R.id.tv_total_time, 9);
        sViewsWithIds.put(R.id.tv_name, 10);
        sViewsWithIds.put(R.id.rl_data1, 11);
        sViewsWithIds.put(R.id.rl_run_per_km, 12);
        sViewsWithIds.put(R.id.tv_min, 13);
        sViewsWithIds.put(R.id.tv_second, 14);
        sViewsWithIds.put(R.id.tv_data1, 15);
        sViewsWithIds.put(R.id.tv_msg_data1, 16);
        sViewsWithIds.put(R.id.rl_data2, 17);
        sViewsWithIds.put(R.id.tv_data2, 18);
        sViewsWithIds.put(R.id.tv_msg_data2, 19);
        sViewsWithIds.put(R.id.rl_data3, 20);
        sViewsWithIds.put(R.id.tv_data3, 21);
        sViewsWithIds.put(R.id.tv_msg_data3, 22);
        sViewsWithIds.put(R.id.rl_data4, 23);
        sViewsWithIds.put(R.id.tv_data4, 24);
        sViewsWithIds.put(R.id.tv_msg_data4, 25);
        sViewsWithIds.put(R.id.rl_data5, 26);
        sViewsWithIds.put(R.id.tv_data5, 27);
        sViewsWithIds.put(R.id.tv_msg_data5, 28);
        sViewsWithIds.put(R.id.rl_data6, 29);
        sViewsWithIds.put(R.id.tv_data6, 30);
        sViewsWithIds.put(R.id.tv_msg_data6, 31);
        sViewsWithIds.put(R.id.iv_icon, 32);
        sViewsWithIds.put(R.id.ll_pace, 33);
        sViewsWithIds.put(R.id.recycler_view, 34);
        sViewsWithIds.put(R.id.iv_back, 35);
        sViewsWithIds.put(R.id.iv_location, 36);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySportDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the array length: slot 0 for the root plus slots 1 to 36 from the table. A count
        // no larger than the highest slot would leave that slot outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivitySportDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which agrees with onFieldChange never
        // reacting. Each cast reads the slot the table gives that id; for example, ivBack takes
        // bindings[35] because R.id.iv_back maps to 35.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[35]
            , (com.sydevex.baseframework.view.common.CircleImageView) bindings[32]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[33]
            , (com.baidu.mapapi.map.MapView) bindings[1]
            , (com.sydevex.sport.view.common.RecordPathView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[12]
            , (com.sydevex.sport.view.common.TopEmptyScrollView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing the tag removes the marker used to find the root while mapping and frees the
        // tag for other uses. setRootTag then records this binding on the root, so a later bind
        // call on the same view can find it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The mDirtyFlags field initializer runs before this body and sets every bit.
        // invalidateAll lowers the flag to 1 and queues the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The instance lock guards mDirtyFlags because this public method can be called from any
        // thread while executeBindings runs on the UI thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction or any invalidateAll until executeBindings clears the flag, then
        // false until the next invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so nothing is stored and any variableId is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the library that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; no view is updated because the layout binds no expressions.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
