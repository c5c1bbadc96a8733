/*
 * Gives the account tests one way to start the server, open screens, act on views and wait for
 * results. Every action ends by idling the paused main looper, so clicks and text changes take
 * effect before the caller asserts. The waits mix looper idles with real sleeps because server
 * replies arrive on another thread, and the sleeps give that thread time between idles. The
 * request checks read the server's log, whose entries begin with the command name followed by a
 * space.
 */
package com.sydevex.login;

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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Shared steps of the account tests: the stand-in server as the app's server, screens opened the
 * way ARouter opens them (string extras, objects as JSON), and waiting on the main looper while a
 * request goes out on the app's background thread and comes back.
 */
final class LoginTestSupport {

    private LoginTestSupport() {
    }

    /** The stand-in server with the seed data of src/test/resources/server, set as HOST_URL. */
    static StandInServer startServer() throws Exception {
        // The relative path is resolved against the working directory of the test run. When it is
        // not a directory, null is passed in its place.
        File data = new File("src/test/resources/server");
        StandInServer server = StandInServer.start(data.isDirectory() ? data : null);
        server.setQuiet(true);
        // HOST_URL is a static field, so every later request from any screen goes to this server
        // until the next test starts its own.
        ArchitectureApplication.mAppConfig.HOST_URL = server.baseUrl();
        return server;
    }

    static <T extends Activity> T open(Class<T> cls, Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        // setup() takes the activity through create, start, resume and becoming visible; the idle
        // then runs anything those steps posted.
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    /** An intent carrying "mParameter" as ARouter's withObject does (JSON text). */
    static Intent parameter(Object parameter) {
        // Gson writes the object as JSON text under "mParameter", the same key and form the
        // screens are opened with.
        return new Intent().putExtra("mParameter", new Gson().toJson(parameter));
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds or 30 s pass; answers the condition. */
    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        // Deadline of 30 s of real time. Each pass idles 50 ms of looper time and then sleeps 20
        // ms, so a reply that lands after about 200 ms is seen after roughly ten passes.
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

    /** Idles the main looper for the given real time, letting any request go out and come back. */
    static void settle(long ms) throws InterruptedException {
        // Unlike waitFor it never returns early, which suits checking that something does not
        // happen; settle(500) leaves about half a second for a stray request to appear.
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    static boolean toastIs(String text) {
        CharSequence latest = ShadowToast.getTextOfLatestToast();
        // Returns false when no toast has been shown yet. contentEquals compares characters
        // whatever the CharSequence type.
        return latest != null && text.contentEquals(latest);
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        // setText has already run any text watchers; the idle runs what they posted.
        idle();
    }

    static void tap(Activity activity, int id) {
        View v = activity.findViewById(id);
        // performClick calls the click listener directly without touch events; the idle then runs
        // anything it posted.
        v.performClick();
        idle();
    }

    /** The class name of the next activity the app started, or null. */
    static String nextStarted() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Removes the intent from Robolectric's queue. Null means no activity was started or the
        // intent has no component.
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }

    static boolean requested(StandInServer server, String cmd) {
        for (String entry : server.requestLog()) {
            // The trailing space makes "Login" match an entry starting "Login " but not one
            // starting "LoginByPwd ".
            if (entry.startsWith(cmd + " ")) {
                return true;
            }
        }
        return false;
    }
}
