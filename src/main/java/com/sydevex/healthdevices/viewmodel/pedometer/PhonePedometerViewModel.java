/*
 * Builds this app's phone-pedometer step records. Step counts from PhonePedometerTable become an
 * "SP" SignEntity JSON with derived distance, calories and time, marked with source "4", and are
 * saved through RTCHealthDataTable. getDeviceTodayData writes today's record stamped with the
 * current time. competedSportData walks the days since the last sync date kept in the user cache
 * and rewrites past days that lack a completed record, stamping each with the end of its day. Both
 * paths write through saveRealmModel and can then notify the devicesync service if it was found.
 */
package com.sydevex.healthdevices.viewmodel.pedometer;

import android.content.Context;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.baseframework.model.healthsign.SignEntity;
import com.sydevex.baseframework.model.healthsign.SignItemEntity;
import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.baseframework.util.JsonUtil;
import com.sydevex.baseframework.util.PedometerUtil;
import com.sydevex.baseframework.util.StringUtil;
import com.sydevex.database.PhonePedometerTable;
import com.sydevex.database.RTCHealthDataTable;
import com.sydevex.healthdevices.R;
import com.sydevex.healthdevices.viewmodel.base.BaseDeviceViewModel;
import com.sydevex.healthsign.HealthToolUtil;
import com.sydevex.provider.devices.IDeviceBindCB;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.TreeMap;

public class PhonePedometerViewModel extends BaseDeviceViewModel {

    /**
     * Held in a volatile field so the double-checked locking in getInstance never publishes a
     * partly built instance.
     */
    private static volatile PhonePedometerViewModel sInst;
    /**
     * Looked up once by route in the constructor and may be null, so both calls on it are guarded.
     */
    private final IDeviceBindCB pedometerService;

    private PhonePedometerViewModel() {
        pedometerService = (IDeviceBindCB)RTCModuleTool.service("/healthdevices/devicesync");
    }

    public static PhonePedometerViewModel getInstance() {
        if (null == sInst) {
            synchronized (PhonePedometerViewModel.class) {
                if (null == sInst) {
                    sInst = new PhonePedometerViewModel();
                }
            }
        }
        return sInst;
    }

    @Override
    public void competedSportData() {
        // Covers the last recorded sync date through today; today itself is skipped below and left
        // to getDeviceTodayData.
        String lastDate = ArchitectureApplication.mUserCache.getLastPedometerSyncDate();
        String currentDate = DateUtils.getCurrentDate();
        ArrayList<String> dateList = DateUtils.getDateArrays(lastDate, currentDate);

        boolean needUpdate = false;
        String deviceName = ArchitectureApplication.getContext().getString(R.string.pedometer, ArchitectureApplication.getAppName());
        Collections.reverse(dateList);
        for (String date : dateList) {
            if (!currentDate.equals(date)) {
                HealthDataRealmModel sportData = RTCHealthDataTable.getPedometerDataByDate(date, new String[]{"4"});
                // competedSportDataByDate stamps checkTime at the end of the date, so a stored
                // value already containing this 23:59:59 timestamp is taken as a completed day.
                String maxTPedometerTimestamp = String.valueOf(DateUtils.getTimeStampByDate(date + " 23:59:59"));
                // A day is rewritten when it has no record (id 0), or when the record has this
                // app's pedometer name but not yet the end-of-day stamp, such as the current-time
                // record getDeviceTodayData wrote on that day. Records with other device names are
                // left alone. needUpdate is set even if saveRealmModel then writes nothing because
                // the step count is zero.
                if (0L == sportData.getId() || (sportData.getDeviceName().equals(deviceName) && !sportData.getValue().contains(maxTPedometerTimestamp))) {
                    needUpdate = true;
                    competedSportDataByDate(date, sportData);
                }
            }
        }
        // Stored after the loop, so the next run's range starts at today's date.
        ArchitectureApplication.mUserCache.setLastPedometerSyncDate(currentDate);


        if (needUpdate && null != pedometerService) {
            pedometerService.deviceDataSyncResult(true);
        }
    }

    @Override
    public boolean bindDevice() {
        // No binding step is performed; success is always reported.
        return true;
    }

