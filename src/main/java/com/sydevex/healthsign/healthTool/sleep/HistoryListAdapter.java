/*
 * Binds one stored health record per row of a RecyclerView list through the CommonAdapter convert
 * callback. Every row gets the record's time and device name, and the record type then decides
 * what fills the value field and, for stress and ECG, a colored status label. Sleep, heart-rate
 * and stress records are parsed with HealthToolUtil.getValueEntity into items that are indexed by
 * item id before the wanted key is read, while ECG records are decoded by ECGLogic. Any exception
 * during binding is caught and printed, so one unparsable record leaves its row partly filled
 * instead of breaking the list.
 */
package com.sydevex.healthsign.healthTool.sleep;

import android.content.Context;
import android.text.TextUtils;

import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.baseframework.model.healthsign.SignEntity;
import com.sydevex.baseframework.model.healthsign.SignItemEntity;
import com.sydevex.baseframework.model.healthsign.ecg.EcgData;
import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.healthsign.HealthToolUtil;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.healthTool.ecg.ECGLogic;
import com.sydevex.healthsign.healthTool.stress.StressLogic;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;
import java.util.TreeMap;

public class HistoryListAdapter extends CommonAdapter<HealthDataRealmModel> {


    /**
     * layoutId is the row layout whose tv_date, tv_resource, tv_total_time and tv_status views
     * convert fills.
     */
    public HistoryListAdapter(Context context, int layoutId, List<HealthDataRealmModel> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, HealthDataRealmModel t, int position) {
        try {
            String date = t.getTime();
            holder.setText(R.id.tv_date, date);
            holder.setText(R.id.tv_resource, t.getDeviceName());
            String type = t.getType();
            // A record without a type shows only its date and device name.
            if (TextUtils.isEmpty(type)) {
                return;
            }
            switch (type) {
                case "SLEEP":
                    SignEntity signEntity = HealthToolUtil.getValueEntity(t);
                    // Items are keyed by item id so a metric can be looked up by name; items with
                    // a null id are skipped, and a later duplicate id replaces the earlier one.
                    TreeMap<String, SignItemEntity> treeMap = new TreeMap<>();
                    for (SignItemEntity itemEntity : signEntity.items) {
                        if (itemEntity.getItemId() != null) {
                            treeMap.put(itemEntity.getItemId(), itemEntity);
                        }
                    }
                    if (treeMap.containsKey("SLEEP_TOTALTIME")) {
                        SignItemEntity signItemEntity = treeMap.get("SLEEP_TOTALTIME");
                        if (null == signItemEntity) {
                            return;
                        }
                        // 将String转换为float
                        float totaltimeFloat = Float.parseFloat(signItemEntity.getItemValue());
                        // 使用round方法进行四舍五入
                        int totaltime = Math.round(totaltimeFloat);
                        // Math.round rounds half up, so a stored "95.5" becomes 96 before it is
                        // formatted here.
                        holder.setText(R.id.tv_total_time, DateUtils.getHour2Min(totaltime));
                    }
                    break;
                case "HR":
                    signEntity = HealthToolUtil.getValueEntity(t);
                    treeMap = new TreeMap<>();
                    for (SignItemEntity itemEntity : signEntity.items) {
                        if (itemEntity.getItemId() != null) {
                            treeMap.put(itemEntity.getItemId(), itemEntity);
                        }
                    }
                    SignItemEntity itemEntity = treeMap.get("HR_RESTING");
                    String hr = "--";
                    if (itemEntity != null) {
                        hr = itemEntity.getItemValue();
                        // A missing, empty or exactly "0" resting value all display as "--".
                        if (TextUtils.isEmpty(hr) || hr.equals("0")) {
                            hr = "--";
                        }
                    }
                    holder.setText(R.id.tv_total_time, hr);
                    break;
                case "STRESS":
                    signEntity = HealthToolUtil.getValueEntity(t);
                    treeMap = new TreeMap<>();
                    for (SignItemEntity item : signEntity.items) {
                        if (item.getItemId() != null) {
                            treeMap.put(item.getItemId(), item);
                        }
                    }

                    if (treeMap.containsKey("STRESS_AVG")) {
                        SignItemEntity signItemEntity = treeMap.get("STRESS_AVG");
                        if (null == signItemEntity) {
                            return;
                        }
                        // 将String转换为double
                        double totaltimeFloat = Double.parseDouble(signItemEntity.getItemValue());
                        // 使用round方法进行四舍五入
                        long totaltime = Math.round(totaltimeFloat);
                        // Math.round on a double yields a long, which is narrowed to int for
                        // StressLogic; for example "42.5" gives 43, which is shown as the value
                        // and also picks the status text and color.
                        holder.setText(R.id.tv_total_time, String.valueOf(totaltime));
                        String status = StressLogic.getStressStatus((int) totaltime);
                        holder.setText(R.id.tv_status, status);
                        int colorId = StressLogic.getStressLevelColor((int) totaltime);
                        holder.setTextColorRes(R.id.tv_status, colorId);
                    }
                    break;
                case "ECG":
                    // Only records whose source is "31" are decoded into a heart rate and a
                    // message; other sources show "--" as the value.
                    if(t.getSource().equals("31")) {
                        EcgData ecgData = ECGLogic.getInstance().getEcgData(t);
                        holder.setText(R.id.tv_total_time, ecgData.ecgHr);
                        holder.setText(R.id.tv_status, ecgData.msg);
                        int colorId = ECGLogic.getEcgLevelColor(ecgData.msg);
                        holder.setTextColorRes(R.id.tv_status, colorId);
                    } else {
                        holder.setText(R.id.tv_total_time, "--");
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
