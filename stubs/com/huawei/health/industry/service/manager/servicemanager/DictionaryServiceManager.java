/**
 * Stand-in for the industry service data-dictionary manager (com.huawei.health.industry.service.manager.servicemanager.DictionaryServiceManager),
 * not served. Blood pressure (dictionary 10002) and ECG (dictionary 10010) records are read from the device
 * through the dictionary service (55): the project's DictionaryStrategyImpl builds the segment request and
 * parses the reply, DictionaryDataSyncCache and DataDictionaryCacheMgr keep what is being synced. When the
 * device reports new data (command 3) the manager syncs the last day and the subscribers of
 * bloodPressureUpdateEvent / ecgUpdateEvent get code 10. Query results are
 * {"dataType", "totalCount", "index", "count", "dataList"} with startTime in epoch seconds.
 */
package com.huawei.health.industry.service.manager.servicemanager;

import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.text.TextUtils;

import com.huawei.devicesdk.entity.DeviceInfo;
import com.huawei.health.industry.service.callback.IServiceCallback;
import com.huawei.health.industry.service.constants.DataDictionaryConstants;
import com.huawei.health.industry.service.entity.CallbackIndex;
import com.huawei.health.industry.service.entity.datadictionary.DictionaryDataRecord;
import com.huawei.health.industry.service.entity.datadictionary.DigitTypeData;
import com.huawei.health.industry.service.entity.datadictionary.SegmentData;
import com.huawei.health.industry.service.logmodel.logutil.LogUtil;
import com.huawei.health.industry.service.logmodel.logutil.impl.writer.common.ByteArrayUtils;
import com.huawei.health.industry.service.manager.servicemanager.datadictionarymgr.strategy.DictionaryStrategyImpl;
import com.huawei.health.industry.service.manager.servicemanager.dictionary.DictionaryDataSyncCache;
import com.huawei.hwcommonmodel.HEXUtils;
import com.huawei.hwcommonmodel.datatypes.TlvException;
import com.huawei.hwcommonmodel.datatypes.TlvFather;
import com.huawei.hwcommonmodel.datatypes.TlvUtils;
import com.huawei.wearengine.p2p.Message;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

public class DictionaryServiceManager {
    private static final String TAG = "DictionaryServiceMgr";
    public static final int SERVICE_ID = 55;
    public static final int COMMAND_SYNC = 1;
    public static final int COMMAND_EVENT = 3;
    /** ECG dictionary id of the device firmware. */
    public static final int ECG_EVENT_TYPE = 10010;
    private static final int ECG_ARRHY = 1;
    private static final int ECG_AVG_HR = 2;
    private static final int ECG_SYMPTOM = 3;
    private static final int ECG_VERSION = 4;
    private static final int ECG_DATA = 5;
    private static final long ONE_DAY = 24 * 3600L;

    private static final DictionaryServiceManager INSTANCE = new DictionaryServiceManager();

    /**
     * Subscribers of data-change events, by device, command 3 and dictionary id.
     */
    public final Map<CallbackIndex, RemoteCallbackList<IServiceCallback>> callbackMap = new ConcurrentHashMap<>(16);

    private final Map<String, Queue<PendingSync>> pending = new ConcurrentHashMap<>();

    private static final class PendingSync {
        final int dictionaryId;
        final SegmentData segment;
        final IServiceCallback callback;

        PendingSync(int dictionaryId, SegmentData segment, IServiceCallback callback) {
            this.dictionaryId = dictionaryId;
            this.segment = segment;
            this.callback = callback;
        }
    }

    public static DictionaryServiceManager getInstance() {
        return INSTANCE;
    }

    public static int dictionaryOf(String item) {
        if (DataDictionaryConstants.BLOOD_PRESSURE_TYPE.equals(item) || "bloodPressureUpdateEvent".equals(item)) {
            return DataDictionaryConstants.BLOOD_PRESSURE_EVENT_TYPE;
        }
        if ("ecgData".equals(item) || "ecgUpdateEvent".equals(item)) {
            return ECG_EVENT_TYPE;
        }
        return -1;
    }

    private static CallbackIndex eventIndex(String wearId, int dictionaryId) {
        CallbackIndex index = new CallbackIndex(wearId, COMMAND_EVENT);
        index.setIndex(String.valueOf(dictionaryId));
        return index;
    }

    /**
     * value: {"startTime": s, "endTime": s}.
     */
    public void query(String deviceId, String item, JSONObject value, IServiceCallback callback) {
        int dictionaryId = dictionaryOf(item);
        if (dictionaryId < 0 || value == null || !value.has(DataDictionaryConstants.START_TIME)
                || !value.has(DataDictionaryConstants.END_TIME)) {
            ServiceManagerSupport.reply(callback, 2, "");
            return;
        }
        String wearId = ServiceManagerSupport.connectedDevice(deviceId, callback);
        if (TextUtils.isEmpty(wearId)) {
            return;
        }
        sync(wearId, dictionaryId, value.optLong(DataDictionaryConstants.START_TIME),
                value.optLong(DataDictionaryConstants.END_TIME), callback);
    }

