/*
 * Binds each blood sugar device row from the list response to the item_device layout, showing the
 * logo, name, serial number and bind state.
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

public class BloodSugarDeviceListAdapter extends BaseRecyclerViewAdapter<BloodSugarBindListModel.BloodSugarBindListRspModel.Data.DeviceList, BaseRecyclerViewViewHolder> {
    public BloodSugarDeviceListAdapter(Context context) {
        super(context);
    }


    @Override
    protected void convert(BaseRecyclerViewViewHolder holder, BloodSugarBindListModel.BloodSugarBindListRspModel.Data.DeviceList model, int position) {
        // The view at bp_img is cast to CircleImageView, so the layout must use that type there.
        ImageLoadUtil.loadImage(context, model.deviceLogo, 0, (CircleImageView) holder.getView(R.id
                .bp_img));

        holder.getTextView(R.id.bp_name).setText(model.deviceName);
        // An empty or null sn hides the serial text with INVISIBLE, which keeps its space in the
        // row. The else branch sets VISIBLE again, because a recycled row may have been hidden for
        // an earlier item.
        if (TextUtils.isEmpty(model.sn)) {
            holder.getTextView(R.id.bp_num).setVisibility(View.INVISIBLE);
        } else {
            holder.getTextView(R.id.bp_num).setVisibility(View.VISIBLE);
            // The serial number is appended to the series_number label, so an sn of 123 shows as
            // that label followed by 123.
            holder.getTextView(R.id.bp_num).setText(context.getResources().getString(R.string.series_number) + model.sn);
        }

        // Any value other than 1, such as 0 or 2, shows the not-bound text and background.
        if (model.isBind != 1) {
            holder.getTextView(R.id.bp_state).setBackgroundResource(R.drawable.device_state_bg);
            holder.getTextView(R.id.bp_state).setText(context.getResources().getString(R.string.not_bind));
        } else {
            holder.getTextView(R.id.bp_state).setText(context.getResources().getString(R.string.bind));
            holder.getTextView(R.id.bp_state).setBackgroundResource(R.drawable.device_state_bg_bind);
        }
    }

    @Override
    public int getType(int position) {
        // Every row uses the same single view type, so getLayoutId always returns item_device.
        return 0;
    }
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_device;
    }
}
