/**
 * Stand-in for a TD Tech watch (the device at the other end of the com.tdtech.wear companion app),
 * which no registry serves: the Huawei SDK's simulated watch (SimulatedWearable: name, link, daily
 * samples, workouts, in range) with what the TD Tech SDK also asks of it: the settings the phone
 * sends, nights of sleep, the notification white list and the notifications it was sent. The watches
 * paired with the companion app are kept here; a paired watch in range is connected. A test pairs
 * watches and gives them data; a run loads one from a JSON file (load: name, uuid, productType,
 * samples, workouts, sleeps, whiteList), whose times may be written "d HH:mm" (days from today,
 * local time), e.g. "-1 07:30". Once the companion app is installed beside the app (reportTo), it
 * tells the app's HwWearServiceReceiver when a watch connects or is asked to (state 2) and
 * when it drops (state 3).
 */
package com.tdtech.sim;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.huawei.devicesdk.sim.SimulatedWearable;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class TdTechWatch extends SimulatedWearable {

    /** The setting that holds the notification white list (JSON text). */
    public static final String WHITE_LIST = "notification_white_list";

    private static final List<TdTechWatch> PAIRED = new CopyOnWriteArrayList<>();
    /** The app's receiver of the companion app's broadcast of a watch's connection (explicit). */
    private static final String RECEIVER = "com.sydevex.baseframework.receiver.HwWearServiceReceiver";
    private static volatile Context app;

    /**
     * One night: to bed, asleep, then one stage a minute from fallAsleepTime, written as runs
     * "stage:minutes" separated by spaces (1 light, 2 REM, 3 deep, 4 awake, 5 unknown). Times in
     * epoch seconds.
     */
    public static class Sleep {
        public long goBedTime;
        public long fallAsleepTime;
        public String stages = "";
        public int score;
        public int deepSleepPartCnt;
        public int snoreFreq;

        /** One digit a minute. */
        public String minutes() {
            StringBuilder sb = new StringBuilder();
            for (String run : stages.trim().split("\\s+")) {
                String[] part = run.split(":");
                for (int i = part.length == 2 ? Integer.parseInt(part[1]) : 0; i > 0; i--) {
                    sb.append(part[0]);
                }
            }
            return sb.toString();
        }

        public long wakeUpTime() {
            return fallAsleepTime + minutes().length() * 60L;
        }
    }

    /** A notification the phone sent to the watch. */
    public static class Notice {
        public final String title;
        public final String text;

        Notice(String title, String text) {
            this.title = title;
            this.text = text;
        }
    }

    private final int productType;
    private final Map<String, String> settings = new HashMap<>();
    private final List<Sleep> sleeps = new CopyOnWriteArrayList<>();
    private final List<Notice> notices = new CopyOnWriteArrayList<>();

    public TdTechWatch(String name, String uuid, int productType) {
        super(name, uuid);
        this.productType = productType;
    }

    public int getProductType() {
        return productType;
    }

    // ---------------------------------------------------------------- the companion app's pairings

    /** Pairs the watch with the companion app; in range, it connects. */
    public static TdTechWatch pair(TdTechWatch watch) {
        PAIRED.add(watch);
        if (watch.isInRange()) {
            watch.onConnected(null);
        }
        return watch;
    }

    public static List<TdTechWatch> paired() {
        return new ArrayList<>(PAIRED);
    }

    /** The watch the companion app talks to now, or null. */
    public static TdTechWatch connected() {
        for (TdTechWatch watch : PAIRED) {
            if (watch.isConnected()) {
                return watch;
            }
        }
        return null;
    }

    public static TdTechWatch find(String name) {
        for (TdTechWatch watch : PAIRED) {
            if (watch.getName().equals(name)) {
                return watch;
            }
        }
        return null;
    }

    /** The companion app reports the watches' connection to that app from now on. */
    public static void reportTo(Context context) {
        app = context;
    }

    private static void report(int state) {
        Context context = app;
        if (context != null) {
            context.sendBroadcast(new Intent().setClassName(context, RECEIVER).putExtra("state", state));
        }
    }

    @Override
    public void onConnected(Uplink link) {
        super.onConnected(link);
        report(2);
    }

    @Override
    public void disconnect() {
        boolean was = isConnected();
        super.disconnect();
        if (was) {
            report(3);
        }
    }

    /** No watch paired, no app reported to. */
    public static void reset() {
        app = null;
        for (TdTechWatch watch : PAIRED) {
            watch.disconnect();
        }
        PAIRED.clear();
    }

    // ---------------------------------------------------------------- what the phone set

    public synchronized void putSetting(String key, String value) {
        settings.put(key, value);
    }

    public synchronized String getSetting(String key) {
        return settings.get(key);
    }

    public void receive(String title, String text) {
        notices.add(new Notice(title, text));
    }

    public List<Notice> getNotices() {
        return new ArrayList<>(notices);
    }

    // ---------------------------------------------------------------- data a test or a run gives

    public void addSleep(Sleep sleep) {
        sleeps.add(sleep);
    }

    public List<Sleep> getSleeps() {
        return new ArrayList<>(sleeps);
    }

    /** The shape of a watch file. */
    private static class Data {
        String name = "HUAWEI WATCH TD";
        String uuid = "TD-0001";
        int productType;
        List<HealthSample> samples = new ArrayList<>();
        List<Workout> workouts = new ArrayList<>();
        List<Sleep> sleeps = new ArrayList<>();
        JsonArray whiteList;
    }

    /** Pairs the watch that a JSON file describes (see Data) and gives it the file's records. */
    public static TdTechWatch load(File file) throws IOException {
        Gson gson = new GsonBuilder().registerTypeAdapter(long.class, new TimeAdapter()).create();
        Data data;
        try (Reader reader = new InputStreamReader(Files.newInputStream(file.toPath()), StandardCharsets.UTF_8)) {
            data = gson.fromJson(reader, Data.class);
        }
        TdTechWatch watch = new TdTechWatch(data.name, data.uuid, data.productType);
        for (HealthSample sample : data.samples) {
            watch.addSample(sample);
        }
        for (Workout workout : data.workouts) {
            watch.addWorkout(workout);
        }
        for (Sleep sleep : data.sleeps) {
            watch.addSleep(sleep);
        }
        if (data.whiteList != null) {
            watch.putSetting(WHITE_LIST, data.whiteList.toString());
        }
        return pair(watch);
    }

    /** A long that may be written "d HH:mm": that day from today at that local time, in epoch seconds. */
    private static class TimeAdapter extends TypeAdapter<Long> {
        @Override
        public void write(JsonWriter out, Long value) throws IOException {
            out.value(value);
        }

        @Override
        public Long read(JsonReader in) throws IOException {
            if (in.peek() != JsonToken.STRING) {
                return in.nextLong();
            }
            String[] part = in.nextString().trim().split("[ :]");
            Calendar c = Calendar.getInstance();
            c.add(Calendar.DAY_OF_YEAR, Integer.parseInt(part[0]));
            c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(part[1]));
            c.set(Calendar.MINUTE, Integer.parseInt(part[2]));
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
            return c.getTimeInMillis() / 1000;
        }
    }
}