    public void subscribe(String deviceId, String item, IServiceCallback callback) {
        int dictionaryId = dictionaryOf(item);
        if (dictionaryId < 0) {
            ServiceManagerSupport.reply(callback, 2, "");
            return;
        }
        String wearId = ServiceManagerSupport.connectedDevice(deviceId, callback);
        if (TextUtils.isEmpty(wearId)) {
            return;
        }
        ByteArrayUtils.registerCallback(callbackMap, eventIndex(wearId, dictionaryId), callback);
        ServiceManagerSupport.reply(callback, 0, "");
    }

    public void unsubscribe(String deviceId, String item, IServiceCallback callback) {
        int dictionaryId = dictionaryOf(item);
        String wearId = ServiceManagerSupport.connectedDevice(deviceId, callback);
        if (TextUtils.isEmpty(wearId)) {
            return;
        }
        ByteArrayUtils.unregisterCallback(callbackMap, eventIndex(wearId, dictionaryId), callback);
        ServiceManagerSupport.reply(callback, 0, "");
    }

    private void sync(String wearId, int dictionaryId, long startTime, long endTime, IServiceCallback callback) {
        DictionaryStrategyImpl strategy = DictionaryStrategyImpl.Holder.INSTANCE;
        SegmentData segment = strategy.execute(3, dictionaryId, startTime, endTime);
        Message message = strategy.execute(2, segment);
        if (segment == null || message == null) {
            ServiceManagerSupport.reply(callback, 2, "");
            return;
        }
        List<long[]> times = new ArrayList<>();
        times.add(new long[] {startTime, endTime});
        DictionaryDataSyncCache.getInstance().addCache(wearId, times, dictionaryId);
        Queue<PendingSync> queue = pending.get(wearId);
        if (queue == null) {
            queue = new ConcurrentLinkedQueue<>();
            pending.put(wearId, queue);
        }
        queue.add(new PendingSync(dictionaryId, segment, callback));
        if (!ByteArrayUtils.sendDeviceCommand(message.getData(), wearId, SERVICE_ID, COMMAND_SYNC)) {
            queue.remove();
            DictionaryDataSyncCache.getInstance().removeEvent(wearId, dictionaryId);
            ServiceManagerSupport.reply(callback, 7, "");
        }
    }

    public void onData(DeviceInfo deviceInfo, byte[] dataInfo) {
        if (deviceInfo == null || dataInfo == null || dataInfo.length < 2) {
            return;
        }
        String wearId = deviceInfo.getWearEngineDeviceId();
        int commandId = dataInfo[1] & 0xFF;
        if (commandId == COMMAND_EVENT) {
            onEvent(wearId, dataInfo);
            return;
        }
        if (commandId != COMMAND_SYNC) {
            LogUtil.w(TAG, "unsupported command ", commandId);
            return;
        }
        Queue<PendingSync> queue = pending.get(wearId);
        PendingSync sync = queue == null ? null : queue.poll();
        if (sync == null) {
            LogUtil.w(TAG, "no dictionary sync waiting");
            return;
        }
        DictionaryStrategyImpl strategy = DictionaryStrategyImpl.Holder.INSTANCE;
        DigitTypeData data;
        try {
            TlvFather father = new TlvUtils().builderTlvList(HEXUtils.byteToHex(dataInfo).substring(4));
            data = strategy.execute(1, father);
        } catch (TlvException | NumberFormatException e) {
            data = null;
        }
        if (data == null || data.dictionaryId != sync.dictionaryId) {
            DictionaryDataSyncCache.getInstance().removeEvent(wearId, sync.dictionaryId);
            finish(wearId, sync, 6, new ArrayList<DictionaryDataRecord>());
            return;
        }
        data.deviceInfo = deviceInfo;
        Boolean complete = strategy.execute(6, data, sync.segment);
        LogUtil.i(TAG, "dictionary ", sync.dictionaryId, " complete: ", complete);
        List<DictionaryDataRecord> records = data.dataRecords == null
                ? new ArrayList<DictionaryDataRecord>() : new ArrayList<>(data.dataRecords);
        if (sync.callback == null) {
            // synced because the device reported new data: keep it for the subscribers
            strategy.execute(5, data);
        }
        finish(wearId, sync, 0, records);
    }

    private void finish(String wearId, PendingSync sync, int code, List<DictionaryDataRecord> records) {
        if (sync.callback != null) {
            DictionaryDataSyncCache.getInstance().removeEvent(wearId, sync.dictionaryId);
            new DictionaryQueryCallback(this, wearId, sync.dictionaryId, records, sync.callback).onResult(code, "");
            return;
        }
        CallbackIndex index = eventIndex(wearId, sync.dictionaryId);
        if (sync.dictionaryId == DataDictionaryConstants.BLOOD_PRESSURE_EVENT_TYPE) {
            new BloodPressureSubscribeCallback(this, wearId, index, sync.dictionaryId).onResult(code, "");
            return;
        }
        DictionaryDataSyncCache.getInstance().removeEvent(wearId, sync.dictionaryId);
        if (code == 0 && !records.isEmpty()) {
            DataDictionaryCacheMgrAccess.clear(wearId, sync.dictionaryId);
            ByteArrayUtils.notifyCallbacks(callbackMap, index, 10, "");
        }
    }