    @Override
    public boolean getDeviceTodayData() {
        String currentDate = DateUtils.getCurrentDate();
        HealthDataRealmModel healthDataRealmModel = RTCHealthDataTable.getPedometerDataByDate(currentDate, new String[]{"4"});
        long savedStep = PhonePedometerTable.getTodayStepPhonePedometer();
        // Today's record carries the current time rather than the end of the day, so
        // competedSportData rewrites it once the date has passed.
        String currentTime = DateUtils.getTime(new Date().getTime());

        // Saves when there is no record, when the stored SP_VELLATOR count differs from the phone's
        // count, or when the record came from another source. In the last case the record is
        // overwritten with source "4".
        if ((0L == healthDataRealmModel.getId()) ||
                (0L != healthDataRealmModel.getId() && savedStep != getStepByRealmModel(healthDataRealmModel)) ||
                !"4".equals(healthDataRealmModel.getSource())) {
            // For example, a stored SP_VELLATOR value of 1200 against a phone count of 1500
            // triggers a save with 1500 as SP_STEPCOUNT. A phone count of 0 writes nothing because
            // saveRealmModel returns early.
            saveRealmModel(healthDataRealmModel, currentTime, savedStep);
        }


        if (null != pedometerService) {
            // Signalled on every call, whether or not a record was written.
            pedometerService.deviceDataSyncResult(true);
        }

        return true;
    }

    @Override
    public boolean dataFromService() {
        // Returning false makes WalkViewModel.syncSportData call getDeviceTodayData for this
        // device instead of starting a health-data sync.
        return false;
    }

    private void competedSportDataByDate(String date, HealthDataRealmModel sportData) {
        // The steps the phone recorded for that date, stamped at the end of the date so later runs
        // of competedSportData treat the day as complete.
        long step = PhonePedometerTable.getStepPhonePedometerByDate(date);
        String dateTime = DateUtils.getTime(DateUtils.getDateEnd(DateUtils.stringForDate(date).getTime()));
        saveRealmModel(sportData, dateTime, step);
    }

