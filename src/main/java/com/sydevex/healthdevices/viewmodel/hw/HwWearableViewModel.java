/*
 * Pulls health data from a wearable service through HwWearableImpl, stores it as JSON sign records
 * in the local health-data table, and tells the device-sync service when data has landed.
 * getDeviceTodayData starts a chain of queries: an optional install check, a device-list lookup
 * when no device is marked connected, then sport and heart history, then workout records, then
 * sleep. Each query after the first is started from the previous listener's onFinish callback.
 * Every daily record is rebuilt from item entities, with extra flag items for out-of-range
 * readings, and either replaces the source-27 row for that date or becomes a new row. Markers kept
 * in the user cache (last history date, last sleep date, newest SpO2 time, workout sync time)
 * limit how many days the next run asks for and which readings it skips.
 */
package com.sydevex.healthdevices.viewmodel.hw;

import android.text.TextUtils;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.database.realm.BodyCompositionRealmModel;
import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.baseframework.model.healthsign.SignEntity;
import com.sydevex.baseframework.model.healthsign.SignItemEntity;
import com.sydevex.baseframework.model.login.User;
import com.sydevex.baseframework.util.BirthdayUtil;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.baseframework.util.JsonUtil;
import com.sydevex.baseframework.util.StringUtil;
import com.sydevex.baseframework.util.UserCache;
import com.sydevex.baseframework.util.UtilTool;
import com.sydevex.database.RTCHealthDataTable;
import com.sydevex.healthdevices.R;
import com.sydevex.healthdevices.viewmodel.base.BaseDeviceViewModel;
import com.sydevex.provider.devices.IDeviceBindCB;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Random;

/**
 * Holds no sync state of its own beyond two final collaborators; progress lives in
 * ArchitectureApplication.mHwWearConfig and mUserCache, so separate instances share it.
 */
public class HwWearableViewModel extends BaseDeviceViewModel {

    /**
     * Every wearable query in this class goes through this helper, each with its own listener.
     */
    private final HwWearableImpl hwWearable;
    /**
     * Looked up by route in the constructor and may be null, which syncResult checks before
     * reporting.
     */
    private final IDeviceBindCB pedometerService;
    /**
     * Source codes written into rows: 27 for daily sport, heart, SpO2 and sleep records, 3 for
     * single workout records, so lookups can tell the two kinds apart.
     */
    private static final String SOURCE_27 = "27", SOURCE_3 = "3";
    /**
     * Filter for the by-date lookups, so only source-27 rows are found and overwritten.
     */
    private static final String[] SOURCE_LIST_27 = {SOURCE_27};

    private HwWearableViewModel() {
        pedometerService = (IDeviceBindCB) RTCModuleTool.service("/healthdevices/devicesync");
        hwWearable = HwWearableImpl.getInstance();
    }

    /**
     * Each call builds a new view model; nothing is cached here.
     */
    public static HwWearableViewModel getInstance() {
        return new HwWearableViewModel();
    }

    @Override
    public boolean dataFromService() {
        return false;
    }

    @Override
    public boolean bindDevice() {
        return false;
    }

    /**
     * Entry point for a sync. It returns true on every path; completion is reported later through
     * syncResult by whichever step writes data or fails. The install check runs only while
     * enableLaunch is set, and clearing the flag before launching means the install screen is not
     * opened again until the flag is set elsewhere.
     */
    @Override
    public boolean getDeviceTodayData() {
        if (ArchitectureApplication.mHwWearConfig.enableLaunch) {
            if (!UtilTool.isHwWearServiceAvailable(ArchitectureApplication.getContext())) {
                ArchitectureApplication.mHwWearConfig.enableLaunch = false;
                RTCModuleTool.launchNormal(ArchitectureApplication.getContext(), "/healthdevices/device_hw_wear_install");
                syncResult();
                return true;
            }
        }

        // With no device marked connected, the device list is fetched first; only onSuccess goes
        // on to the data queries, and onFail ends the sync with syncResult without querying.
        if (!ArchitectureApplication.mHwWearConfig.isDeviceConnect) {
            hwWearable.getDeviceList(new HwWearableImpl.IHwWearDeviceListener() {
                @Override
                public void onSuccess() {
                    queryWearData();
                }

                @Override
                public void onFail(String msg) {
                    syncResult();
                }

                @Override
                public void onFinish() {

                }
            });
        } else {
            queryWearData();
        }
        return true;
    }

    /**
     * Shared starting point for both the connected path and the device-list path.
     */
    private void queryWearData() {
        getSportAndHeartData();
    }

    /**
     * 查询心率和运动数据，7日内数据
     */
    private void getSportAndHeartData() {
        // The day count is the length of the date range from the last stored history date
        // (hwWearDate) to today, as DateUtils.getDateArrays returns it, clamped to 1..7; with no
        // stored date it is 7. A range of 10 dates is cut to 7, and an empty range is raised to 1
        // so at least one day is asked for.
        UserCache.OtherUserInfo otherUserInfo = ArchitectureApplication.mUserCache.getOtherUserInfo();
        String currentDate = DateUtils.getCurrentDate();
        String date = otherUserInfo.getHwWearDate();
        int size = 7;
        if (!TextUtils.isEmpty(date)) {
            List<String> dateList = DateUtils.getDateArrays(date, currentDate);
            size = dateList.size();
        }
        size = Math.min(size, 7);
        size = Math.max(size, 1);

        // An empty or failed result reports completion at once, a non-empty one goes to
        // wearListDataHistory. onFinish clears enableLaunch, so later syncs skip the install
        // check, and starts the workout query.
        hwWearable.getSportAndHeartData(size, new HwWearableImpl.IHwWearHistoryListener() {
            @Override
            public void onSuccess(List<HealthDataHistory> healthSportHistoryList) {
                CLog.e("历史运动和心率数据查询成功");
                if (healthSportHistoryList.isEmpty()) {
                    syncResult();
                } else {
                    wearListDataHistory(healthSportHistoryList);
                }
            }

            @Override
            public void onFail(String msg) {
                CLog.e("历史运动和心率数据查询失败" + msg);
                syncResult();
            }

            @Override
            public void onFinish() {
                ArchitectureApplication.mHwWearConfig.enableLaunch = false;
                getWorkoutData();
            }
        });
    }


