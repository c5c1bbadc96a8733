package com.sydevex.healthtask;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.login.User;
import com.sydevex.baseframework.util.APPCache;
import com.sydevex.standin.server.StandInServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Shared steps of the health task tests: the stand-in server as the app's server with the answers
 * a test gives it, a signed-in user, screens opened the way ARouter opens them ("mParameter" as
 * JSON text) and waiting on the main looper for the answers.
 */
final class HealthTaskTestSupport {

    private HealthTaskTestSupport() {
    }

    /** Adds this part's binding mapper to the app-level mapper (kept once). */
    static void useBindings() throws Exception {
        // Reaches the app-wide mapper through reflection; the object must have an addMapper method
        // taking a DataBinderMapper, or the invoke call throws.
        java.lang.reflect.Field f = androidx.databinding.DataBindingUtil.class.getDeclaredField("sMapper");
        f.setAccessible(true);
        Object merged = f.get(null);
        merged.getClass().getMethod("addMapper", androidx.databinding.DataBinderMapper.class)
                .invoke(merged, new DataBinderMapperImpl());
    }

    static StandInServer startServer() throws Exception {
        useBindings();
        StandInServer server = StandInServer.start(null);
        server.setQuiet(true);
        ArchitectureApplication.mAppConfig.HOST_URL = server.baseUrl();
        User user = new User();
        user.setPersonId("p-100");
        user.setName("张三");
        ArchitectureApplication.mUserCache.setUser(user);
        ArchitectureApplication.mUserCache.setToken("token-1");
        ArchitectureApplication.mUserCache.setLogined(true);
        // the per-user caches (e.g. the alarm clock list) are keyed by the id kept at sign-in
        APPCache.getInstance().setUserId("p-100");
        return server;
    }

    /** Makes the server answer cmd with the given data (JSON text). */
    static void answer(StandInServer server, String cmd, String json) {
        // Parsed once; every matching call answers with this same data.
        final JsonElement data = JsonParser.parseString(json);
        server.handle(cmd, call -> call.fit(data));
    }

    /** Makes the server answer cmd with the given data and keeps each request's data. */
    static List<JsonElement> record(StandInServer server, String cmd, String json) {
        // A null json makes the handler return null, so the call gets no data.
        final JsonElement data = json == null ? null : JsonParser.parseString(json);
        final List<JsonElement> sent = new ArrayList<>();
        server.handle(cmd, call -> {
            // Adds under the list's lock because the handler runs for every incoming request; the
            // returned list keeps growing as requests arrive.
            synchronized (sent) {
                sent.add(call.data);
            }
            return data == null ? null : call.fit(data);
        });
        return sent;
    }

    /**
     * A null parameter adds no extra; callers pass (Object) null because a bare null would select
     * the more specific Intent overload.
     */
    static <T extends Activity> T open(Class<T> cls, Object parameter) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        if (parameter != null) {
            intent.putExtra("mParameter", new Gson().toJson(parameter));
        }
        return open(cls, intent);
    }

    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setup takes the activity through create, start, resume and visible; idle then runs what
        // those steps posted.
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        // Gives up after 30 seconds of real time and returns the condition's final value, so a
        // timeout makes the caller's assertTrue fail.
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            // Each round moves the paused looper's clock 50 ms ahead and runs due tasks, then
            // sleeps 20 ms of real time so the server thread can answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return condition.getAsBoolean();
    }

    static boolean requested(StandInServer server, String cmd) {
        for (String line : server.requestLog()) {
            // The trailing space keeps a command from matching another that merely starts with it,
            // such as Plan against PlanList.
            if (line.startsWith(cmd + " ")) {
                return true;
            }
        }
        return false;
    }

    static String text(View view) {
        // The view must be a TextView, or the cast throws.
        return ((TextView) view).getText().toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.findViewById(id));
    }

    static void tap(View view) {
        view.performClick();
        idle();
    }

    /** Taps the button with the given id in the last dialog shown. */
    static void tapInDialog(int id) {
        // Uses the most recently created dialog; if no dialog has been shown this is null and the
        // next line throws.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        idle();
    }
}
