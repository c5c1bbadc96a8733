/*
 * Singleton that finds out which sensors a device supports and routes the data and control frames
 * that device sends back. getSensorListOfDevice2 registers one listener per device, asks
 * PhdKitManager for the sensor list and blocks on a latch for up to 30 s. Sync frames arriving on
 * the listener are parsed into Sensor objects, added to sensorsByDevice, and release the latch
 * once the announced count is reached. Reading frames go through doAsyncReadCallback2, which
 * decodes values for the AsyncReadCallbacks matched by device and sensor id and then allows a
 * throttled heartbeat. Enable replies route by request id to a pending read-error or stop
 * callback.
 */
package com.huawei.health.industry.service.manager.servicemanager.engine;

import android.text.TextUtils;

import com.huawei.health.industry.service.api.ResultCallback2;
import com.huawei.health.industry.service.entity.sensor.Sensor;
import com.huawei.health.industry.service.logmodel.logutil.LogUtil;
import com.huawei.health.industry.service.logmodel.logutil.impl.writer.common.ByteArrayUtils;
import com.huawei.health.industry.service.manager.servicemanager.PhdKitManager;
import com.huawei.hwcommonmodel.HEXUtils;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 传感器功能入口类.
 *
 */

public class SensorCoreManager {
    private static final String TAG = "SensorCoreManager";

    /**
     * Guards the lazy creation in getInstance together with the volatile instance field.
     */
    public static final Object INSTANCE_LOCK = new Object();

    /**
     * Serializes sensor-list requests, so only one caller at a time replaces a device's list and
     * the shared latch; the 30 s wait happens while this lock is held.
     */
    public static final Object SENSOR_LIST_LOCK = new Object();

    /**
     * Callback ids cycle through 20000..29999: nextCallbackId resets the counter to
     * CALLBACK_THRESHOLD once it reaches this value.
     */
    private static final int MAX_CALLBACK_ID = 30000;

    private static final int CALLBACK_THRESHOLD = 20000;

    /**
     * Matches any run of digits followed by a colon, such as the unquoted key in {2017:{...}},
     * which quoteJsonKeys wraps in quotes before parsing.
     */
    public static final Pattern FREQUENCY_PATTERN = Pattern.compile("[0-9]+:");

    // 同一传感器发送心跳的最小时间间隔
    private static final long MIN_REPORT_INTERVAL = 1000;

    /**
     * Volatile so the unlocked first check in getInstance sees a fully built instance.
     */
    public static volatile SensorCoreManager instance = null;

    /**
     * At most one listener per device id; registerPhdKitListener2 reuses an existing entry instead
     * of registering again.
     */
    public final Map<String, ResultCallback2> callbacks = new ConcurrentHashMap<>();

    /**
     * The list for a device is replaced on every list request, filled by handleSensorSync and
     * searched by doAsyncReadCallback2 to resolve a sensor id.
     */
    public final Map<String, List<Sensor>> sensorsByDevice = new ConcurrentHashMap<>();

    /**
     * Keys are matched by findCallbacks against a "deviceId-sensorId-" prefix.
     */
    public final Map<String, AsyncReadCallback> asyncReadCallbacks = new ConcurrentHashMap<>();

    public final AtomicInteger callbackIdCounter = new AtomicInteger(CALLBACK_THRESHOLD);

    /**
     * Keyed by the request id parsed from an enable reply; handleSensorEnable removes the entry
     * when that reply arrives.
     */
    public final Map<Integer, AsyncReadCallback> asyncReadErrorCallbackMap = new ConcurrentHashMap<>();

    /**
     * Consulted only when no read-error callback exists for the same request id; the entry is
     * removed on reply.
     */
    public final Map<Integer, StopCallback> asyncStopCallbackMap = new ConcurrentHashMap<>();

    /**
     * Starts at count 0, so an await before any list request returns at once; each list request
     * installs a fresh latch of 1.
     */
    public CountDownLatch sensorCountDownLatch = new CountDownLatch(0);

