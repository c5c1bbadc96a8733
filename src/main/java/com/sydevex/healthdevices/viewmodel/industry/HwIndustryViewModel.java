/*
 * Fetches daily fitness, heart-rate and SpO2 data from a wearable through HwIndustryDevice. Each
 * kind is turned into a SignEntity JSON payload and stored as a HealthDataRealmModel row through
 * RTCHealthDataTable. getDeviceTodayData is the entry point: it opens a launch screen, queries at
 * once when a device is connected, or first loads the device list. All daily results go through
 * the counting callback in getTodayHrSpo2SportData, which reports the sync end and then backfills
 * yesterday's data and a blood pressure and ECG window. The heartData field is filled by
 * saveFitness and read by saveHr, and the global mHwWearConfig carries the real-time heart rate in
 * and todayHr out. Static saveBp and saveEcg store single readings on the main thread and can open
 * trend screens.
 */
package com.sydevex.healthdevices.viewmodel.industry;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.database.realm.BodyCompositionRealmModel;
import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.baseframework.model.common.HwWearConfig;
import com.sydevex.baseframework.model.healthsign.Conclusion;
import com.sydevex.baseframework.model.healthsign.SignEntity;
import com.sydevex.baseframework.model.healthsign.SignItemEntity;
import com.sydevex.baseframework.model.healthsign.ecg.EcgEntity;
import com.sydevex.baseframework.model.login.User;
import com.sydevex.baseframework.util.BirthdayUtil;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.baseframework.util.JsonUtil;
import com.sydevex.baseframework.util.StringUtil;
import com.sydevex.database.HealthDataViewModel;
import com.sydevex.database.RTCHealthDataTable;
import com.sydevex.healthdevices.R;
import com.sydevex.healthdevices.viewmodel.base.BaseDeviceViewModel;
import com.sydevex.healthdevices.viewmodel.hw.HealthDataHistory;
import com.sydevex.provider.devices.IDeviceBindCB;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import io.realm.Realm;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Process-wide singleton obtained through getInstance. Its flags (competed, bpEcg, day) therefore
 * persist across every sync for the life of the process.
 */
public class HwIndustryViewModel extends BaseDeviceViewModel {

    /**
     * Source code written into every daily row stored here. Lookups compare stored rows against it
     * through SOURCE_LIST.
     */
    private static final String SOURCE = "34";
    /**
     * One-element array in the form the RTCHealthDataTable lookups take, so queries only match
     * rows from this source.
     */
    private static final String[] SOURCE_LIST = new String[]{SOURCE};
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance to another thread.
     */
    private static volatile HwIndustryViewModel sInst = null;
    /**
     * Resolved once, at construction, from the module router. syncResult checks it for null before
     * use, so a missing service only silences the sync-end report.
     */
    private final IDeviceBindCB pedometerService = (IDeviceBindCB) RTCModuleTool.service("/healthdevices/devicesync");
    /**
     * Set on the first call to queryWearDataCompeted and never cleared in this class, so the
     * yesterday backfill runs at most once per process.
     */
    private boolean competed;
    /**
     * Resting and continuous heart-rate state for one fetch. It is replaced at the start of every
     * getTodayHrSpo2SportData call, written by saveFitness and read by saveHr, so its contents
     * depend on the order in which those two results arrive.
     */
    private HealthDataHistory.HeartData heartData = new HealthDataHistory.HeartData();

    /**
     * Private so that getInstance is the only way to obtain an instance.
     */
    private HwIndustryViewModel() {

    }

    /**
     * Lazy double-checked singleton. The outer null test skips locking on the common path, and the
     * inner test stops two threads that both saw null from each creating an instance.
     */
    public static HwIndustryViewModel getInstance() {
        if (null == sInst) {
            synchronized (HwIndustryViewModel.class) {
                if (null == sInst) {
                    sInst = new HwIndustryViewModel();
                }
            }
        }
        return sInst;
    }

    /**
     * Checks whether yesterday's heart-rate row is complete and refetches the whole of yesterday
     * when it is not. It runs only once, after the first fetch that gets three successful answers.
     */
    private void queryWearDataCompeted() {
        if (competed) {
            return;
        }
        competed = true;
        // Yesterday as "yyyy-MM-dd". For example, if today is the 10th, this yields the 9th.
        String dateString = DateUtils.getTimeBefore(1, "yyyy-MM-dd");

        // The lookup's result is used without a null check and treated as "no row" when its id is
        // 0, so the table hands back an empty model rather than null.
        HealthDataRealmModel hrRealmModel = RTCHealthDataTable.getHealthDataByDate(dateString, "HR", SOURCE_LIST);
        // Timestamp of the last second of yesterday. A complete day's row is expected to contain
        // this value somewhere in its JSON, which saveHr writes when the day is not today, because
        // its recordTime then becomes the day's end.
        String timeStamp = String.valueOf(DateUtils.getTimeStampByDate(dateString + " 23:59:59"));

        // Refetch when there is no row at all, or when the row comes from this source but was
        // written before the day ended, so its JSON lacks the end-of-day stamp. A row from another
        // source that has the id is left untouched.
        if (0L == hrRealmModel.getId() || (hrRealmModel.getSource().equals(SOURCE) && !hrRealmModel.getValue().contains(timeStamp))) {
            queryWearData(DateUtils.stringtoDate(dateString, "yyyy-MM-dd"));
        }
    }

    /**
     * Entry point for a daily sync. Every path returns true, and every path other than the launch
     * screen ends with either queryWearData for today or syncResult on a failed device list.
     */
    @Override
    public boolean getDeviceTodayData() {
        // One-shot launch: the flag is cleared before navigating, so the next call goes on to the
        // connection checks instead of opening the screen again.
        if (ArchitectureApplication.mHwWearConfig.enableLaunch) {
            ArchitectureApplication.mHwWearConfig.enableLaunch = false;
            RTCModuleTool.launchNormal(ArchitectureApplication.getContext(), "/healthdevices/device_hw_industry_launch");
            return true;
        }

        //已经连接成功，直接请求今日数据
        if (ArchitectureApplication.mHwWearConfig.isDeviceConnect) {
            // When already connected, the device list is skipped. The wear-status subscription is
            // renewed before today's query.
            HwIndustryDevice.subscribeWearStatus();
            queryWearData(new Date());
            return true;
        }

        // When not connected, the device list is loaded first. Success queries today, failure
        // still ends the sync, and the wear-status subscription is made in onFinish.
        HwIndustryDevice.getDeviceList(new HwIndustryDevice.IHwIndustryDeviceListener() {
            @Override
            public void onSuccess() {
                queryWearData(new Date());
            }

            @Override
            public void onFail(String result) {
                syncResult(); //连接失败，也需要告诉数据同步结束
            }

            @Override
            public void onFinish() {
                // Placed in onFinish so the subscription happens whether the device list loaded or
                // failed.
                HwIndustryDevice.subscribeWearStatus();
            }
        });

        return true;
    }

