/**
 * Stand-in for the industry service health data manager (com.huawei.health.industry.service.manager.servicemanager.HealthDataManager),
 * not served. Over the health service (7) it sends the user's basic data (command 2, checked with the project's
 * UserBasicInfo), reads daily samples (command 11) and switches realtime heart rate (command 28), whose
 * readings go to the "realtimeHeartRateData" subscribers as {"heartRate", "timeStamp"}.
 * dailyHealthData answers once per requested data type with
 * {"dataType", "totalCount", "index", "count", "dataList"}; fitness entries hold startTime, step, calorie,
 * distance, height, restingHeartRate, exerciseIntensity; heartRate entries startTime, heartRate; spo2 entries
 * startTime, spo2 (from BloodOxygenSamplePoint). Times are epoch seconds.
 */
package com.huawei.health.industry.service.manager.servicemanager;

import android.os.RemoteCallbackList;
import android.text.TextUtils;

import com.huawei.devicesdk.entity.DeviceInfo;
import com.huawei.health.industry.service.callback.IServiceCallback;
import com.huawei.health.industry.service.constants.DailyHealthDataConstants;
import com.huawei.health.industry.service.entity.CallbackIndex;
import com.huawei.health.industry.service.entity.UserBasicInfo;
import com.huawei.health.industry.service.entity.dailyhealthdata.BloodOxygenSamplePoint;
import com.huawei.health.industry.service.logmodel.logutil.LogUtil;
import com.huawei.health.industry.service.logmodel.logutil.impl.writer.common.ByteArrayUtils;
import com.huawei.health.industry.service.manager.servicemanager.opendata.dailyhealth.DailyHealthCacheEntry;
import com.huawei.health.industry.service.manager.servicemanager.opendata.dailyhealth.DailyHealthSyncCache;
import com.huawei.health.industry.service.utils.TlvUtils2;
import com.huawei.hwcommonmodel.HEXUtils;
import com.huawei.hwcommonmodel.datatypes.Tlv;
import com.huawei.hwcommonmodel.datatypes.TlvException;
import com.huawei.hwcommonmodel.datatypes.TlvFather;
import com.huawei.hwcommonmodel.datatypes.TlvUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

public class HealthDataManager implements RawDataListener {
    private static final String TAG = "HealthDataMgr";
    public static final int SERVICE_ID = 7;
    public static final int COMMAND_USER_INFO = 2;
    public static final int COMMAND_SAMPLES = 11;
    public static final int COMMAND_REALTIME_HR = 28;

    private static final HealthDataManager INSTANCE = new HealthDataManager();

    public final Map<CallbackIndex, RemoteCallbackList<IServiceCallback>> callbackMap = new ConcurrentHashMap<>(16);
    public final Map<CallbackIndex, RemoteCallbackList<IServiceCallback>> subscribeMap = new ConcurrentHashMap<>(16);

    private final Map<String, Queue<DailyQuery>> dailyQueries = new ConcurrentHashMap<>();

    private static final class DailyQuery {
        final List<String> dataTypes;
        final IServiceCallback callback;

        DailyQuery(List<String> dataTypes, IServiceCallback callback) {
            this.dataTypes = dataTypes;
            this.callback = callback;
        }
    }

    public static HealthDataManager getInstance() {
        return INSTANCE;
    }

    // ------------------------------------------------------------------ user info

