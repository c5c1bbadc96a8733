/*
 * Shows the blood-sugar devices as rows in a recycler list, each with a logo, a name, an optional
 * serial number and a bound/not-bound badge. The base adapter inflates item_device for every row
 * and calls convert to fill it from one Device entry of the device response model.
 */
package com.sydevex.healthsign.healthTool.bloodSugar;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.sydevex.baseframework.common.BaseRecyclerViewAdapter;
import com.sydevex.baseframework.common.BaseRecyclerViewViewHolder;
import com.sydevex.baseframework.view.common.CircleImageView;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.healthsign.R;

/**
 * Uses one view type, so every row shares the same layout.
 */
public class BloodSugerDeviceListAdapter extends BaseRecyclerViewAdapter<BloodSugarDeviceModel.BloodSugarDeviceRspModel.BloodSugarDeviceRspData.Device, BaseRecyclerViewViewHolder> {


    public BloodSugerDeviceListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_device;
    }



    @Override
    protected void convert(BaseRecyclerViewViewHolder holder, BloodSugarDeviceModel.BloodSugarDeviceRspModel.BloodSugarDeviceRspData.Device item, int position) {

        ImageLoadUtil.loadCommonImage(context, item.deviceLogo, (CircleImageView) holder.getView(R.id.bp_img));
        holder.getTextView(R.id.bp_name).setText(item.deviceName);
        // INVISIBLE rather than GONE keeps the serial line's space, so rows without a serial
        // number stay the same height.
        if (TextUtils.isEmpty(item.sn)) {
            holder.getTextView(R.id.bp_num).setVisibility(View.INVISIBLE);
        } else {
            holder.getTextView(R.id.bp_num).setVisibility(View.VISIBLE);
            holder.getTextView(R.id.bp_num).setText(context.getResources().getString(R.string.series_number) + item.sn);
        }
        // Only isBind == 1 counts as bound; 0 or any other value shows the not-bound text and
        // background.
        if (item.isBind != 1) {
            holder.getTextView(R.id.bp_state).setBackgroundResource(R.drawable.device_state_bg);
            holder.getTextView(R.id.bp_state).setText(context.getResources().getString(R.string.not_bind));
        } else {
            holder.getTextView(R.id.bp_state).setText(context.getResources().getString(R.string.bind));
            holder.getTextView(R.id.bp_state).setBackgroundResource(R.drawable.device_state_bg_bind);
        }

    }

    /**
     * Always 0, which matches the single layout returned by getLayoutId.
     */
    @Override
    public int getType(int position) {
        return 0;
    }
}