    /**
     * Turns a calendar date into a query window in seconds and starts the three-type daily fetch
     * for it.
     */
    private void queryWearData(Date date) {
        String dateString = DateUtils.dateToString(date, "yyyy-MM-dd");

        // Millisecond time of the given date. It is only used to find that day's start and end.
        long endData = date.getTime();
        // Start of the day, divided by 1000 to get seconds, the same unit that get24BpEcgData
        // passes to the device queries.
        long startData = DateUtils.getDateStart(endData) / 1000;
        // End of the day in seconds. For a past day, the window covers the whole day.
        endData = DateUtils.getDateEnd(endData) / 1000;

        //获取心率、血氧、运动数据；
        if (android.text.format.DateUtils.isToday(date.getTime())) {
            //如果是今天，取到当前时间的
            endData = new Date().getTime() / 1000;
        }

        CLog.e(" dateString:" + dateString + " startTime:" + startData + " endTime:" + endData);
        // dateString labels the rows that get saved, while startData and endData bound the device
        // query.
        getTodayHrSpo2SportData(dateString, startData, endData);
    }


    /**
     * Guard against overlapping runs. It is cleared only in the ECG query's onFinish.
     */
    private boolean bpEcg;
    private int day = 1; //往前1天时间的血压、心电数据

    /**
     * Backfills blood pressure and ECG over a 24-hour window that ends day days before now,
     * spending one unit of day per run. With the initial value 1, the first run uses the window
     * ending now, and every later run returns at the day check.
     */
    private void get24BpEcgData() {
        if (bpEcg) {
            return;
        }
        bpEcg = true;

        // Once day reaches 0, returns with bpEcg still true, so the guard above also stops later
        // calls.
        if (day == 0) {
            return;
        }

        // Decremented before use. Starting from 1, day becomes 0, so the window ends at the
        // current time.
        day--;
        // Example with day 0 and now at 1,700,000,000 s: endData is 1,700,000,000 and startData is
        // 1,699,913,600, which is 86,400 s earlier.
        long endData = new Date().getTime() / 1000 - day * 24 * 60 * 60L;
        long startData = endData - 24 * 60 * 60;
        CLog.e("补全" + day + "天前血压、ecg数据：" + startData + " : " + endData);

        // Blood pressure query over the same window. Its callbacks take no action in this class.
        HwIndustryDevice.bloodPressure(startData, endData, new HwIndustryDevice.IHwIndustryBpListener() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(HwIndustryBpData data) {

            }

            @Override
            public void onFail(String result) {
            }

        });

