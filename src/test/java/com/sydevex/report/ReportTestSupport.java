/*
 * Static helpers shared by all report tests, built around the paused main looper that these tests
 * use. startServer puts global app state in place: host, user, token and database. answer
 * registers handlers, and open builds an activity and idles once. waitFor and askedUntil keep
 * running the looper while answers come back from the server, and the remaining helpers read the
 * outcome from views, toasts, started intents and the request log.
 */
package com.sydevex.report;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.database.DatabaseSDKProvider;
import com.sydevex.baseframework.model.login.User;
import com.sydevex.standin.server.StandInServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared steps of the report tests: the stand-in server as the app's server with a signed-in user,
 * screens opened the way ARouter opens them ("mParameter" as JSON text, "mStringValue" as text),
 * cmd answers given as JSON, and waiting on the main looper while a request comes back.
 */
final class ReportTestSupport {

    /**
     * Holds only static helpers and is never instantiated.
     */
    private ReportTestSupport() {
    }

    /** The stand-in server as HOST_URL, a signed-in user and the local database. */
    static StandInServer startServer() throws Exception {
        File data = new File("src/test/resources/server");
        // When the resources directory is absent, the server is started with null instead of a
        // directory.
        StandInServer server = StandInServer.start(data.isDirectory() ? data : null);
        server.setQuiet(true);
        server.index().knownCmds(); // reads the app's models now, not in the first screen's wait
        // HOST_URL is a static field, set again on every start so that app requests reach this
        // test's server and its port.
        ArchitectureApplication.mAppConfig.HOST_URL = server.baseUrl();
        User user = new User();
        user.setMobile("13800000001");
        // The user, token and signed-in flag live in the static ArchitectureApplication.mUserCache
        // and are set again for every test.
        ArchitectureApplication.mUserCache.setUser(user);
        ArchitectureApplication.mUserCache.setToken("token-report");
        ArchitectureApplication.mUserCache.setLogined(true);
        // The local database is opened on the test application; the upload tests write
        // RTCImageReportTable and RTCPictureTable rows that depend on it.
        DatabaseSDKProvider.getInstance().initDB(RuntimeEnvironment.getApplication());
        return server;
    }

    /** The server answers cmd with this data (JSON text). */
    static void answer(StandInServer server, String cmd, String json) {
        // The JSON is parsed here, once, so malformed text fails in the test itself. Every call to
        // the cmd then gets this same element back.
        final JsonElement data = JsonParser.parseString(json);
        server.handle(cmd, call -> data);
    }

    static <T extends Activity> T open(Class<T> cls, Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        // setup() moves the activity through create, start and resume to visible, and idle then
        // runs whatever those steps posted.
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    /** An intent carrying "mParameter" as ARouter's withObject does (JSON text). */
    static Intent parameter(Object parameter) {
        // Gson writes the parameter object's fields under their Java names, and that text is
        // stored as a string extra, not a Parcelable.
        return new Intent().putExtra("mParameter", new Gson().toJson(parameter));
    }

    /** An intent carrying "mStringValue" as ARouter's withString does. */
    static Intent stringValue(String value) {
        return new Intent().putExtra("mStringValue", value);
    }

    static void idle() {
        // Runs only the tasks already due; it does not move the looper's clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds or 30 s pass; answers the condition. */
    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        // The deadline uses wall-clock time, because answers come from other threads and not from
        // the looper's clock.
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            // idleFor also advances the looper's clock by 50 ms, so delayed posts such as toasts
            // or animations get to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            // The short sleep gives the server and network threads real time to deliver before the
            // next round.
            Thread.sleep(20);
        }
        // One last check after the deadline, so a condition that turns true during the final sleep
        // still counts.
        return condition.getAsBoolean();
    }

    /**
     * Asks again until answered, at most five times. The app's one-shot helpers
     * (SpecialManagerListViewModel.getSpecialList, InformedConsentViewModel.getStateDetail) keep
     * their view model only in a local variable and BaseModel holds it weakly, so a garbage
     * collection between request and answer drops the answer; each try follows a collection so
     * that another is less likely.
     */
    static boolean askedUntil(Runnable ask, BooleanSupplier answered) throws InterruptedException {
        // Five tries of up to 4 s each, so a caller waits about 20 s at most before false is
        // returned.
        for (int i = 0; i < 5; i++) {
            System.gc();
            ask.run();
            long end = System.currentTimeMillis() + 4_000;
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                if (answered.getAsBoolean()) {
                    return true;
                }
                Thread.sleep(10);
            }
        }
        return false;
    }

    /** The view, checked to be laid out on the screen: shown, with a height (not squeezed to nothing). */
    static <T extends View> T shown(T view) {
        // isShown needs the view and every ancestor to be visible and attached, and the height
        // check then rules out a view that was never laid out.
        assertTrue(view + " is not shown", view.isShown());
        assertTrue(view + " has no height on the screen", view.getHeight() > 0);
        return view;
    }

    /** The text of a view of the screen, which is checked to be shown. */
    static String text(Activity activity, int id) {
        return shown(activity.<TextView>findViewById(id)).getText().toString();
    }

    static String text(View root, int id) {
        // Unlike the Activity overload, this does not check that the view is shown, so it can also
        // read rows inside a list.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling after the click lets the click's posted work, such as starting a screen or
        // showing a toast, happen before the caller checks it.
        idle();
    }

    static boolean toastIs(String text) {
        // Only the most recent toast is compared, so an earlier matching toast followed by another
        // one returns false.
        CharSequence latest = ShadowToast.getTextOfLatestToast();
        // contentEquals compares the characters whatever CharSequence type the toast holds, for
        // example a String against a SpannedString.
        return latest != null && text.contentEquals(latest);
    }

    /** The class name of the next activity the app started, or null. */
    static String nextStarted() {
        // getNextStartedActivity removes the intent it returns, so each call yields the following
        // start, and a second call after a single start returns null.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }

    static boolean requested(StandInServer server, String cmd) {
        for (String entry : server.requestLog()) {
            // The space after the cmd keeps "MyRpt" from matching "MyRptPersonalized ..." entries.
            if (entry.startsWith(cmd + " ")) {
                return true;
            }
        }
        return false;
    }
}
