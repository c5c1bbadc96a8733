package com.sydevex.livevideo;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.ad.Video;
import com.sydevex.standin.server.StandInServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Shared steps of the video, live and course tests: the stand-in server as the app's server,
 * screens opened the way ARouter opens them (objects as JSON in "mParameter", ids in
 * "mStringValue"), and waiting on the main looper while requests come back.
 */
final class LiveVideoTestSupport {

    /**
     * One Gson serves both intent extras and handler answers, so objects are serialized the same
     * way in both.
     */
    private static final Gson GSON = new Gson();

    private LiveVideoTestSupport() {
    }

    static StandInServer startServer() throws Exception {
        // The path is relative to the working directory; when the directory is missing, null is
        // passed to the server instead.
        File data = new File("src/test/resources/server");
        StandInServer server = StandInServer.start(data.isDirectory() ? data : null);
        server.setQuiet(true);
        // The app's host is replaced by the server's base URL, so this must run before any screen
        // is built.
        ArchitectureApplication.mAppConfig.HOST_URL = server.baseUrl();
        return server;
    }

    static <T extends Activity> T open(Class<T> cls, Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        // setup() takes the activity through its start-up callbacks, and the idle that follows
        // runs what they posted, which the paused looper would otherwise hold.
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    static Intent parameter(Object parameter) {
        return new Intent().putExtra("mParameter", GSON.toJson(parameter));
    }

    static Intent stringValue(String value) {
        return new Intent().putExtra("mStringValue", value);
    }

    static JsonElement json(Object value) {
        return GSON.toJsonTree(value);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds or 30 s pass; answers the condition. */
    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        // Each round advances the main looper by 50 ms of fake time, checks, then sleeps 20 ms of
        // real time so other threads can progress. After 30 s of real time, one last check decides
        // the result.
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return condition.getAsBoolean();
    }

    static boolean requested(StandInServer server, String cmd) {
        for (String entry : server.requestLog()) {
            // The command must be followed by a space, so "VideoList" does not match an entry for
            // a longer command such as "VideoListX".
            if (entry.startsWith(cmd + " ")) {
                return true;
            }
        }
        return false;
    }

    static Video video(String id, String name, String type) {
        Video v = new Video();
        v.videoId = id;
        v.name = name;
        v.type = type;
        // The play URL ends with the id plus ".mp4", e.g. id 300 gives a path ending in 300.mp4.
        v.playUrl = "https://video.example/" + id + ".mp4";
        v.playNum = "10";
        v.commentNum = "2";
        v.thumbsNum = "3";
        // Defaults to "1"; live() overrides it per test.
        v.lvbState = "1";
        v.detail = "<p>介绍</p>";
        v.startTime = "2030-01-01 10:00:00";
        v.endTime = "2030-01-01 11:00:00";
        return v;
    }

    /** A page of a list answer: items and counts. */
    static JsonObject page(JsonArray items) {
        JsonObject data = new JsonObject();
        data.addProperty("pageNo", 1);
        data.addProperty("pageSize", 20);
        data.addProperty("pageCount", 1);
        // Always page 1 of 1 with size 20; recordCount follows the items, e.g. two items give 2.
        data.addProperty("recordCount", items.size());
        data.add("items", items);
        return data;
    }
}