    /**
     * settingValue: {"dateOfBirth": yyyyMMdd, "gender": "male"|"female", "height": cm, "weight": kg}.
     */
    public void setUserBasicInfo(String deviceId, JSONObject value, IServiceCallback callback) {
        UserBasicInfo info = new UserBasicInfo();
        if (value == null) {
            ServiceManagerSupport.reply(callback, 2, "");
            return;
        }
        String gender = value.optString("gender");
        info.setGender(UserBasicInfo.FEMALE_STR.equalsIgnoreCase(gender) ? UserBasicInfo.FEMALE
                : UserBasicInfo.MALE_STR.equalsIgnoreCase(gender) ? UserBasicInfo.MALE : 0);
        info.setBirthday(value.optInt("dateOfBirth"));
        info.setHeight(value.optInt("height"));
        info.setWeight(value.optInt("weight"));
        if (!info.isUserBasicInfoValid()) {
            ServiceManagerSupport.reply(callback, 2, "");
            return;
        }
        String wearId = ServiceManagerSupport.connectedDevice(deviceId, callback);
        if (TextUtils.isEmpty(wearId)) {
            return;
        }
        String body = ServiceManagerSupport.tlv(1, HEXUtils.intToHex(info.getHeight()))
                + ServiceManagerSupport.tlv(2, HEXUtils.intToHex(info.getWeight()))
                + ServiceManagerSupport.tlv(3, HEXUtils.intToHex(info.getGender()))
                + ServiceManagerSupport.tlv(4, info.getBirthdayTlvHex())
                + ServiceManagerSupport.tlv(5, HEXUtils.intToHex(info.getWalkStepLength()))
                + ServiceManagerSupport.tlv(6, HEXUtils.intToHex(info.getRunStepLength()));
        ByteArrayUtils.registerCallback(callbackMap, new CallbackIndex(wearId, COMMAND_USER_INFO), callback);
        ServiceManagerSupport.send(wearId, SERVICE_ID, COMMAND_USER_INFO, body);
    }

    // ------------------------------------------------------------------ realtime heart rate

    /**
     * operateType 1 opens, 2 closes realtime measuring.
     */
    public void setRealtimeHeartRate(String deviceId, int operateType, IServiceCallback callback) {
        if (operateType != 1 && operateType != 2) {
            ServiceManagerSupport.reply(callback, 2, "");
            return;
        }
        String wearId = ServiceManagerSupport.connectedDevice(deviceId, callback);
        if (TextUtils.isEmpty(wearId)) {
            return;
        }
        ByteArrayUtils.registerCallback(callbackMap, new CallbackIndex(wearId, COMMAND_REALTIME_HR), callback);
        ServiceManagerSupport.send(wearId, SERVICE_ID, COMMAND_REALTIME_HR,
                ServiceManagerSupport.tlv(1, HEXUtils.intToHex(operateType)));
    }

    public void subscribeRealtimeHeartRate(String deviceId, IServiceCallback callback) {
        String wearId = ServiceManagerSupport.connectedDevice(deviceId, callback);
        if (TextUtils.isEmpty(wearId)) {
            return;
        }
        ByteArrayUtils.registerCallback(subscribeMap, new CallbackIndex(wearId, COMMAND_REALTIME_HR), callback);
        ServiceManagerSupport.reply(callback, 0, "");
    }

    public void unsubscribeRealtimeHeartRate(String deviceId, IServiceCallback callback) {
        String wearId = ServiceManagerSupport.connectedDevice(deviceId, callback);
        if (TextUtils.isEmpty(wearId)) {
            return;
        }
        ByteArrayUtils.unregisterCallback(subscribeMap, new CallbackIndex(wearId, COMMAND_REALTIME_HR), callback);
        ServiceManagerSupport.reply(callback, 0, "");
    }

    // ------------------------------------------------------------------ daily data