    private void onEvent(String wearId, byte[] dataInfo) {
        long dictionaryId = 0;
        // body: tag 1, length, id (big endian)
        if (dataInfo.length > 4) {
            int length = dataInfo[3] & 0xFF;
            for (int i = 0; i < length && 4 + i < dataInfo.length; i++) {
                dictionaryId = (dictionaryId << 8) | (dataInfo[4 + i] & 0xFF);
            }
        }
        LogUtil.i(TAG, "device reports new data of dictionary ", dictionaryId);
        long now = System.currentTimeMillis() / 1000;
        sync(wearId, (int) dictionaryId, now - ONE_DAY, now, null);
    }

    /**
     * Turns synced records into the query result for the caller.
     */
    public static void processQueryResult(DictionaryServiceManager owner, int resultCode, String deviceId,
            int queryType, List dataList, IServiceCallback callback) throws RemoteException {
        if (callback == null) {
            return;
        }
        if (resultCode != 0) {
            callback.onResult(resultCode, "");
            return;
        }
        List<DictionaryDataRecord> records = new ArrayList<>();
        for (Object item : dataList) {
            if (item instanceof DictionaryDataRecord) {
                records.add((DictionaryDataRecord) item);
            }
        }
        Collections.sort(records, (first, second) -> Long.compare(first.startTime, second.startTime));
        JSONArray list = new JSONArray();
        String dataType;
        try {
            if (queryType == DataDictionaryConstants.BLOOD_PRESSURE_EVENT_TYPE) {
                dataType = DataDictionaryConstants.BLOOD_PRESSURE_TYPE;
                for (DictionaryDataRecord record : records) {
                    JSONObject point = new JSONObject();
                    point.put(DataDictionaryConstants.START_TIME, record.startTime);
                    point.put(DataDictionaryConstants.SYSTOLIC,
                            intValue(record, DataDictionaryConstants.BLOOD_PRESSURE_SYSTOLIC));
                    point.put(DataDictionaryConstants.DIASTOLIC,
                            intValue(record, DataDictionaryConstants.BLOOD_PRESSURE_DIASTOLIC));
                    point.put(DataDictionaryConstants.SPHYGMUS,
                            intValue(record, DataDictionaryConstants.BLOOD_PRESSURE_SPHYGMUS));
                    list.put(point);
                }
            } else {
                dataType = "ecgData";
                for (DictionaryDataRecord record : records) {
                    JSONObject point = new JSONObject();
                    point.put(DataDictionaryConstants.START_TIME, record.startTime);
                    point.put(DataDictionaryConstants.END_TIME, record.endTime);
                    point.put("arrhyInfo", intValue(record, ECG_ARRHY));
                    point.put("avgHeartRate", intValue(record, ECG_AVG_HR));
                    point.put("userSymptom", (long) doubleValue(record, ECG_SYMPTOM));
                    String version = record.stringValues.get(ECG_VERSION);
                    point.put("ecgAppVersion", version == null ? "" : version);
                    JSONArray values = new JSONArray();
                    String text = record.stringValues.get(ECG_DATA);
                    if (!TextUtils.isEmpty(text)) {
                        for (String part : text.split(",")) {
                            values.put(Double.parseDouble(part));
                        }
                    }
                    point.put("ecgDataList", values);
                    list.put(point);
                }
            }
            JSONObject result = new JSONObject();
            result.put("dataType", dataType);
            result.put("totalCount", list.length());
            result.put("index", 0);
            result.put("count", list.length());
            result.put("dataList", list);
            callback.onResult(0, result.toString());
        } catch (JSONException | NumberFormatException e) {
            LogUtil.e(TAG, "build query result failed");
            callback.onResult(6, "");
        }
    }

    private static double doubleValue(DictionaryDataRecord record, int key) {
        Double value = record.doubleValues == null ? null : record.doubleValues.get(key);
        return value == null ? 0 : value;
    }

    private static int intValue(DictionaryDataRecord record, int key) {
        return (int) Math.round(doubleValue(record, key));
    }

    /**
     * Clearing of cached event data for dictionaries without their own subscribe callback.
     */
    private static final class DataDictionaryCacheMgrAccess {
        static void clear(String wearId, int dictionaryId) {
            com.huawei.health.industry.service.manager.servicemanager.datadictionarymgr.DataDictionaryCacheMgr
                    .Holder.INSTANCE.clearCacheList(wearId, dictionaryId);
        }
    }
}
