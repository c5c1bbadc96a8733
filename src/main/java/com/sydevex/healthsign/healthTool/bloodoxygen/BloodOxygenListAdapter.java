/*
 * Binds SPO2 records to list rows. Each row shows a reading colored by its oxygen rank, the
 * measure time and the device name, and tapping it opens the detail screen for that record.
 * Readings come from a separate int array that refresh stores alongside the records, so position i
 * in the array must match record i.
 */
package com.sydevex.healthsign.healthTool.bloodoxygen;

import android.content.Context;
import android.view.View;

import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.baseframework.util.APPCache;
import com.sydevex.baseframework.util.HealthRankUtil;
import com.sydevex.healthsign.R;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class BloodOxygenListAdapter extends CommonAdapter<HealthDataRealmModel> {

    /**
     * Parallel to mDatas; it stays null until refresh is called.
     */
    private int[] bloodOxygenValueArray;

    public BloodOxygenListAdapter(Context context, int layoutId, List<HealthDataRealmModel> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final HealthDataRealmModel realmModel, final int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RTCModuleConfig.BODetailParameter parameter = new RTCModuleConfig.BODetailParameter();
                // The detail screen is opened for this one record by its id, with its history
                // button hidden.
                parameter.showHistoryBtn = false;
                parameter.realmModelId = realmModel.getId();
                RTCModuleTool.launchNormal(mContext, "/healthsign/blood_oxygen_detail", parameter);
            }
        });

        // The value is colored by the rank HealthRankUtil gives for the current user, then shown
        // with a percent sign, so 97 becomes "97%".
        int value = bloodOxygenValueArray[position];
        HealthRankUtil.Rank rank = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getSP02Rank(value);
        holder.setTextColor(R.id.tv_value, mContext.getResources().getColor(rank.colorID));
        holder.setText(R.id.tv_value, value + "%");

        String timeStr = realmModel.getTime();
        holder.setText(R.id.tv_measure_time, timeStr);
        holder.setText(R.id.tv_measure_from, realmModel.getDeviceName());
    }

    /**
     * Replaces the rows in place and swaps in the new value array in the same step, keeping the
     * two aligned before the list redraws.
     */
    public void refresh(int[] data, ArrayList<HealthDataRealmModel> datas) {
        this.bloodOxygenValueArray = data;
        mDatas.clear();
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }
}
