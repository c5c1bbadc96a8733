/*
 * Shows sport records as RecyclerView rows through CommonAdapter. setNewsList reloads the backing
 * list from SportLogic's type items and drops daily-step entries. convert turns each
 * HealthDataRealmModel into a SportData to fill one row. Each row shows one main figure, chosen in
 * order: distance in kilometres if nonzero, else steps, else total minutes.
 */
package com.sydevex.healthsign.healthTool.sport;

import android.content.Context;

import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.healthsign.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SportRecordAdapter extends CommonAdapter<HealthDataRealmModel> {

    public SportRecordAdapter(Context context, int layoutId, List<HealthDataRealmModel> datas) {
        super(context, layoutId, datas);
    }

    /**
     * The filtered list is built first and only then swapped into mDatas, so the adapter's list
     * changes in one step right before notifyDataSetChanged redraws every row.
     */
    public void setNewsList() {
        List<HealthDataRealmModel> list = new ArrayList<>();
        List<HealthDataRealmModel> lists = SportLogic.getInstance().getTypeItems();
        for (int i = 0; i < lists.size(); i++) {
            HealthDataRealmModel healthDataRealmModel = lists.get(i);
            if (!SportLogic.getInstance().isDailyStep(healthDataRealmModel)) {//不是步数的运动才添加
                list.add(healthDataRealmModel);
            }
        }
        if (mDatas.size() > 0)
            mDatas.clear();
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Returns null instead of throwing for an index outside 0 to size-1, so callers must check the
     * result.
     */
    public HealthDataRealmModel getItem(int position) {
        if (position >= mDatas.size() || position < 0)
            return null;
        return mDatas.get(position);
    }

    private SportData getItemSportData(HealthDataRealmModel data) {
        return SportLogic.getInstance().getSportDataByRealmModel(data);
    }

    @Override
    protected void convert(ViewHolder holder, final HealthDataRealmModel data, int position) {
        SportData sportData = getItemSportData(data);
        // Distance takes priority over steps, and steps over time. For example, 1234 m gives
        // Math.round(123.4f) = 123, which is shown as 1.23 km.
        if (0 != sportData.distance) {
            // 米转公里，保留两位小数
            float value = Math.round(sportData.distance * 100.0f / 1000) / 100.0f;
            holder.setText(R.id.tv_step_time, String.valueOf(value));
            holder.setText(R.id.tv_unit, "公里");
        } else if (0 != sportData.steps) {
            holder.setText(R.id.tv_step_time, String.valueOf(sportData.steps));
            holder.setText(R.id.tv_unit, "步");
        } else {
            holder.setText(R.id.tv_step_time, String.valueOf(sportData.sportTotalTime));
            holder.setText(R.id.tv_unit, "分钟");
        }
        holder.setText(R.id.tv_type, sportData.sportType);
        holder.setText(R.id.tv_record_time, sportData.recordTime);
        holder.setText(R.id.tv_source, sportData.deviceName);
    }

}
