/*
 * Turns wearable history data points and sleep records into per-day summaries keyed by a date
 * string. historyData walks every frame's points and hands each to fillDataByDate, which finds or
 * creates the day's HealthDataHistory and adds to it according to the point type; historyData then
 * derives heart-rate extremes per day. sleepData first builds days from errCodeArr, then fills
 * those same days from the day-status and minute-status lists, and finally drops days with no
 * minute status and naps counted at zero minutes. Both methods return null instead of an empty
 * list when the input carries nothing to group.
 */
package com.sydevex.healthdevices.viewmodel.hw;

import android.text.TextUtils;

import com.sydevex.baseframework.model.healthsign.Nap;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.DateUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HwWearDataUtil {
    public static List<HealthDataHistory> historyData(List<HwWearDataHistory> data) {
        if (data == null || data.isEmpty()) {
            return null;
        }
        // A LinkedHashMap keeps days in the order their first point appears, so the returned list
        // follows input order rather than hash order.
        HashMap<String, HealthDataHistory> respHistorys = new LinkedHashMap<>();
        for (int k = 0; k < data.size(); k++) {
            List<HwWearDataHistory.DataFrameList> dataFrameList = data.get(k).data_frame_list;
            if (dataFrameList == null || dataFrameList.isEmpty()) {
                return null;
            }
            for (int i = 0; i < dataFrameList.size(); i++) {
                HwWearDataHistory.DataFrameList dataFrameList1 = dataFrameList.get(i);
                List<HwWearDataHistory.DataFrameList.DataPointList> list2 = dataFrameList1.data_point_list;
                if (list2 != null && !list2.isEmpty()) {
                    for (int j = 0; j < list2.size(); j++) {
                        HwWearDataHistory.DataFrameList.DataPointList sportDataInfosBean = list2.get(j);
                        fillDataByDate(respHistorys, sportDataInfosBean);
                    }
                }
            }
        }
        // Runs only after every point is merged, so the extremes cover all readings of a day, e.g.
        // hrList [72, 90, 65] gives hrMax 90 and hrMin 65.
        for (HealthDataHistory historyData : respHistorys.values()) {
            // Collections.max and min throw on an empty list, which is why each list is checked
            // for null and emptiness first.
            if (historyData != null && historyData.heartData != null && historyData.heartData.hrList != null && !historyData.heartData.hrList.isEmpty()) {
                HealthDataHistory.HeartData heartData = historyData.heartData;
                heartData.hrMax = Collections.max(heartData.hrList).intValue();
                heartData.hrMin = Collections.min(heartData.hrList).intValue();
            }
            if (historyData != null && historyData.heartData != null && historyData.heartData.hrRestingList != null && !historyData.heartData.hrRestingList.isEmpty()) {
                HealthDataHistory.HeartData heartData = historyData.heartData;
                heartData.hrRestingMax = Collections.max(heartData.hrRestingList).intValue();
                heartData.hrRestingMin = Collections.min(heartData.hrRestingList).intValue();
            }
        }
        CLog.e(respHistorys.values().toString());
        return new ArrayList(respHistorys.values());
    }

    /**
     * Adds one point to the day it starts on, creating that day's record on first use; points from
     * the same calendar day all land in the same record.
     */
    private static void fillDataByDate(HashMap<String, HealthDataHistory> respHistorys, HwWearDataHistory.DataFrameList.DataPointList sportDataInfosBean) {
        if (sportDataInfosBean == null) {
            return;
        }
        int count = sportDataInfosBean.data_point_value;
        int duration = sportDataInfosBean.data_point_duration;
        int type = sportDataInfosBean.data_point_type;
        long dateTime = sportDataInfosBean.data_point_start_time;
        // The start time is in seconds here, which is why the log in case 8 multiplies it by 1000
        // before formatting it as milliseconds.
        String date = DateUtils.getDateBySecond(dateTime);
        HealthDataHistory historyData = respHistorys.get(date);
        if (historyData == null) {
            historyData = new HealthDataHistory();
            historyData.date = date;
            respHistorys.put(date, historyData);
        }
        HealthDataHistory.HeartData heartData = historyData.heartData;
        // Types 1 to 5 add to running totals, types 6 and 7 keep the latest value plus a full
        // list, and type 8 appends a reading; any other type only ensures the day exists.
        switch (type) {
            case 1:
                // Type 1 feeds both steps and duration, and type 4 also adds to duration, so a
                // day's duration can mix both sources.
                historyData.steps += count;
                historyData.duration += duration;
                break;
            case 2:
                historyData.calories += count;
                break;
            case 3:
                historyData.distance += count;
                break;
            case 4:
                historyData.duration += count;
                break;
            case 5:
                historyData.height += count;
                break;
            case 6:
                // hrResting ends up holding the last resting value seen in input order, while
                // hrRestingList keeps every value for the min and max pass in historyData.
                heartData.hrResting = count;
                heartData.hrRestingList.add(Integer.valueOf(count));
                HealthDataHistory.HealthDataHeartMinute healthDataHeartMinute = new HealthDataHistory.HealthDataHeartMinute();
                healthDataHeartMinute.date = String.valueOf(dateTime);
                healthDataHeartMinute.count = String.valueOf(count);
                heartData.heartResting.add(healthDataHeartMinute);
                break;
            case 7:
                heartData.hrLast = count;
                heartData.hrList.add(Integer.valueOf(count));
                HealthDataHistory.HealthDataHeartMinute healthDataHeartMinute1 = new HealthDataHistory.HealthDataHeartMinute();
                healthDataHeartMinute1.date = String.valueOf(dateTime);
                healthDataHeartMinute1.count = String.valueOf(count);
                heartData.heartSport.add(healthDataHeartMinute1);
                break;
            case 8:
                CLog.e(DateUtils.getTimeByMillis(1000 * dateTime) + "血氧（百分比数值）:" + count);
                HealthDataHistory.BloodOxygen bloodOxygen = new HealthDataHistory.BloodOxygen();
                bloodOxygen.date = dateTime;
                bloodOxygen.value = count;
                historyData.bloodOxygenList.add(bloodOxygen);
                break;
        }
    }

    /**
     * Needs at least one of statusInDayArr or statusInMinuteArr to be non-empty; days themselves
     * are created only from errCodeArr, so without it every status is ignored and the method
     * returns null.
     */
    public static List<HealthDataSleep> sleepData(HwWearDataSleep data) {
        if (data == null) {
            return null;
        }
        List<HwWearDataSleep.ErrCodeArr> errCodeArr = data.errCodeArr;
        List<HwWearDataSleep.StatusInDayArr> statusInDayArr = data.statusInDayArr;
        List<HwWearDataSleep.StatusInMinuteArr> statusInMinuteArr = data.statusInMinuteArr;
        if ((statusInDayArr == null || statusInDayArr.isEmpty()) && (statusInMinuteArr == null || statusInMinuteArr.isEmpty())) {
            return null;
        }
        Map<String, HealthDataSleep> sleepDataMap = new LinkedHashMap<>();
        if (errCodeArr != null) {
            for (int i = 0; i < errCodeArr.size(); i++) {
                HwWearDataSleep.ErrCodeArr dailySleepData = errCodeArr.get(i);
                // Days are keyed by the date of endTime in milliseconds, so a record ending after
                // midnight belongs to the following date.
                String date = DateUtils.getDateByMillis(dailySleepData.endTime);
                HealthDataSleep dailySleepDataSd = sleepDataMap.get(date);
                if (dailySleepDataSd == null) {
                    dailySleepDataSd = new HealthDataSleep();
                    dailySleepDataSd.date = date;
                }
                // When several errCodeArr entries fall on the same date, the last one's start and
                // end times win, while naps from all of them accumulate.
                dailySleepDataSd.endTime = dailySleepData.endTime;
                dailySleepDataSd.startTime = dailySleepData.startTime;
                // A non-zero errCode turns the entry into a nap whose length in minutes comes from
                // DateUtils.getMinute; zero-length naps are pruned at the end.
                if (dailySleepData.errCode != 0) {
                    Nap nap = new Nap();
                    nap.startTimeNap = dailySleepData.startTime;
                    nap.endTimeNap = dailySleepData.endTime;
                    nap.countNap = DateUtils.getMinute(dailySleepData.startTime, dailySleepData.endTime);
                    dailySleepDataSd.napList.add(nap);
                }
                sleepDataMap.put(dailySleepDataSd.date, dailySleepDataSd);
            }
        }
        if (statusInDayArr != null) {
            for (int i2 = 0; i2 < statusInDayArr.size(); i2++) {
                HwWearDataSleep.StatusInDayArr dailySleepData2 = statusInDayArr.get(i2);
                // Day statuses are matched by the date of wakeUpTime; one with no existing day
                // from errCodeArr is skipped.
                String date2 = DateUtils.getDateByMillis(dailySleepData2.wakeUpTime);
                HealthDataSleep dailySleepDataSd2 = sleepDataMap.get(date2);
                if (dailySleepDataSd2 != null) {
                    dailySleepDataSd2.deepSleepPartCnt = dailySleepData2.deepSleepPartCnt;
                    dailySleepDataSd2.fallAsleepTime = dailySleepData2.fallAsleepTime;
                    dailySleepDataSd2.goBedTime = dailySleepData2.goBedTime;
                    dailySleepDataSd2.sleepEfficiency = dailySleepData2.sleepEfficiency;
                    dailySleepDataSd2.sleepLatency = dailySleepData2.sleepLatency;
                    dailySleepDataSd2.sleepScore = dailySleepData2.sleepScore;
                    dailySleepDataSd2.sleepScoreOrign = dailySleepData2.sleepScoreOrign;
                    dailySleepDataSd2.snoreFreq = dailySleepData2.snoreFreq;
                    dailySleepDataSd2.validData = dailySleepData2.validData;
                    dailySleepDataSd2.wakeUpTime = dailySleepData2.wakeUpTime;
                }
            }
        }
        if (statusInMinuteArr != null) {
            for (int i3 = 0; i3 < statusInMinuteArr.size(); i3++) {
                HwWearDataSleep.StatusInMinuteArr dailySleepData3 = statusInMinuteArr.get(i3);
                HealthDataSleep dailySleepDataSd3 = sleepDataMap.get(DateUtils.getDateByMillis(dailySleepData3.endTime));
                if (dailySleepDataSd3 != null) {
                    // Minute statuses for a day are concatenated in list order, e.g. "12" then
                    // "33" gives "1233"; an empty status later marks the day for removal.
                    if (TextUtils.isEmpty(dailySleepDataSd3.status)) {
                        dailySleepDataSd3.status = dailySleepData3.status;
                    } else {
                        dailySleepDataSd3.status = String.format("%s%s", dailySleepDataSd3.status, dailySleepData3.status);
                    }
                }
            }
        }
        List<HealthDataSleep> sleeps = new ArrayList<>(sleepDataMap.values());
        // This null return only happens when no day was created; if the pruning below removes
        // every day, an empty list is returned instead.
        if (sleeps.isEmpty()) {
            return null;
        }
        // Iterating from the end lets remove(index) drop items without shifting the ones not yet
        // visited.
        for (int i4 = sleeps.size() - 1; i4 >= 0; i4--) {
            HealthDataSleep dailySleepDataSd4 = sleeps.get(i4);
            if (TextUtils.isEmpty(dailySleepDataSd4.status)) {
                sleeps.remove(i4);
            } else {
                List<Nap> napSleepArr = dailySleepDataSd4.napList;
                if (napSleepArr != null && !napSleepArr.isEmpty()) {
                    for (int j = napSleepArr.size() - 1; j >= 0; j--) {
                        Nap dailySleepHealthData = napSleepArr.get(j);
                        if (dailySleepHealthData.countNap == 0) {
                            napSleepArr.remove(j);
                        }
                    }
                }
            }
        }
        CLog.e(sleeps.toString());
        return sleeps;
    }
}
