/**
 * Stand-in for the Huawei wearable itself (the watch at the other end of the Bluetooth link), which no
 * registry serves. It answers the command frames the phone-side SDK sends and reports the data it holds;
 * a test puts data on it with the add/measure/set methods.
 *
 * Frames are: service id, command id, then TLVs (one-byte tag, 7-bit varint length, value; a tag with the
 * top bit set holds nested TLVs). Tag 0x7F in a reply is the result code (4 bytes, 0 = success).
 * <pre>
 * service 1  device settings   cmd 8 battery      -> tag1 level
 *                              cmd 9 auto light   tag1 state -> 0x7F
 *                              cmd 13 factory reset          -> 0x7F, clears data and settings
 * service 7  health data       cmd 2 user info    tag1 height, 2 weight, 3 gender, 4 birthday(yyyy,mm,dd),
 *                                                 5 walk step, 6 run step -> 0x7F
 *                              cmd 11 samples     tag1 start, tag2 end (epoch s) -> 0x81 per sample:
 *                                                 1 time, 2 steps, 3 calorie, 4 distance, 5 height,
 *                                                 6 resting hr, 7 hr, 8 spo2, 9 intensity (absent = none)
 *                              cmd 28 realtime hr tag1 1 open / 2 close -> 0x7F; while open the watch
 *                                                 sends cmd 28 frames tag1 hr, tag2 time
 * service 12 configuration     cmd 1 set          tag1 key, tag2 value (JSON text) -> 0x7F
 *                              cmd 2 query        tag1 key -> tag1 key, tag2 value
 * service 23 workouts          cmd 7 records      tag1 start, tag2 end -> tag1 count, 0x81 per record:
 *                                                 1 id, 2 start, 3 end, 4 type
 *                              cmd 8 statistic    tag1 id -> 1 id, 2 type, 3 start, 4 end, 5 calorie,
 *                                                 6 distance, 7 steps, 8 total time s, 9 exercise ms,
 *                                                 10 hr max, 11 hr min, 12 speed
 * service 53 event monitor     cmd 2              tag1 sub command (1 open notify, 2 close, 4 query),
 *                                                 tag2 event (2 wear, 3 exercise, 4 sleep, 7 charge)
 *                                                 -> tag1 5 (query reply) or 3 (notify), tag2, tag3 value
 * service 55 data dictionary   cmd 1 sync         0x01, then TLV 1 operation, 2 dictionary id,
 *                                                 5 start, 6 end (u64 s) -> tag2 id, 0x83 [0x84 per record
 *                                                 [5 start, 6 end, 0x87 [0x88 [9 key, 10 double bits |
 *                                                 11 text] ...]]]
 *                              cmd 3 event        (watch to phone) tag1 dictionary id of new data
 * </pre>
 */