        // ECG query over the same window. Its onFinish is the only place that re-opens the bpEcg
        // guard.
        HwIndustryDevice.ecgData(startData, endData, new HwIndustryDevice.IHwIndustryEcgListener() {
            @Override
            public void onFinish() {
                bpEcg = false;
            }

            @Override
            public void onSuccess(HwIndustryEcgData data) {

            }

            @Override
            public void onFail(String result) {

            }
        });
    }

    /**
     * The callback counts successful results. After three of them, which are fitness, heart rate
     * and SpO2, the sync is reported as done and follow-up work starts. A failure reports the sync
     * as done at once, without the follow-up work.
     */
    private void getTodayHrSpo2SportData(String dateString, long startData, long endData) {
        // A fresh HeartData for each fetch, so resting and min/max values from an earlier day or
        // an earlier run do not leak into this one.
        heartData = new HealthDataHistory.HeartData();
        HwIndustryDevice.dailyHealthData(startData, endData, new HwIndustryDevice.IHwIndustryHistoryListener() {
            // Per-fetch counter owned by this anonymous listener. Each call of
            // getTodayHrSpo2SportData counts on its own.
            int count;

            @Override
            public void onSuccess(DailyHealthData data) {
                // Counted before dispatch, so an answer of an unknown type still counts toward the
                // three.
                ++count;
                // Fitness has to be handled before heart rate in the same fetch for its resting
                // heart rate to appear in the HR row, because saveHr reads what saveFitness put
                // into heartData.
                if (data.dataType.equals(HwIndustryDevice.DATA_TYPE_FITNESS)) {
                    saveFitness(dateString, data);
                } else if (data.dataType.equals(HwIndustryDevice.DATA_TYPE_HEART_RATE)) {
                    saveHr(dateString, data, heartData);
                } else if (data.dataType.equals(HwIndustryDevice.DATA_TYPE_SPO2)) {
                    saveSpo2(dateString, data);
                }

                // Only the exact value 3 triggers the follow-up. After onFail raises count to 3,
                // later answers push it past 3 and never fire it again.
                if (count == 3) {

                    //以上3个数据请求完成，告诉APP同步结束
                    syncResult();

                    // Both follow-ups guard themselves, so they do real work only on the first
                    // fetch that reaches three answers. queryWearDataCompeted may start a second
                    // fetch for yesterday.
                    queryWearDataCompeted();
                    get24BpEcgData();
                }
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onFail(String result) {
                // A failed query answers once, not once per type: the sync is reported as ended
                // here, and later answers of this fetch no longer count to 3.
                if (count < 3) {
                    count = 3;
                    syncResult();
                }
            }
        });
    }

    /**
     * Sums one day's fitness samples into a single SP row for dateString, updating the existing
     * row when there is one. Along the way it copies each non-zero resting heart rate into
     * heartData for saveHr.
     */
    private void saveFitness(String dateString, DailyHealthData data) {
        if (data == null ||
                null == data.dataList ||
                data.dataList.isEmpty()) {
            return;
        }
        // Int totals summed without overflow checks. Each one starts at zero, so a day with only
        // zero samples still stores zeros.
        int step = 0;
        int calorie = 0;
        int distance = 0;
        int height = 0;
        long time = 0;
        int exercise = 0;
        // Example: two samples with steps 1200 and 800 and calories 30000 and 20000 sum to 2000
        // steps and 50000 calories.
        for (HiHealthData dataItem : data.dataList) {
            step += dataItem.step;
            calorie += dataItem.calorie;
            distance += dataItem.distance;
            height += dataItem.height;
            exercise += dataItem.exerciseIntensity;
            // Keeps the latest sample start time in seconds. It decides which day the recordTime
            // falls on.
            time = Math.max(time, dataItem.startTime);

            int restingHeartRate = dataItem.restingHeartRate; //静息心率

            // Zero means no resting reading. Only non-zero values are recorded, so they cannot
            // drag hrRestingMin down to 0.
            if (restingHeartRate != 0) {
                heartData.hrResting = restingHeartRate;
                heartData.hrRestingList.add(restingHeartRate);

                HealthDataHistory.HealthDataHeartMinute healthDataHeartMinute = new HealthDataHistory.HealthDataHeartMinute();
                healthDataHeartMinute.date = String.valueOf(dataItem.startTime);
                healthDataHeartMinute.count = String.valueOf(restingHeartRate);
                heartData.heartResting.add(healthDataHeartMinute);

                // The min and max only move away from their initial values when a real reading
                // arrives. saveHr treats an hrRestingMin of Integer.MAX_VALUE and an hrRestingMax
                // of 0 as unset.
                heartData.hrRestingMin = Math.min(heartData.hrRestingMin, restingHeartRate);
                heartData.hrRestingMax = Math.max(heartData.hrRestingMax, restingHeartRate);
            }
        }

        //抬头次数、运动类型、有效次数、上楼米数、卡路里、步数、公里数、运动时长
        CLog.e("totalStep:" + step + " totalCalorie:" + calorie + " totalDistance:" + distance
                + " totalHeight:" + height + " 中高强度（分钟）:" + exercise);
        // Converted to milliseconds for DateUtils. For a past day, the record time is pinned to
        // that day's end; for today, it is the current time.
        long startTime = time * 1000;
        String dateToString = DateUtils.getTime(startTime);
        String recordTime;
        if (!android.text.format.DateUtils.isToday(startTime)) {
            recordTime = DateUtils.getTime(DateUtils.getDateEnd(startTime));
        } else {
            recordTime = DateUtils.getTime(new Date().getTime());
        }

        CLog.e("recordTime:" + recordTime);
        String deviceName = ArchitectureApplication.getContext().getString(R.string.hw_industry);
        SignEntity signEntity = new SignEntity();

        //抬头次数
        SignItemEntity itemHoof = new SignItemEntity();
        itemHoof.setItemId("SP_HOOF");//抬头次数
        itemHoof.setItemKey("SP_HOOF");
        // Stores the number of samples in the list, not a sum of any sample field.
        itemHoof.setItemValue(String.valueOf(data.dataList.size()));

        //运动类型
        SignItemEntity itemCategory = new SignItemEntity();
        itemCategory.setItemId("SP_CATEGORY");
        itemCategory.setItemKey("SP_CATEGORY");
        itemCategory.setItemValue(String.valueOf(1));

        //有效次数
        SignItemEntity itemStrength = new SignItemEntity();
        itemStrength.setItemId("SP_STRENGTHTYPE");
        itemStrength.setItemKey("SP_STRENGTHTYPE");
        itemStrength.setItemValue(String.valueOf(2));

        //上楼米数
        SignItemEntity itemStairs = new SignItemEntity();
        itemStairs.setItemId("SP_STAIRS");
        itemStairs.setItemKey("SP_STAIRS");
        // Height total divided by 10 before formatting. For example, 35 becomes 3.5.
        itemStairs.setItemValue(StringUtil.decimal1(height / 10f));

        //卡路里
        SignItemEntity itemCalorie = new SignItemEntity();
        itemCalorie.setItemId("SP_CALORIE");
        itemCalorie.setItemKey("SP_CALORIE");
        // Calorie total divided by 1000 before formatting. For example, 50000 becomes 50.
        itemCalorie.setItemValue(StringUtil.decimal0(calorie / 1000f));

        //步数
        SignItemEntity itemStep = new SignItemEntity();// 步数
        itemStep.setItemId("SP_STEPCOUNT");
        itemStep.setItemKey("SP_STEPCOUNT");
        itemStep.setItemValue(String.valueOf(step));

        //公里数
        SignItemEntity itemDistance = new SignItemEntity();
        itemDistance.setItemId("SP_DISTANCEKM");
        itemDistance.setItemKey("SP_DISTANCEKM");
        // The distance total is formatted as stored, with no unit conversion in this method.
        itemDistance.setItemValue(StringUtil.decimal2(distance));

        //运动时长
        SignItemEntity activeDuration = new SignItemEntity();
        activeDuration.setItemId("SP_ACTIVITY_TIME");
        activeDuration.setItemKey("SP_ACTIVITY_TIME");
        activeDuration.setItemValue(String.valueOf(exercise));

        List<SignItemEntity> activeItems = new ArrayList();
        activeItems.add(itemHoof);
        activeItems.add(itemCategory);
        activeItems.add(itemStrength);
        activeItems.add(itemStairs);
        activeItems.add(itemCalorie);
        activeItems.add(itemStep);
        activeItems.add(itemDistance);
        activeItems.add(activeDuration);

        // The payload fields below match those written by saveHr and saveBO. Only itemKey, items
        // and deviceType differ between the row kinds.
        signEntity.extValue = "0";
        signEntity.items = activeItems;
        signEntity.companyCode = "hwIndustry";
        signEntity.deviceType = 5; // 手环运动数据，固定5
        signEntity.inputSources = SOURCE;
        signEntity.deviceName = deviceName;
        signEntity.itemKey = "SP";
        // checkTime is the epoch stamp of recordTime, so for a past day it is the end-of-day stamp
        // that queryWearDataCompeted looks for.
        signEntity.checkTime = String.valueOf(DateUtils.getTimeStampByDate(recordTime));
        signEntity.personId = ArchitectureApplication.mUserCache.getPersonId();

        //保存数据到本地数据库
        HealthDataRealmModel healthDataRealmModel = RTCHealthDataTable.getPedometerDataByDate(dateString, SOURCE_LIST);
        // An id of 0 means no stored row. The empty model gets its primary key set up and an empty
        // server id before it is filled in.
        if (0L == healthDataRealmModel.getId()) {
            healthDataRealmModel.checkPrimaryKey();
            healthDataRealmModel.setServerId("");
        } else {
            // A stored row is detached with copyFromRealm so the setters below can run outside a
            // Realm write transaction. The Realm is closed right after, since the copy no longer
            // depends on it.
            Realm realm = Realm.getDefaultInstance();
            healthDataRealmModel = realm.copyFromRealm(healthDataRealmModel);
            realm.close();
        }

        healthDataRealmModel.setType("SP");
        healthDataRealmModel.setSource(SOURCE);
        healthDataRealmModel.setIsUpload(1);
        healthDataRealmModel.setTime(recordTime);
        healthDataRealmModel.setDeviceName(deviceName);
        healthDataRealmModel.setCompanyName("hwIndustry");
        healthDataRealmModel.setValue(JsonUtil.toJson(signEntity));
        CLog.i(healthDataRealmModel.toString());
        // Marked for upload through setIsUpload(1) and written in a single insertUpData call.
        RTCHealthDataTable.insertUpData(healthDataRealmModel);
    }

    /**
     * Builds the day's HR row for dateString from the samples plus the real-time reading. It folds
     * in the resting data left in heartData, sets alarm flags, and publishes a TodayHr summary on
     * the global config for saveHrRealtime.
     */
    private static void saveHr(String dateString, DailyHealthData data, HealthDataHistory.HeartData heartData) {
        if (data == null ||
                null == data.dataList ||
                data.dataList.isEmpty()) {
            return;
        }
        List<HwIndustryHr> list = new ArrayList<>();
        long time = 0;
        // Sentinel start for the earliest sample time. Zero times are skipped when it is lowered,
        // so a zero-time sample cannot become the start.
        long hrMinTime = Integer.MAX_VALUE;
        long hrMaxTime = 0;
        for (HiHealthData dataItem : data.dataList) {
            HwIndustryHr hrItem = new HwIndustryHr();

            // Overwritten on each pass, so time and hrLast end up as those of the last sample in
            // list order, not necessarily the latest one.
            time = dataItem.startTime;

            heartData.hrLast = dataItem.heartRate;

            hrItem.date = String.valueOf(time);
            hrItem.count = String.valueOf(heartData.hrLast);
            list.add(hrItem);

            // The end time is the largest sample time and feeds recordTime below.
            hrMaxTime = Math.max(hrMaxTime, time);
            if (time > 0) {
                hrMinTime = Math.min(hrMinTime, time);
            }

            //取最大值
            heartData.hrMax = Math.max(heartData.hrMax, heartData.hrLast);
            // Zero readings are kept out of the minimum but still stored in the continuous list.
            if (heartData.hrLast > 0) {
                heartData.hrMin = Math.min(heartData.hrMin, heartData.hrLast);
            }
        }

        // A non-zero real-time reading taken on dateString is appended as the newest sample. It
        // overrides hrLast and the latest time, and it can extend the end time.
        if (ArchitectureApplication.mHwWearConfig.hr != 0 && dateString.equals(DateUtils.dateToString(
                new Date(ArchitectureApplication.mHwWearConfig.hrTime * 1000L), "yyyy-MM-dd"))) {
            heartData.hrLast = ArchitectureApplication.mHwWearConfig.hr;
            time = ArchitectureApplication.mHwWearConfig.hrTime;
            hrMaxTime = Math.max(hrMaxTime, time);

            //取最大值
            heartData.hrMax = Math.max(heartData.hrMax, heartData.hrLast);
            if (heartData.hrLast > 0) {
                heartData.hrMin = Math.min(heartData.hrMin, heartData.hrLast);
            }

            HwIndustryHr hrItem = new HwIndustryHr();
            hrItem.date = String.valueOf(time);
            hrItem.count = String.valueOf(heartData.hrLast);
            list.add(hrItem);
        }

        // Example: a latest sample at 1,700,000,000 s becomes 1,700,000,000,000 ms. If that is not
        // today, recordTime is the end of that day.
        long startTime = hrMaxTime * 1000;
        String dateToString = DateUtils.getTime(startTime);
        String recordTime;
        if (!android.text.format.DateUtils.isToday(startTime)) {
            recordTime = DateUtils.getTime(DateUtils.getDateEnd(startTime));
        } else {
            recordTime = DateUtils.getTime(new Date().getTime());
        }
        CLog.e("recordTime:" + recordTime);
        String deviceName = ArchitectureApplication.getContext().getString(R.string.hw_industry);

        SignEntity signEntity = new SignEntity();
        SignEntity.SignError signError = new SignEntity.SignError();//标志位
        // Summary built alongside the payload and stored on mHwWearConfig.todayHr. saveHrRealtime
        // later reads its hrResting.
        HwWearConfig.TodayHr todayHr = new HwWearConfig.TodayHr();
        //hrContinues
        SignItemEntity itemContinuous = new SignItemEntity();
        itemContinuous.setItemId("HR_CONTINUOUS");
        itemContinuous.setItemKey("HR_CONTINUOUS");
        String hrContinuesJson = JsonUtil.toJson(list);
        itemContinuous.setItemValue(hrContinuesJson);
        // The same JSON array of date and count pairs goes into both the HR_CONTINUOUS item and
        // the summary.
        todayHr.hrContinues = hrContinuesJson;

        //需要上报的天数据
        SignItemEntity itemMax = new SignItemEntity();
        itemMax.setItemId("HR_MAX");
        itemMax.setItemKey("HR_MAX");
        itemMax.setItemValue(String.valueOf(heartData.hrMax));
        todayHr.hrMax = String.valueOf(heartData.hrMax);

        SignItemEntity itemMin = new SignItemEntity();
        itemMin.setItemId("HR_MIN");
        itemMin.setItemKey("HR_MIN");
        itemMin.setItemValue(String.valueOf(heartData.hrMin));
        todayHr.hrMin = String.valueOf(heartData.hrMin);

        SignItemEntity itemLatest = new SignItemEntity();
        itemLatest.setItemId("HR_LATEST");
        itemLatest.setItemKey("HR_LATEST");
        itemLatest.setItemValue(String.valueOf(heartData.hrLast));

        SignItemEntity itemLatestTime = new SignItemEntity();
        itemLatestTime.setItemId("HR_LATESTTIME");
        itemLatestTime.setItemKey("HR_LATESTTIME");
        itemLatestTime.setItemValue(String.valueOf(time));

        // Optional items are added first and the five fixed items are appended after them, so the
        // item order depends on which optional values exist.
        List<SignItemEntity> hrItems = new ArrayList<>();

        if (!TextUtils.isEmpty(String.valueOf(hrMinTime))) {
            SignItemEntity itemStartTime = new SignItemEntity();
            itemStartTime.setItemId("HR_STARTTIME");
            itemStartTime.setItemKey("HR_STARTTIME");
            itemStartTime.setItemValue(String.valueOf(hrMinTime));
            hrItems.add(itemStartTime);
            todayHr.hrStartTime = String.valueOf(hrMinTime);
        }
        if (!TextUtils.isEmpty(String.valueOf(hrMaxTime))) {
            SignItemEntity itemEndTime = new SignItemEntity();
            itemEndTime.setItemId("HR_ENDTIME");
            itemEndTime.setItemKey("HR_ENDTIME");
            itemEndTime.setItemValue(String.valueOf(hrMaxTime));
            hrItems.add(itemEndTime);
        }
        // The resting list is written only when it has entries.
        if (heartData.heartResting != null && !heartData.heartResting.isEmpty()) {
            SignItemEntity itemSport = new SignItemEntity();
            itemSport.setItemId("HR_RESTING_LIST");
            itemSport.setItemKey("HR_RESTING_LIST");
            String heartSportJson = JsonUtil.toJson(heartData.heartResting);
            itemSport.setItemValue(heartSportJson);
            hrItems.add(itemSport);
        }
        // Set by saveFitness in this fetch. It stays 0 when no fitness result with a resting
        // reading came first.
        if (heartData.hrResting != 0) {
            SignItemEntity itemResting = new SignItemEntity();
            itemResting.setItemId("HR_RESTING");
            itemResting.setItemKey("HR_RESTING");
            itemResting.setItemValue(String.valueOf(heartData.hrResting));
            hrItems.add(itemResting);
            todayHr.hrResting = String.valueOf(heartData.hrResting);
        }

        boolean isException = false;//是否异常
        // A resting maximum above 100 raises HR_RESTING_HIGH and marks the whole record as
        // abnormal. For example, a maximum of 104 triggers it, and 100 does not.
        if (heartData.hrRestingMax != 0) {
            SignItemEntity itemRestingMax = new SignItemEntity();
            itemRestingMax.setItemId("HR_RESTING_MAX");
            itemRestingMax.setItemKey("HR_RESTING_MAX");
            itemRestingMax.setItemValue(String.valueOf(heartData.hrRestingMax));
            hrItems.add(itemRestingMax);

            if (heartData.hrRestingMax > 100) {//说明：心率高风险>100次/分
                //高危险心率标志位
                SignItemEntity itemHrRestingHigh = new SignItemEntity();
                itemHrRestingHigh.setItemId("HR_RESTING_HIGH");// 高危险心率标志位
                itemHrRestingHigh.setItemKey("HR_RESTING_HIGH");
                itemHrRestingHigh.setItemValue(String.valueOf(1));
                hrItems.add(itemHrRestingHigh);
                signError.hrRestingHigh = 1;//高危险心率标志位
                isException = true;
            }
        }
        // Integer.MAX_VALUE is treated as "no resting reading". A resting minimum below 50, such
        // as 48, raises HR_RESTING_LOW.
        if (heartData.hrRestingMin != Integer.MAX_VALUE) {
            SignItemEntity itemRestingMin = new SignItemEntity();
            itemRestingMin.setItemId("HR_RESTING_MIN");
            itemRestingMin.setItemKey("HR_RESTING_MIN");
            itemRestingMin.setItemValue(String.valueOf(heartData.hrRestingMin));
            hrItems.add(itemRestingMin);

            if (heartData.hrRestingMin < 50) {//说明：心率低风险<50次/分
                //低危险心率标志位
                SignItemEntity itemHrRestingLow = new SignItemEntity();
                itemHrRestingLow.setItemId("HR_RESTING_LOW");//低危险心率标志位
                itemHrRestingLow.setItemKey("HR_RESTING_LOW");
                itemHrRestingLow.setItemValue(String.valueOf(1));
                hrItems.add(itemHrRestingLow);
                signError.hrRestingLow = 1;//低危险心率标志位
                isException = true;
            }
        }

        hrItems.add(itemContinuous);
        hrItems.add(itemMax);
        hrItems.add(itemMin);
        hrItems.add(itemLatest);
        hrItems.add(itemLatestTime);

        // Published before the row is saved, so the summary is in place even if a later step
        // throws.
        ArchitectureApplication.mHwWearConfig.todayHr = todayHr;

        User user = ArchitectureApplication.mUserCache.getUser();
        // The fallback age of 30 is used when there is no user or the computed age is 0.
        int age = 30; //获取不到年龄，默认30岁
        if (user != null) {
            age = BirthdayUtil.getAge(user.getBirth());
            if (age == 0) {
                age = 30;
            }
        }
        // Example: age 30 gives a limit of 190, so an hrMax of 195 sets HR_SPORT_HIGH and a
        // maximum of 190 does not.
        if (heartData.hrMax > 220 - age) {
            //进入心率运动标志位(注:成人 220-年龄为运动心率)和整体的心率异常
            SignItemEntity itemHrSportHigh = new SignItemEntity();
            itemHrSportHigh.setItemId("HR_SPORT_HIGH");//进入心率运动标志位
            itemHrSportHigh.setItemKey("HR_SPORT_HIGH");
            itemHrSportHigh.setItemValue(String.valueOf(1));
            hrItems.add(itemHrSportHigh);
            signError.hrSportHigh = 1;//进入心率运动标志位
            isException = true;
        }

        // HR_ERROR and the signError block are attached only when at least one of the three flags
        // above fired. Otherwise signEntity.signError is left as it was constructed.
        if (isException) {
            SignItemEntity itemHrError = new SignItemEntity();
            itemHrError.setItemId("HR_ERROR");//整体的心率异常
            itemHrError.setItemKey("HR_ERROR");
            itemHrError.setItemValue(String.valueOf(1));
            hrItems.add(itemHrError);
            signError.hrError = 1;//整体的心率异常
            signEntity.signError = signError;
        }

        signEntity.extValue = "0";
        signEntity.items = hrItems;
        signEntity.companyCode = "hwIndustry";
        signEntity.deviceType = 9; // 电子血压计，血糖仪、心率手环，固定值9
        signEntity.inputSources = SOURCE;
        signEntity.deviceName = deviceName;
        signEntity.itemKey = "HR";
        signEntity.checkTime = String.valueOf(DateUtils.getTimeStampByDate(recordTime));
        signEntity.personId = ArchitectureApplication.mUserCache.getPersonId();

        //保存数据到本地数据库
        HealthDataRealmModel healthDataRealmModel = RTCHealthDataTable.getHealthDataByDate(dateString, "HR", SOURCE_LIST);
        if (0L == healthDataRealmModel.getId()) {
            healthDataRealmModel.checkPrimaryKey();
            healthDataRealmModel.setServerId("");
        } else {
            Realm realm = Realm.getDefaultInstance();
            healthDataRealmModel = realm.copyFromRealm(healthDataRealmModel);
            realm.close();
        }

        healthDataRealmModel.setType("HR");
        healthDataRealmModel.setSource(SOURCE);
        healthDataRealmModel.setIsUpload(1);
        healthDataRealmModel.setTime(recordTime);
        healthDataRealmModel.setDeviceName(deviceName);
        healthDataRealmModel.setCompanyName("hwIndustry");
        healthDataRealmModel.setValue(JsonUtil.toJson(signEntity));
        CLog.i(healthDataRealmModel.toString());
        RTCHealthDataTable.insertUpData(healthDataRealmModel);
    }

    /**
     * Maps each SpO2 sample to a time and value pair and hands the list to saveSpo2Data. Empty or
     * missing input stores nothing.
     */
    private static void saveSpo2(String dateString, DailyHealthData data) {
        if (data == null ||
                null == data.dataList ||
                data.dataList.isEmpty()) {
            return;
        }

        // item.date keeps the sample's startTime in seconds. saveBO multiplies it by 1000.
        List<HealthDataHistory.BloodOxygen> list = new ArrayList<>();
        for (HiHealthData dataItem : data.dataList) {
            HealthDataHistory.BloodOxygen item = new HealthDataHistory.BloodOxygen();
            item.date = dataItem.startTime;
            item.value = dataItem.spo2;
            list.add(item);
        }

        // The returned list is not used here. Storage happens inside saveBO.
        saveSpo2Data(dateString, list);
    }

    /**
     * Saves each sample through saveBO in list order and returns the models that were actually
     * written, or null when none were written or the input was empty.
     */
    private static ArrayList<HealthDataRealmModel> saveSpo2Data(String dateString, List<HealthDataHistory.BloodOxygen> array) {
        ArrayList<HealthDataRealmModel> sugarAndBODataList = new ArrayList<>();
        if (array == null || array.isEmpty()) {
            return null;
        }
        // max and min are tracked over the values, but nothing after the loop reads them.
        int max = 0;
        int min = 100;
        for (int i = 0; i < array.size(); i++) {
            HealthDataHistory.BloodOxygen item = array.get(i);
            int val = item.value;
            max = Math.max(max, val);
            min = Math.min(min, val);
            // saveBO skips samples that are not newer than the stored SPO2 row, so with ascending
            // input each accepted sample becomes the new reference for the next one.
            HealthDataRealmModel model = saveBO(dateString, item);
            if (model != null) {
                sugarAndBODataList.add(model);
            }
        }
        if (!sugarAndBODataList.isEmpty()) {
            return sugarAndBODataList;
        }
        return null;
    }

    /**
     * Stores one SpO2 reading as a BO row and, through insertTransFormat, as an SPO2 row. It
     * returns the BO model, or null when the reading is not newer than the day's stored SPO2 row.
     */
    private static HealthDataRealmModel saveBO(String dateString, HealthDataHistory.BloodOxygen data) {
        long time = data.date * 1000L;
        //验证时间是否对比过晚（数据库最新的）
        //当天只记录最新一次数据
        HealthDataRealmModel tmp = RTCHealthDataTable.getHealthDataByDate(dateString, "SPO2", SOURCE_LIST);
        // Compares the stored row's time with the sample in milliseconds. An equal or later stored
        // time drops the sample, so re-fetching the same day adds no duplicates.
        if (0L != tmp.getId()) {
            long check = DateUtils.getTimeStampByDate(tmp.getTime());
            if (check >= time) {
                return null;
            }
        }

        String dateToString = DateUtils.getTime(time);
        String deviceName = ArchitectureApplication.getContext().getString(R.string.hw_industry);

        List<SignItemEntity> signItemSpo2List = new ArrayList<>();

        SignItemEntity itemTime = new SignItemEntity();
        itemTime.setItemId("BO_TIME");
        itemTime.setItemKey("BO_TIME");
        itemTime.setItemValue(String.valueOf(data.date));

        SignItemEntity itemValue = new SignItemEntity();
        itemValue.setItemId("BO_OXYGEN");
        itemValue.setItemKey("BO_OXYGEN");
        itemValue.setItemValue(String.valueOf(data.value));


        signItemSpo2List.add(itemTime);
        signItemSpo2List.add(itemValue);

        SignEntity.SignError signError = new SignEntity.SignError();
        // Readings below 90 set both BO_LOW and BO_ERROR. For example, 88 is flagged and 90 is
        // not.
        if (data.value < 90) {
            SignItemEntity itemLow = new SignItemEntity();
            itemLow.setItemId("BO_LOW");
            itemLow.setItemKey("BO_LOW");
            itemLow.setItemValue(String.valueOf(1));
            signItemSpo2List.add(itemLow);

            signError.boLow = 1;

            //血氧偏低，同时标记为异常
            SignItemEntity itemError = new SignItemEntity();
            itemError.setItemId("BO_ERROR");
            itemError.setItemKey("BO_ERROR");
            itemError.setItemValue(String.valueOf(1));
            signItemSpo2List.add(itemError);
            signError.boError = 1;//是否存在异常
        }

        SignEntity bo = new SignEntity();
        bo.extValue = "0";
        bo.items = signItemSpo2List;
        bo.companyCode = "hwIndustry";
        bo.deviceType = 9; // 电子血压计，血糖仪、心率手环，固定值9
        bo.inputSources = SOURCE;
        bo.deviceName = deviceName;
        bo.itemKey = "BO";
        // checkTime is the sample's own time, not a day end, because each reading is stored on its
        // own.
        bo.checkTime = String.valueOf(DateUtils.getTimeStampByDate(dateToString));
        bo.personId = ArchitectureApplication.mUserCache.getPersonId();

        HealthDataRealmModel boModel = new HealthDataRealmModel();
        boModel.setType("BO");
        boModel.setSource(SOURCE);
        boModel.setIsUpload(1);
        boModel.setTime(dateToString);
        boModel.setDeviceName(deviceName);
        boModel.setCompanyName("hwIndustry");
        boModel.setValue(JsonUtil.toJson(bo));

        // The SPO2 row is written here, and insertTransFormat is the only place in saveBO that
        // calls insertUpData.
        insertTransFormat(boModel);

        return boModel;
    }

    /**
     * Rebuilds a BO row as an SPO2 row whose value is a one-element JSON list of
     * BodyCompositionRealmModel, with fixed bounds of 90 and 100. It copies the metadata and
     * inserts the result.
     */
    private static void insertTransFormat(HealthDataRealmModel boModel) {
        HealthDataRealmModel spo2Model = new HealthDataRealmModel();
        spo2Model.setType("SPO2");
        spo2Model.setSource(boModel.getSource());
        spo2Model.setIsUpload(boModel.getIsUpload());
        spo2Model.setTime(boModel.getTime());
        spo2Model.setDeviceName(boModel.getDeviceName());
        spo2Model.setCompanyName(boModel.getCompanyName());

        String value = boModel.getValue(); //对应展示上是单个上传的
        // Parses back the JSON that saveBO just wrote instead of taking the value from saveBO
        // directly.
        SignEntity signEntity = JsonUtil.parse(value, SignEntity.class);
        List<SignItemEntity> items = signEntity.items;
        BodyCompositionRealmModel spo2 = new BodyCompositionRealmModel();
        // Index 1 is BO_OXYGEN, because saveBO always adds BO_TIME first and BO_OXYGEN second.
        // Changing that order would store the time as the SpO2 value.
        spo2.setValues(String.valueOf(items.get(1).getItemValue()));
        spo2.setItemId("SPO2");
        spo2.setName("血氧值");
        // Bounds are stored as strings. The high and low of 100 and 90 match the value saveBO uses
        // for its low flag.
        spo2.setHight("100");
        spo2.setLow("90");

        List<BodyCompositionRealmModel> models = new ArrayList<>();
        models.add(spo2);
        String value1 = JsonUtil.toJson(models);
        spo2Model.setValue(value1);
        RTCHealthDataTable.insertUpData(spo2Model);
    }

    /**
     * Reports the end of a device sync through the device-sync service. Nothing is reported when
     * no user is logged in or the service could not be resolved.
     */
    private void syncResult() {
        if (!ArchitectureApplication.mUserCache.isLogined()) {
            return;
        }

        // Always reports true. Callers use it on failure paths too, so it marks that the sync
        // ended, not that it succeeded.
        if (pedometerService != null) {
            pedometerService.deviceDataSyncResult(true);
        }
    }

    /**
     * Hands off to the shared health-data sync. No state in this class changes.
     */
    public void sync() {
        HealthDataViewModel.getInstance().healthDataSync();
    }

    /**
     * Sends a minimal HR record for today built from the latest real-time reading in
     * mHwWearConfig. It uses the resting value that saveHr last published, when present.
     */
    public static void saveHrRealtime() {
        if (ArchitectureApplication.mHwWearConfig.hr == 0) {
            //无新的心率记录就不保存
            return;
        }

        CLog.e("设置最新心率数据：" + ArchitectureApplication.mHwWearConfig.hrTime);

        // hrTime is in seconds, as the multiplication by 1000 below and the date check in saveHr
        // show.
        long hrTime = ArchitectureApplication.mHwWearConfig.hrTime;
        long hrVal = ArchitectureApplication.mHwWearConfig.hr;

        long startTime = hrTime * 1000;

        String dateToString = DateUtils.getTime(startTime);

        CLog.e("recordTime:" + dateToString);
        String deviceName = ArchitectureApplication.getContext().getString(R.string.hw_industry);

        // Set by saveHr. It can be null before the first daily fetch, in which case the resting
        // item is left out.
        HwWearConfig.TodayHr todayHr = ArchitectureApplication.mHwWearConfig.todayHr;

        SignItemEntity itemLatest = new SignItemEntity();
        itemLatest.setItemId("HR_LATEST");
        itemLatest.setItemKey("HR_LATEST");
        itemLatest.setItemValue(String.valueOf(hrVal));

        SignItemEntity itemLatestTime = new SignItemEntity();
        itemLatestTime.setItemId("HR_LATESTTIME");
        itemLatestTime.setItemKey("HR_LATESTTIME");
        itemLatestTime.setItemValue(String.valueOf(hrTime));

        List<SignItemEntity> hrItems = new ArrayList<>();

        // hrResting is a string in the summary, so an empty string is treated the same as missing.
        if (todayHr != null && !TextUtils.isEmpty(todayHr.hrResting)) {
            SignItemEntity itemResting = new SignItemEntity();
            itemResting.setItemId("HR_RESTING");
            itemResting.setItemKey("HR_RESTING");
            itemResting.setItemValue(todayHr.hrResting);
            hrItems.add(itemResting);
        }

        hrItems.add(itemLatest);
        hrItems.add(itemLatestTime);

        SignEntity signEntity = new SignEntity();
        signEntity.extValue = "0";
        signEntity.items = hrItems;
        signEntity.companyCode = "hwIndustry";
        signEntity.deviceType = 9; // 电子血压计，血糖仪、心率手环，固定值9
        signEntity.inputSources = SOURCE;
        signEntity.deviceName = deviceName;
        signEntity.itemKey = "HR";
        signEntity.checkTime = String.valueOf(DateUtils.getTimeStampByDate(dateToString));
        signEntity.personId = ArchitectureApplication.mUserCache.getPersonId();

        // Looks up today's row by the current date, not by the date of hrTime.
        HealthDataRealmModel healthDataRealmModel = RTCHealthDataTable.getHealthDataByDate(DateUtils.dateToString(new Date(),
                "yyyy-MM-dd"), "HR", SOURCE_LIST);

        // An existing row is detached and its value is replaced with this smaller payload, so the
        // daily items written by saveHr are not kept in it.
        if (0L == healthDataRealmModel.getId()) {
            healthDataRealmModel.checkPrimaryKey();
            healthDataRealmModel.setServerId("");
        } else {
            healthDataRealmModel = Realm.getDefaultInstance().copyFromRealm(healthDataRealmModel);
        }

        healthDataRealmModel.setType("HR");
        healthDataRealmModel.setSource(SOURCE);
        healthDataRealmModel.setIsUpload(1);
        healthDataRealmModel.setTime(dateToString);
        healthDataRealmModel.setDeviceName(deviceName);
        healthDataRealmModel.setCompanyName("hwIndustry");
        // Unlike the other savers, this row goes to healthDataSyncIndustry as a one-element list
        // rather than to insertUpData.
        healthDataRealmModel.setValue(JsonUtil.toJson(signEntity));

        CLog.i(healthDataRealmModel.toString());
        ArrayList<HealthDataRealmModel> healthDataRealmModelList = new ArrayList<>();
        healthDataRealmModelList.add(healthDataRealmModel);
        HealthDataViewModel.getInstance().healthDataSyncIndustry(healthDataRealmModelList);
    }


    /**
     * Not used by this device. Sport data arrives through the daily fitness result instead.
     */
    @Override
    public void competedSportData() {
    }

    /**
     * Data comes from the wearable, not from a server, so this returns false.
     */
    @Override
    public boolean dataFromService() {
        return false;
    }

    /**
     * Binding is not handled here, so this returns false.
     */
    @Override
    public boolean bindDevice() {
        return false;
    }

    /**
     * Stores one blood pressure reading unless a stored BP row is at the same time or later, then
     * optionally opens the trend screen. startTime goes straight to DateUtils.getTime, which
     * elsewhere in this class receives milliseconds.
     */
    public static void saveBp(long startTime, int DiastolicPressure, int SystolicPressure, int heartRate, boolean isLaunch) {
        // The pattern prints whole numbers without grouping. For example, 120 becomes "120".
        DecimalFormat format = new DecimalFormat("###");//保留整数
        String strBegin = DateUtils.getTime(startTime);

        String SystolicPressureStr = format.format(SystolicPressure);//高压（收缩压）
        String DiastolicPressureStr = format.format(DiastolicPressure);//低压（舒张压）
        //血压，收缩压(高压)|舒张压(低压)|心率||0
        String value = SystolicPressureStr + "|"
                + DiastolicPressureStr + "|"
                + heartRate
                + "||0";


        // Compares against the latest BP row of any source, not only rows written by this class.
        HealthDataRealmModel lastModel = RTCHealthDataTable.getByType("BP");
        if (null != lastModel &&
                !TextUtils.isEmpty(lastModel.getTime())) {
            String lastTime = lastModel.getTime();
            long lastStamp = DateUtils.getTimeStampByDate(lastTime);
            long strBeginStamp = DateUtils.getTimeStampByDate(strBegin);
            CLog.e("lastTime:" + lastTime + ",recordTime:" + strBegin);
            // Equal times are dropped too, so a reading seen twice is stored once.
            if (lastStamp >= strBeginStamp) {
                CLog.e("最新一条时间比当前数据晚，不再记录当前数据");
                return;
            }
        }


        CLog.e("save data：" + strBegin + ",value:" + value);

        String deviceName = ArchitectureApplication.getContext().getString(R.string.hw_industry);

        HealthDataRealmModel healthDataRealmModel = new HealthDataRealmModel();
        healthDataRealmModel.setType("BP");
        // BP rows use this fixed source string rather than SOURCE, and they store the pipe format
        // above instead of SignEntity JSON. Example: systolic 120, diastolic 80 and heart rate 70
        // give "120|80|70||0".
        healthDataRealmModel.setSource("3");
        healthDataRealmModel.setTime(strBegin);
        healthDataRealmModel.setValue(value);
        healthDataRealmModel.setIsUpload(1);
        healthDataRealmModel.setDeviceName(deviceName);


        // The insert and the optional navigation are posted to the main thread, so they run after
        // this method returns, in that order.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                RTCHealthDataTable.insertUpData(healthDataRealmModel);
                if (isLaunch) {
                    toBpDetail();
                }
            }
        });
    }

    /**
     * Opens the blood pressure trend screen on top of the current activity. It does nothing when
     * no current activity is held.
     */
    public static void toBpDetail() {
        if (ArchitectureApplication.curActivity != null
                && ArchitectureApplication.curActivity.get() != null) {
            RTCModuleTool.launchNormal((Context) ArchitectureApplication.curActivity.get(), "/healthsign/blood_press_trend");
        }
    }

    /**
     * Stores one ECG recording as a SignEntity JSON row unless a stored ECG row is at the same
     * time or later, then optionally opens the ECG trend screen.
     */
    public static void saveEcg(HwIndustryEcgData.HwIndustryECG ecg, boolean isLaunch) {
        // ecg.startTime is in seconds and is converted to milliseconds for formatting.
        String strBegin = DateUtils.getTime(ecg.startTime * 1000L);

        // The stored time is checked for emptiness before parsing. A row without a time does not
        // block the save.
        HealthDataRealmModel lastModel = RTCHealthDataTable.getByType("ECG");
        if (null != lastModel) {
            String lastTime = lastModel.getTime();
            if (!TextUtils.isEmpty(lastTime)) {
                long lastStamp = DateUtils.getTimeStampByDate(lastTime);
                long strBeginStamp = DateUtils.getTimeStampByDate(strBegin);
                CLog.e("lastTime:" + lastTime + ",recordTime:" + strBegin);
                if (lastStamp >= strBeginStamp) {
                    CLog.e("最新一条时间比当前数据晚，不再记录当前数据");
                    return;
                }
            }
        }
        CLog.e("save data：" + strBegin + ",value:" + ecg.toString());

        List<SignItemEntity> list = new ArrayList<>();

        //心率
        SignItemEntity hr = new SignItemEntity();
        hr.setItemId("ECG_HR");
        hr.setItemKey("ECG_HR");
        hr.setItemValue(String.valueOf(ecg.avgHeartRate));
        //患者使用症状
        SignItemEntity patient = new SignItemEntity();
        patient.setItemId("ECG_RESULT_USER");
        patient.setItemKey("ECG_RESULT_USER");
        // An unmapped symptom code is stored as the fallback text "其他" rather than left empty.
        EcgUserReason ecgUserReason = EcgUserReason.getTypeByValue(ecg.userSymptom);
        patient.setItemValue(ecgUserReason == null ? "其他" : ecgUserReason.getMsg());
        //心电数据详情
        SignItemEntity ecgData = new SignItemEntity();
        ecgData.setItemId("ECG_DATA");
        ecgData.setItemKey("ECG_DATA");
        List<EcgEntity> list1 = new ArrayList<>();
        for (int i = 0; i < ecg.ecgDataList.size(); i++) {
            EcgEntity ecg1 = new EcgEntity();
            //按点的序号计算时间
            ecg1.ecgTime = String.valueOf(i * 500);
            ecg1.ecgData = String.valueOf(ecg.ecgDataList.get(i));
            list1.add(ecg1);
        }
        String ecgEntity = JsonUtil.toJson(list1);
        ecgData.setItemValue(ecgEntity);
        CLog.e(ecgEntity);

        list.add(hr);
        list.add(patient);
        list.add(ecgData);

        // The conclusion item is added only when the arrhythmia code maps to a known EcgResult.
        EcgResult ecgResult = EcgResult.getTypeByValue(ecg.arrhyInfo);
        if (ecgResult != null) {
            //心电结论
            SignItemEntity result = new SignItemEntity();
            result.setItemId("ECG_RESULT");
            result.setItemKey("ECG_RESULT");
            Conclusion conclusion = new Conclusion();
            conclusion.setResult(ecgResult.getMsg());
            result.setConclusion(conclusion);
            list.add(result);
        }

        String deviceName = ArchitectureApplication.getContext().getString(R.string.hw_industry);

        SignEntity entity = new SignEntity();
        entity.extValue = "0";
        entity.items = list;
        entity.companyCode = "hwIndustry";
        entity.deviceType = 9; // 电子血压计，血糖仪、心率手环，固定值9
        entity.inputSources = "31";
        entity.deviceName = deviceName;
        entity.itemKey = "ECG";
        entity.checkTime = String.valueOf(DateUtils.getTimeStampByDate(strBegin));
        entity.personId = ArchitectureApplication.mUserCache.getPersonId();

        //心电
        HealthDataRealmModel ecgModel = new HealthDataRealmModel();
        ecgModel.setType("ECG");
        ecgModel.setSource("31");
        ecgModel.setTime(strBegin);
        ecgModel.setValue(JsonUtil.toJson(entity));
        ecgModel.setIsUpload(1);
        ecgModel.setDeviceName(deviceName);

        // As in saveBp, the insert and the navigation run later on the main thread, in that order.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                RTCHealthDataTable.insertUpData(ecgModel);
                if (isLaunch) {
                    toEcgDetail();
                }
            }
        });
    }

    /**
     * Opens the ECG trend screen on the current activity. It does nothing when there is no current
     * activity.
     */
    public static void toEcgDetail() {
        if (ArchitectureApplication.curActivity != null
                && ArchitectureApplication.curActivity.get() != null) {
            RTCModuleTool.launchNormal((Context) ArchitectureApplication.curActivity.get(), "/healthsign/ecg_trend");
        }
    }
}
