/*
 * Wraps the industry wear SDK's DeviceConnectClient, DeviceManageClient and service client in
 * static helpers that scan for, pair, connect and query one watch, push settings to it, and
 * subscribe to its live events. The target device comes from DEVICE_ID, which is seeded from
 * ArchitectureApplication.mHwWearConfig at class load and overwritten when getDeviceList finds a
 * usable device. The set, query and subscribe helpers read DEVICE_ID at call time. Requests are
 * JSON strings keyed by settingKey for writes and by item for reads, and most replies are only
 * logged. getDeviceList, the history queries and wearStatus report through the listener interfaces
 * at the bottom, mirror state into mHwWearConfig, mUserCache and mAPPCache, and pass
 * blood-pressure, ECG and heart-rate samples to HwIndustryViewModel for saving.
 */
package com.sydevex.healthdevices.viewmodel.industry;

import android.content.Context;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.receiver.HwIndustryServiceReceiver;
import com.sydevex.baseframework.util.BFWServiceUtil;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.util.permission.PermissionListener;
import com.sydevex.baseframework.util.permission.PermissionUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.huawei.health.industry.client.IndustryWear;
import com.huawei.health.industry.client.callback.ServiceCallback;
import com.huawei.health.industry.client.deviceconnect.DeviceConnectClient;
import com.huawei.health.industry.client.devicemanager.DeviceManageClient;

import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static-only holder: the private constructor blocks instances, and all state lives in static
 * fields here and in ArchitectureApplication's shared caches.
 */
public class HwIndustryDevice {
    /**
     * Captured once, when the class first loads, so ArchitectureApplication.mContext must already
     * be set by then; every client lookup below passes this same context.
     */
    private static final Context context = ArchitectureApplication.mContext;

    /**
     * Device id used by every per-device call. It starts from mHwWearConfig at class load and is
     * replaced in success() when getDeviceList reports a device with connectionStatus 1, 2 or 3.
     */
    public static String DEVICE_ID = ArchitectureApplication.mHwWearConfig.uuid;
    /**
     * Kept in step with DEVICE_ID by success(); nothing in this class reads it back.
     */
    public static String DEVICE_NAME = ArchitectureApplication.mHwWearConfig.deviceName;

    /**
     * The first three values are the dataType entries of the dailyHealthData query; DATA_TYPE_BP
     * and DATA_TYPE_ECG are sent directly as item names by bloodPressure and ecgData.
     */
    public static String DATA_TYPE_FITNESS = "fitness";
    public static String DATA_TYPE_HEART_RATE = "heartRate";
    public static String DATA_TYPE_SPO2 = "spo2";
    public static String DATA_TYPE_BP = "bloodPressure";
    public static String DATA_TYPE_ECG = "ecgData";

    /**
     * Item names for the event subscriptions made by subscribeHr, subscribeBp and subscribeEcg.
     */
    public static String EVENT_HR = "realtimeHeartRateData";
    public static String EVENT_BP = "bloodPressureUpdateEvent";
    public static String EVENT_ECG = "ecgUpdateEvent";

    /**
     * Receiver for connection-state broadcasts. connectionStatusListener creates and registers it
     * on first use, and its null check stops later calls from registering a second one.
     */
    private static HwIndustryServiceReceiver connectionReceiver;

    private HwIndustryDevice() {
    }

    /**
     * Scan-result handler shared by all scanDevice calls. Only status 20 is parsed: the payload's
     * deviceName and mac are read and logged, and nothing else is done with them; other statuses
     * are logged raw.
     */
    private static final ServiceCallback scanCallback = new ServiceCallback() {
        @Override
        public void onResult(int statusCode, String data) {
            CLog.d("statusCode:" + statusCode + ",data:" + data);
            if (statusCode == 20) {
                JsonObject dataObject = JsonParser.parseString(data).getAsJsonObject();
                String deviceName = dataObject.get("deviceName").getAsString();
                String mac = dataObject.get("mac").getAsString();
                CLog.d("deviceName:" + deviceName + ",mac:" + mac);
            }
        }
    };

