package com.sydevex.musicplayer;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.standin.server.StandInServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Shared steps of the music tests: the stand-in server answering the music categories and lists,
 * every track url playable by Robolectric's media player (one minute long), and waiting on the
 * main looper while requests come back.
 */
final class MusicTestSupport {

    private MusicTestSupport() {
    }

    static StandInServer startServer() throws Exception {
        File data = new File("src/test/resources/server");
        // The resources directory is passed only when it exists; otherwise the server starts with
        // null.
        StandInServer server = StandInServer.start(data.isDirectory() ? data : null);
        server.setQuiet(true);
        ArchitectureApplication.mAppConfig.HOST_URL = server.baseUrl();
        // top categories for no parent, one album under each category
        server.handle("MusicCategoryList", call -> {
            String parentId = call.dataString("parentId");
            JsonArray list = new JsonArray();
            // A null or empty parentId gives the single top category with id 1; any other gives
            // one child whose id is the parent's id with 1 appended, so parent 1 yields 11 (古琴).
            if (parentId == null || parentId.isEmpty()) {
                list.add(category("1", "古典"));
            } else {
                list.add(category(parentId + "1", "古琴"));
            }
            JsonObject answer = new JsonObject();
            answer.add("categoryList", list);
            return answer;
        });
        server.handle("MusicList", call -> {
            String categoryId = call.dataString("categoryId");
            JsonArray list = new JsonArray();
            // Track ids append -a, -b and -c to the category id, so category 11 yields 11-a, 11-b
            // and 11-c.
            list.add(music(categoryId + "-a", "平沙落雁"));
            list.add(music(categoryId + "-b", "梅花三弄"));
            list.add(music(categoryId + "-c", "阳关三叠"));
            JsonObject answer = new JsonObject();
            answer.add("musicList", list);
            return answer;
        });
        ShadowMediaPlayer.setMediaInfoProvider(MusicTestSupport::mediaInfo);
        return server;
    }

    private static ShadowMediaPlayer.MediaInfo mediaInfo(DataSource source) {
        // Every data source gets a duration of 60 000 ms and a preparation delay of 0, whatever
        // its url.
        return new ShadowMediaPlayer.MediaInfo(60_000, 0);
    }

    private static JsonObject category(String id, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", name);
        o.addProperty("pic", "");
        return o;
    }

    private static JsonObject music(String id, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", name);
        o.addProperty("url", "https://music.example/" + id + ".mp3");
        o.addProperty("logo", "");
        return o;
    }

    static <T extends Activity> T open(Class<T> cls) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        // setup takes the activity through create, start and resume; the idle afterwards runs
        // whatever was posted to the main looper during that.
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds or 30 s pass; answers the condition. */
    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        // The deadline is in wall-clock time: each round advances the looper by 50 ms of shadow
        // time, then sleeps 20 ms of real time so answers from server threads can arrive.
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        // One last check after the deadline, so a condition that became true during the final
        // sleep still counts.
        return condition.getAsBoolean();
    }

    static boolean requested(StandInServer server, String cmd) {
        for (String entry : server.requestLog()) {
            // Matching the command plus a space keeps a command from matching a longer command
            // name that starts with it.
            if (entry.startsWith(cmd + " ")) {
                return true;
            }
        }
        return false;
    }
}
