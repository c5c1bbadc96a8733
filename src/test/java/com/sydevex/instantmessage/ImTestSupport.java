package com.sydevex.instantmessage;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.standin.server.StandInServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Shared steps of the consultation tests: the stand-in server as the app's server, screens opened
 * the way ARouter opens them ("mParameter" as JSON text), and waiting on the main looper while a
 * request goes out and comes back.
 */
final class ImTestSupport {

    private ImTestSupport() {
    }

    static StandInServer startServer() throws Exception {
        File data = new File("src/test/resources/server");
        StandInServer server = StandInServer.start(data.isDirectory() ? data : null);
        server.setQuiet(true);
        ArchitectureApplication.mAppConfig.HOST_URL = server.baseUrl();
        return server;
    }

    static <T extends Activity> T open(Class<T> cls, Object parameter) {
        T activity = controller(cls, parameter).get();
        idle();
        return activity;
    }

    /** The set-up activity's controller, for a test that pauses and resumes it. */
    static <T extends Activity> ActivityController<T> controller(Class<T> cls, Object parameter) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        if (parameter != null) {
            intent.putExtra("mParameter", new Gson().toJson(parameter));
        }
        return Robolectric.buildActivity(cls, intent).setup();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds or 30 s pass; answers the condition. */
    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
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

    /** Idles the main looper for the given real time. */
    static void settle(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    static boolean requested(StandInServer server, String cmd) {
        for (String entry : server.requestLog()) {
            if (entry.startsWith(cmd + " ")) {
                return true;
            }
        }
        return false;
    }

    static int count(StandInServer server, String cmd) {
        int n = 0;
        for (String entry : server.requestLog()) {
            if (entry.startsWith(cmd + " ")) {
                n++;
            }
        }
        return n;
    }

    static boolean toastIs(String text) {
        CharSequence latest = ShadowToast.getTextOfLatestToast();
        return latest != null && text.contentEquals(latest);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }
}