    /**
     * Starts a scan with filterType 0 and an empty matcher field; each result arrives in
     * scanCallback, which only logs it, so pairing has to be started separately with addDevice.
     */
    public static void scanDevice() {
        DeviceConnectClient deviceConnectClient = IndustryWear.getDeviceConnectClient(context);
        JSONObject object = new JSONObject();
        try {
            object.put("filterType", 0);
            object.put("matcher", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        deviceConnectClient.scanDevice(object.toString(), scanCallback);
    }

    /**
     * Subscription handler for wearStatus events, held as one static instance so the unSubscribe
     * in subscribeWearStatus gets the same callback object as the earlier subscribe. Empty data
     * starts the realtime subscriptions unconditionally. Otherwise the payload's wearStatus sets
     * mHwWearConfig.wearStatus (true only for 1), and only 1 starts them. Example: data with
     * wearStatus 0 sets the flag to false and subscribes nothing.
     */
    private final static ServiceCallback statusCallback = new ServiceCallback() {
        @Override
        public void onResult(int statusCode, String data) {
            CLog.i("statusCode:" + statusCode + ",data:" + data);
            if (TextUtils.isEmpty(data)) {
                realtimeHeartRateData();
            } else {
                try {
                    JsonObject dataObject = JsonParser.parseString(data).getAsJsonObject();
                    int wearStatus = dataObject.get("wearStatus").getAsInt();
                    // The flag is written before the branch, so a reading of 0 or any other value
                    // clears it even though no subscription changes.
                    ArchitectureApplication.mHwWearConfig.wearStatus = wearStatus == 1;
                    if (wearStatus == 1) {
                        realtimeHeartRateData();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Entry point for connection-state tracking. On API 31 (VERSION_CODES.S) and later, the
     * Bluetooth runtime permission is requested first and registration runs only from onGranted. A
     * denial does nothing, so neither the SDK listener nor the receiver is registered. Older
     * versions register at once.
     */
    public static void registerConnectionStatusListener() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            PermissionUtils.getBluetoothPermission(ArchitectureApplication.mContext, new PermissionListener() {
                @Override
                public void onGranted(List<String> acquired, boolean isAll) {
                    connectionStatusListener();
                }

                @Override
                public void onDenied(List<String> denied, boolean never) {
                }
            });
        } else {
            connectionStatusListener();
        }
    }

    /**
     * Unregisters the SDK connection listener before registering it again, so repeated calls do
     * not add registrations on top of each other; the SDK's return code is only logged. The intent
     * filter is rebuilt on every call but is used only while connectionReceiver is still null.
     */
    private static void connectionStatusListener() {
        unregisterConnectionStatusListener();
        DeviceConnectClient deviceConnectClient = IndustryWear.getDeviceConnectClient(context);
        CLog.d("statusCode:" + deviceConnectClient.registerConnectionStatusListener());
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.huawei.health.industry.client.CONNECTION_STATE_CHANGED");
        if (connectionReceiver == null) {
            connectionReceiver = new HwIndustryServiceReceiver();
            LocalBroadcastManager.getInstance(context).registerReceiver(connectionReceiver, filter);
        }
    }

    /**
     * Removes only the SDK connection-status listener; the local broadcast receiver stays
     * registered. connectionStatusListener calls this first on every run.
     */
    public static void unregisterConnectionStatusListener() {
        DeviceConnectClient deviceConnectClient = IndustryWear.getDeviceConnectClient(context);
        deviceConnectClient.unregisterConnectionStatusListener();
    }

    /**
     * Asks the SDK to pair the device with the given name and MAC. The callback only logs the
     * result, so nothing in this class records the pairing; getDeviceList is what later picks the
     * device up.
     */
    public static void addDevice(String deviceName, String mac) {
        DeviceConnectClient deviceConnectClient = IndustryWear.getDeviceConnectClient(context);
        JSONObject object = new JSONObject();
        try {
            object.put("deviceName", deviceName);
            object.put("mac", mac);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        deviceConnectClient.addDevice(object.toString(), new ServiceCallback() {
            @Override
            public void onResult(int statusCode, String data) {
                CLog.d("statusCode:" + statusCode + ",data:" + data);
            }
        });
    }

    /**
     * Cancels a pairing request with the same name-and-MAC payload that addDevice sends; the
     * result is only logged.
     */
    public static void cancelAddDevice(String deviceName, String mac) {
        DeviceConnectClient deviceConnectClient = IndustryWear.getDeviceConnectClient(context);
        JSONObject object = new JSONObject();
        try {
            object.put("deviceName", deviceName);
            object.put("mac", mac);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        deviceConnectClient.cancelAddDevice(object.toString(), new ServiceCallback() {
            @Override
            public void onResult(int statusCode, String data) {
                CLog.d("statusCode:" + statusCode + ",data:" + data);
            }
        });
    }

    /**
     * Reads the SDK's paired-device list and reports each entry through success() or fail(), which
     * both run on the main looper. When the app name equals the literal below, the method returns
     * before any SDK call, and the listener gets no callback at all, not even onFinish. Callers in
     * this class pass a null listener just to refresh mHwWearConfig.
     */
    public static void getDeviceList(IHwIndustryDeviceListener listener) {
        String appName = ArchitectureApplication.getAppName();
        if ("民警健康管家".equals(appName)) {
            return;
        }
        DeviceConnectClient deviceConnectClient = IndustryWear.getDeviceConnectClient(context);
        deviceConnectClient.getDeviceList(new ServiceCallback() {
            @Override
            public void onResult(int statusCode, String data) {
                CLog.d("statusCode:" + statusCode + ",data:" + data);
                // Only status 0 with a non-empty payload is parsed. Anything else goes to fail
                // with the real status code, which clears the cached device, or with 7 only the
                // connected flag.
                if (statusCode == 0 && !TextUtils.isEmpty(data)) {
                    try {
                        JSONArray array = new JSONArray(data);
                        // An empty array is reported as a failure with status 0, so fail()
                        // notifies the listener but leaves the cached device untouched.
                        if (array.length() == 0) {
                            fail(listener, "data=" + data, statusCode);
                            return;
                        }
                        // Each array element produces its own callback. With two devices, the
                        // listener can get two onSuccess/onFinish pairs, or one success and one
                        // failure, and the last posted success decides DEVICE_ID.
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object = array.getJSONObject(i);
                            // getInt and getString throw on a missing key. The catch then skips
                            // the remaining elements, but callbacks already posted for earlier
                            // elements still run.
                            int connectionStatus = object.getInt("connectionStatus");
                            String deviceId = object.getString("deviceId");
                            String deviceName = object.getString("deviceName");
                            String mac = object.getString("mac");
                            String softwareVersion = object.getString("softwareVersion");
                            CLog.d("deviceId:" + deviceId + ",deviceName:" + deviceName + ",mac:" + mac + ",connectionStatus:" + connectionStatus + ",softwareVersion:" + softwareVersion);
                            // Statuses 1, 2 and 3 count as usable. Any other value fails with
                            // statusCode 0, which leaves the cache alone; example:
                            // connectionStatus 0 yields onFail("connectionStatus=0").
                            if (connectionStatus == 1 || connectionStatus == 2 || connectionStatus == 3) {
                                success(listener, deviceId, deviceName);
                            } else {
                                fail(listener, "connectionStatus=" + connectionStatus, statusCode);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // statusCode here is always 0, because this branch is reached only for
                        // status 0, so a parse error never clears the cached device.
                        fail(listener, e.getMessage(), statusCode);
                    }
                } else {
                    fail(listener, "statusCode=" + statusCode, statusCode);
                }
            }
        });
    }

    /**
     * Main-thread handler for a usable device. It records the device in the user cache, in
     * mHwWearConfig and in the static DEVICE_ID and DEVICE_NAME, clears enableLaunch, notifies the
     * listener, and then pushes six settings stored in mAPPCache to the watch. The static fields
     * must be written before those setters run, because each setter reads DEVICE_ID when it builds
     * its request.
     */
    private static void success(IHwIndustryDeviceListener listener, String deviceId, String deviceName) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ArchitectureApplication.mUserCache.getOtherUserInfo().setHwWearDeviceName(deviceName);

                ArchitectureApplication.mHwWearConfig.isDeviceConnect = true;
                ArchitectureApplication.mHwWearConfig.deviceName = deviceName;
                ArchitectureApplication.mHwWearConfig.uuid = deviceId;
                ArchitectureApplication.mHwWearConfig.enableLaunch = false;
                DEVICE_ID = deviceId;
                DEVICE_NAME = deviceName;

                if (listener != null) {
                    listener.onSuccess();
                    listener.onFinish();
                }
                // Each of these setters writes its value back into mAPPCache from its own
                // callback, so the cache ends with the same values it supplied here.
                setSleepSwitch(ArchitectureApplication.mAPPCache.getCoreSleep());
                setContinueMeasureHeartRateSwitch(ArchitectureApplication.mAPPCache.getContinueMeasureHeartRate());
                BTLostReminderSwitch(ArchitectureApplication.mAPPCache.getBtLostState());
                setAutoLightScreen(ArchitectureApplication.mAPPCache.getAutoLightScreen());
                HwIndustryDevice.setSedentaryReminderSwitch(ArchitectureApplication.mAPPCache.getActivityReminder());
                HwIndustryDevice.bloodOxygenSwitch(ArchitectureApplication.mAPPCache.getAutoSpo2Measure());
                // Re-registering unregisters first, so repeated successes do not stack SDK
                // listeners. The local broadcast receiver is registered only once.
                registerConnectionStatusListener();
            }
        });
    }

    /**
     * Main-thread failure path. Status 0 (a parse error, an empty list or an unusable
     * connectionStatus) leaves every cache field as it is. Status 7 only marks the device as
     * disconnected, and any other nonzero status also clears the stored device name and uuid. A
     * non-null listener then gets onFail followed by onFinish.
     */
    private static void fail(IHwIndustryDeviceListener listener, String data, int statusCode) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (statusCode != 0) {
                    if (statusCode == 7) {
                        ArchitectureApplication.mHwWearConfig.isDeviceConnect = false;
                    } else {
                        ArchitectureApplication.mUserCache.getOtherUserInfo().setHwWearDeviceName("");
                        ArchitectureApplication.mHwWearConfig.isDeviceConnect = false;
                        ArchitectureApplication.mHwWearConfig.deviceName = "";
                        ArchitectureApplication.mHwWearConfig.uuid = "";
                    }
                }
                if (listener != null) {
                    listener.onFail(data);
                    listener.onFinish();
                }
            }
        });
    }

    /**
     * Disconnects the device that DEVICE_ID names at call time. The result is only logged and no
     * cached state changes here.
     */
    public static void disconnectDevice() {
        DeviceConnectClient deviceConnectClient = IndustryWear.getDeviceConnectClient(context);
        deviceConnectClient.disconnectDevice(DEVICE_ID, new ServiceCallback() {
            @Override
            public void onResult(int statusCode, String data) {
                CLog.d("statusCode:" + statusCode + ",data:" + data);
            }
        });
    }