    /**
     * Writes a sport row and a heart row for each returned day that is not yet fully stored, plus
     * SpO2 rows from that day's readings.
     */
    private void wearListDataHistory(List<HealthDataHistory> healthSportHistoryList) {
        String dataTime = DateUtils.getCurrentDate();
        String device = ArchitectureApplication.getContext().getString(R.string.hw_wear);
        boolean needSyncResult = false;
        List<HealthDataRealmModel> healthDataRealmModels = new ArrayList<>();
        for (int i = 0; i < healthSportHistoryList.size(); i++) {
            String date = healthSportHistoryList.get(i).date;
            HealthDataRealmModel sportOrigin = RTCHealthDataTable.getPedometerDataByDate(date, SOURCE_LIST_27);
            HealthDataRealmModel HROrigin = RTCHealthDataTable.getHealthDataByDate(date, "HR", SOURCE_LIST_27);
            // Epoch stamp of the day's last second, as a string; a stored JSON value that contains
            // it marks the day as finished.
            String checkTime = String.valueOf(DateUtils.getTimeStampByDate(date + " 23:59:59"));
            //如果数据库无数据或不包含当天的数据。
            if (sportOrigin.getId() == 0 || (sportOrigin.getDeviceName().equals(device) && !sportOrigin.getValue().contains(checkTime))) {
                String recordTime;
                // Past days are stamped at that day's end, which lets the check above match on the
                // next sync when the two stamps agree; today is stamped with the current time, so
                // today's row lacks the end-of-day stamp and is rewritten on each sync until the
                // date changes.
                if (!dataTime.equals(date)) {
                    recordTime = DateUtils.getTime(DateUtils.getDateEnd(DateUtils.stringForDate(date).getTime()));
                } else {
                    recordTime = DateUtils.getTime(new Date().getTime());
                }
                saveWearSportData(sportOrigin, recordTime, healthSportHistoryList.get(i));
                saveWearHeartData(HROrigin, recordTime, healthSportHistoryList.get(i));
                ArrayList<HealthDataRealmModel> bloodOxygenHealthDataHuaWaProto = saveWearBloodOxygenData(healthSportHistoryList.get(i));
                if (bloodOxygenHealthDataHuaWaProto != null) {
                    healthDataRealmModels.addAll(bloodOxygenHealthDataHuaWaProto);
                }
                needSyncResult = true;
            }
        }
        // The stored date moves to today even when no day was written, so the next window counts
        // from today.
        UserCache.OtherUserInfo otherUserInfo = ArchitectureApplication.mUserCache.getOtherUserInfo();
        otherUserInfo.setHwWearDate(dataTime);
        // Completion is reported here only when at least one day was written; the workout step
        // that follows may still report it.
        if (needSyncResult) {
            syncResult();
        }
    }

    @Override
    public void competedSportData() {

    }

    /**
     * @param sportOrigin 本地已保存的运动数据。
     * @param recordTime  实际保存的时间。
     * @param sportData   手表获取的某天运动数据。
     */
    private void saveWearSportData(HealthDataRealmModel sportOrigin, String recordTime, HealthDataHistory sportData) {

        // A missing entry or a day with zero steps is skipped, so no row is created or updated for
        // it.
        if (sportData == null) {
            return;
        }
        if (sportData.steps == 0) {
            return;
        }
        String mDevice = ArchitectureApplication.getContext().getString(R.string.hw_wear);
        // A new row gets a key from checkPrimaryKey and an empty server id. An existing row is a
        // Realm-managed object, so it is detached with copyFromRealm before the setters run:
        // managed objects cannot be changed outside a write transaction, and the Realm instance is
        // closed right after.
        if (0 == sportOrigin.getId()) {
            sportOrigin.checkPrimaryKey();
            sportOrigin.setServerId("");
        } else {
            Realm realm = Realm.getDefaultInstance();
            try {
                sportOrigin = realm.copyFromRealm(sportOrigin);
            } finally {
                realm.close();
            }
        }
        sportOrigin.setType("SP");
        sportOrigin.setSource(SOURCE_27);
        sportOrigin.setIsUpload(1);
        sportOrigin.setTime(recordTime);
        sportOrigin.setDeviceName(mDevice);
        SignEntity sportSignEntity = new SignEntity();

        SignItemEntity hoof = new SignItemEntity();
        hoof.setItemId("SP_HOOF");
        hoof.setItemKey("SP_HOOF");
        // Duration is divided by 60 for SP_HOOF; 1800 becomes 30.
        hoof.setItemValue(String.valueOf(sportData.duration / 60));

        SignItemEntity category = new SignItemEntity();
        category.setItemId("SP_CATEGORY");
        category.setItemKey("SP_CATEGORY");
        // Category 1 and strength type 2 are fixed for daily totals; workout records use strength
        // type 1.
        category.setItemValue(String.valueOf(1));

        SignItemEntity strengthType = new SignItemEntity();
        strengthType.setItemId("SP_STRENGTHTYPE");
        strengthType.setItemKey("SP_STRENGTHTYPE");
        strengthType.setItemValue(String.valueOf(2));

        SignItemEntity stairs = new SignItemEntity();
        stairs.setItemId("SP_STAIRS");
        stairs.setItemKey("SP_STAIRS");
        // Height is divided by 10 and passed to StringUtil.decimal1; 35 gives 3.5.
        stairs.setItemValue(StringUtil.decimal1(sportData.height / 10f));

        SignItemEntity calorie = new SignItemEntity();
        calorie.setItemId("SP_CALORIE");
        calorie.setItemKey("SP_CALORIE");
        // Calories are divided by 1000 and passed to StringUtil.decimal0; 245000 gives 245.
        calorie.setItemValue(StringUtil.decimal0(sportData.calories / 1000f));

        SignItemEntity stepCount = new SignItemEntity();
        stepCount.setItemId("SP_STEPCOUNT");
        stepCount.setItemKey("SP_STEPCOUNT");
        stepCount.setItemValue(String.valueOf(sportData.steps));

        SignItemEntity distanceKM = new SignItemEntity();
        distanceKM.setItemId("SP_DISTANCEKM");
        distanceKM.setItemKey("SP_DISTANCEKM");
        distanceKM.setItemValue(StringUtil.decimal2(sportData.distance));

        List<SignItemEntity> list = new ArrayList<>();
        list.add(hoof);
        list.add(category);
        list.add(strengthType);
        list.add(stairs);
        list.add(calorie);
        list.add(stepCount);
        list.add(distanceKM);
        sportSignEntity.extValue = "0";
        sportSignEntity.items = list;
        sportSignEntity.companyCode = "huaweiVpn";
        // deviceType 5 marks the daily sport record; the heart, SpO2, sleep and workout entities
        // use 9.
        sportSignEntity.deviceType = 5;
        sportSignEntity.inputSources = SOURCE_27;
        sportSignEntity.deviceName = mDevice;
        sportSignEntity.itemKey = "SP";
        // checkTime comes from recordTime, so a past day carries the same end-of-day stamp that
        // wearListDataHistory looks for.
        sportSignEntity.checkTime = String.valueOf(DateUtils.getTimeStampByDate(recordTime));
        sportSignEntity.personId = ArchitectureApplication.mUserCache.getPersonId();
        sportOrigin.setValue(JsonUtil.toJson(sportSignEntity));
        CLog.w(sportOrigin.toString());
        RTCHealthDataTable.saveModel(sportOrigin);
    }

