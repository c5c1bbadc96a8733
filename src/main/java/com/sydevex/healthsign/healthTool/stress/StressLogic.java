/*
 * Reads stress records through TrendAndStaticLogic and RTCHealthDataTable, and turns one record's
 * sign items into a StressData holder. getStressData looks up the average, maximum, minimum and
 * per-point items in the map that HealthToolUtil builds. It parses the point list with Gson and
 * rewrites each point's date in place. getAvgValues calls getItems and getStressData for each
 * record, walking the newest-first list backwards so the chart series comes out oldest first. The
 * two static level helpers use the same 30, 60 and 80 bounds, so changing a band means changing
 * both.
 */
package com.sydevex.healthsign.healthTool.stress;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.baseframework.model.healthsign.SignEntity;
import com.sydevex.baseframework.model.healthsign.SignItemEntity;
import com.sydevex.baseframework.model.healthsign.SignItemStressConstants;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.database.RTCHealthDataTable;
import com.sydevex.healthsign.HealthToolUtil;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.healthTool.TrendAndStaticLogic;
import com.sydevex.healthsign.healthTool.heartjump.HeartJumpEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * 压力（STRESS）记录的读取与解析：最新记录、记录列表、一天的压力数据，以及压力值的等级文字和颜色。
 * 压力值 1~29 放松、30~59 正常、60~79 中等、80~99 偏高。
 */
public class StressLogic {

    public static final String TYPE = "STRESS";

    /**
     * Set once under the class lock by getInstance, and volatile so a thread that skips the lock
     * never sees a half-built instance.
     */
    private static volatile StressLogic sInst;

    public static StressLogic getInstance() {
        if (null == sInst) {
            synchronized (StressLogic.class) {
                if (null == sInst) {
                    sInst = new StressLogic();
                }
            }
        }
        return sInst;
    }

    private StressLogic() {
    }

    public HealthDataRealmModel getLatestRecord() {
        return TrendAndStaticLogic.getInstance().getLastByType(TYPE);
    }

    /**
     * 全部压力记录，按时间倒序
     */
    public List<HealthDataRealmModel> getItems() {
        return RTCHealthDataTable.getAllByType(TYPE);
    }

    /**
     * 最近 days 天的压力记录，按时间倒序
     */
    public List<HealthDataRealmModel> getItems(int days) {
        return RTCHealthDataTable.getAllByType(TYPE, days);
    }

    public void deleteByIdFromLocal(long id) {
        RTCHealthDataTable.deleteById(id);
    }

    /**
     * 记录没有任何项时返回 null；缺少的平均、最高、最低值为 ""。
     * STRESS_DATA 为 JSON 列表，每项的 date 为当天的秒数，这里转为“时:分”。
     */
    public StressData getStressData(SignEntity entity) {
        if (entity == null) {
            return null;
        }
        TreeMap<String, SignItemEntity> map = HealthToolUtil.getMap(entity);
        if (map == null || map.size() == 0) {
            return null;
        }
        StressData data = new StressData();
        SignItemEntity avg = map.get(SignItemStressConstants.STRESS_AVG);
        // A missing item becomes "" rather than null, so callers can test it with
        // TextUtils.isEmpty, as getAvgValues does.
        data.stressAvg = avg != null ? avg.getItemValue() : "";
        SignItemEntity max = map.get(SignItemStressConstants.STRESS_MAX);
        data.stressMax = max != null ? max.getItemValue() : "";
        SignItemEntity min = map.get(SignItemStressConstants.STRESS_MIN);
        data.stressMin = min != null ? min.getItemValue() : "";

        SignItemEntity list = map.get(SignItemStressConstants.STRESS_DATA);
        if (list != null && !TextUtils.isEmpty(list.getItemValue())) {
            try {
                // The points reuse HeartJumpEntity, whose date field holds the seconds as text
                // until the loop below replaces it. Any failure here, including a non-numeric
                // date, is caught and logged. The average, maximum and minimum are still returned,
                // and continuousList stays as new StressData() left it.
                List<HeartJumpEntity> retList = new Gson().fromJson(list.getItemValue(), new TypeToken<List<HeartJumpEntity>>() {
                }.getType());
                ArrayList<HeartJumpEntity> arr = new ArrayList<>(retList);
                for (HeartJumpEntity item : arr) {
                    // For example, "30600" is 8 hours 30 minutes into the day, so that point's
                    // date becomes the 8:30 hour-and-minute form.
                    item.date = DateUtils.getHour2MinBySeconds(Long.parseLong(item.date));
                }
                data.continuousList = arr;
            } catch (Exception e) {
                CLog.e("stress data: " + e);
            }
        }
        return data;
    }

    /**
     * 最近 days 天各条记录的平均压力，时间正序；没有平均值的记录不计入。
     */
    public float[] getAvgValues(int days) {
        List<HealthDataRealmModel> items = getItems(days);
        ArrayList<Float> values = new ArrayList<>();
        // getItems returns newest first, so counting down from the last index gives oldest-first
        // values: records A (newest), B, C produce C, B, A.
        for (int i = items.size() - 1; i >= 0; i--) {
            StressData data = getStressData(HealthToolUtil.getValueEntity(items.get(i)));
            // Null covers both a null entity and a record whose sign item map is empty.
            if (data == null || TextUtils.isEmpty(data.stressAvg)) {
                continue;
            }
            try {
                // An average such as "45.5" is kept as 45.5f. A value like "abc" is only logged
                // and dropped, so the array can be shorter than the record list.
                values.add(Float.parseFloat(data.stressAvg));
            } catch (NumberFormatException e) {
                CLog.e("stress avg: " + data.stressAvg);
            }
        }
        // Unboxed into a primitive array, which is the form StressStatFragment passes to
        // getStaticInfoByData.
        float[] result = new float[values.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = values.get(i);
        }
        return result;
    }

    public static String getStressStatus(int value) {
        int res;
        // Zero or less means there is no reading. Otherwise 29 maps to level 1, 30 to level 2, 79
        // to level 3, and anything from 80 up, including values over 99, maps to level 4.
        if (value <= 0) {
            return "--";
        } else if (value < 30) {
            res = R.string.stress_level_1;
        } else if (value < 60) {
            res = R.string.stress_level_2;
        } else if (value < 80) {
            res = R.string.stress_level_3;
        } else {
            res = R.string.stress_level_4;
        }
        return ArchitectureApplication.getContext().getString(res);
    }

    public static int getStressLevelColor(int value) {
        // Zero or less gets the level 2 color, while getStressStatus shows "--" for the same
        // value.
        if (value <= 0) {
            return R.color.stress_level_2;
        } else if (value < 30) {
            return R.color.stress_level_1;
        } else if (value < 60) {
            return R.color.stress_level_2;
        } else if (value < 80) {
            return R.color.stress_level_3;
        }
        return R.color.stress_level_4;
    }
}