    /**
     * Reconnects DEVICE_ID. wearStatus calls this when its query returns status 7 or no data.
     */
    public static void connectDevice() {
        DeviceConnectClient deviceConnectClient = IndustryWear.getDeviceConnectClient(context);
        deviceConnectClient.connectDevice(DEVICE_ID, new ServiceCallback() {
            @Override
            public void onResult(int statusCode, String data) {
                CLog.d("statusCode:" + statusCode + ",data:" + data);
                // Status 23 shows a toast asking the user to turn on Bluetooth; every other status
                // is only logged.
                if (statusCode == 23) {
                    ToastUtil.showToast("请打开蓝牙开关");
                }
            }
        });
    }

    /**
     * Unpairs DEVICE_ID, then clears the stored device name, connected flag and uuid on every
     * reply, whatever statusCode says.
     */
    public static void deleteDevice() {
        DeviceConnectClient deviceConnectClient = IndustryWear.getDeviceConnectClient(context);
        deviceConnectClient.deleteDevice(DEVICE_ID, new ServiceCallback() {
            @Override
            public void onResult(int statusCode, String data) {
                CLog.d("statusCode:" + statusCode + ",data:" + data);
                ArchitectureApplication.mUserCache.getOtherUserInfo().setHwWearDeviceName("");
                ArchitectureApplication.mHwWearConfig.isDeviceConnect = false;
                ArchitectureApplication.mHwWearConfig.deviceName = "";
                ArchitectureApplication.mHwWearConfig.uuid = "";
            }
        });
    }