package com.huawei.devicesdk.sim;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class SimulatedWearable {
    public static final int DICTIONARY_BLOOD_PRESSURE = 10002;
    public static final int KEY_SYSTOLIC = 2006;
    public static final int KEY_DIASTOLIC = 2007;
    public static final int KEY_SPHYGMUS = 10002537;
    public static final int DICTIONARY_ECG = 10010;
    public static final int KEY_ECG_ARRHY = 1;
    public static final int KEY_ECG_AVG_HR = 2;
    public static final int KEY_ECG_SYMPTOM = 3;
    public static final int KEY_ECG_VERSION = 4;
    public static final int KEY_ECG_DATA = 5;

    public static final int EVENT_WEAR = 2;
    public static final int EVENT_EXERCISE = 3;
    public static final int EVENT_SLEEP = 4;
    public static final int EVENT_CHARGE = 7;

    private static final int RESULT_TAG = 0x7F;
    private static final int RESULT_OK = 0;
    private static final int RESULT_UNSUPPORTED = 1;
    private static final int RESULT_BAD_PARAM = 2;

    /**
     * Receives frames that the watch sends on its own (events, realtime data).
     */
    public interface Uplink {
        void send(byte[] frame);
    }

    /**
     * One daily-activity sample. A field left null is not reported.
     */
    public static class HealthSample {
        public long time;
        public Integer steps;
        public Integer calorie;
        public Integer distance;
        public Integer height;
        public Integer restingHeartRate;
        public Integer heartRate;
        public Integer spo2;
        public Integer exerciseIntensity;
    }

    public static class BloodPressure {
        public long time;
        public int systolic;
        public int diastolic;
        public int sphygmus;
    }

    public static class Ecg {
        public long startTime;
        public long endTime;
        public int arrhyInfo;
        public int avgHeartRate;
        public long userSymptom;
        public String appVersion = "1.0";
        public List<Float> values = new ArrayList<>();
    }

    public static class Workout {
        public int id;
        public int type;
        public long startTime;
        public long endTime;
        public int calorie;
        public int distance;
        public int steps;
        public int hrMax;
        public int hrMin;
        public int speed;
    }

    private final String name;
    private final String mac;
    private volatile int rssi = -55;
    private volatile String softwareVersion = "2.0.1.23";
    private volatile boolean inRange = true;
    private volatile Uplink uplink;
    private volatile boolean connected;

    private int batteryLevel = 80;
    private int wearStatus = 1;
    private int sleepStatus = 0;
    private int exerciseStatus = 0;
    private int chargeStatus = 0;
    private boolean realtimeHeartRateOn;
    private int lastHeartRate = 0;
    private final Map<Integer, Boolean> eventNotify = new HashMap<>();
    private final Map<String, String> settings = new HashMap<>();
    private final Map<Integer, Integer> userInfo = new HashMap<>();
    private String userBirthday = "";

    private final List<HealthSample> samples = new CopyOnWriteArrayList<>();
    private final List<BloodPressure> bloodPressures = new CopyOnWriteArrayList<>();
    private final List<Ecg> ecgs = new CopyOnWriteArrayList<>();
    private final List<Workout> workouts = new CopyOnWriteArrayList<>();
    private final List<byte[]> received = new CopyOnWriteArrayList<>();

    public SimulatedWearable(String name, String mac) {
        this.name = name;
        this.mac = mac;
    }

    public String getName() {
        return name;
    }

    public String getMac() {
        return mac;
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public String getSoftwareVersion() {
        return softwareVersion;
    }

    public void setSoftwareVersion(String softwareVersion) {
        this.softwareVersion = softwareVersion;
    }

    public boolean isInRange() {
        return inRange;
    }

    /**
     * Out of range: not found by scans, connects fail and a live link drops.
     */
    public void setInRange(boolean inRange) {
        this.inRange = inRange;
        if (!inRange) {
            disconnect();
        }
    }

    public boolean isConnected() {
        return connected;
    }

    /**
     * Advertising data as the watch broadcasts it: flags (BR/EDR supported) and the complete local name.
     */
    public byte[] getAdvertisingData() {
        byte[] nameBytes = name.getBytes(StandardCharsets.UTF_8);
        byte[] data = new byte[3 + 2 + nameBytes.length];
        data[0] = 2;
        data[1] = 1;
        data[2] = 0x02;
        data[3] = (byte) (nameBytes.length + 1);
        data[4] = 9;
        System.arraycopy(nameBytes, 0, data, 5, nameBytes.length);
        return data;
    }

    /**
     * Called by the phone link when the link comes up.
     */
    public void onConnected(Uplink link) {
        uplink = link;
        connected = true;
    }

    public void disconnect() {
        Uplink link = uplink;
        uplink = null;
        connected = false;
        synchronized (this) {
            realtimeHeartRateOn = false;
        }
        if (link instanceof DisconnectAware) {
            ((DisconnectAware) link).onWearableDisconnected(this);
        }
    }

    /**
     * An uplink that also wants to hear when the watch drops the link.
     */
    public interface DisconnectAware {
        void onWearableDisconnected(SimulatedWearable wearable);
    }

    // ---------------------------------------------------------------- data a test puts on the watch

    public void addSample(HealthSample sample) {
        if (sample != null) {
            samples.add(sample);
        }
    }

    public void addSteps(long time, int steps, int calorie, int distance) {
        HealthSample sample = new HealthSample();
        sample.time = time;
        sample.steps = steps;
        sample.calorie = calorie;
        sample.distance = distance;
        samples.add(sample);
    }

    public void addHeartRate(long time, int heartRate) {
        HealthSample sample = new HealthSample();
        sample.time = time;
        sample.heartRate = heartRate;
        samples.add(sample);
        synchronized (this) {
            lastHeartRate = heartRate;
        }
    }

    public void addRestingHeartRate(long time, int restingHeartRate) {
        HealthSample sample = new HealthSample();
        sample.time = time;
        sample.restingHeartRate = restingHeartRate;
        samples.add(sample);
    }

    public void addSpo2(long time, int spo2) {
        HealthSample sample = new HealthSample();
        sample.time = time;
        sample.spo2 = spo2;
        samples.add(sample);
    }

    public void addBloodPressure(long time, int systolic, int diastolic, int sphygmus) {
        BloodPressure record = new BloodPressure();
        record.time = time;
        record.systolic = systolic;
        record.diastolic = diastolic;
        record.sphygmus = sphygmus;
        bloodPressures.add(record);
    }

    /**
     * Stores a new measurement and tells the phone that blood pressure data changed.
     */
    public void measureBloodPressure(long time, int systolic, int diastolic, int sphygmus) {
        addBloodPressure(time, systolic, diastolic, sphygmus);
        push(TlvWriter.frame(55, 3, new TlvWriter().putU32(1, DICTIONARY_BLOOD_PRESSURE).toBytes()));
    }

    public void addEcg(Ecg ecg) {
        if (ecg != null) {
            ecgs.add(ecg);
        }
    }

    public void measureEcg(Ecg ecg) {
        addEcg(ecg);
        push(TlvWriter.frame(55, 3, new TlvWriter().putU32(1, DICTIONARY_ECG).toBytes()));
    }

    public void addWorkout(Workout workout) {
        if (workout != null) {
            workouts.add(workout);
        }
    }

    /**
     * A live heart rate reading; sent to the phone while realtime measuring is switched on.
     */
    public void measureHeartRate(int heartRate) {
        boolean send;
        synchronized (this) {
            lastHeartRate = heartRate;
            send = realtimeHeartRateOn;
        }
        if (send) {
            pushRealtimeHeartRate(heartRate);
        }
    }

    public synchronized void setBatteryLevel(int level) {
        batteryLevel = level;
    }

    public void setWearStatus(int status) {
        setEvent(EVENT_WEAR, status);
    }

    public void setSleepStatus(int status) {
        setEvent(EVENT_SLEEP, status);
    }

    public void setExerciseStatus(int status) {
        setEvent(EVENT_EXERCISE, status);
    }

    public void setChargeStatus(int status) {
        setEvent(EVENT_CHARGE, status);
    }

    public List<HealthSample> getSamples() {
        return new ArrayList<>(samples);
    }

    public List<BloodPressure> getBloodPressures() {
        return new ArrayList<>(bloodPressures);
    }

    public List<Workout> getWorkouts() {
        return new ArrayList<>(workouts);
    }

    // ---------------------------------------------------------------- what the phone has told the watch

    public synchronized String getSetting(String key) {
        return settings.get(key);
    }

    public synchronized Map<String, String> getSettings() {
        return new HashMap<>(settings);
    }

    /**
     * User data last received: height (cm), weight (kg), gender (1 male, 2 female), or -1.
     */
    public synchronized int getUserHeight() {
        Integer value = userInfo.get(1);
        return value == null ? -1 : value;
    }

    public synchronized int getUserWeight() {
        Integer value = userInfo.get(2);
        return value == null ? -1 : value;
    }

    public synchronized int getUserGender() {
        Integer value = userInfo.get(3);
        return value == null ? -1 : value;
    }

    /**
     * Birthday last received as yyyyMMdd, or "".
     */
    public synchronized String getUserBirthday() {
        return userBirthday;
    }

    public synchronized boolean isRealtimeHeartRateOn() {
        return realtimeHeartRateOn;
    }

    public synchronized int getBatteryLevel() {
        return batteryLevel;
    }

    /**
     * Every command frame received, oldest first.
     */
    public List<byte[]> getReceivedFrames() {
        return new ArrayList<>(received);
    }

    // ---------------------------------------------------------------- protocol

    /**
     * Handles one command frame from the phone and returns the reply frames (possibly none).
     */
    public List<byte[]> handleCommand(byte[] frame) {
        List<byte[]> replies = new ArrayList<>();
        if (frame == null || frame.length < 2) {
            return replies;
        }
        received.add(frame.clone());
        int serviceId = frame[0] & 0xFF;
        int commandId = frame[1] & 0xFF;
        TlvReader reader = new TlvReader(frame, 2);
        switch (serviceId) {
            case 1:
                handleSettings(commandId, reader, replies);
                break;
            case 7:
                handleHealth(commandId, reader, replies);
                break;
            case 12:
                handleConfig(commandId, reader, replies);
                break;
            case 23:
                handleWorkout(commandId, reader, replies);
                break;
            case 53:
                handleEvent(commandId, reader, replies);
                break;
            case 55:
                handleDictionary(commandId, frame, replies);
                break;
            default:
                replies.add(result(serviceId, commandId, RESULT_UNSUPPORTED));
                break;
        }
        return replies;
    }

    private static byte[] result(int serviceId, int commandId, int code) {
        return TlvWriter.frame(serviceId, commandId, new TlvWriter().putU32(RESULT_TAG, code).toBytes());
    }

    private synchronized void handleSettings(int commandId, TlvReader reader, List<byte[]> replies) {
        switch (commandId) {
            case 8:
                replies.add(TlvWriter.frame(1, 8, new TlvWriter().putU8(1, batteryLevel).toBytes()));
                break;
            case 9:
                if (!reader.has(1)) {
                    replies.add(result(1, 9, RESULT_BAD_PARAM));
                    break;
                }
                settings.put("autoLightScreen", String.valueOf(reader.getInt(1, 0)));
                replies.add(result(1, 9, RESULT_OK));
                break;
            case 13:
                samples.clear();
                bloodPressures.clear();
                ecgs.clear();
                workouts.clear();
                settings.clear();
                userInfo.clear();
                userBirthday = "";
                replies.add(result(1, 13, RESULT_OK));
                break;
            default:
                replies.add(result(1, commandId, RESULT_UNSUPPORTED));
                break;
        }
    }

    private void handleHealth(int commandId, TlvReader reader, List<byte[]> replies) {
        switch (commandId) {
            case 2:
                synchronized (this) {
                    for (int tag = 1; tag <= 6; tag++) {
                        if (reader.has(tag) && tag != 4) {
                            userInfo.put(tag, reader.getInt(tag, 0));
                        }
                    }
                    byte[] birthday = reader.get(4);
                    if (birthday != null && birthday.length == 4) {
                        int year = ((birthday[0] & 0xFF) << 8) | (birthday[1] & 0xFF);
                        userBirthday = String.format(java.util.Locale.ENGLISH, "%04d%02d%02d", year,
                                birthday[2] & 0xFF, birthday[3] & 0xFF);
                    }
                }
                replies.add(result(7, 2, RESULT_OK));
                break;
            case 11:
                replies.add(sampleReply(reader.getLong(1, 0), reader.getLong(2, Long.MAX_VALUE)));
                break;
            case 28:
                int operate = reader.getInt(1, 0);
                boolean open;
                int current;
                synchronized (this) {
                    if (operate == 1) {
                        realtimeHeartRateOn = true;
                    } else if (operate == 2) {
                        realtimeHeartRateOn = false;
                    } else {
                        replies.add(result(7, 28, RESULT_BAD_PARAM));
                        break;
                    }
                    open = realtimeHeartRateOn;
                    current = lastHeartRate;
                }
                replies.add(result(7, 28, RESULT_OK));
                if (open && current > 0) {
                    replies.add(realtimeFrame(current));
                }
                break;
            default:
                replies.add(result(7, commandId, RESULT_UNSUPPORTED));
                break;
        }
    }

    private byte[] sampleReply(long start, long end) {
        TlvWriter body = new TlvWriter();
        for (HealthSample sample : samples) {
            if (sample.time < start || sample.time > end) {
                continue;
            }
            TlvWriter item = new TlvWriter().putU32(1, sample.time);
            putOptional(item, 2, sample.steps);
            putOptional(item, 3, sample.calorie);
            putOptional(item, 4, sample.distance);
            putOptional(item, 5, sample.height);
            putOptional(item, 6, sample.restingHeartRate);
            putOptional(item, 7, sample.heartRate);
            putOptional(item, 8, sample.spo2);
            putOptional(item, 9, sample.exerciseIntensity);
            body.putContainer(1, item);
        }
        return TlvWriter.frame(7, 11, body.toBytes());
    }

    private static void putOptional(TlvWriter writer, int tag, Integer value) {
        if (value != null) {
            writer.putU32(tag, value);
        }
    }

    private byte[] realtimeFrame(int heartRate) {
        return TlvWriter.frame(7, 28, new TlvWriter().putU8(1, heartRate)
                .putU32(2, System.currentTimeMillis() / 1000).toBytes());
    }

    private void pushRealtimeHeartRate(int heartRate) {
        push(realtimeFrame(heartRate));
    }

    private synchronized void handleConfig(int commandId, TlvReader reader, List<byte[]> replies) {
        String key = reader.getString(1);
        if (key.isEmpty()) {
            replies.add(result(12, commandId, RESULT_BAD_PARAM));
            return;
        }
        if (commandId == 1) {
            settings.put(key, reader.getString(2));
            replies.add(TlvWriter.frame(12, 1, new TlvWriter().putString(1, key).putU32(RESULT_TAG, RESULT_OK)
                    .toBytes()));
        } else if (commandId == 2) {
            String value = settings.get(key);
            if (value == null) {
                value = defaultSetting(key);
            }
            replies.add(TlvWriter.frame(12, 2, new TlvWriter().putString(1, key).putString(2, value).toBytes()));
        } else {
            replies.add(result(12, commandId, RESULT_UNSUPPORTED));
        }
    }

    /**
     * Factory values of settings never changed from the phone.
     */
    private String defaultSetting(String key) {
        switch (key) {
            case "languageAndUnit":
                return "{\"language\":\"zh-CN\",\"unit\":0}";
            case "userBasicInfo":
                return "{}";
            case "notificationTrustList":
                return "[]";
            case "continueMeasureHeartRateSwitch":
                return "1";
            default:
                return "0";
        }
    }

    private void handleWorkout(int commandId, TlvReader reader, List<byte[]> replies) {
        if (commandId == 7) {
            long start = reader.getLong(1, 0);
            long end = reader.getLong(2, Long.MAX_VALUE);
            TlvWriter body = new TlvWriter();
            List<Workout> found = new ArrayList<>();
            for (Workout workout : workouts) {
                if (workout.startTime >= start && workout.startTime <= end) {
                    found.add(workout);
                }
            }
            body.putU16(1, found.size());
            for (Workout workout : found) {
                body.putContainer(2, new TlvWriter().putU16(1, workout.id).putU32(2, workout.startTime)
                        .putU32(3, workout.endTime).putU8(4, workout.type));
            }
            replies.add(TlvWriter.frame(23, 7, body.toBytes()));
        } else if (commandId == 8) {
            int id = reader.getInt(1, -1);
            for (Workout workout : workouts) {
                if (workout.id == id) {
                    long total = Math.max(0, workout.endTime - workout.startTime);
                    replies.add(TlvWriter.frame(23, 8, new TlvWriter().putU16(1, workout.id)
                            .putU8(2, workout.type).putU32(3, workout.startTime).putU32(4, workout.endTime)
                            .putU32(5, workout.calorie).putU32(6, workout.distance).putU32(7, workout.steps)
                            .putU32(8, total).putU32(9, total * 1000).putU8(10, workout.hrMax)
                            .putU8(11, workout.hrMin).putU16(12, workout.speed).toBytes()));
                    return;
                }
            }
            replies.add(result(23, 8, RESULT_BAD_PARAM));
        } else {
            replies.add(result(23, commandId, RESULT_UNSUPPORTED));
        }
    }

    private void setEvent(int event, int value) {
        boolean notify;
        synchronized (this) {
            switch (event) {
                case EVENT_WEAR:
                    wearStatus = value;
                    break;
                case EVENT_SLEEP:
                    sleepStatus = value;
                    break;
                case EVENT_EXERCISE:
                    exerciseStatus = value;
                    break;
                case EVENT_CHARGE:
                    chargeStatus = value;
                    break;
                default:
                    return;
            }
            Boolean on = eventNotify.get(event);
            notify = on != null && on;
        }
        if (notify) {
            push(TlvWriter.frame(53, 2, new TlvWriter().putU8(1, 3).putU8(2, event).putU8(3, value).toBytes()));
        }
    }

    private synchronized int eventValue(int event) {
        switch (event) {
            case EVENT_WEAR:
                return wearStatus;
            case EVENT_SLEEP:
                return sleepStatus;
            case EVENT_EXERCISE:
                return exerciseStatus;
            case EVENT_CHARGE:
                return chargeStatus;
            default:
                return -1;
        }
    }

    private void handleEvent(int commandId, TlvReader reader, List<byte[]> replies) {
        int sub = reader.getInt(1, 0);
        int event = reader.getInt(2, 0);
        int value = eventValue(event);
        if (commandId != 2 || value < 0) {
            replies.add(result(53, commandId, value < 0 ? RESULT_BAD_PARAM : RESULT_UNSUPPORTED));
            return;
        }
        switch (sub) {
            case 1:
            case 2:
                synchronized (this) {
                    eventNotify.put(event, sub == 1);
                }
                replies.add(TlvWriter.frame(53, 2, new TlvWriter().putU8(1, sub).putU8(2, event)
                        .putU32(RESULT_TAG, RESULT_OK).toBytes()));
                break;
            case 4:
                replies.add(TlvWriter.frame(53, 2, new TlvWriter().putU8(1, 5).putU8(2, event).putU8(3, value)
                        .toBytes()));
                break;
            default:
                replies.add(result(53, 2, RESULT_BAD_PARAM));
                break;
        }
    }

    private void handleDictionary(int commandId, byte[] frame, List<byte[]> replies) {
        if (commandId != 1 || frame.length < 3 || frame[2] != 0x01) {
            replies.add(result(55, commandId, RESULT_UNSUPPORTED));
            return;
        }
        TlvReader reader = new TlvReader(frame, 3);
        int dictionaryId = reader.getInt(2, 0);
        long start = reader.getLong(5, 0);
        long end = reader.getLong(6, Long.MAX_VALUE);
        TlvWriter records = new TlvWriter();
        if (dictionaryId == DICTIONARY_BLOOD_PRESSURE) {
            for (BloodPressure record : bloodPressures) {
                if (record.time < start || record.time > end) {
                    continue;
                }
                TlvWriter meta = new TlvWriter()
                        .putContainer(8, doubleItem(KEY_SYSTOLIC, record.systolic))
                        .putContainer(8, doubleItem(KEY_DIASTOLIC, record.diastolic))
                        .putContainer(8, doubleItem(KEY_SPHYGMUS, record.sphygmus));
                records.putContainer(4, new TlvWriter().putU64(5, record.time).putU64(6, record.time)
                        .putContainer(7, meta));
            }
        } else if (dictionaryId == DICTIONARY_ECG) {
            for (Ecg ecg : ecgs) {
                if (ecg.startTime < start || ecg.startTime > end) {
                    continue;
                }
                StringBuilder values = new StringBuilder();
                for (Float value : ecg.values) {
                    if (values.length() > 0) {
                        values.append(',');
                    }
                    values.append(value);
                }
                TlvWriter meta = new TlvWriter()
                        .putContainer(8, doubleItem(KEY_ECG_ARRHY, ecg.arrhyInfo))
                        .putContainer(8, doubleItem(KEY_ECG_AVG_HR, ecg.avgHeartRate))
                        .putContainer(8, doubleItem(KEY_ECG_SYMPTOM, ecg.userSymptom))
                        .putContainer(8, textItem(KEY_ECG_VERSION, ecg.appVersion))
                        .putContainer(8, textItem(KEY_ECG_DATA, values.toString()));
                records.putContainer(4, new TlvWriter().putU64(5, ecg.startTime).putU64(6, ecg.endTime)
                        .putContainer(7, meta));
            }
        } else {
            replies.add(result(55, 1, RESULT_BAD_PARAM));
            return;
        }
        TlvWriter body = new TlvWriter().putU32(2, dictionaryId).putContainer(3, records);
        replies.add(TlvWriter.frame(55, 1, body.toBytes()));
    }

    private static TlvWriter doubleItem(int key, double value) {
        return new TlvWriter().putU32(9, key).putU64(10, Double.doubleToLongBits(value));
    }

    private static TlvWriter textItem(int key, String value) {
        return new TlvWriter().putU32(9, key).putString(11, value);
    }

    private void push(byte[] frame) {
        Uplink link = uplink;
        if (link != null && connected) {
            link.send(frame);
        }
    }
}