    /**
     * Unlike the sport record, no value threshold skips the day; only a missing entry or missing
     * heartSport data does.
     */
    private void saveWearHeartData(HealthDataRealmModel HROrigin, String recordTime, HealthDataHistory heartData) {
        if (heartData == null) {
            return;
        }
        // The row is prepared (new key or detached copy) before the heartSport check, so a day
        // without heartSport data is dropped here with nothing saved.
        if (0 == HROrigin.getId()) {
            HROrigin.checkPrimaryKey();
            HROrigin.setServerId("");
        } else {
            Realm realm = Realm.getDefaultInstance();
            try {
                HROrigin = realm.copyFromRealm(HROrigin);
            } finally {
                realm.close();
            }
        }
        if (heartData.heartData == null || heartData.heartData.heartSport == null) {
            return;
        }
        // error records whether any flag item was added; signError mirrors each flag and is
        // attached to the entity only when error is true.
        boolean error = false;
        SignEntity.SignError signError = new SignEntity.SignError();

        SignItemEntity continues = new SignItemEntity();
        continues.setItemId("HR_CONTINUOUS");
        continues.setItemKey("HR_CONTINUOUS");
        continues.setItemValue(JsonUtil.toJson(heartData.heartData.heartSport));

        SignItemEntity max = new SignItemEntity();
        max.setItemId("HR_MAX");
        max.setItemKey("HR_MAX");
        max.setItemValue(String.valueOf(heartData.heartData.hrMax));

        SignItemEntity min = new SignItemEntity();
        min.setItemId("HR_MIN");
        min.setItemKey("HR_MIN");
        min.setItemValue(String.valueOf(heartData.heartData.hrMin));

        SignItemEntity latest = new SignItemEntity();
        latest.setItemId("HR_LATEST");
        latest.setItemKey("HR_LATEST");
        latest.setItemValue(String.valueOf(heartData.heartData.hrLast));

        SignItemEntity latestTime = new SignItemEntity();
        latestTime.setItemId("HR_LATESTTIME");
        latestTime.setItemKey("HR_LATESTTIME");
        latestTime.setItemValue(heartData.date);

        List<SignItemEntity> list = new ArrayList<>();
        // Start and end times are added only when they are non-empty.
        if (!TextUtils.isEmpty(heartData.heartData.startTime)) {
            SignItemEntity startTime = new SignItemEntity();
            startTime.setItemId("HR_STARTTIME");
            startTime.setItemKey("HR_STARTTIME");
            startTime.setItemValue(heartData.heartData.startTime);
            list.add(startTime);
        }
        if (!TextUtils.isEmpty(heartData.heartData.endTime)) {
            SignItemEntity endTime = new SignItemEntity();
            endTime.setItemId("HR_ENDTIME");
            endTime.setItemKey("HR_ENDTIME");
            endTime.setItemValue(heartData.heartData.endTime);
            list.add(endTime);
        }

        if (heartData.heartData.heartSport != null && !heartData.heartData.heartSport.isEmpty()) {
            SignItemEntity restingList = new SignItemEntity();
            restingList.setItemId("HR_RESTING_LIST");
            restingList.setItemKey("HR_RESTING_LIST");
            restingList.setItemValue(JsonUtil.toJson(heartData.heartData.heartResting));
            list.add(restingList);
        }
        // When per-sample resting values exist, their rounded mean replaces hrResting: 60, 61 and
        // 64 sum to 185, and 185 / 3 = 61.67 is stored as 62. The float cast keeps the division
        // from truncating to 61.
        if (heartData.heartData.hrRestingList != null && !heartData.heartData.hrRestingList.isEmpty()) {
            int sum = 0;
            for (int i = 0; i < heartData.heartData.hrRestingList.size(); i++) {
                sum += heartData.heartData.hrRestingList.get(i);
            }
            heartData.heartData.hrResting = Math.round((float) sum / heartData.heartData.hrRestingList.size());
        }

        if (ArchitectureApplication.mHwWearConfig.hrError) {
            heartData.heartData.hrResting = new Random().nextInt(9) + 40;
        }
        // Zero counts as no reading for resting, resting max and resting min, so those items are
        // left out.
        if (heartData.heartData.hrResting != 0) {
            SignItemEntity resting = new SignItemEntity();
            resting.setItemId("HR_RESTING");
            resting.setItemKey("HR_RESTING");
            resting.setItemValue(String.valueOf(heartData.heartData.hrResting));
            list.add(resting);
        }
        if (heartData.heartData.hrRestingMax != 0) {
            SignItemEntity restingMax = new SignItemEntity();
            restingMax.setItemId("HR_RESTING_MAX");
            restingMax.setItemKey("HR_RESTING_MAX");
            restingMax.setItemValue(String.valueOf(heartData.heartData.hrRestingMax));
            list.add(restingMax);
            // A resting maximum above 100 adds HR_RESTING_HIGH and marks the record as having an
            // error.
            if (heartData.heartData.hrRestingMax > 100) {
                SignItemEntity restingHigh = new SignItemEntity();
                restingHigh.setItemId("HR_RESTING_HIGH");
                restingHigh.setItemKey("HR_RESTING_HIGH");
                restingHigh.setItemValue(String.valueOf(1));
                list.add(restingHigh);
                error = true;
                signError.hrRestingHigh = 1;
            }

        }
        if (heartData.heartData.hrRestingMin != 0) {
            SignItemEntity restingMin = new SignItemEntity();
            restingMin.setItemId("HR_RESTING_MIN");
            restingMin.setItemKey("HR_RESTING_MIN");
            restingMin.setItemValue(String.valueOf(heartData.heartData.hrRestingMin));
            list.add(restingMin);
            // A resting minimum below 50 adds HR_RESTING_LOW and marks the record as having an
            // error.
            if (heartData.heartData.hrRestingMin < 50) {
                SignItemEntity restingLow = new SignItemEntity();
                restingLow.setItemId("HR_RESTING_LOW");
                restingLow.setItemKey("HR_RESTING_LOW");
                restingLow.setItemValue(String.valueOf(1));
                list.add(restingLow);
                error = true;
                signError.hrRestingLow = 1;
            }
        }

        // These five items are always present but come after the optional ones, so their positions
        // in items depend on how many optional items were added.
        list.add(continues);
        list.add(max);
        list.add(min);
        list.add(latest);
        list.add(latestTime);

        // Age defaults to 30 when no user is cached or BirthdayUtil returns 0; it sets the
        // exercise ceiling 220 - age.
        int age = 30;
        User user = ArchitectureApplication.mUserCache.getUser();
        if (user != null) {
            CLog.e(user.toString());
            age = BirthdayUtil.getAge(user.getBirth());
            if (age == 0) {
                age = 30;
            }
        }
        // For age 40 the ceiling is 180, so an hrMax of 185 adds HR_SPORT_HIGH; at the default age
        // the ceiling is 190.
        if (heartData.heartData.hrMax > 220 - age) {
            SignItemEntity sportHigh = new SignItemEntity();
            sportHigh.setItemId("HR_SPORT_HIGH");
            sportHigh.setItemKey("HR_SPORT_HIGH");
            sportHigh.setItemValue(String.valueOf(1));
            list.add(sportHigh);
            error = true;
            signError.hrSportHigh = 1;
        }
        SignEntity heartSignEntity = new SignEntity();

        // HR_ERROR is the summary flag, appended after the specific ones when any of the three
        // checks fired.
        if (error) {
            SignItemEntity heartError = new SignItemEntity();
            heartError.setItemId("HR_ERROR");
            heartError.setItemKey("HR_ERROR");
            heartError.setItemValue(String.valueOf(1));
            list.add(heartError);
            signError.hrError = 1;
            heartSignEntity.signError = signError;
        }

        String mDevice = ArchitectureApplication.getContext().getString(R.string.hw_wear);
        HROrigin.setType("HR");
        HROrigin.setSource(SOURCE_27);
        HROrigin.setIsUpload(1);
        HROrigin.setTime(recordTime);
        HROrigin.setDeviceName(mDevice);
        heartSignEntity.extValue = "0";
        heartSignEntity.items = list;
        heartSignEntity.companyCode = "huaweiVpn";
        heartSignEntity.deviceType = 9;
        heartSignEntity.inputSources = SOURCE_27;
        heartSignEntity.deviceName = mDevice;
        heartSignEntity.itemKey = "HR";
        heartSignEntity.checkTime = String.valueOf(DateUtils.getTimeStampByDate(recordTime));
        heartSignEntity.personId = ArchitectureApplication.mUserCache.getPersonId();
        HROrigin.setValue(JsonUtil.toJson(heartSignEntity));
        RTCHealthDataTable.saveModel(HROrigin);
    }