    /**
     * Writes userBasicInfo with literal values from the code (dateOfBirth 19900101, gender male,
     * height 170, weight 50), not values read from the user cache; the reply is only logged.
     */
    public static void setUserBasicInfo() {
        DeviceManageClient deviceManageClient = IndustryWear.getDeviceManageClient(context);
        String deviceId = DEVICE_ID;
        JSONObject object = new JSONObject();
        JSONObject value = new JSONObject();
        try {
            object.put("settingKey", "userBasicInfo");
            value.put("dateOfBirth", 19900101);
            value.put("gender", "male");
            value.put("height", 170);
            value.put("weight", 50);
            object.put("settingValue", value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        deviceManageClient.set(deviceId, object.toString(), new ServiceCallback() {
            @Override
            public void onResult(int statusCode, String data) {
                CLog.d("statusCode:" + statusCode + ",data:" + data);
            }
        });
    }

    /**
     * Writes languageAndUnit with language zh-CN and unit 0; the reply is only logged.
     */
    public static void setLanguageAndUnit() {
        DeviceManageClient deviceManageClient = IndustryWear.getDeviceManageClient(context);
        String deviceId = DEVICE_ID;
        JSONObject object = new JSONObject();
        JSONObject value = new JSONObject();
        try {
            object.put("settingKey", "languageAndUnit");
            value.put("language", "zh-CN");
            value.put("unit", 0);
            object.put("settingValue", value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        deviceManageClient.set(deviceId, object.toString(), new ServiceCallback() {
            @Override
            public void onResult(int statusCode, String data) {
                CLog.d("statusCode:" + statusCode + ",data:" + data);
            }
        });
    }

    /**
     * Booleans go out as 1 for open and 0 for closed. Every switch setter uses this mapping except
     * continueMeasureHeartRateSwitch, and this one does not store anything in mAPPCache.
     */
    public static void setNotificationPushSwitch(boolean open) {
        DeviceManageClient deviceManageClient = IndustryWear.getDeviceManageClient(context);
        String deviceId = DEVICE_ID;
        JSONObject object = new JSONObject();
        try {
            object.put("settingKey", "notificationPushSwitch");
            object.put("settingValue", open ? 1 : 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        deviceManageClient.set(deviceId, object.toString(), new ServiceCallback() {
            @Override
            public void onResult(int statusCode, String data) {
                CLog.d("statusCode:" + statusCode + ",data:" + data);
            }
        });
    }

    /**
     * Copies the names into a JSON array in list order and writes it as notificationTrustList. An
     * empty list sends an empty array.
     */
    public static void setNotificationTrustList(List<String> whiteList) {
        DeviceManageClient deviceManageClient = IndustryWear.getDeviceManageClient(context);
        String deviceId = DEVICE_ID;
        JSONObject object = new JSONObject();
        JSONArray array = new JSONArray();
        try {
            object.put("settingKey", "notificationTrustList");
            int len = whiteList.size();
            for (int i = 0; i < len; i++) {
                array.put(whiteList.get(i));
            }
            object.put("settingValue", array);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        deviceManageClient.set(deviceId, object.toString(), new ServiceCallback() {
            @Override
            public void onResult(int statusCode, String data) {
                CLog.d("statusCode:" + statusCode + ",data:" + data);
            }
        });
    }

    /**
     * operationTime is sent in whole seconds; example: currentTimeMillis 1,700,000,123,456 gives
     * 1,700,000,123. workoutType and operateType are passed through unchecked.
     */
    public static void setWorkoutControl(int workoutType, int operateType) {
        DeviceManageClient deviceManageClient = IndustryWear.getDeviceManageClient(context);
        String deviceId = DEVICE_ID;
        JSONObject object = new JSONObject();
        try {
            object.put("settingKey", "workoutControl");
            JSONObject value = new JSONObject();
            value.put("workoutType", workoutType);
            value.put("operateType", operateType);
            value.put("operationTime", System.currentTimeMillis() / 1000);//操作时间
            object.put("settingValue", value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        deviceManageClient.set(deviceId, object.toString(), new ServiceCallback() {
            @Override
            public void onResult(int statusCode, String data) {
                CLog.d("statusCode:" + statusCode + ",data:" + data);
            }
        });
    }

    /**
     * Sends 1 or 0. On any reply, the callback stores the requested value in mAPPCache, so the
     * next success() pushes it to the watch again.
     */
    public static void setAutoLightScreen(boolean open) {
        DeviceManageClient deviceManageClient = IndustryWear.getDeviceManageClient(context);
        String deviceId = DEVICE_ID;
        JSONObject object = new JSONObject();
        try {
            object.put("settingKey", "autoLightScreen");
            object.put("settingValue", open ? 1 : 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        deviceManageClient.set(deviceId, object.toString(), new ServiceCallback() {
            @Override
            public void onResult(int statusCode, String data) {
                CLog.d("statusCode:" + statusCode + ",data:" + data);
                ArchitectureApplication.mAPPCache.setAutoLightScreen(open);
            }
        });
    }

    /**
     * Same 1/0 mapping. The callback stores the value with setActivityReminder whatever statusCode
     * says, and success() reads it back with getActivityReminder.
     */
    public static void setSedentaryReminderSwitch(boolean open) {
        DeviceManageClient deviceManageClient = IndustryWear.getDeviceManageClient(context);
        String deviceId = DEVICE_ID;
        JSONObject object = new JSONObject();
        try {
            object.put("settingKey", "sedentaryReminderSwitch");
            object.put("settingValue", open ? 1 : 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        deviceManageClient.set(deviceId, object.toString(), new ServiceCallback() {
            @Override
            public void onResult(int statusCode, String data) {
                CLog.d("statusCode:" + statusCode + ",data:" + data);
                ArchitectureApplication.mAPPCache.setActivityReminder(open);
            }
        });
    }

    /**
     * Sends the value as given, with no range check, unlike the alarm setters below; the reply is
     * only logged.
     */
    public static void setMaxHeartRate(int maxHeartRate) {
        DeviceManageClient deviceManageClient = IndustryWear.getDeviceManageClient(context);
        String deviceId = DEVICE_ID;
        JSONObject object = new JSONObject();
        try {
            object.put("settingKey", "maxHeartRate");
            object.put("settingValue", maxHeartRate);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        deviceManageClient.set(deviceId, object.toString(), new ServiceCallback() {
            @Override
            public void onResult(int statusCode, String data) {
                CLog.d("statusCode:" + statusCode + ",data:" + data);
            }
        });
    }

    /**
     * Sends a fixed six-value array, 210, 180, 150, 120, 90, 70, in descending order as
     * heartRateInterval.
     */
    public static void setHeartRateInterval(int interval) {
        DeviceManageClient deviceManageClient = IndustryWear.getDeviceManageClient(context);
        String deviceId = DEVICE_ID;
        JSONObject object = new JSONObject();
        try {
            JSONArray array = new JSONArray();
            array.put(210);
            array.put(180);
            array.put(150);
            array.put(120);
            array.put(90);
            array.put(70);
            object.put("settingKey", "heartRateInterval");
            object.put("settingValue", array);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        deviceManageClient.set(deviceId, object.toString(), new ServiceCallback() {
            @Override
            public void onResult(int statusCode, String data) {
                CLog.d("statusCode:" + statusCode + ",data:" + data);
            }
        });
    }

    /**
     * The setting key is TRUSleepSwitch. The callback stores the value with setCoreSleep, which is
     * the value success() pushes through getCoreSleep.
     */
    public static void setSleepSwitch(boolean open) {
        DeviceManageClient deviceManageClient = IndustryWear.getDeviceManageClient(context);
        String deviceId = DEVICE_ID;
        JSONObject object = new JSONObject();
        try {
            object.put("settingKey", "TRUSleepSwitch");
            object.put("settingValue", open ? 1 : 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        deviceManageClient.set(deviceId, object.toString(), new ServiceCallback() {
            @Override
            public void onResult(int statusCode, String data) {
                CLog.d("statusCode:" + statusCode + ",data:" + data);
                ArchitectureApplication.mAPPCache.setCoreSleep(open);
            }
        });
    }

    /**
     * Unlike the other switches, open maps to 3 and closed to 1. The boolean, not the number sent,
     * is what goes back into mAPPCache.
     */
    public static void setContinueMeasureHeartRateSwitch(boolean open) {
        DeviceManageClient deviceManageClient = IndustryWear.getDeviceManageClient(context);
        String deviceId = DEVICE_ID;
        JSONObject object = new JSONObject();
        try {
            object.put("settingKey", "continueMeasureHeartRateSwitch");
            object.put("settingValue", open ? 3 : 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        deviceManageClient.set(deviceId, object.toString(), new ServiceCallback() {
            @Override
            public void onResult(int statusCode, String data) {
                CLog.d("statusCode:" + statusCode + ",data:" + data);
                ArchitectureApplication.mAPPCache.setContinueMeasureHeartRate(open);
            }
        });
    }

    /**
     * Out-of-range thresholds return silently, with no request, no log and no error to the caller.
     * Example: 99 or 151 sends nothing; 150 sends threshold 150 with switch 1 or 0.
     */
    public static void maxHeartRateAlarm(boolean isSwitch, int threshold) {
        if (threshold > 150) { // 该值定义为大于等于100，小于等于150的值
            return;
        }
        if (threshold < 100) {
            return;
        }
        DeviceManageClient deviceManageClient = IndustryWear.getDeviceManageClient(context);
        String deviceId = DEVICE_ID;
        JSONObject object = new JSONObject();
        try {
            JSONObject value = new JSONObject();
            value.put("switch", isSwitch ? 1 : 0); // 0：关；1：开
            value.put("threshold", threshold); // 阈值
            object.put("settingKey", "maxHeartRateAlarm");
            object.put("settingValue", value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        deviceManageClient.set(deviceId, object.toString(), new ServiceCallback() {
            @Override
            public void onResult(int statusCode, String data) {
                CLog.d("statusCode:" + statusCode + ",data:" + data);
            }
        });
    }

    /**
     * Same silent rejection as maxHeartRateAlarm. Example: 39 and 51 send nothing; 40 and 50 are
     * sent.
     */
    public static void minHeartRateAlarm(boolean isSwitch, int threshold) {
        if (threshold > 50) {// 该值定义为大于等于40，小于等于50的值
            return;
        }
        if (threshold < 40) {
            return;
        }
        DeviceManageClient deviceManageClient = IndustryWear.getDeviceManageClient(context);
        String deviceId = DEVICE_ID;
        JSONObject object = new JSONObject();
        try {
            JSONObject value = new JSONObject();
            value.put("switch", isSwitch ? 1 : 0);
            value.put("threshold", threshold); // 阈值
            object.put("settingKey", "minHeartRateAlarm");
            object.put("settingValue", value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        deviceManageClient.set(deviceId, object.toString(), new ServiceCallback() {
            @Override
            public void onResult(int statusCode, String data) {
                CLog.d("statusCode:" + statusCode + ",data:" + data);
            }
        });
    }

    /**
     * Boolean overload that writes the setting; the no-argument overload further down queries the
     * same item. The callback stores the value with setAutoSpo2Measure.
     */
    public static void bloodOxygenSwitch(boolean open) {
        DeviceManageClient deviceManageClient = IndustryWear.getDeviceManageClient(context);
        String deviceId = DEVICE_ID;
        JSONObject object = new JSONObject();
        try {
            object.put("settingKey", "bloodOxygenSwitch");
            object.put("settingValue", open ? 1 : 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        deviceManageClient.set(deviceId, object.toString(), new ServiceCallback() {
            @Override
            public void onResult(int statusCode, String data) {
                CLog.d("statusCode:" + statusCode + ",data:" + data);
                ArchitectureApplication.mAPPCache.setAutoSpo2Measure(open);
            }
        });
    }

    /**
     * Drops out-of-range thresholds without a request. Example: 74 sends nothing, and 90 is sent
     * with switch 1 or 0.
     */
    public static void bloodOxygenAlarm(boolean isSwitch, int threshold) {
        if (threshold > 90) { // 该值定义为大于等于75，小于等于90的值
            return;
        }
        if (threshold < 75) {
            return;
        }
        DeviceManageClient deviceManageClient = IndustryWear.getDeviceManageClient(context);
        String deviceId = DEVICE_ID;
        JSONObject object = new JSONObject();
        try {
            JSONObject value = new JSONObject();
            value.put("switch", isSwitch ? 1 : 0);
            value.put("threshold", threshold); // 阈值
            object.put("settingKey", "bloodOxygenAlarm");
            object.put("settingValue", value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        deviceManageClient.set(deviceId, object.toString(), new ServiceCallback() {
            @Override
            public void onResult(int statusCode, String data) {
                CLog.d("statusCode:" + statusCode + ",data:" + data);
            }
        });
    }

    /**
     * Boolean overload that writes the setting; the no-argument overload below reads it back. The
     * callback stores the value with setBtLostState on every reply.
     */
    public static void BTLostReminderSwitch(boolean open) {
        DeviceManageClient deviceManageClient = IndustryWear.getDeviceManageClient(context);
        String deviceId = DEVICE_ID;
        JSONObject object = new JSONObject();
        try {
            JSONObject value = new JSONObject();
            object.put("settingKey", "BTLostReminderSwitch");
            object.put("settingValue", open ? 1 : 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        deviceManageClient.set(deviceId, object.toString(), new ServiceCallback() {
            @Override
            public void onResult(int statusCode, String data) {
                CLog.d("statusCode:" + statusCode + ",data:" + data);
                ArchitectureApplication.mAPPCache.setBtLostState(open);
            }
        });
    }

    /**
     * Toggles realtime heart-rate measurement on the watch. realtimeHeartRateData calls it with
     * true before it subscribes to the event streams; the reply is logged at info level only.
     */
    public static void realtimeHeartRate(boolean open) {
        DeviceManageClient deviceManageClient = IndustryWear.getDeviceManageClient(context);
        String deviceId = DEVICE_ID;
        JSONObject object = new JSONObject();
        try {
            JSONObject value = new JSONObject();
            value.put("operateType", open ? 1 : 2); // 1：打开测量  2：关闭测量
            object.put("settingKey", "realtimeHeartRate");
            object.put("settingValue", value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        deviceManageClient.set(deviceId, object.toString(), new ServiceCallback() {
            @Override
            public void onResult(int statusCode, String data) {
                CLog.i("statusCode:" + statusCode + ",data:" + data);
            }
        });
    }

    /**
     * The query helpers from here on send an item name through DeviceManageClient.query. Unless
     * they take a listener, they only log the reply and return nothing to the caller.
     */
    public static void userBasicInfo() {
        DeviceManageClient deviceManageClient = IndustryWear.getDeviceManageClient(context);
        String deviceId = DEVICE_ID;
        JSONObject object = new JSONObject();
        try {
            object.put("item", "userBasicInfo");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        deviceManageClient.query(deviceId, object.toString(), new ServiceCallback() {
            @Override
            public void onResult(int statusCode, String data) {
                CLog.d("statusCode:" + statusCode + ",data:" + data);
            }
        });
    }

    /**
     * Reads back what setLanguageAndUnit writes; the reply is only logged.
     */
    public static void languageAndUnit() {
        DeviceManageClient deviceManageClient = IndustryWear.getDeviceManageClient(context);
        String deviceId = DEVICE_ID;
        JSONObject object = new JSONObject();
        try {
            object.put("item", "languageAndUnit");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        deviceManageClient.query(deviceId, object.toString(), new ServiceCallback() {
            @Override
            public void onResult(int statusCode, String data) {
                CLog.d("statusCode:" + statusCode + ",data:" + data);
            }
        });
    }

    /**
     * Reads back the notification push switch; the reply is only logged.
     */
    public static void notificationPushSwitch() {
        DeviceManageClient deviceManageClient = IndustryWear.getDeviceManageClient(context);
        String deviceId = DEVICE_ID;
        JSONObject object = new JSONObject();
        try {
            object.put("item", "notificationPushSwitch");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        deviceManageClient.query(deviceId, object.toString(), new ServiceCallback() {
            @Override
            public void onResult(int statusCode, String data) {
                CLog.d("statusCode:" + statusCode + ",data:" + data);
            }
        });
    }

    /**
     * Queries notificationTrustList; the reply is written to the log.
     */
    public static void notificationTrustList(IWhiteListener callback) {
        DeviceManageClient deviceManageClient = IndustryWear.getDeviceManageClient(context);
        String deviceId = DEVICE_ID;
        JSONObject object = new JSONObject();
        try {
            object.put("item", "notificationTrustList");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        deviceManageClient.query(deviceId, object.toString(), new ServiceCallback() {
            @Override
            public void onResult(int statusCode, String data) {
                CLog.d("statusCode:" + statusCode + ",data:" + data);
            }
        });
    }

    /**
     * Requests workoutData for the last 24 hours, in seconds: startTime is now minus 86,400.
     * Example: now 1,700,000,000 gives startTime 1,699,913,600 and endTime 1,700,000,000. The two
     * currentTimeMillis reads are taken separately, so the window can be a moment longer than 24
     * hours.
     */
    public static void workoutData() {
        DeviceManageClient deviceManageClient = IndustryWear.getDeviceManageClient(context);
        String deviceId = DEVICE_ID;
        JSONObject object = new JSONObject();
        try {
            JSONObject value = new JSONObject();
            value.put("startTime", System.currentTimeMillis() / 1000 - (3600 * 24));
            value.put("endTime", System.currentTimeMillis() / 1000);
            object.put("item", "workoutData");
            object.put("value", value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        deviceManageClient.query(deviceId, object.toString(), new ServiceCallback() {
            @Override
            public void onResult(int statusCode, String data) {
                CLog.d("statusCode:" + statusCode + ",data:" + data);
            }
        });
    }

    /**
     * Reads back autoLightScreen; the reply is only logged and mAPPCache is not updated from it.
     */
    public static void autoLightScreen() {
        DeviceManageClient deviceManageClient = IndustryWear.getDeviceManageClient(context);
        String deviceId = DEVICE_ID;
        JSONObject object = new JSONObject();
        try {
            object.put("item", "autoLightScreen");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        deviceManageClient.query(deviceId, object.toString(), new ServiceCallback() {
            @Override
            public void onResult(int statusCode, String data) {
                CLog.d("statusCode:" + statusCode + ",data:" + data);
            }
        });
    }

    /**
     * Reads back the sedentary reminder switch; the reply is only logged.
     */
    public static void sedentaryReminderSwitch() {
        DeviceManageClient deviceManageClient = IndustryWear.getDeviceManageClient(context);
        String deviceId = DEVICE_ID;
        JSONObject object = new JSONObject();
        try {
            object.put("item", "sedentaryReminderSwitch");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        deviceManageClient.query(deviceId, object.toString(), new ServiceCallback() {
            @Override
            public void onResult(int statusCode, String data) {
                CLog.d("statusCode:" + statusCode + ",data:" + data);
            }
        });
    }

    /**
     * Reads back TRUSleepSwitch; the reply is only logged.
     */
    public static void TRUSleepSwitch() {
        DeviceManageClient deviceManageClient = IndustryWear.getDeviceManageClient(context);
        String deviceId = DEVICE_ID;
        JSONObject object = new JSONObject();
        try {
            object.put("item", "TRUSleepSwitch");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        deviceManageClient.query(deviceId, object.toString(), new ServiceCallback() {
            @Override
            public void onResult(int statusCode, String data) {
                CLog.d("statusCode:" + statusCode + ",data:" + data);
            }
        });
    }

    /**
     * Reads back continueMeasureHeartRateSwitch. The watch reports the 3/1 encoding, not a
     * boolean, and the reply is only logged.
     */
    public static void continueMeasureHeartRateSwitch() {
        DeviceManageClient deviceManageClient = IndustryWear.getDeviceManageClient(context);
        String deviceId = DEVICE_ID;
        JSONObject object = new JSONObject();
        try {
            object.put("item", "continueMeasureHeartRateSwitch");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        deviceManageClient.query(deviceId, object.toString(), new ServiceCallback() {
            @Override
            public void onResult(int statusCode, String data) {
                CLog.d("statusCode:" + statusCode + ",data:" + data);
            }
        });
    }

    /**
     * No-argument overload that queries bloodOxygenSwitch; the reply is only logged.
     */
    public static void bloodOxygenSwitch() {
        DeviceManageClient deviceManageClient = IndustryWear.getDeviceManageClient(context);
        String deviceId = DEVICE_ID;
        JSONObject object = new JSONObject();
        try {
            object.put("item", "bloodOxygenSwitch");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        deviceManageClient.query(deviceId, object.toString(), new ServiceCallback() {
            @Override
            public void onResult(int statusCode, String data) {
                CLog.d("statusCode:" + statusCode + ",data:" + data);
            }
        });
    }

    /**
     * No-argument overload that queries BTLostReminderSwitch; the reply is only logged.
     */
    public static void BTLostReminderSwitch() {
        DeviceManageClient deviceManageClient = IndustryWear.getDeviceManageClient(context);
        String deviceId = DEVICE_ID;
        JSONObject object = new JSONObject();
        try {
            object.put("item", "BTLostReminderSwitch");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        deviceManageClient.query(deviceId, object.toString(), new ServiceCallback() {
            @Override
            public void onResult(int statusCode, String data) {
                CLog.d("statusCode:" + statusCode + ",data:" + data);
            }
        });
    }

    /**
     * Queries batteryLevel; the reply is only logged.
     */
    public static void batteryLevel() {
        DeviceManageClient deviceManageClient = IndustryWear.getDeviceManageClient(context);
        String deviceId = DEVICE_ID;
        JSONObject object = new JSONObject();
        try {
            object.put("item", "batteryLevel");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        deviceManageClient.query(deviceId, object.toString(), new ServiceCallback() {
            @Override
            public void onResult(int statusCode, String data) {
                CLog.d("statusCode:" + statusCode + ",data:" + data);
            }
        });
    }

    /**
     * Polls the wear state and keeps mAPPCache's autoLoopTime at 10 when the watch reports
     * wearStatus 1 and at 15 otherwise. Status 7 or an empty reply calls connectDevice instead,
     * and the listener is not called. When the cached value already matches, the method returns
     * before the service restart, so repeated polls with an unchanged state restart nothing.
     * Example: cache 15 and reply wearStatus 1 call onLine, set the cache to 10 and restart the
     * service.
     */
    public static void wearStatus(IWearStatusListener listener) {
        DeviceManageClient deviceManageClient = IndustryWear.getDeviceManageClient(context);
        String deviceId = DEVICE_ID;
        JSONObject object = new JSONObject();
        try {
            object.put("item", "wearStatus");// 1：佩戴
        } catch (JSONException e) {
            e.printStackTrace();
        }
        deviceManageClient.query(deviceId, object.toString(), new ServiceCallback() {
            @Override
            public void onResult(int statusCode, String data) {
                CLog.d("statusCode:" + statusCode + ",data:" + data);
                if (statusCode == 7 || TextUtils.isEmpty(data)) {
                    connectDevice();
                } else if (!TextUtils.isEmpty(data)) {
                    try {
                        JsonObject dataObject = JsonParser.parseString(data).getAsJsonObject();
                        int wearStatus = dataObject.get("wearStatus").getAsInt();
                        // Read before the branch so each side can compare against the value that
                        // was cached before this reply.
                        int autoLoopTime = ArchitectureApplication.mAPPCache.getAutoLoopTime();
                        if (wearStatus == 1) {
                            if (listener != null) {
                                listener.onLine();
                            }
                            if (autoLoopTime == 10) {
                                return;
                            }
                            ArchitectureApplication.mAPPCache.setAutoLoopTime(10);
                        } else {
                            if (listener != null) {
                                listener.offLine();
                            }
                            if (autoLoopTime == 15) {
                                return;
                            }
                            ArchitectureApplication.mAPPCache.setAutoLoopTime(15);
                        }
                        // Restart the polling service so the new loop interval takes effect
                        BFWServiceUtil.stopService("com.sydevex.healthdevices.service.LoopDeviceDataService");
                        BFWServiceUtil.startService("com.sydevex.healthdevices.service.LoopDeviceDataService");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Subscribes statusCallback to wearStatus events. It first unsubscribes that same static
     * callback with the same payload, which is why statusCallback is a single shared instance.
     */
    public static void subscribeWearStatus() {
        DeviceManageClient deviceManageClient = IndustryWear.getDeviceManageClient(context);
        String deviceId = DEVICE_ID;
        JSONObject object = new JSONObject();
        try {
            object.put("item", "wearStatus");// 1：佩戴
        } catch (JSONException e) {
            e.printStackTrace();
        }
        deviceManageClient.unSubscribe(deviceId, object.toString(), statusCallback);
        deviceManageClient.subscribe(deviceId, object.toString(), statusCallback);
    }

    /**
     * Turns on realtime measurement, then subscribes to heart-rate, blood-pressure and ECG events.
     * DEVICE_ID is read once here, so all three use the same id. statusCallback calls this when
     * the watch reports being worn or sends an empty event.
     */
    public static void realtimeHeartRateData() {
        realtimeHeartRate(true);
        DeviceManageClient deviceManageClient = IndustryWear.getDeviceManageClient(context);
        String deviceId = DEVICE_ID;

        subscribeHr(deviceManageClient, deviceId);
        subscribeBp(deviceManageClient, deviceId);
        subscribeEcg(deviceManageClient, deviceId);
    }

    /**
     * Queries chargeStatus; the reply is only logged.
     */
    public static void chargeStatus() {
        DeviceManageClient deviceManageClient = IndustryWear.getDeviceManageClient(context);
        String deviceId = DEVICE_ID;
        JSONObject object = new JSONObject();
        try {
            object.put("item", "chargeStatus");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        deviceManageClient.query(deviceId, object.toString(), new ServiceCallback() {
            @Override
            public void onResult(int statusCode, String data) {
                CLog.d("statusCode:" + statusCode + ",data:" + data);
            }
        });
    }

    /**
     * Queries sleepStatus; the reply is only logged.
     */
    public static void sleepStatus() {
        DeviceManageClient deviceManageClient = IndustryWear.getDeviceManageClient(context);
        String deviceId = DEVICE_ID;
        JSONObject object = new JSONObject();
        try {
            object.put("item", "sleepStatus");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        deviceManageClient.query(deviceId, object.toString(), new ServiceCallback() {
            @Override
            public void onResult(int statusCode, String data) {
                CLog.d("statusCode:" + statusCode + ",data:" + data);
            }
        });
    }

    /**
     * Queries exerciseStatus; the reply is only logged.
     */
    public static void exerciseStatus() {
        DeviceManageClient deviceManageClient = IndustryWear.getDeviceManageClient(context);
        String deviceId = DEVICE_ID;
        JSONObject object = new JSONObject();
        try {
            object.put("item", "exerciseStatus");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        deviceManageClient.query(deviceId, object.toString(), new ServiceCallback() {
            @Override
            public void onResult(int statusCode, String data) {
                CLog.d("statusCode:" + statusCode + ",data:" + data);
            }
        });
    }

    /**
     * Drops any earlier subscription of hrCallback, then subscribes it to realtimeHeartRateData
     * events with the same payload.
     */
    private static void subscribeHr(DeviceManageClient deviceManageClient, String deviceId) {
        JSONObject object = new JSONObject();
        try {
            object.put("item", EVENT_HR);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        deviceManageClient.unSubscribe(deviceId, object.toString(), hrCallback);
        deviceManageClient.subscribe(deviceId, object.toString(), hrCallback);
    }

    /**
     * Live heart-rate handler. A reading of 255 is skipped entirely. Any other reading updates
     * mHwWearConfig.hr and hrTime, and saveHrRealtime runs only when the value differs from the
     * previous one. Example: with a previous value of 72, a reading of 72 only updates the
     * timestamp, while 75 also saves.
     */
    private static final ServiceCallback hrCallback = new ServiceCallback() {
        @Override
        public void onResult(int statusCode, String data) {
            CLog.i("statusCode:" + statusCode + ",data:" + data);
            if (!TextUtils.isEmpty(data)) {
                try {
                    JsonObject dataObject = JsonParser.parseString(data).getAsJsonObject();
                    int heartRate = dataObject.get("heartRate").getAsInt();
                    long timeStamp = dataObject.get("timeStamp").getAsLong();
                    if (255 != heartRate) {
                        int lastHr = ArchitectureApplication.mHwWearConfig.hr;
                        ArchitectureApplication.mHwWearConfig.hr = heartRate;
                        ArchitectureApplication.mHwWearConfig.hrTime = timeStamp;
                        CLog.e("上次心率:" + lastHr + " 实时心率:" + heartRate + " 时间:" + timeStamp);
                        if (lastHr != heartRate) {
                            HwIndustryViewModel.saveHrRealtime();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Subscribes ecgCallback to ECG update events for the given device.
     */
    private static void subscribeEcg(DeviceManageClient deviceManageClient, String deviceId) {
        JSONObject object = new JSONObject();
        try {
            object.put("item", EVENT_ECG);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        deviceManageClient.subscribe(deviceId, object.toString(), ecgCallback);
    }

    /**
     * On status 10, queries ECG records from the time DateUtils.getDateStart gives for now up to
     * now, both in seconds. The listener is empty because ecgData's post() saves every record
     * through HwIndustryViewModel before any listener call. Other statuses are only logged, and
     * the yyyy-MM-dd string appears only in the log.
     */
    private static final ServiceCallback ecgCallback = new ServiceCallback() {
        @Override
        public void onResult(int statusCode, String data) {
            CLog.e("ECg数据更新,statusCode:" + statusCode + ",data:" + data);
            if (statusCode == 10) {
                Date date = new Date();
                String yyyyMMdd = DateUtils.dateToString(date, "yyyy-MM-dd");
                long startTime = DateUtils.getDateStart(date.getTime()) / 1000;
                long endTime = date.getTime() / 1000;
                CLog.i("ECg数据更新，开始查询 dateString:" + yyyyMMdd + " startTime:" + startTime + " endTime:" + endTime);
                ecgData(startTime, endTime, new IHwIndustryEcgListener() {
                    @Override
                    public void onSuccess(HwIndustryEcgData data) {
                    }

                    @Override
                    public void onFail(String message) {
                    }

                    @Override
                    public void onFinish() {
                    }
                });
            }
        }
    };

    /**
     * Subscribes bpCallback to blood-pressure update events, with onDutyTime 0000 and offDutyTime
     * 2400 in the value object.
     */
    private static void subscribeBp(DeviceManageClient deviceManageClient, String deviceId) {
        JSONObject object = new JSONObject();
        JSONObject value = new JSONObject();
        try {
            object.put("item", EVENT_BP);
            value.put("onDutyTime", "0000");
            value.put("offDutyTime", "2400");
            object.put("value", value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        deviceManageClient.subscribe(deviceId, object.toString(), bpCallback);
    }

    /**
     * Same pattern as ecgCallback: status 10 starts a bloodPressure query from
     * DateUtils.getDateStart(now) to now in seconds, and the saving happens inside post(), so the
     * listener does nothing.
     */
    private static final ServiceCallback bpCallback = new ServiceCallback() {
        @Override
        public void onResult(int statusCode, String data) {
            CLog.i("血压数据更新,statusCode:" + statusCode + ",data:" + data);
            if (statusCode == 10) {
                Date date = new Date();
                String yyyyMMdd = DateUtils.dateToString(date, "yyyy-MM-dd");
                long startTime = DateUtils.getDateStart(date.getTime()) / 1000;
                long endTime = date.getTime() / 1000;
                CLog.i("血压数据更新，开始查询 dateString:" + yyyyMMdd + " startTime:" + startTime + " endTime:" + endTime);
                bloodPressure(startTime, endTime, new IHwIndustryBpListener() {
                    @Override
                    public void onSuccess(HwIndustryBpData data) {
                    }

                    @Override
                    public void onFail(String message) {
                    }

                    @Override
                    public void onFinish() {
                    }
                });
            }
        }
    };

    /**
     * Runs on the AsyncTask background executor and queries fitness, heart-rate and SpO2 history
     * between the given times. A status-0 reply is parsed with Gson into DailyHealthData and
     * delivered on the main looper. Any other status, or any parse or logging exception, goes
     * through postFail, which also refreshes the device list. The listener must be non-null,
     * because post and postFail call it directly.
     */
    public static void dailyHealthData(long startTime, long endTime, IHwIndustryHistoryListener listener) {
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                DeviceManageClient deviceManageClient = IndustryWear.getDeviceManageClient(context);
                String deviceId = DEVICE_ID;
                JSONObject object = new JSONObject();
                try {
                    // 要查询的数据类型：计步数据：fitness  心率：heartRate，血氧：spo2
                    JSONArray dataType = new JSONArray();
                    dataType.put(DATA_TYPE_FITNESS);
                    dataType.put(DATA_TYPE_HEART_RATE);
                    dataType.put(DATA_TYPE_SPO2);
                    JSONObject value = new JSONObject();
                    value.put("startTime", startTime);// 开始时间
                    value.put("endTime", endTime);// 结束时间
                    value.put("dataType", dataType);
                    object.put("item", "dailyHealthData");
                    object.put("value", value);
                } catch (JSONException e) {
                    e.printStackTrace();
                    postFail(listener, e.getMessage());
                }

                deviceManageClient.query(deviceId, object.toString(), new ServiceCallback() {
                    @Override
                    public void onResult(int statusCode, String data) {
                        CLog.d("statusCode:" + statusCode + ",data:" + data);
                        // Only status 0 is parsed; for any other code, the status and raw payload
                        // are passed to onFail as one message.
                        if (statusCode == 0) {
                            try {
                                DailyHealthData dailyHealthData = new Gson().fromJson(data, DailyHealthData.class);
                                CLog.i(dailyHealthData.toString());
                                post(dailyHealthData, listener);
                            } catch (Exception e) {
                                CLog.d(e.getMessage());
                                postFail(listener, e.getMessage());
                            }
                        } else {
                            postFail(listener, "statusCode:" + statusCode + ",data:" + data);
                        }
                    }
                });
            }
        });
    }

    /**
     * Background query of blood-pressure records between startTime and endTime. A status-0 reply
     * is parsed into HwIndustryBpData and passed to post(), which saves each record before
     * notifying the listener. Other statuses and parse errors go to postFail. bpCallback calls
     * this with second-based values.
     */
    public static void bloodPressure(long startTime, long endTime, IHwIndustryBpListener listener) {
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                DeviceManageClient deviceManageClient = IndustryWear.getDeviceManageClient(context);
                String deviceId = DEVICE_ID;
                JSONObject object = new JSONObject();
                try { // 血压也返回 count，totalCount，index
                    JSONObject value = new JSONObject();
                    value.put("startTime", startTime); // 开始时间
                    value.put("endTime", endTime); // 结束时间
                    object.put("item", DATA_TYPE_BP);
                    object.put("value", value);
                } catch (JSONException e) {
                    e.printStackTrace();
                    postFail(listener, e.getMessage());
                }

                deviceManageClient.query(deviceId, object.toString(), new ServiceCallback() {
                    @Override
                    public void onResult(int statusCode, String data) {
                        CLog.e("statusCode:" + statusCode + ",data:" + data);
                        if (statusCode == 0) {
                            try {
                                HwIndustryBpData bpData = new Gson().fromJson(data, HwIndustryBpData.class);
                                CLog.i(bpData.toString());
                                post(bpData, listener);
                            } catch (Exception e) {
                                CLog.d(e.getMessage());
                                postFail(listener, e.getMessage());
                            }
                        } else {
                            postFail(listener, "statusCode:" + statusCode + ",data:" + data);
                        }
                    }
                });
            }
        });
    }

    /**
     * ECG counterpart of bloodPressure with the same flow: parse the reply into HwIndustryEcgData
     * and save it through post(), or report through postFail.
     */
    public static void ecgData(long startTime, long endTime, IHwIndustryEcgListener listener) {
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                DeviceManageClient deviceManageClient = IndustryWear.getDeviceManageClient(context);
                String deviceId = DEVICE_ID;
                JSONObject object = new JSONObject();
                try {// Ecg也返回 count，totalCount，index
                    JSONObject value = new JSONObject();
                    value.put("startTime", startTime); // 开始时间
                    value.put("endTime", endTime); // 结束时间
                    object.put("item", DATA_TYPE_ECG);
                    object.put("value", value);
                } catch (JSONException e) {
                    e.printStackTrace();
                    postFail(listener, e.getMessage());
                }

                deviceManageClient.query(deviceId, object.toString(), new ServiceCallback() {
                    @Override
                    public void onResult(int statusCode, String data) {
                        CLog.e("statusCode:" + statusCode + ",data:" + data);
                        if (statusCode == 0) {
                            try {
                                HwIndustryEcgData ecgData = new Gson().fromJson(data, HwIndustryEcgData.class);
                                CLog.i(ecgData.toString());
                                post(ecgData, listener);
                            } catch (Exception e) {
                                CLog.d(e.getMessage());
                                postFail(listener, e.getMessage());
                            }
                        } else {
                            postFail(listener, "statusCode:" + statusCode + ",data:" + data);
                        }
                    }
                });
            }
        });
    }

    /**
     * The three postFail overloads, one per listener type, share one shape. On the main looper
     * they call getDeviceList(null), which refreshes mHwWearConfig through success() or fail(),
     * then call onFail and onFinish.
     */
    private static void postFail(IHwIndustryHistoryListener listener, String message) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                getDeviceList(null);
                listener.onFail(message);
                listener.onFinish();
            }
        });
    }

    /**
     * Delivers daily data on the main looper. Unlike the BP and ECG versions, it saves nothing and
     * does not refresh the device list.
     */
    private static void post(DailyHealthData dailyHealthData, IHwIndustryHistoryListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess(dailyHealthData);
                listener.onFinish();
            }
        });
    }

    /**
     * Blood-pressure failure path; same steps as the history overload above.
     */
    private static void postFail(IHwIndustryBpListener listener, String message) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                getDeviceList(null);
                listener.onFail(message);
                listener.onFinish();
            }
        });
    }

    /**
     * Runs on whatever thread delivered the SDK reply. Records are saved in order, and only the
     * last one (i == size - 1) gets the final flag. An empty dataList saves nothing, so no call
     * gets that flag.
     */
    private static void post(HwIndustryBpData bpData, IHwIndustryBpListener listener) {
        for (int i = 0; i < bpData.dataList.size(); i++) {
            HwIndustryBpData.HwIndustryBp data = bpData.dataList.get(i);
            // 时间戳单位为秒，转换为毫秒保存
            HwIndustryViewModel.saveBp(data.startTime * 1000L, data.diastolic, data.systolic, data.sphygmus, (i == bpData.dataList.size() - 1));
        }
        // Logs only when this page reaches the end. Example: index 0, count 20 and totalCount 20
        // log completion; with totalCount 45, later pages exist, but no further page is requested
        // here.
        if (bpData.totalCount == (bpData.index + bpData.count)) {
            CLog.i("血压数据分页已全部加载完成:" + bpData.totalCount);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The refresh runs before the listener, so a device-list callback can update
                // mHwWearConfig around the same time the caller sees the data.
                getDeviceList(null);
                listener.onSuccess(bpData);
                listener.onFinish();
            }
        });
    }

    /**
     * ECG failure path; same steps as the other postFail overloads.
     */
    private static void postFail(IHwIndustryEcgListener listener, String message) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                getDeviceList(null);
                listener.onFail(message);
                listener.onFinish();
            }
        });
    }

    /**
     * Same flow as the blood-pressure post(): each record is saved with the last-item flag,
     * completion is logged when index plus count equals totalCount, and the listener runs on the
     * main looper after a device-list refresh.
     */
    private static void post(HwIndustryEcgData data, IHwIndustryEcgListener listener) {
        for (int i = 0; i < data.dataList.size(); i++) {
            HwIndustryEcgData.HwIndustryECG ecg = data.dataList.get(i);
            HwIndustryViewModel.saveEcg(ecg, (i == data.dataList.size() - 1));
            CLog.e("保存ECG数据：" + ecg.toString());
        }
        if (data.totalCount == (data.index + data.count)) {
            CLog.e("ECG数据分页已全部加载完成:" + data.totalCount);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                getDeviceList(null);
                listener.onSuccess(data);
                listener.onFinish();
            }
        });
    }

    /**
     * Registers a service-connection callback that only logs; each call registers a new anonymous
     * callback object.
     */
    public static void registerServiceConnectionListener() {
        IndustryWear.getServiceClient(context).registerServiceConnectionListener(new ServiceCallback() {
            @Override
            public void onResult(int statusCode, String data) {
                CLog.d("statusCode:" + statusCode + ",data:" + data);
            }
        });
    }

    /**
     * Failure and completion callbacks only; it has no success method.
     */
    public interface IHwIndustryWorkoutListener {
        void onFail(String message);

        void onFinish();
    }

    /**
     * Receives getDeviceList results on the main looper: onSuccess or onFail, each followed by
     * onFinish, once per device entry in the reply.
     */
    public interface IHwIndustryDeviceListener {
        void onSuccess();

        void onFail(String message);

        void onFinish();
    }

    /**
     * Receives dailyHealthData results on the main looper; onFinish follows both onSuccess and
     * onFail.
     */
    public interface IHwIndustryHistoryListener {
        void onSuccess(DailyHealthData data);

        void onFail(String message);

        void onFinish();
    }

    /**
     * Receives bloodPressure results after the records have already been saved; failures also
     * trigger a device-list refresh first.
     */
    public interface IHwIndustryBpListener {
        void onSuccess(HwIndustryBpData data);

        void onFail(String message);

        void onFinish();
    }

    /**
     * ECG equivalent of IHwIndustryBpListener, with the same ordering: records are saved, the
     * device list is refreshed, then onSuccess and onFinish run.
     */
    public interface IHwIndustryEcgListener {
        void onSuccess(HwIndustryEcgData data);

        void onFail(String message);

        void onFinish();
    }

    /**
     * Callback shape for a trust-list result; notificationTrustList accepts one as its parameter.
     */
    public interface IWhiteListener {
        void onSuccess(List<String> whiteList);

        void onFail(String message);

        void onFinish();
    }

    /**
     * wearStatus calls onLine for wearStatus 1 and offLine for any other value, directly from the
     * SDK callback rather than through the main looper.
     */
    public interface IWearStatusListener {
        void onLine();

        void offLine();
    }
}
