/*
 * Gives the device tests one way to set up and drive screens. startServer registers the part's
 * bindings, starts a StandInServer, points the app's HOST_URL at it and signs a user in; answer
 * and record then decide what each server command returns. Screens open through Robolectric with
 * their parameter as JSON in mParameter. open, tap and confirmDialog each run the paused main
 * looper until idle afterwards. waitFor covers answers that arrive later from the server, and
 * started and nextStarted read the activities a screen launched.
 */
package com.sydevex.healthdevices;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.login.User;
import com.sydevex.standin.server.StandInServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Shared steps of the device tests: the stand-in server as the app's server with the answers a
 * test gives it, a signed-in user, screens opened the way ARouter opens them ("mParameter" as
 * JSON text) and waiting on the main looper for the answers.
 */
final class DevicesTestSupport {

    /**
     * The person id of the user signed in by startServer; tests pass it to screens and calls that
     * take a person id.
     */
    static final String PERSON_ID = "p-200";

    private DevicesTestSupport() {
    }

    /**
     * Lets DataBindingUtil build this part's bindings: adds the part's mapper to the app-level
     * mapper (each mapper is kept once, so calling this again changes nothing).
     */
    static void useBindings() throws Exception {
        // sMapper is DataBindingUtil's private app-level mapper; addMapper is looked up on its
        // runtime class by reflection.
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
        // HOST_URL is static app state, so each startServer points all app requests at the newest
        // server, replacing the previous test's address.
        ArchitectureApplication.mAppConfig.HOST_URL = server.baseUrl();
        User user = new User();
        user.setPersonId(PERSON_ID);
        user.setName("李四");
        // User, token and the signed-in flag go into the user cache so screens act as they do for
        // a signed-in person.
        ArchitectureApplication.mUserCache.setUser(user);
        ArchitectureApplication.mUserCache.setToken("token-2");
        ArchitectureApplication.mUserCache.setLogined(true);
        return server;
    }

    /** Makes the server answer cmd with the given data (JSON text). */
    static void answer(StandInServer server, String cmd, String json) {
        // Parsed once, when registered: malformed json fails here in the test, and every call gets
        // the same parsed data.
        final JsonElement data = JsonParser.parseString(json);
        server.handle(cmd, call -> call.fit(data));
    }

    /** Makes the server answer cmd with an empty success and keeps each request's data. */
    static List<JsonObject> record(StandInServer server, String cmd) {
        final List<JsonObject> requests = new CopyOnWriteArrayList<>();
        server.handle(cmd, call -> {
            // Only object payloads are kept; calls with null or non-object data are still answered
            // but not recorded.
            if (call.data != null && call.data.isJsonObject()) {
                requests.add(call.data.getAsJsonObject());
            }
            return null;
        });
        return requests;
    }

    static <T extends Activity> T open(Class<T> cls, Object parameter) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        // A null parameter sends no mParameter, for screens that start without one.
        if (parameter != null) {
            intent.putExtra("mParameter", new Gson().toJson(parameter));
        }
        return open(cls, intent);
    }

    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // Sets the target class, so a bare Intent built by a caller still opens cls.
        intent.setClass(RuntimeEnvironment.getApplication(), cls);
        // setup takes the activity through create, start, resume and visible. idle then runs
        // whatever those posted to the paused looper.
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        // A limit of 30 seconds of real time.
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            // Each round moves the paused looper's clock 50 ms and runs what fell due, then sleeps
            // 20 ms of real time so answers can come in. A condition that is never met costs the
            // full 30 s.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        // One last check once the time is up.
        return condition.getAsBoolean();
    }

    static boolean requested(StandInServer server, String cmd) {
        for (String line : server.requestLog()) {
            // Matching on the command plus a space keeps Group from matching a log line for
            // GroupDetails.
            if (line.startsWith(cmd + " ")) {
                return true;
            }
        }
        return false;
    }

    static String text(Activity activity, int id) {
        // Throws if id is missing from the activity or its view is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void tap(View view) {
        view.performClick();
        idle();
    }

    /** The right (confirm) button of the last DialogueUtil dialog shown. */
    static void confirmDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // btn_right is the base framework's dialog button; this fails with a null pointer if no
        // dialog has been shown.
        dialog.findViewById(com.sydevex.baseframework.R.id.btn_right).performClick();
        idle();
    }

    /** The class name of the next activity the app started, or null. */
    static String nextStarted() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Takes the intent off the queue, so each started activity is returned only once.
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }

    /** Skips started activities until one of the given class; answers its intent, or null. */
    static Intent started(Class<?> cls) {
        Intent next;
        // Intents skipped here are removed from the queue, so a later call cannot find them.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && cls.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }
}