    /**
     * value: {"startTime": s, "endTime": s, "dataType": ["fitness", "heartRate", "spo2"]}.
     */
    public void queryDailyHealthData(String deviceId, JSONObject value, IServiceCallback callback) {
        if (value == null || !value.has("startTime") || !value.has("endTime")) {
            ServiceManagerSupport.reply(callback, 2, "");
            return;
        }
        long startTime = value.optLong("startTime");
        long endTime = value.optLong("endTime");
        JSONArray typeArray = value.optJSONArray("dataType");
        List<String> dataTypes = new ArrayList<>();
        if (typeArray != null) {
            for (int i = 0; i < typeArray.length(); i++) {
                String type = typeArray.optString(i);
                if (isDataType(type) && !dataTypes.contains(type)) {
                    dataTypes.add(type);
                }
            }
        }
        if (dataTypes.isEmpty() || startTime > endTime) {
            ServiceManagerSupport.reply(callback, 2, "");
            return;
        }
        String wearId = ServiceManagerSupport.connectedDevice(deviceId, callback);
        if (TextUtils.isEmpty(wearId)) {
            return;
        }
        Set<String> uuids = new LinkedHashSet<>(dataTypes);
        List<long[]> times = new ArrayList<>();
        times.add(new long[] {startTime, endTime});
        DailyHealthSyncCache.getInstance().addSyncCache(wearId, uuids, times);
        Queue<DailyQuery> queue = dailyQueries.get(wearId);
        if (queue == null) {
            queue = new ConcurrentLinkedQueue<>();
            dailyQueries.put(wearId, queue);
        }
        queue.add(new DailyQuery(dataTypes, callback));
        ServiceManagerSupport.send(wearId, SERVICE_ID, COMMAND_SAMPLES,
                ServiceManagerSupport.tlv(1, HEXUtils.int2Uint32Hex(startTime))
                        + ServiceManagerSupport.tlv(2, HEXUtils.int2Uint32Hex(endTime)));
    }

    private static boolean isDataType(String type) {
        return "fitness".equals(type) || DailyHealthDataConstants.HEART_RATE.equals(type)
                || DailyHealthDataConstants.SPO2.equals(type);
    }

    // ------------------------------------------------------------------ replies

    @Override
    public void onData(DeviceInfo deviceInfo, byte[] dataInfo) {
        if (deviceInfo == null || dataInfo == null || dataInfo.length < 2) {
            return;
        }
        int commandId = dataInfo[1] & 0xFF;
        String wearId = deviceInfo.getWearEngineDeviceId();
        CallbackIndex index = new CallbackIndex(wearId, commandId);
        switch (commandId) {
            case COMMAND_USER_INFO: {
                List<Tlv> tlvs = TlvUtils2.parseTlvList(index, dataInfo, callbackMap, true);
                if (tlvs != null) {
                    TlvUtils2.notifyTlvResult(callbackMap, SERVICE_ID, index, tlvs);
                }
                break;
            }
            case COMMAND_REALTIME_HR:
                onRealtimeHeartRate(index, dataInfo);
                break;
            case COMMAND_SAMPLES:
                onSamples(wearId, dataInfo);
                break;
            default:
                LogUtil.w(TAG, "unsupported command ", commandId);
                break;
        }
    }