    private void saveRealmModel(HealthDataRealmModel dataRealmModel, String dateTime, long step) {
        String deviceName = ArchitectureApplication.getContext().getString(R.string.pedometer, ArchitectureApplication.getAppName());

        // Zero steps write nothing, and any existing record stays as it was.
        if (step == 0)
            return;

        if (0L == dataRealmModel.getId()) {
            // A record with id 0 is new, so checkPrimaryKey is called and the server id is cleared
            // before the record is filled in.
            dataRealmModel.checkPrimaryKey();
            dataRealmModel.setServerId("");
        } else {
            // work on an unmanaged copy of the stored record
            Realm realm = Realm.getDefaultInstance();
            dataRealmModel = realm.copyFromRealm(dataRealmModel);
            realm.close();
        }

        dataRealmModel.setType("SP");
        dataRealmModel.setSource("4");
        dataRealmModel.setIsUpload(1);
        dataRealmModel.setTime(dateTime);
        dataRealmModel.setDeviceName(deviceName);

        // Each figure comes from the one before it: steps give distance, distance gives calories,
        // and calories give the value stored as SP_HOOF. step is narrowed to int for the first
        // call.
        int distanceKm = PedometerUtil.getDistanceBySteps((int) step);
        double calory = PedometerUtil.getCaloriByDistance(distanceKm);
        int hoof = PedometerUtil.getTimeByCalorie(calory);

        SignEntity signEntity = new SignEntity();

        SignItemEntity hoofEntity = new SignItemEntity();
        hoofEntity.setItemId("SP_HOOF");
        hoofEntity.setItemKey("SP_HOOF");
        hoofEntity.setItemValue(String.valueOf(hoof));

        SignItemEntity categoryEntity = new SignItemEntity();
        categoryEntity.setItemId("SP_CATEGORY");
        categoryEntity.setItemKey("SP_CATEGORY");
        categoryEntity.setItemValue(String.valueOf(1));

        SignItemEntity strengthtypeEntity = new SignItemEntity();
        strengthtypeEntity.setItemId("SP_STRENGTHTYPE");
        strengthtypeEntity.setItemKey("SP_STRENGTHTYPE");
        strengthtypeEntity.setItemValue(String.valueOf(2));

        SignItemEntity stairsEntity = new SignItemEntity();
        stairsEntity.setItemId("SP_STAIRS");
        stairsEntity.setItemKey("SP_STAIRS");
        stairsEntity.setItemValue(String.valueOf(0));

        SignItemEntity caloryEntity = new SignItemEntity();
        caloryEntity.setItemId("SP_CALORIE");
        caloryEntity.setItemKey("SP_CALORIE");
        caloryEntity.setItemValue(String.valueOf(calory));

        SignItemEntity stepCountEntity = new SignItemEntity();
        stepCountEntity.setItemId("SP_STEPCOUNT");
        stepCountEntity.setItemKey("SP_STEPCOUNT");
        stepCountEntity.setItemValue(String.valueOf(step));

        SignItemEntity distanceEntity = new SignItemEntity();
        distanceEntity.setItemId("SP_DISTANCEKM");
        distanceEntity.setItemKey("SP_DISTANCEKM");
        distanceEntity.setItemValue(String.valueOf(distanceKm));

        List<SignItemEntity> entityList = new ArrayList<>();
        entityList.add(hoofEntity);
        entityList.add(categoryEntity);
        entityList.add(strengthtypeEntity);
        entityList.add(stairsEntity);
        entityList.add(caloryEntity);
        entityList.add(stepCountEntity);
        entityList.add(distanceEntity);

        // Parsing the old value keeps the SP_WEIXIN, SP_HUAWEICLOUD and SP_VELLATOR items through
        // the rewrite. SP_VELLATOR is the value getDeviceTodayData compares with the phone's
        // count.
        TreeMap<String, SignItemEntity> signItemEntityTreeMap = HealthToolUtil.getMap(HealthToolUtil.getValueEntity(dataRealmModel));
        if (signItemEntityTreeMap.size() != 0) {
            SignItemEntity stepCount = signItemEntityTreeMap.get("SP_STEPCOUNT");
            SignItemEntity wenXinStep = signItemEntityTreeMap.get("SP_WEIXIN");
            SignItemEntity huaWeiStep = signItemEntityTreeMap.get("SP_HUAWEICLOUD");
            SignItemEntity vellaTorStep = signItemEntityTreeMap.get("SP_VELLATOR");
            if (wenXinStep != null) {
                entityList.add(wenXinStep);
            }
            if (huaWeiStep != null) {
                entityList.add(huaWeiStep);
            }
            if (vellaTorStep != null) {
                entityList.add(vellaTorStep);
            }
        }


        signEntity.extValue = "0";
        signEntity.items = entityList;
        signEntity.companyCode = ArchitectureApplication.getContext().getString(R.string.cy_company_code);
        signEntity.deviceType = 5;

        signEntity.inputSources = "4";
        signEntity.deviceName = deviceName;
        signEntity.itemKey = "SP";
        // competedSportData searches the stored JSON for this timestamp to decide whether a past
        // day is done.
        signEntity.checkTime = String.valueOf(DateUtils.getTimeStampByDate(dateTime));
        signEntity.personId = ArchitectureApplication.mUserCache.getPersonId();

        dataRealmModel.setValue(JsonUtil.toJson(signEntity));
        RTCHealthDataTable.saveModel(dataRealmModel);
    }

    /**
     * Returns the SP_VELLATOR item value, matched by key or id. It returns 0 when the JSON, that item
     * or its value is absent. A non-numeric value throws NumberFormatException.
     */
    private long getStepByRealmModel(HealthDataRealmModel dataRealmModel) {
        long step = 0;
        SignEntity signEntity = JsonUtil.parse(dataRealmModel.getValue(), SignEntity.class);
        if (signEntity != null && signEntity.items != null) {
            for (SignItemEntity signItemEntity : signEntity.items) {
                if ("SP_VELLATOR".equals(signItemEntity.getItemKey()) ||
                        "SP_VELLATOR".equals(signItemEntity.getItemId())) {
                    if (!StringUtil.isEmpty(signItemEntity.getItemValue())) {
                        step = Long.parseLong(signItemEntity.getItemValue());
                    }
                    // The first matching item decides the result, even when its value is empty.
                    break;
                }
            }
        }

        return step;
    }

}