    /**
     * Saves each reading through saveBO and returns the rows it built. It returns null when the
     * list is absent or empty, or when every reading was skipped as already stored.
     */
    private ArrayList<HealthDataRealmModel>  saveWearBloodOxygenData(HealthDataHistory healthSportData) {
        if (healthSportData.bloodOxygenList == null || healthSportData.bloodOxygenList.isEmpty()) {
            return null;
        }
        List<HealthDataHistory.BloodOxygen> bloodOxygenList = healthSportData.bloodOxygenList;
        int max = 0, min = 100;
        ArrayList<HealthDataRealmModel> healthDataRealmModels = new ArrayList<>();
        for (int i = 0; i < bloodOxygenList.size(); i++) {
            HealthDataHistory.BloodOxygen bloodOxygen = bloodOxygenList.get(i);
            int value = bloodOxygen.value;
            max = Math.max(max, value);
            min = Math.min(min, value);
            HealthDataRealmModel healthDataRealmModel = saveBO(bloodOxygen);
            if (healthDataRealmModel != null) {
                healthDataRealmModels.add(healthDataRealmModel);
            }
        }
        return healthDataRealmModels.isEmpty() ? null : healthDataRealmModels;
    }

    /**
     * 保存血氧
     */
    private HealthDataRealmModel saveBO(HealthDataHistory.BloodOxygen bloodOxygen) {
        // The newest known SpO2 time is the larger of the cached hwWearSpo2 and every SPO2 row's
        // parsed time. It is written back, so readings stored by earlier calls count for later
        // ones. Each call reparses all SPO2 rows.
        UserCache.OtherUserInfo otherUserInfo = ArchitectureApplication.mUserCache.getOtherUserInfo();
        Long hwWearSpo2 = otherUserInfo.getHwWearSpo2();
        long latestSpo2 = hwWearSpo2 == null ? 0L : hwWearSpo2;
        List<BodyCompositionRealmModel> spo2List = getHwWearSP02List();
        for (int i = 0; i < spo2List.size(); i++) {
            BodyCompositionRealmModel bodyCompositionRealmModel = spo2List.get(i);
            if (bodyCompositionRealmModel.getTime() != null) {
                latestSpo2 = Math.max(latestSpo2, DateUtils.getTimeStampByDate(bodyCompositionRealmModel.getTime()));
            }
        }
        if (latestSpo2 > 0) {
            otherUserInfo.setHwWearSpo2(latestSpo2);
        }
        // The skip test uses the value read on entry, not the maximum just computed.
        // bloodOxygen.date is in seconds, hence the * 1000L: a reading at 1000 s is dropped when
        // the cached time is 1,000,000 ms or later. With nothing cached, no reading is skipped.
        if (hwWearSpo2 != null && hwWearSpo2 >= bloodOxygen.date * 1000L) {
            return null;
        }
        String time = DateUtils.getTime(bloodOxygen.date * 1000L);
        String mDevice = ArchitectureApplication.getContext().getString(R.string.hw_wear);
        List<SignItemEntity> list = new ArrayList<>();
        SignItemEntity boTime = new SignItemEntity();
        boTime.setItemId("BO_TIME");
        boTime.setItemKey("BO_TIME");
        // BO_TIME keeps the raw seconds value, while the row time string is built from
        // milliseconds.
        boTime.setItemValue(String.valueOf(bloodOxygen.date));
        SignItemEntity boOxygen = new SignItemEntity();
        boOxygen.setItemId("BO_OXYGEN");
        boOxygen.setItemKey("BO_OXYGEN");
        if (ArchitectureApplication.mHwWearConfig.boError) {
            bloodOxygen.value = new Random().nextInt(9) + 70;
        }
        boOxygen.setItemValue(String.valueOf(bloodOxygen.value));
        // BO_TIME goes in before BO_OXYGEN; insertTransFormat reads the oxygen value at index 1
        // and depends on this order.
        list.add(boTime);
        list.add(boOxygen);
        SignEntity.SignError signError = new SignEntity.SignError();
        // A reading below 90 gets both BO_LOW and BO_ERROR items.
        if (bloodOxygen.value < 90) {
            SignItemEntity bloodOxygenLow = new SignItemEntity();
            bloodOxygenLow.setItemId("BO_LOW");
            bloodOxygenLow.setItemKey("BO_LOW");
            bloodOxygenLow.setItemValue(String.valueOf(1));
            list.add(bloodOxygenLow);
            signError.boLow = 1;
            SignItemEntity boError = new SignItemEntity();
            boError.setItemId("BO_ERROR");
            boError.setItemKey("BO_ERROR");
            boError.setItemValue(String.valueOf(1));
            list.add(boError);
            signError.boError = 1;
        }
        SignEntity bloodoxygenSignEntity = new SignEntity();
        bloodoxygenSignEntity.extValue = "0";
        bloodoxygenSignEntity.items = list;
        bloodoxygenSignEntity.companyCode = "huaweiVpn";
        bloodoxygenSignEntity.deviceType = 9;
        bloodoxygenSignEntity.inputSources = SOURCE_27;
        bloodoxygenSignEntity.deviceName = mDevice;
        bloodoxygenSignEntity.itemKey = "BO";
        bloodoxygenSignEntity.checkTime = String.valueOf(DateUtils.getTimeStampByDate(time));
        bloodoxygenSignEntity.personId = ArchitectureApplication.mUserCache.getPersonId();
        HealthDataRealmModel hwSP02 = new HealthDataRealmModel();
        hwSP02.setType("BO");
        hwSP02.setSource(SOURCE_27);
        hwSP02.setIsUpload(1);
        hwSP02.setTime(time);
        hwSP02.setDeviceName(mDevice);
        hwSP02.setCompanyName("huaweiVpn");
        hwSP02.setValue(JsonUtil.toJson(bloodoxygenSignEntity));
        // A SPO2 companion row is written through insertTransFormat before the BO row is returned
        // to the caller.
        insertTransFormat(hwSP02);
        return hwSP02;
    }

    /**
     * Builds the SPO2 row that getHwWearSP02List reads back. It copies source, upload flag, time,
     * device and company from the BO row, and stores a JSON list holding one
     * BodyCompositionRealmModel with the oxygen value and a normal range of 90 to 100.
     */
    private static void insertTransFormat(HealthDataRealmModel hwSP02) {
        HealthDataRealmModel healthDataRealmModel = new HealthDataRealmModel();
        healthDataRealmModel.setType("SPO2");
        healthDataRealmModel.setSource(hwSP02.getSource());
        healthDataRealmModel.setIsUpload(hwSP02.getIsUpload());
        healthDataRealmModel.setTime(hwSP02.getTime());
        healthDataRealmModel.setDeviceName(hwSP02.getDeviceName());
        healthDataRealmModel.setCompanyName(hwSP02.getCompanyName());
        // The BO JSON is parsed back to reach its item list; index 1 is BO_OXYGEN because of the
        // order saveBO builds.
        SignEntity signEntity = JsonUtil.parse(hwSP02.getValue(), SignEntity.class);
        List<SignItemEntity> items = signEntity.items;
        BodyCompositionRealmModel bodyCompositionRealmModel = new BodyCompositionRealmModel();
        bodyCompositionRealmModel.setValues(String.valueOf(items.get(1).getItemValue()));
        bodyCompositionRealmModel.setItemId("SPO2");
        bodyCompositionRealmModel.setName("血氧值");
        bodyCompositionRealmModel.setHight("100");
        bodyCompositionRealmModel.setLow("90");
        List<BodyCompositionRealmModel> list = new ArrayList<>();
        list.add(bodyCompositionRealmModel);
        String json = JsonUtil.toJson(list);
        healthDataRealmModel.setValue(json);
        RTCHealthDataTable.insertUpData(healthDataRealmModel);
    }