    /**
     * Double-checked locking: the lock is taken only while the instance is still null.
     */
    public static SensorCoreManager getInstance() {
        if (instance == null) {
            synchronized (INSTANCE_LOCK) {
                if (instance == null) {
                    instance = new SensorCoreManager();
                }
            }
        }
        return instance;
    }

    /**
     * 获取设备已支持的传感器.
     *
     * @param deviceId 设备ID
     * @return 支持的传感器列表
     */
    public List<Sensor> getSensorListOfDevice2(String deviceId) {
        // Resets the device's list, arms the latch, makes sure a listener exists, sends the
        // request and then waits until handleSensorSync counts the latch down or 30 s pass.
        LogUtil.i(TAG, "Enter getSensorListOfDevice().");
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil.e(TAG, "Invalid deviceId.");
            return new ArrayList<>();
        }

        synchronized (SENSOR_LIST_LOCK) {
            // The empty list is stored before the request goes out, so sync frames arriving during
            // the wait append to this new list rather than to a stale one.
            sensorsByDevice.remove(deviceId);
            List<Sensor> sensors = new ArrayList<>();
            sensorsByDevice.put(deviceId, sensors);

            // Armed before the request is sent, so a fast reply cannot count down a latch nobody
            // waits on.
            sensorCountDownLatch = new CountDownLatch(1);
            // The listener has to exist before the request, otherwise the sync frames that answer
            // it would be dropped.
            registerPhdKitListener2(deviceId);
            // 发送指令获取支持的传感器列表
            if (!PhdKitManager.getInstance().requestSensorList(deviceId)) {
                LogUtil.e(TAG, "PhdKitMgr getSensorList failed.");
                // The freshly stored empty list stays in the map even though this call returns a
                // separate empty list.
                return new ArrayList<>();
            }
            try {
                // On timeout or interrupt the code falls through and returns whatever sensors were
                // collected so far, possibly none.
                boolean result = sensorCountDownLatch.await(30000, TimeUnit.MILLISECONDS);
                if (!result) {
                    LogUtil.e(TAG, "getSensorCountDownLatch raise timeout.");
                }
            } catch (InterruptedException e) {
                LogUtil.e(TAG, "getSensorCountDownLatch await error.");
            }
            // Returns the live list from the map, the same object later sync frames would still
            // append to.
            return sensorsByDevice.get(deviceId);
        }
    }

    /**
     * Builds the device's listener, which decodes each hex payload and dispatches by frame type,
     * stores it, and registers it with PhdKitManager.
     */
    public final void registerPhdKitListener2(String deviceId) {
        LogUtil.i(TAG, "Enter registerPhdKitListener().");

        ResultCallback2 listener = callbacks.get(deviceId);
        if (listener != null) {
            LogUtil.i(TAG, "No need re-create new dataListener for current device.");
            return;
        }

        listener = new ResultCallback2() {
                // Last heartbeat time per "deviceId-sensorId" key; it lives inside this one
                // listener, so each device keeps its own throttle state.
                public final ConcurrentHashMap<String, Long> heartbeatTimes = new ConcurrentHashMap<>();

                @Override
                public void onResult(int type, String dataStr) {
                    // Payloads arrive as hex strings; a payload that decodes to null or to no
                    // bytes is dropped before dispatch.
                    byte[] data = HEXUtils.hexToBytes(dataStr);
                    if (data == null || data.length <= 0) {
                        LogUtil.w(TAG, "Empty data.");
                        return;
                    }
                    LogUtil.i(TAG, "Receive data of type: " + type);

                    // Type 1 carries sensor readings and type 2 carries engine control commands;
                    // other types are logged and ignored.
                    switch (type) {
                        case 1:
                            processHeartbeat(deviceId, data);
                            break;
                        case 2:
                            handleEngineControlCmd(deviceId, data);

                        default:
                            break;
                    }
                }

                // 上报传感器数据后按时间间隔向设备发送心跳
                private void processHeartbeat(String deviceId, byte[] data) {
                    // The first byte is the sensor id; for device "A" and id 5 the key is "A-5".
                    String key = deviceId + "-" + (int) data[0];
                    Long lastTime = heartbeatTimes.get(key);
                    // A missing entry counts as time 0, so the first report from a sensor always
                    // passes the interval check.
                    long lastHeartbeatTime = lastTime == null ? 0L : lastTime;
                    // The read callback always runs first; a heartbeat follows only if it returned
                    // true and at least 1000 ms have passed, e.g. last beat at 10000 ms: a report
                    // at 10600 sends none, one at 11000 sends one.
                    if (doAsyncReadCallback2(deviceId, data)
                        && System.currentTimeMillis() - lastHeartbeatTime >= MIN_REPORT_INTERVAL) {
                        PhdKitManager.getInstance().sendHeartBeat(deviceId, new byte[0]);
                        heartbeatTimes.put(key, System.currentTimeMillis());
                    }
                }
            };

        // Stored before registration, so a concurrent call for the same device finds it and
        // returns early.
        callbacks.put(deviceId, listener);
        PhdKitManager.getInstance().registerEngineDataListener(deviceId, listener);
    }

    private void handleEngineControlCmd(String deviceId, byte[] dataContents) {
        // May be null if no list request was made for this device; handleSensorSync checks for
        // that.
        List<Sensor> sensors = sensorsByDevice.get(deviceId);
        LogUtil.i(TAG, "handleEngineControlCmd dataContents " + HEXUtils.byteToHex(dataContents));
        // Byte 1 holds the sub-command, so at least two bytes are needed; e.g. 0x02 0x01 ...
        // selects sensor sync.
        if (dataContents.length < 2) {
            LogUtil.e(TAG, "handleEngineControlCmd dataContents is too short");
            return;
        }
        byte[] dataControlModeCmd = new byte[2];
        ByteArrayUtils.copyBytes(dataContents, 0, dataControlModeCmd, 0, dataControlModeCmd.length);
        LogUtil.i(TAG, "parseControlModeCmdType controlModeCmd " + Arrays.toString(dataControlModeCmd));
        int controlModeCmdType = dataControlModeCmd[1];

        switch (controlModeCmdType) {
            case 1:
                LogUtil.i(TAG, "handleEngineControlCmd SENSOR_SYNC");
                handleSensorSync(dataContents, sensors);
                break;
            case 2:
                LogUtil.i(TAG, "handleEngineControlCmd SENSOR_ENABLE");
                // Passes the shared maps; handleSensorEnable removes the answered entries from
                // them.
                Map<Integer, AsyncReadCallback> finalAsyncReadErrorCallbackMap = asyncReadErrorCallbackMap;
                Map<Integer, StopCallback> finalAsyncStopCallbackMap = asyncStopCallbackMap;
                handleSensorEnable(dataContents, finalAsyncReadErrorCallbackMap, finalAsyncStopCallbackMap);
                break;
            default:
                LogUtil.i(TAG, "handleCmd default");
                break;
        }
    }

    /**
     * Decodes a text reply into a status code and a request id, then notifies the matching pending
     * read-error or stop callback.
     */
    private void handleSensorEnable(byte[] dataContents, Map<Integer, AsyncReadCallback> asyncReadErrorCallbackMap,
                                    Map<Integer, StopCallback> asyncStopCallbackMap) {
        if (dataContents.length <= 0) {
            LogUtil.e(TAG, "handleSensorEnable dataContents is invalids");
            return;
        }

        if (asyncReadErrorCallbackMap == null) {
            LogUtil.e(TAG, "handleSensorEnable asyncReadErrorCallbackMap is null");
            return;
        }

        if (asyncStopCallbackMap == null) {
            LogUtil.e(TAG, "handleSensorEnable asyncStopCallbackMap is null");
            return;
        }

        // Drops the two frame-header bytes and then the final byte, leaving the text reply.
        byte[] result = stripFrameHeader(dataContents);
        if (result.length <= 0) {
            LogUtil.e(TAG, "handleSensorEnable dataContents is too short");
            return;
        }
        result = cutLastLRC(result);
        String resultStr = new String(result, Charset.defaultCharset());
        String[] retLines = resultStr.split(System.lineSeparator());
        if (retLines == null) {
            LogUtil.e(TAG, "retLines is null.");
            throw new IllegalStateException(String.valueOf(12));
        }

        // getCode and getReq throw IllegalStateException on a malformed reply, and it propagates
        // out of the listener's onResult.
        int code = getCode(retLines);
        int req = getReq(retLines);
        LogUtil.i(TAG, "handleSensorEnable code: " + code + " req: " + req);
        // The entry is removed whether or not it exists, so each request id is answered at most
        // once.
        AsyncReadCallback callback = asyncReadErrorCallbackMap.get(req);
        asyncReadErrorCallbackMap.remove(req);
        if (callback != null) {
            // A read callback hears only about failures; a 200 reply just clears the pending
            // entry.
            if (code != 200) {
                callback.onReadResult(code, null);
            }
        } else {
            StopCallback stopcallback = asyncStopCallbackMap.get(req);
            asyncStopCallbackMap.remove(req);
            if (stopcallback != null) {
                // Status 200 becomes 0; any other status is passed on, e.g. a reply coded 404
                // gives onStop(404).
                stopcallback.onStop((code != 200) ? code : 0);
            }
        }
    }

    /**
     * Each sync frame carries one sensor description plus the flags that announce how many sensors
     * to expect.
     */
    private void handleSensorSync(byte[] dataContents, List<Sensor> sensors) {
        if (dataContents.length <= 0) {
            LogUtil.e(TAG, "handleSensorSync dataContents is invalids");
            return;
        }

        if (sensors == null) {
            LogUtil.e(TAG, "handleSensorSync sensors is null");
            return;
        }

        if (sensorCountDownLatch == null) {
            LogUtil.e(TAG, "handleSensorSync asynToSyncListener is null");
            return;
        }

        LogUtil.i(TAG, "handleSensorSync dataContents " + HEXUtils.byteToHex(dataContents));
        // After the two header bytes, nine more bytes are skipped; if nine or fewer remain,
        // formatedJson stays empty and the length check below returns.
        byte[] result = stripFrameHeader(dataContents);
        //程序表明长度大于9字节 则返回有想要的数据字节
        byte[] formatedJson = new byte[0];
        if (result.length > 9) {
            formatedJson = new byte[result.length - 9];
            ByteArrayUtils.copyBytes(result, 9, formatedJson, 0, result.length - 9 );
        }
        int iteratorLength = 4;
        //当字节小于4时候，数据字节长度赋值给循环长度
        if (iteratorLength > formatedJson.length) {
            iteratorLength = formatedJson.length;
        }
        // 跳过前导字节，直到包含第一个最高位为1的字节
        int position = 0;
        // Scans at most the first four bytes and stops just after the first one with the high bit
        // set; e.g. 0x05 0x81 '{' gives position 2, while four bytes without it give position 4.
        for (int i = 0; i < iteratorLength; i++) {
            boolean highBitSet = (formatedJson[i] & 0x80) == 0x80;
            position = i + 1;
            if (highBitSet) {
                break;
            }
        }
        // At least one byte must follow the skipped prefix, or there is nothing to parse.
        if (formatedJson.length <= position) {
            LogUtil.e(TAG, "handleSensorSync dataContents is too short");
            return;
        }
        // Strip off the checksum at the end
        byte[] dataContents2 = new byte[formatedJson.length - 1 - position ];
        ByteArrayUtils.copyBytes(formatedJson, position, dataContents2, 0, formatedJson.length - 1 - position);
        // Counts the true flags in "properties"; -1 on a parse error, which makes the size check
        // below release the latch at once.
        int sensorNum = parseSensorNum(dataContents2);
        // Once enough sensors are held, further frames only release the latch and add nothing;
        // countDown on a latch already at zero has no effect.
        if (sensors.size() >= sensorNum) {
            LogUtil.i(TAG, "handleSensorSync onFinish first");
            sensorCountDownLatch.countDown();
            return;
        }
        // A description that fails to parse yields null, is not added, and so does not count
        // toward completion.
        Sensor sensor = createSensorByJson(dataContents2);
        if (sensor != null) {
            sensors.add(sensor);
        }
        LogUtil.i(TAG, "handleSensorSync sensor num is " + sensors.size());
        // With three true flags the waiting caller is released when the third sensor is added.
        if (sensors.size() >= sensorNum) {
            LogUtil.i(TAG, "handleSensorSync onFinish");
            sensorCountDownLatch.countDown();
        }
    }

    /**
     * Takes the second space-separated token of the first line, e.g. "RSP 200 OK" gives 200; a
     * missing or non-numeric token raises IllegalStateException.
     */
    private int getCode(String[] retLines) {
        int code;
        String codeString = null;
        String[] codeLines = retLines[0].split(" ");
        if (codeLines.length > 1) {
            codeString = codeLines[1];
        } else {
            LogUtil.w(TAG, "code information is null.");
        }

        if (codeString == null) {
            LogUtil.w(TAG, "codeString is null.");
            throw new IllegalStateException(String.valueOf(12));
        }

        try {
            code = Integer.parseInt(codeString);
        } catch (NumberFormatException e) {
            LogUtil.e(TAG, "getCode NumberFormatException");
            throw new IllegalStateException(String.valueOf(12));
        }
        return code;
    }

    /**
     * Takes the text after ": " on the third line, e.g. "req: 20005" gives 20005; if the line or
     * number is missing, IllegalStateException is raised.
     */
    private int getReq(String[] retLines) {
        int req;
        String reqString = null;
        if (retLines.length > 2) {
            String[] reqLines = retLines[2].split(": ");
            if (reqLines.length > 1) {
                reqString = reqLines[1];
            } else {
                LogUtil.w(TAG, "req information is null.");
            }
        } else {
            LogUtil.w(TAG, "result does not contain req information.");
        }

        if (reqString == null) {
            LogUtil.w(TAG, "reqString is null.");
            throw new IllegalStateException(String.valueOf(12));
        }

        try {
            req = Integer.parseInt(reqString);
        } catch (NumberFormatException e) {
            LogUtil.e(TAG, "getReq NumberFormatException");
            throw new IllegalStateException(String.valueOf(12));
        }
        return req;
    }

    /**
     * Reads the sensor fields from the "2017" object under "properties"; any missing key or wrong
     * type ends in JSONException and a null result.
     */
    private static Sensor createSensorByJson(byte[] dataContents) {
        String resultStr;
        JSONObject resultJson = null;
        try {
            resultStr = new String(dataContents, Charset.defaultCharset());
            resultJson = new JSONObject(quoteJsonKeys(resultStr));
            LogUtil.d(TAG, "getSensor CMD_SYNC_DEVICE_SERVICE resultJson: " + resultJson);
            JSONObject properties = resultJson.getJSONObject("properties").getJSONObject("2017");
            int innerSensorType = properties.getInt("sensorType");
            LogUtil.d(TAG, "getSensor CMD_SYNC_DEVICE_SERVICE innerSensorType: " + innerSensorType);
            // Type codes not handled by convertType become -1.
            int sensorType = convertType(innerSensorType);
            LogUtil.d(TAG, "getSensor CMD_SYNC_DEVICE_SERVICE sensorType: " + sensorType);
            // Frequency details are packed into a JSON string: FrequencyType is always 2, and
            // isSupportUTC and FrequencyList are copied from the top level only when present.
            JSONObject frequencyTypeList = new JSONObject();
            frequencyTypeList.put("FrequencyType", 2);
            if (resultJson.has("isSupportUTC")) {
                frequencyTypeList.put("isSupportUTC", resultJson.getBoolean("isSupportUTC"));
            }

            if (resultJson.has("FrequencyList")) {
                frequencyTypeList.put("SupportFrequencyList", resultJson.getString("FrequencyList"));
            }
            int sensorId = properties.getInt("sensorId");
            int sensorAccuracy = properties.getInt("accuracy");
            float sensorResolution = (float) properties.getDouble("resolution");
            return new Sensor(sensorId, sensorType, sensorAccuracy,
                sensorResolution, frequencyTypeList.toString());
        } catch (JSONException error) {
            LogUtil.e(TAG, "createSensorByJson resultJson format error");
            LogUtil.d(TAG, "createSensorByJson resultJson format error " + error);
        }
        return null;
    }

    /**
     * Counts every key of "properties" other than "2017" whose value reads as true, e.g.
     * {"2017":{...},"1":true,"2":false,"3":true} gives 2.
     */
    private static int parseSensorNum(byte[] data) {
        String resultStr = null;
        JSONObject resultJson = null;
        int sensorNum = 0;
        try {
            resultStr = new String(data, Charset.defaultCharset());
            resultJson = new JSONObject(quoteJsonKeys(resultStr)).getJSONObject("properties");
            Iterator<String> keys = resultJson.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                if (key == null) {
                    key = "";
                }
                if (!key.equals("2017")) {
                    // getBoolean throws for a value that is not a boolean, which turns the whole
                    // count into -1.
                    LogUtil.i(TAG, "parseSensorNum key: " + key + " value: " + resultJson.getBoolean(key));
                    if (resultJson.getBoolean(key)) {
                        sensorNum = sensorNum + 1;
                    }
                }
            }
            LogUtil.i(TAG, "parseSensorNum sensor num is " + sensorNum);
        } catch (JSONException error) {
            LogUtil.e(TAG, "createSensorByJson resultJson format error");
            LogUtil.d(TAG, "createSensorByJson resultJson format error " + error);
            sensorNum = -1;
        }
        return sensorNum;
    }

    /**
     * Quotes bare numeric keys, then unwraps nested objects that were sent as escaped strings, so
     * org.json can parse the text.
     */
    public static String quoteJsonKeys(String json) {
        Matcher matcher = FREQUENCY_PATTERN.matcher(json);
        while (matcher.find()) {
            String key = matcher.group();
            String quoted = "\"" + key.substring(0, key.length() - 1) + "\":";
            // String.replace rewrites every occurrence of the match in the whole text, e.g.
            // {2017:{...}} becomes {"2017":{...}}; later matches of the same key then find nothing
            // left to replace.
            json = json.replace(key, quoted);
        }

        // Removes every backslash and the quotes around braces, so "{\"a\":1}" embedded as a
        // string value becomes the object {"a":1}.
        return json.replaceAll("\\\\", "")
            .replace("\"{", "{")
            .replace("}\"", "}");
    }

    /**
     * Maps the device's sensor type code to the Sensor type code, e.g. 6 to 1, 1 to 6, 5
     * unchanged; any unlisted code gives -1.
     */
    private static int convertType(int type) {
        int result = -1;
        switch (type) {
            case 6:
                result = 1;
                break;
            case 3:
                result = 2;
                break;
            case 4:
                result = 3;
                break;
            case 1:
                result = 6;
                break;
            case 7:
                result = 0;
                break;
            case 8:
                result = 4;
                break;
            case 5:
                result = 5;
                break;
            default:
                break;
        }
        return result;
    }

    /**
     * Drops the final byte; empty input gives an empty array.
     */
    private static byte[] cutLastLRC(byte[] dataContents) {
        if (dataContents.length < 1) {
            return new byte[0];
        }
        byte[] tempData = new byte[dataContents.length - 1];
        ByteArrayUtils.copyBytes(dataContents, 0, tempData, 0, dataContents.length - 1);
        return tempData;
    }

    /**
     * Drops the first two bytes; input of two bytes or fewer gives an empty array.
     */
    public final byte[] stripFrameHeader(byte[] dataContents) {
        byte[] result = new byte[0];
        if (dataContents.length > 2) {
            result = new byte[dataContents.length - 2];
            ByteArrayUtils.copyBytes(dataContents, 2, result, 0, dataContents.length - 2);
        }

        return result;
    }

    /**
     * Hands out ids from 20000 upward; when the counter has reached 30000 it is reset first, so
     * that call returns 20000.
     */
    public final int nextCallbackId() {
        if (callbackIdCounter.get() >= MAX_CALLBACK_ID) {
            callbackIdCounter.set(CALLBACK_THRESHOLD);
        }
        return callbackIdCounter.getAndIncrement();
    }

    public final List<AsyncReadCallback> findCallbacks(String deviceId, int sensorId) {
        List<AsyncReadCallback> result = new LinkedList<>();
        for (Map.Entry<String, AsyncReadCallback> entry : this.asyncReadCallbacks.entrySet()) {
            // Appending "-" to the key makes "dev-5" and "dev-5-x" match device "dev" and sensor
            // 5, while "dev-50" does not, since "dev-50-" does not start with "dev-5-".
            if ((entry.getKey() + "-").startsWith(deviceId + "-" + sensorId + "-")) {
                result.add(entry.getValue());
            }
        }
        return result;
    }

    /**
     * True only for types 2, 3 and 4 whose frequency list string is non-empty.
     */
    public final boolean isMultiPassSensor(Sensor sensor) {
        if (sensor == null) {
            return false;
        }
        String sensorFrequency = sensor.getSupportFrequencyList();
        if (sensorFrequency.isEmpty()) {
            return false;
        }
        int sensorType = sensor.getType();
        switch (sensorType) {
            case 2:
            case 3:
            case 4:
                return true;
            default:
                return false;
        }
    }

    /**
     * Looks up the sensor by the id in byte 0, builds a DataResult and delivers it; true means
     * data was handled and a heartbeat may follow.
     */
    public boolean doAsyncReadCallback2(String deviceId, byte[] data) {
        LogUtil.i(TAG, "Enter doAsyncReadCallback().");
        int error;
        // The id byte is signed, so it matches a sensor only when getId returns the same signed
        // value.
        byte sensorId = data[0];
        LogUtil.i(TAG, "getSensorById sensorId :" + sensorId);
        Sensor sensor = null;
        List<Sensor> sensorList = sensorsByDevice.get(deviceId);
        if (sensorList != null) {
            for (Sensor item : sensorList) {
                if (item.getId() == sensorId) {
                    sensor = item;
                    break;
                }
            }
        }

        if (sensor == null) {
            LogUtil.i(TAG, "doAsyncReadCallback can not find sensor!");
            return false;
        }

        DataResult result = new DataResult();
        LogUtil.i(TAG, "buildSensorData");
        result.setSensor(sensor);
        int type = sensor.getType();
        // Types 0 to 5 deliver only the sensor with no values; type 6 is decoded below; any other
        // type has all bytes, id included, parsed with data type 4.
        switch (type) {
            case 0:
            case 1:
                LogUtil.i(TAG, "buildSensorData for multi channel sensor");
                error = 0;
                break;
            case 2:
            case 3:
            case 4:
            case 5:
                LogUtil.i(TAG, "buildSensorData for none channel sensor");
                error = 0;
                break;
            case 6: {
                LogUtil.i(TAG, "buildSensorData for Heart Rate sensor");

                // Everything after the id byte.
                byte[] dataContents = new byte[data.length - 1];
                ByteArrayUtils.copyBytes(data, 1, dataContents, 0, data.length - 1);
                LogUtil.d("CommandUtil", "getSensorData: " + Arrays.toString(dataContents));
                error = 0;
                // Fewer than nine bytes cannot hold the 8-byte timestamp plus a value, so the
                // timestamp is 0 and all bytes are parsed as values.
                if (dataContents.length < 9) {
                    // 数据不足以包含时间戳
                    result.setTimestamp(0L);
                    result.setListValues(new LinkedList<>());
                    result.setValues(ByteArrayUtils.getSensorData(ByteArrayUtils.getDataType(type), dataContents));
                    break;
                }
                // 前8字节为十六进制时间戳
                byte[] timestampBytes = new byte[8];
                ByteArrayUtils.copyBytes(dataContents, 0, timestampBytes, 0, 8);
                String timestampHex = HEXUtils.byteToHex(timestampBytes);
                long timestamp = -1L;
                try {
                    // The eight bytes are read as one big-endian hex number; if the top bit is set
                    // the value exceeds Long.MAX_VALUE, parsing fails and the timestamp stays -1.
                    timestamp = Long.parseLong(timestampHex, 16);
                } catch (NumberFormatException e) {
                    LogUtil.e("CommandUtil", "parseLongByRadix exception");
                }
                result.setTimestamp(timestamp);
                byte[] valueBytes = new byte[dataContents.length - 8];
                ByteArrayUtils.copyBytes(dataContents, 8, valueBytes, 0, dataContents.length - 8);
                float[] values = ByteArrayUtils.getSensorData(ByteArrayUtils.getDataType(type), valueBytes);
                result.setValues(values);
                result.setListValues(new LinkedList<>());
                // A first value above 255 is treated as an error code, e.g. 300 clears the
                // timestamp and values and sets error 300.
                if ((int) values[0] > 255) {
                    // 数值大于255时作为错误码处理
                    result.setTimestamp(0L);
                    result.setValues(new float[0]);
                    error = (int) values[0];
                }
                break;
            }
            default:
                result.setValues(ByteArrayUtils.getSensorData(4, data));
                error = 0;
                break;
        }

        // Multi-pass sensors get no delivery here yet still return true, so the listener may send
        // a heartbeat.
        if (isMultiPassSensor(sensor)) {
            LogUtil.w(TAG, "doAsyncReadCallback multi pass.");
        } else {
            List<AsyncReadCallback> callbacks = findCallbacks(deviceId, sensorId);
            // Without a matching callback false is returned, which suppresses the heartbeat.
            if (callbacks.isEmpty()) {
                LogUtil.i(TAG, "doAsyncReadCallback has no sensor to callback");
                return false;
            }
            for (AsyncReadCallback callback : callbacks) {
                LogUtil.i(TAG, "doAsyncReadCallback => type: " + sensor.getType());
                int errorCode;
                // Translates the internal error into the code reported, e.g. 0, 1 and 3 become 0,
                // 4 becomes 301, and anything unlisted becomes 12.
                switch (error) {
                    case 13:
                        errorCode = 13;
                        break;
                    case 0:
                    case 1:
                    case 3:
                        errorCode = 0;
                        break;
                    case 2:
                    case 300:
                        errorCode = 300;
                        break;
                    case 4:
                        errorCode = 301;
                        break;
                    case 5:
                        errorCode = 302;
                        break;
                    case 6:
                        errorCode = 303;
                        break;
                    default:
                        errorCode = 12;
                        break;
                }
                callback.onReadResult(errorCode, result);
            }
        }

        LogUtil.i(TAG, "doAsyncReadCallback has callback");

        // Error 13 disables the sensor on the device under a fresh callback id and returns false,
        // so no heartbeat follows.
        if (error == 13) {
            PhdKitManager.getInstance().setSensorState(deviceId, sensor, nextCallbackId(), "DISABLE");
            LogUtil.e(TAG, "Device version isn ot supported");
            return false;
        }
        return true;
    }
}