    private void onRealtimeHeartRate(CallbackIndex index, byte[] dataInfo) {
        List<Tlv> tlvs = TlvUtils2.parseTlvList(index, dataInfo, callbackMap, false);
        if (tlvs == null) {
            return;
        }
        Map<Integer, Long> values = new HashMap<>();
        for (Tlv tlv : tlvs) {
            values.put(Integer.parseInt(tlv.getTag(), 16), Long.parseLong(tlv.getValue(), 16));
        }
        if (values.containsKey(TlvUtils2.RESULT_TAG)) {
            TlvUtils2.notifyTlvResult(callbackMap, SERVICE_ID, index, tlvs);
            return;
        }
        Long heartRate = values.get(1);
        if (heartRate == null) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("heartRate", heartRate.intValue());
            Long time = values.get(2);
            json.put("timeStamp", time == null ? System.currentTimeMillis() / 1000 : time);
        } catch (JSONException e) {
            return;
        }
        ByteArrayUtils.notifyCallbacks(subscribeMap, index, 0, json.toString());
    }

    private void onSamples(String wearId, byte[] dataInfo) {
        Queue<DailyQuery> queue = dailyQueries.get(wearId);
        DailyQuery query = queue == null ? null : queue.poll();
        if (query == null) {
            LogUtil.w(TAG, "no daily query waiting");
            return;
        }
        TlvFather father;
        try {
            father = new TlvUtils().builderTlvList(HEXUtils.byteToHex(dataInfo).substring(4));
        } catch (TlvException | NumberFormatException e) {
            DailyHealthSyncCache.getInstance().removeCache(wearId);
            ServiceManagerSupport.reply(query.callback, 6, "");
            return;
        }
        List<Map<Integer, Long>> samples = new ArrayList<>();
        for (TlvFather item : father.getTlvFatherList()) {
            Map<Integer, Long> sample = new HashMap<>();
            for (Tlv tlv : item.getTlvList()) {
                sample.put(Integer.parseInt(tlv.getTag(), 16), Long.parseLong(tlv.getValue(), 16));
            }
            if (sample.containsKey(1)) {
                samples.add(sample);
            }
        }
        Collections.sort(samples, (first, second) -> Long.compare(first.get(1), second.get(1)));
        DailyHealthCacheEntry entry = DailyHealthSyncCache.getInstance().caches.get(wearId);
        for (String type : query.dataTypes) {
            JSONArray list = new JSONArray();
            for (Map<Integer, Long> sample : samples) {
                JSONObject point = toPoint(type, sample);
                if (point != null) {
                    list.put(point);
                }
            }
            JSONObject result = new JSONObject();
            try {
                result.put(DailyHealthDataConstants.DATA_TYPE, type);
                result.put(DailyHealthDataConstants.RESULT_TOTAL_COUNT, list.length());
                result.put(DailyHealthDataConstants.RESULT_INDEX, 0);
                result.put(DailyHealthDataConstants.RESULT_COUNT, list.length());
                result.put(DailyHealthDataConstants.RESULT_DATA_LIST, list);
            } catch (JSONException e) {
                ServiceManagerSupport.reply(query.callback, 6, "");
                continue;
            }
            if (entry != null) {
                entry.markReceived(type);
            }
            ServiceManagerSupport.reply(query.callback, 0, result.toString());
        }
        if (DailyHealthSyncCache.getInstance().isAllFrameDataSynced(wearId)) {
            DailyHealthSyncCache.getInstance().removeCache(wearId);
        }
    }

    private static JSONObject toPoint(String type, Map<Integer, Long> sample) {
        long time = sample.get(1);
        try {
            if (DailyHealthDataConstants.SPO2.equals(type)) {
                Long spo2 = sample.get(8);
                if (spo2 == null) {
                    return null;
                }
                BloodOxygenSamplePoint point = new BloodOxygenSamplePoint();
                point.setStartTime(time);
                point.setSpo2(spo2.intValue());
                return point.toJsonObject();
            }
            if (DailyHealthDataConstants.HEART_RATE.equals(type)) {
                Long heartRate = sample.get(7);
                if (heartRate == null) {
                    return null;
                }
                JSONObject point = new JSONObject();
                point.put(DailyHealthDataConstants.START_TIME, time);
                point.put(DailyHealthDataConstants.HEART_RATE, heartRate.intValue());
                return point;
            }
            boolean hasFitness = false;
            JSONObject point = new JSONObject();
            point.put(DailyHealthDataConstants.START_TIME, time);
            hasFitness |= putIfPresent(point, DailyHealthDataConstants.STEP, sample.get(2));
            hasFitness |= putIfPresent(point, DailyHealthDataConstants.CALORIE, sample.get(3));
            hasFitness |= putIfPresent(point, DailyHealthDataConstants.DISTANCE, sample.get(4));
            hasFitness |= putIfPresent(point, DailyHealthDataConstants.HEIGHT, sample.get(5));
            hasFitness |= putIfPresent(point, DailyHealthDataConstants.RESTING_HEART_RATE, sample.get(6));
            hasFitness |= putIfPresent(point, DailyHealthDataConstants.EXERCISE_INTENSITY, sample.get(9));
            return hasFitness ? point : null;
        } catch (JSONException e) {
            return null;
        }
    }

    private static boolean putIfPresent(JSONObject json, String key, Long value) throws JSONException {
        if (value == null) {
            return false;
        }
        json.put(key, value.intValue());
        return true;
    }
}