    /**
     * Reads every SPO2 row and keeps the first parsed element of each. When the JSON had no time,
     * the row's time is filled in, so saveBO can compare times. Rows that fail to parse or hold an
     * empty list are left out.
     */
    public List<BodyCompositionRealmModel> getHwWearSP02List() {
        ArrayList<HealthDataRealmModel> healthDataRealmModels = RTCHealthDataTable.getAllByType("SPO2");

        List<BodyCompositionRealmModel> list = new ArrayList<>();
        for (int i = 0; i < healthDataRealmModels.size(); i++) {
            HealthDataRealmModel healthDataRealmModel = healthDataRealmModels.get(i);
            BodyCompositionRealmModel hwWearSP02 = getHwWearSP02(healthDataRealmModel);
            if (hwWearSP02 != null) {
                if (hwWearSP02.getTime() == null) {
                    hwWearSP02.setTime(healthDataRealmModel.getTime());
                }
                list.add(hwWearSP02);
            }
        }
        return list;
    }

    private BodyCompositionRealmModel getHwWearSP02(HealthDataRealmModel healthDataRealmModel) {
        String json = healthDataRealmModel.getValue();
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        // Any parse failure is printed and gives null, the same result as an empty or missing
        // list.
        try {
            List<BodyCompositionRealmModel> list = gson.fromJson(json, new TypeToken<List<BodyCompositionRealmModel>>() {
            }.getType());
            if (list == null || list.isEmpty()) {
                return null;
            } else {
                return list.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Uses the same windowing as the history query, counted from hwWearSleep and capped at 3 days.
     */
    private void getSleepData() {
        String currentDate = DateUtils.getCurrentDate();
        UserCache.OtherUserInfo otherUserInfo = ArchitectureApplication.mUserCache.getOtherUserInfo();
        String date = otherUserInfo.getHwWearSleep();
        int size = 3;
        if (!TextUtils.isEmpty(date)) {
            List<String> dateList = DateUtils.getDateArrays(date, currentDate);
            size = dateList.size();
        }

        int gender = 0, age = 30;
        User user = ArchitectureApplication.mUserCache.getUser();
        if (user != null) {
            CLog.e(user.toString());
            // Gender is 1 only for sex value 2 and 0 otherwise; age falls back to 30 as in the
            // heart checks.
            int sex = user.getSex();
            if (sex == 2) {
                gender = 1;
            } else {
                gender = 0;
            }
            age = BirthdayUtil.getAge(user.getBirth());
            if (age == 0) {
                age = 30;
            }
        }
        size = Math.min(size, 3);
        size = Math.max(size, 1);

        // Sleep is the last query in the chain. A failure is only logged, and completion is
        // reported here only when wearListDataSleep writes a day.
        hwWearable.getSleepData(size, age, gender, new HwWearableImpl.IHwWearSleepListener() {
            @Override
            public void onSuccess(List<HealthDataSleep> healthSleepList) {
                CLog.e("睡眠数据查询成功");
                wearListDataSleep(healthSleepList);
            }

            @Override
            public void onFail(String msg) {
                CLog.e("睡眠数据查询失败" + msg);
            }
        });
    }

    private void wearListDataSleep(List<HealthDataSleep> healthSleepList) {
        // An empty result returns before hwWearSleep is advanced, so the next sync asks again from
        // the old date.
        if (healthSleepList.isEmpty()) {
            return;
        }
        String currentDate = DateUtils.getCurrentDate();
        String device = ArchitectureApplication.getContext().getString(R.string.hw_wear);

        boolean needSyncResult = false;
        for (int i = 0; i < healthSleepList.size(); i++) {
            String date = healthSleepList.get(i).date;
            HealthDataRealmModel sleepOrigin = RTCHealthDataTable.getHealthDataByDate(date, "SLEEP", SOURCE_LIST_27);
            String checkTime = String.valueOf(DateUtils.getTimeStampByDate(date + " 23:59:59"));
            //如果数据库无数据或不包含当天的数据。
            if (sleepOrigin.getId() == 0 || (sleepOrigin.getDeviceName().equals(device) && !sleepOrigin.getValue().contains(checkTime))) {
                String recordTime;
                if (!currentDate.equals(date)) {
                    recordTime = DateUtils.getTime(DateUtils.getDateEnd(DateUtils.stringForDate(date).getTime()));
                } else {
                    recordTime = DateUtils.getTime(new Date().getTime());
                }
                saveWearSleepData(sleepOrigin, recordTime, healthSleepList.get(i));
                needSyncResult = true;
            }
        }
        UserCache.OtherUserInfo otherUserInfo = ArchitectureApplication.mUserCache.getOtherUserInfo();
        otherUserInfo.setHwWearSleep(currentDate);
        if (needSyncResult) {
            syncResult();
        }
    }

    private void saveWearSleepData(HealthDataRealmModel sleepOrigin, String recordTime, HealthDataSleep healthSleep) {
        if (healthSleep == null) {
            return;
        }
        CLog.e(healthSleep.toString());
        String mDevice = ArchitectureApplication.getContext().getString(R.string.hw_wear);
        if (0 == sleepOrigin.getId()) {
            sleepOrigin.checkPrimaryKey();
            sleepOrigin.setServerId("");
        } else {
            Realm realm = Realm.getDefaultInstance();
            try {
                sleepOrigin = realm.copyFromRealm(sleepOrigin);
            } finally {
                realm.close();
            }
        }
        sleepOrigin.setType("SLEEP");
        sleepOrigin.setSource(SOURCE_27);
        sleepOrigin.setIsUpload(1);
        sleepOrigin.setTime(recordTime);
        sleepOrigin.setDeviceName(mDevice);

        SignEntity sleepSignEntity = new SignEntity();
        // allCount maps status characters '1' to '5' to indexes 0 to 4, read here as light, REM,
        // deep, wake and unknown. "11223" gives [2,2,1,0,0]: light 2, REM 2, deep 1.
        int[] arrays = allCount(healthSleep.status);
        CLog.e(Arrays.toString(arrays));
        int light = arrays[0];
        int rem = arrays[1];
        int deep = arrays[2];
        int wake = arrays[3];
        int unknow = arrays[4];
        // nightTime is light + deep + REM as a float, so the percentages below use float division.
        // Wake counts are left out. The total adds only the unknown count, and both values are
        // written as float strings such as 450.0.
        float nightTime = (light + deep + rem);
        SignItemEntity totalTime = new SignItemEntity();
        totalTime.setItemId("SLEEP_TOTALTIME");
        totalTime.setItemKey("SLEEP_TOTALTIME");
        totalTime.setItemValue(String.valueOf(unknow + nightTime));

        SignItemEntity lightTime = new SignItemEntity();
        lightTime.setItemId("SLEEP_LIGHTTIME");
        lightTime.setItemKey("SLEEP_LIGHTTIME");
        lightTime.setItemValue(String.valueOf(light));

        SignItemEntity rEM = new SignItemEntity();
        rEM.setItemId("SLEEP_REM");
        rEM.setItemKey("SLEEP_REM");
        rEM.setItemValue(String.valueOf(rem));

        SignItemEntity deepTime = new SignItemEntity();
        deepTime.setItemId("SLEEP_DEEPTIME");
        deepTime.setItemKey("SLEEP_DEEPTIME");
        deepTime.setItemValue(String.valueOf(deep));

        SignItemEntity wakeTime = new SignItemEntity();
        wakeTime.setItemId("SLEEP_WAKETIME");
        wakeTime.setItemKey("SLEEP_WAKETIME");
        wakeTime.setItemValue(String.valueOf(wake));

        SignItemEntity startTime = new SignItemEntity();
        startTime.setItemId("SLEEP_STARTTIME");
        startTime.setItemKey("SLEEP_STARTTIME");
        startTime.setItemValue(String.valueOf(healthSleep.startTime));

        SignItemEntity endTime = new SignItemEntity();
        endTime.setItemId("SLEEP_ENDTIME");
        endTime.setItemKey("SLEEP_ENDTIME");
        endTime.setItemValue(String.valueOf(healthSleep.endTime));

        SignItemEntity nightTimeStr = new SignItemEntity();
        nightTimeStr.setItemId("SLEEP_NIGHTTIME");
        nightTimeStr.setItemKey("SLEEP_NIGHTTIME");
        nightTimeStr.setItemValue(String.valueOf(nightTime));

        // Breathing quality loses 2 points per snore count: snoreFreq 20 gives 60, which is below
        // 70 and raises SLEEP_BREATH_LOW.
        int breatheQuality2 = 100 - healthSleep.snoreFreq * 2;
        SignItemEntity breath = new SignItemEntity();
        breath.setItemId("BREATHE_QUALITY");
        breath.setItemKey("BREATHE_QUALITY");
        breath.setItemValue(String.valueOf(breatheQuality2));

        SignItemEntity everyMinute = new SignItemEntity();
        everyMinute.setItemId("STATUS_EVERY_MINUTE");
        everyMinute.setItemKey("STATUS_EVERY_MINUTE");
        everyMinute.setItemValue(healthSleep.status);

        SignItemEntity wakeUpTotal = new SignItemEntity();
        wakeUpTotal.setItemId("WAKE_UP_TIMES");
        wakeUpTotal.setItemKey("WAKE_UP_TIMES");
        // wake is replaced here by the number of separate wake runs from getWakeUpTimes.
        // WAKE_UP_TIMES and the > 2 check use this count, while SLEEP_WAKETIME above already took
        // the character count.
        int[] wakeUpTimes = getWakeUpTimes(healthSleep.status);
        wake = wakeUpTimes[3];
        CLog.e(Arrays.toString(wakeUpTimes));
        wakeUpTotal.setItemValue(String.valueOf(wake));

        SignItemEntity score = new SignItemEntity();
        score.setItemId("SLEEP_SCORE");
        score.setItemKey("SLEEP_SCORE");
        score.setItemValue(String.valueOf(healthSleep.sleepScore));

        SignItemEntity naps = new SignItemEntity();
        naps.setItemId("SLEEP_NAPS");
        naps.setItemKey("SLEEP_NAPS");
        naps.setItemValue(JsonUtil.toJson(healthSleep.napList));

        SignItemEntity continues = new SignItemEntity();
        continues.setItemId("SLEEP_CONTINUES");
        continues.setItemKey("SLEEP_CONTINUES");
        continues.setItemValue(String.valueOf(healthSleep.deepSleepPartCnt));

        // Shares of night sleep rounded to whole percent: light 240, REM 90 and deep 120 give
        // nightTime 450, so REM 20, light round(53.33) = 53, deep round(26.67) = 27.
        float f = rem / nightTime;
        int b = Math.round(f * 100);
        f = light / nightTime;
        int y = Math.round(f * 100);
        f = deep / nightTime;
        int s = Math.round(f * 100);
        CLog.e("各占百分比(%)：" + b + "," + y + "," + s);

        // yingSumPer holds the deep percentage, remSumPer the light one and lightSumPer the REM
        // one; the item ids decide what each stored value means.
        SignItemEntity yingSumPer = new SignItemEntity();
        yingSumPer.setItemId("SLEEP_DEEP_PERCENT");
        yingSumPer.setItemKey("SLEEP_DEEP_PERCENT");
        yingSumPer.setItemValue(String.valueOf(s));

        SignItemEntity remSumPer = new SignItemEntity();
        remSumPer.setItemId("SLEEP_LIGHT_PERCENT");
        remSumPer.setItemKey("SLEEP_LIGHT_PERCENT");
        remSumPer.setItemValue(String.valueOf(y));

        SignItemEntity lightSumPer = new SignItemEntity();
        lightSumPer.setItemId("SLEEP_REM_PERCENT");
        lightSumPer.setItemKey("SLEEP_REM_PERCENT");
        lightSumPer.setItemValue(String.valueOf(b));

        // Each flag item starts without a value and gets one only when its threshold is crossed;
        // the isEmpty checks further down append only those. Night sleep under 360 or over 600
        // status counts is flagged.
        SignItemEntity nightError = new SignItemEntity();
        SignEntity.SignError signError = new SignEntity.SignError();
        if (nightTime < 6 * 60) {
            nightError.setItemId("SLEEP_NIGHT_LOW");
            nightError.setItemKey("SLEEP_NIGHT_LOW");
            nightError.setItemValue(String.valueOf(1));
            signError.sleepNightLow = 1;
        } else if (nightTime > 10 * 60) {
            nightError.setItemId("SLEEP_NIGHT_HIGH");
            nightError.setItemKey("SLEEP_NIGHT_HIGH");
            nightError.setItemValue(String.valueOf(1));
            signError.sleepNightHigh = 1;
        }

        SignItemEntity yingErrorLow = new SignItemEntity();
        // A deep share under 20 or over 60 is flagged; with nightTime 0, every share rounds to 0
        // and the deep-low flag fires.
        if (s < 20) {
            yingErrorLow.setItemId("SLEEP_DEEP_LOW");
            yingErrorLow.setItemKey("SLEEP_DEEP_LOW");
            yingErrorLow.setItemValue(String.valueOf(1));
            signError.sleepDeepLow = 1;
        } else if (s > 60) {
            yingErrorLow.setItemId("SLEEP_DEEP_HIGH");
            yingErrorLow.setItemKey("SLEEP_DEEP_HIGH");
            yingErrorLow.setItemValue(String.valueOf(1));
            signError.sleepDeepHigh = 1;
        }

        SignItemEntity lightErrorHigh = new SignItemEntity();
        // A light share of 55 or more is flagged, so the 53 in the example above passes.
        if (y >= 55) {
            lightErrorHigh.setItemId("SLEEP_LIGHT_HIGH");
            lightErrorHigh.setItemKey("SLEEP_LIGHT_HIGH");
            lightErrorHigh.setItemValue(String.valueOf(1));
            signError.sleepLightHigh = 1;
        }

        SignItemEntity remErrorLow = new SignItemEntity();
        // A REM share under 10 or over 30 is flagged.
        if (b < 10) {
            remErrorLow.setItemId("SLEEP_REM_LOW");
            remErrorLow.setItemKey("SLEEP_REM_LOW");
            remErrorLow.setItemValue(String.valueOf(1));
            signError.sleepRemLow = 1;
        } else if (b > 30) {
            remErrorLow.setItemId("SLEEP_REM_HIGH");
            remErrorLow.setItemKey("SLEEP_REM_HIGH");
            remErrorLow.setItemValue(String.valueOf(1));
            signError.sleepRemHigh = 1;
        }

        SignItemEntity continuesError = new SignItemEntity();
        // A deepSleepPartCnt below 70 flags low continuity; the raw count is also stored as
        // SLEEP_CONTINUES.
        if (healthSleep.deepSleepPartCnt < 70) {
            continuesError.setItemId("SLEEP_CONTINUES_LOW");
            continuesError.setItemKey("SLEEP_CONTINUES_LOW");
            continuesError.setItemValue(String.valueOf(1));
            signError.sleepContinuesLow = 1;
        }

        SignItemEntity wakeError = new SignItemEntity();
        // More than two separate wake runs are flagged.
        if (wake > 2) {
            wakeError.setItemId("SLEEP_WAKE_UP_HIGH");
            wakeError.setItemKey("SLEEP_WAKE_UP_HIGH");
            wakeError.setItemValue(String.valueOf(1));
            signError.sleepWakeUpHigh = 1;
        }

        SignItemEntity breathErrorLow = new SignItemEntity();
        if (breatheQuality2 < 70) {
            breathErrorLow.setItemId("SLEEP_BREATH_LOW");
            breathErrorLow.setItemKey("SLEEP_BREATH_LOW");
            breathErrorLow.setItemValue(String.valueOf(1));
            signError.sleepBreathLow = 1;
        }

        // The seventeen base items always come first; flag items and then SLEEP_ERROR follow them.
        List<SignItemEntity> list = new ArrayList<>();
        list.add(totalTime);
        list.add(lightTime);
        list.add(rEM);
        list.add(deepTime);
        list.add(wakeTime);
        list.add(startTime);
        list.add(endTime);
        list.add(nightTimeStr);
        list.add(breath);
        list.add(everyMinute);
        list.add(wakeUpTotal);
        list.add(score);
        list.add(naps);
        list.add(continues);
        list.add(yingSumPer);
        list.add(remSumPer);
        list.add(lightSumPer);

        boolean hasError = false;

        if (!TextUtils.isEmpty(nightError.getItemValue())) {
            hasError = true;
            list.add(nightError);
        }

        if (!TextUtils.isEmpty(yingErrorLow.getItemValue())) {
            hasError = true;
            list.add(yingErrorLow);

        }

        if (!TextUtils.isEmpty(lightErrorHigh.getItemValue())) {
            hasError = true;
            list.add(lightErrorHigh);
        }

        if (!TextUtils.isEmpty(remErrorLow.getItemValue())) {
            hasError = true;
            list.add(remErrorLow);
        }

        if (!TextUtils.isEmpty(continuesError.getItemValue())) {
            hasError = true;
            list.add(continuesError);
        }
        if (!TextUtils.isEmpty(wakeError.getItemValue())) {
            hasError = true;
            list.add(wakeError);
        }
        if (!TextUtils.isEmpty(breathErrorLow.getItemValue())) {
            hasError = true;
            list.add(breathErrorLow);
        }

        // SLEEP_ERROR and the signError object are added only when at least one flag item was
        // appended.
        if (hasError) {
            SignItemEntity sleepError = new SignItemEntity();
            sleepError.setItemId("SLEEP_ERROR");
            sleepError.setItemKey("SLEEP_ERROR");
            sleepError.setItemValue(String.valueOf(1));
            list.add(sleepError);
            signError.sleepError = 1;
            sleepSignEntity.signError = signError;
        }

        sleepSignEntity.extValue = "0";
        sleepSignEntity.items = list;
        sleepSignEntity.companyCode = "huaweiVpn";
        sleepSignEntity.deviceType = 9;
        sleepSignEntity.inputSources = SOURCE_27;
        sleepSignEntity.deviceName = mDevice;
        sleepSignEntity.itemKey = "SLEEP";
        sleepSignEntity.checkTime = String.valueOf(DateUtils.getTimeStampByDate(recordTime));
        sleepSignEntity.personId = ArchitectureApplication.mUserCache.getPersonId();
        sleepOrigin.setValue(JsonUtil.toJson(sleepSignEntity));
        CLog.i(sleepOrigin.toString());
        RTCHealthDataTable.saveModel(sleepOrigin);
    }

    /**
     * 获取运动手环的工作纪录
     */
    private void getWorkoutData() {
        // Workouts are requested without a day window. onSuccess saves them, a failure is only
        // logged, and onFinish starts the sleep query.
        hwWearable.getWorkoutRecord(new HwWearableImpl.IHwWearWorkoutListener() {
            @Override
            public void onSuccess(List<HwWearDataWorkout> hwWearDataWorkoutList) {
                CLog.e("穿戴设备锻炼数据查询成功" + hwWearDataWorkoutList.toString());
                saveWorkoutData(hwWearDataWorkoutList);
            }

            @Override
            public void onFail(String msg) {
                CLog.e("穿戴设备锻炼数据查询失败" + msg);
            }

            @Override
            public void onFinish() {
                getSleepData();
            }
        });
    }

    private void saveWorkoutData(List<HwWearDataWorkout> workoutList) {
        // A null or empty list returns before the workout sync time is set or completion is
        // reported.
        if (workoutList == null || workoutList.isEmpty()) {
            return;
        }
        List<HwWearDataWorkout> workoutListCache = new ArrayList<>();
        // Builds a cache of stored workouts from record id, start time and end time parsed back
        // out of their items. The end-time id is matched with and without a trailing space. A
        // parse error stops the scan but keeps the entries already read.
        try {
            RealmResults<HealthDataRealmModel> queryHealthSignModels = RTCHealthDataTable.getHwWorkoutRealms();

            for (int i = 0; i < queryHealthSignModels.size(); i++) {
                HealthDataRealmModel healthDataRealmModel = queryHealthSignModels.get(i);
                if (healthDataRealmModel != null) {
                    SignEntity signEntity = JsonUtil.parse(healthDataRealmModel.getValue(), SignEntity.class);
                    HwWearDataWorkout hwWearDataWorkout = new HwWearDataWorkout();
                    for (int j = 0; j < signEntity.items.size(); j++) {
                        SignItemEntity signItemEntity = signEntity.items.get(j);
                        String itemId = signItemEntity.getItemId();
                        if (itemId.equals("SP_HW_WEAR_ID")) {
                            hwWearDataWorkout.workoutRecordId = Integer.parseInt(signItemEntity.getItemValue());
                        }
                        if (itemId.equals("SP_END_TIME") || itemId.equals("SP_END_TIME ")) {
                            hwWearDataWorkout.workoutRecordEndTime = Long.parseLong(signItemEntity.getItemValue());
                        }
                        if (itemId.equals("SP_START_TIME")) {
                            hwWearDataWorkout.workoutRecordStartTime = Long.parseLong(signItemEntity.getItemValue());
                        }
                    }
                    workoutListCache.add(hwWearDataWorkout);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        CLog.e(workoutListCache.toString());

        // A workout is inserted only when no cached entry matches all three fields; the same id
        // with a different end time still counts as new.
        for (int i = 0; i < workoutList.size(); i++) {
            HwWearDataWorkout hwWearDataWorkout = workoutList.get(i);
            if (!workoutListCache.isEmpty()) {
                boolean isInsert = true;
                for (int j = 0; j < workoutListCache.size(); j++) {
                    HwWearDataWorkout hwWearDataWorkoutCache = workoutListCache.get(j);
                    if (hwWearDataWorkoutCache == null) {
                        continue;
                    }
                    if (hwWearDataWorkoutCache.workoutRecordId == hwWearDataWorkout.workoutRecordId &&
                            hwWearDataWorkoutCache.workoutRecordStartTime == hwWearDataWorkout.workoutRecordStartTime &&
                            hwWearDataWorkoutCache.workoutRecordEndTime == hwWearDataWorkout.workoutRecordEndTime) {
                        isInsert = false;
                        break;
                    }
                }
                if (isInsert) {
                    insertWorkoutData(hwWearDataWorkout);
                }
            } else {
                insertWorkoutData(hwWearDataWorkout);
            }
        }
        // Records the workout sync time and reports completion even when every workout was already
        // stored.
        UserCache.OtherUserInfo otherUserInfo = ArchitectureApplication.mUserCache.getOtherUserInfo();
        otherUserInfo.setHwWearWorkout(System.currentTimeMillis());
        syncResult();
    }

    /**
     * Always creates a new source-3 SP row; duplicates are filtered out by the caller.
     */
    private void insertWorkoutData(HwWearDataWorkout hwWearDataWorkout) {
        if (hwWearDataWorkout == null) {
            return;
        }
        String device = ArchitectureApplication.getContext().getString(R.string.hw_wear);

        // recordTime and checkTime both come from the workout start time, passed to
        // DateUtils.getTime as it is.
        String recordTime = DateUtils.getTime(hwWearDataWorkout.workoutRecordStartTime);
        SignEntity sportSignEntity = new SignEntity();
        // The first item's id is the sport type HwWearUtil maps from workoutType. Its value is the
        // exercise duration converted from milliseconds to minutes: 2,700,000 gives 45.
        String sportTypeByWear = HwWearUtil.getSportTypeByWear(hwWearDataWorkout.workoutType);
        CLog.e(sportTypeByWear);
        SignItemEntity absolutelySport = new SignItemEntity();
        absolutelySport.setItemId(sportTypeByWear);
        absolutelySport.setItemKey(sportTypeByWear);
        absolutelySport.setItemValue(String.valueOf(hwWearDataWorkout.workoutExerciseDuration / 1000 / 60));
        SignItemEntity endTime = new SignItemEntity();
        endTime.setItemId("SP_END_TIME");
        endTime.setItemKey("SP_END_TIME");
        endTime.setItemValue(String.valueOf(hwWearDataWorkout.workoutRecordEndTime));

        SignItemEntity startTime = new SignItemEntity();
        startTime.setItemId("SP_START_TIME");
        startTime.setItemKey("SP_START_TIME");
        startTime.setItemValue(String.valueOf(hwWearDataWorkout.workoutRecordStartTime));

        SignItemEntity distanceKM = new SignItemEntity();
        distanceKM.setItemId("SP_DISTANCEKM");
        distanceKM.setItemKey("SP_DISTANCEKM");
        distanceKM.setItemValue(StringUtil.decimal2(hwWearDataWorkout.workoutRecordDistance));

        SignItemEntity calorie = new SignItemEntity();
        calorie.setItemId("SP_CALORIE");
        calorie.setItemKey("SP_CALORIE");
        calorie.setItemValue(StringUtil.decimal0(hwWearDataWorkout.workoutRecordCalorie));

        SignItemEntity strengthType = new SignItemEntity();
        strengthType.setItemId("SP_STRENGTHTYPE");
        strengthType.setItemKey("SP_STRENGTHTYPE");
        strengthType.setItemValue(String.valueOf(1));

        // SP_HW_WEAR_ID, SP_START_TIME and SP_END_TIME are the items saveWorkoutData parses back
        // to find duplicates.
        SignItemEntity recordId = new SignItemEntity();
        recordId.setItemId("SP_HW_WEAR_ID");
        recordId.setItemKey("SP_HW_WEAR_ID");
        recordId.setItemValue(String.valueOf(hwWearDataWorkout.workoutRecordId));

        SignItemEntity recordType = new SignItemEntity();
        recordType.setItemId("SP_HW_WEAR_TYPE");
        recordType.setItemKey("SP_HW_WEAR_TYPE");
        recordType.setItemValue(String.valueOf(hwWearDataWorkout.workoutType));

        List<SignItemEntity> list = new ArrayList<>();
        list.add(absolutelySport);
        list.add(endTime);
        list.add(startTime);
        list.add(distanceKM);
        list.add(calorie);
        list.add(strengthType);
        list.add(recordId);
        list.add(recordType);
        // A step count is added only when it is non-zero.
        if (hwWearDataWorkout.workoutRecordStep != 0) {
            SignItemEntity manualStepCount = new SignItemEntity();
            manualStepCount.setItemId("SP_MANUALSTEPCOUNT");
            manualStepCount.setItemKey("SP_MANUALSTEPCOUNT");
            manualStepCount.setItemValue(String.valueOf(hwWearDataWorkout.workoutRecordStep));
            list.add(manualStepCount);
        }

        sportSignEntity.extValue = "0";
        sportSignEntity.items = list;
        sportSignEntity.companyCode = "huaweiVpn";
        sportSignEntity.deviceType = 9;
        sportSignEntity.inputSources = SOURCE_3;
        sportSignEntity.deviceName = device;
        sportSignEntity.itemKey = "SP";
        sportSignEntity.checkTime = String.valueOf(DateUtils.getTimeStampByDate(recordTime));
        sportSignEntity.personId = ArchitectureApplication.mUserCache.getPersonId();
        HealthDataRealmModel healthDataRealmModel = new HealthDataRealmModel();
        healthDataRealmModel.setType("SP");
        healthDataRealmModel.setSource(SOURCE_3);
        healthDataRealmModel.setIsUpload(1);
        healthDataRealmModel.setTime(recordTime);
        healthDataRealmModel.setDeviceName(device);
        healthDataRealmModel.setCompanyName("huaweiVpn");
        healthDataRealmModel.setValue(JsonUtil.toJson(sportSignEntity));
        CLog.e(healthDataRealmModel.toString());
        RTCHealthDataTable.saveModel(healthDataRealmModel);
    }

    /**
     * Counts runs rather than characters: a state is counted each time it differs from the
     * previous character. The comparison starts from '0', so the first character always counts.
     * "1144211" gives [2,1,0,1,0]. As in allCount, only '1' to '5' fit the array; any other
     * character throws ArrayIndexOutOfBoundsException.
     */
    private int[] getWakeUpTimes(String status) {
        int[] states = new int[5];
        if (TextUtils.isEmpty(status)) {
            return states;
        }
        int flag = '0';
        char[] charArray = status.toCharArray();
        for (char c : charArray) {
            if (c != flag) {
                flag = c;
                states[c - '0' - 1]++;
            }
        }
        return states;
    }

    /**
     * 计算深醒轻REM出现的次数
     */
    public static int[] allCount(String str) {
        int[] arr = new int[5];
        // A null or empty string returns all zeros, which leaves nightTime at 0 in
        // saveWearSleepData. The percentages then become NaN, and Math.round turns them into 0.
        if (TextUtils.isEmpty(str)) {
            return arr;
        }
        char[] nameChars = str.toCharArray();
        for (char nameChar : nameChars) {
            // Each character adds one to its state's counter; the result covers every character,
            // not runs.
            arr[nameChar - '0' - 1]++;
        }
        return arr;
    }

    /**
     * Reports success to the device-sync service only when a user is logged in and the service was
     * found; otherwise it does nothing. One sync can reach it more than once, from each step that
     * finishes with data or fails.
     */
    private void syncResult() {
        if (!ArchitectureApplication.mUserCache.isLogined()) {
            return;
        }
        if (pedometerService != null) {
            pedometerService.deviceDataSyncResult(true);
        }
    }
}
