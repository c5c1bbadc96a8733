/**
 * Stand-in for the industry service workout manager (com.huawei.health.industry.service.manager.servicemanager.WorkoutServiceMgr),
 * not served. workoutData queries run through the project's WorkoutSyncMgr and SyncThread: the record list
 * (service 23, command 7) is requested by a TimeRange task, then one RecordStatisticSyncTask per record asks
 * for its statistic (command 8); when all are cached the results are built with WorkoutRecordResult.
 */
package com.huawei.health.industry.service.manager.servicemanager;

import android.text.TextUtils;

import com.huawei.devicesdk.entity.DeviceInfo;
import com.huawei.health.industry.service.callback.IServiceCallback;
import com.huawei.health.industry.service.entity.workout.WorkoutRecord;
import com.huawei.health.industry.service.entity.workout.WorkoutRecordList;
import com.huawei.health.industry.service.entity.workout.WorkoutRecordStatistic;
import com.huawei.health.industry.service.logmodel.logutil.LogUtil;
import com.huawei.health.industry.service.manager.devicemanager.DeviceInfoMgr;
import com.huawei.health.industry.service.manager.servicemanager.opendata.SyncThread;
import com.huawei.health.industry.service.manager.servicemanager.opendata.workout.RecordStatisticSyncTask;
import com.huawei.health.industry.service.manager.servicemanager.opendata.workout.WorkoutResultCallback;
import com.huawei.health.industry.service.manager.servicemanager.opendata.workout.WorkoutSyncCacheMgr;
import com.huawei.health.industry.service.manager.servicemanager.opendata.workout.WorkoutSyncMgr;
import com.huawei.hwcommonmodel.HEXUtils;
import com.huawei.hwcommonmodel.datatypes.Tlv;
import com.huawei.hwcommonmodel.datatypes.TlvException;
import com.huawei.hwcommonmodel.datatypes.TlvFather;
import com.huawei.hwcommonmodel.datatypes.TlvUtils;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class WorkoutServiceMgr implements RawDataListener {
    private static final String TAG = "WorkoutServiceMgr";
    public static final int SERVICE_ID = 23;
    public static final int COMMAND_RECORDS = 7;
    public static final int COMMAND_STATISTIC = 8;

    private static final WorkoutServiceMgr INSTANCE = new WorkoutServiceMgr();

    public static WorkoutServiceMgr getInstance() {
        return INSTANCE;
    }

    /**
     * value: {"startTime": s, "endTime": s}; each result page goes to the callback with code 0.
     */
    public void queryWorkoutData(String deviceId, JSONObject value, final IServiceCallback callback) {
        if (value == null || !value.has("startTime") || !value.has("endTime")) {
            ServiceManagerSupport.reply(callback, 2, "");
            return;
        }
        String wearId = ServiceManagerSupport.connectedDevice(deviceId, callback);
        if (TextUtils.isEmpty(wearId)) {
            return;
        }
        long[] times = new long[] {value.optLong("startTime"), value.optLong("endTime")};
        WorkoutSyncMgr.getInstance().helpQueryWorkoutData(wearId, times, new WorkoutResultCallback() {
            @Override
            public void onResultData(String resultData) {
                ServiceManagerSupport.reply(callback, 0, resultData);
            }

            @Override
            public void onErrorCode(int errorCode) {
                ServiceManagerSupport.reply(callback, errorCode, "");
            }
        });
    }

    public void requestWorkoutRecords(String deviceId, long startTime, long endTime) {
        String wearId = DeviceInfoMgr.getInstance().getWearEngineDeviceId(deviceId);
        ServiceManagerSupport.send(wearId, SERVICE_ID, COMMAND_RECORDS,
                ServiceManagerSupport.tlv(1, HEXUtils.int2Uint32Hex(startTime))
                        + ServiceManagerSupport.tlv(2, HEXUtils.int2Uint32Hex(endTime)));
    }

    public void requestWorkoutRecordStatistic(int workoutRecordId, String deviceMac) {
        String wearId = DeviceInfoMgr.getInstance().getWearEngineDeviceId(deviceMac);
        ServiceManagerSupport.send(wearId, SERVICE_ID, COMMAND_STATISTIC,
                ServiceManagerSupport.tlv(1, HEXUtils.int2Uint16Hex(workoutRecordId)));
    }

    @Override
    public void onData(DeviceInfo deviceInfo, byte[] dataInfo) {
        if (deviceInfo == null || dataInfo == null || dataInfo.length < 2) {
            return;
        }
        String wearId = deviceInfo.getWearEngineDeviceId();
        SyncThread syncThread = WorkoutSyncMgr.getInstance().syncThreads.get(wearId);
        TlvFather father;
        try {
            father = new TlvUtils().builderTlvList(HEXUtils.byteToHex(dataInfo).substring(4));
        } catch (TlvException | NumberFormatException e) {
            LogUtil.e(TAG, "bad workout frame");
            if (syncThread != null) {
                syncThread.markDataSyncError();
            }
            return;
        }
        Map<Integer, Long> values = new HashMap<>();
        for (Tlv tlv : father.getTlvList()) {
            values.put(Integer.parseInt(tlv.getTag(), 16), Long.parseLong(tlv.getValue(), 16));
        }
        if (values.containsKey(0x7F)) {
            LogUtil.w(TAG, "device refused workout request ", values.get(0x7F));
            if (syncThread != null) {
                syncThread.markDataSyncError();
            }
            return;
        }
        int commandId = dataInfo[1] & 0xFF;
        if (commandId == COMMAND_RECORDS) {
            WorkoutRecordList list = new WorkoutRecordList();
            for (TlvFather item : father.getTlvFatherList()) {
                Map<Integer, Long> fields = new HashMap<>();
                for (Tlv tlv : item.getTlvList()) {
                    fields.put(Integer.parseInt(tlv.getTag(), 16), Long.parseLong(tlv.getValue(), 16));
                }
                WorkoutRecord record = new WorkoutRecord();
                record.setWorkoutRecordId(get(fields, 1).intValue());
                record.setStartTime(get(fields, 2));
                record.setEndTime(get(fields, 3));
                record.setWorkoutType(get(fields, 4).intValue());
                list.addWorkoutRecordStruct(record);
            }
            list.setRecordCount(list.getRecordStructList().size());
            WorkoutSyncCacheMgr.getInstance().setRecordList(wearId, list);
            for (WorkoutRecord record : list.getRecordStructList()) {
                WorkoutSyncMgr.getInstance().offerTaskToSyncThread(wearId, new RecordStatisticSyncTask(wearId, record));
            }
            if (syncThread != null) {
                syncThread.confirmDataIsWaitingFor(list);
            }
        } else if (commandId == COMMAND_STATISTIC) {
            WorkoutRecordStatistic statistic = new WorkoutRecordStatistic();
            statistic.workoutRecordId = get(values, 1).intValue();
            statistic.workoutType = get(values, 2).intValue();
            statistic.workoutRecordStartTime = get(values, 3);
            statistic.workoutRecordEndTime = get(values, 4);
            statistic.workoutRecordCalorie = get(values, 5);
            statistic.workoutRecordDistance = get(values, 6);
            statistic.workoutRecordStep = get(values, 7);
            statistic.workoutRecordTotalTime = get(values, 8);
            statistic.workoutExerciseDuration = get(values, 9);
            statistic.workoutHrPeakMax = get(values, 10).intValue();
            statistic.workoutHrPeakMin = get(values, 11).intValue();
            statistic.workoutRecordSpeed = get(values, 12).intValue();
            WorkoutSyncCacheMgr.getInstance().addStatistic(wearId, statistic);
            if (syncThread != null) {
                syncThread.confirmDataIsWaitingFor(statistic);
            }
        } else {
            LogUtil.w(TAG, "unsupported command ", commandId);
            return;
        }
        WorkoutSyncMgr.getInstance().checkSyncTaskCacheFinished(wearId);
    }

    private static Long get(Map<Integer, Long> values, int tag) {
        Long value = values.get(tag);
        return value == null ? 0L : value;
    }
}
