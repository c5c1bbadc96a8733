/*
 * Test helpers for the health sign screens. startServer points HOST_URL at a StandInServer, opens
 * the database and empties the local sign table. It must run before any screen opens or any record
 * is saved. parameter and open pass "mParameter" as JSON text the way ARouter does. idle and
 * waitFor drive the paused main looper. The remaining helpers type, tap, read views and check that
 * they are actually laid out. They also save local records and reach the rows of a RecyclerView
 * and the latest dialog.
 */
package com.sydevex.healthsign;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.database.DatabaseSDKProvider;
import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.database.RTCHealthDataTable;
import com.sydevex.standin.server.StandInServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared steps of the health sign tests: the stand-in server as the app's server, an empty local
 * sign table, screens opened the way ARouter opens them ("mParameter" as JSON text), and waiting
 * on the main looper for animations and background work.
 */
final class HealthSignTestSupport {

    private HealthSignTestSupport() {
    }

    static StandInServer startServer() throws Exception {
        File data = new File("src/test/resources/server");
        // The folder path is relative to the working directory. When it is absent the server
        // starts with no data folder.
        StandInServer server = StandInServer.start(data.isDirectory() ? data : null);
        server.setQuiet(true);
        ArchitectureApplication.mAppConfig.HOST_URL = server.baseUrl();
        // initDB runs before clearData, so the table exists to be emptied, and each test starts
        // with no local records.
        DatabaseSDKProvider.getInstance().initDB(RuntimeEnvironment.getApplication());
        RTCHealthDataTable.clearData();
        return server;
    }

    static <T extends Activity> T open(Class<T> cls, Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        if (extras != null) {
            // Only the extras are copied, into a new intent aimed at cls. Pair this with
            // parameter(...) to send "mParameter".
            intent.putExtras(extras);
        }
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    static Intent parameter(Object parameter) {
        // The intent carries nothing but "mParameter" and serves only as a holder of extras.
        return new Intent().putExtra("mParameter", new Gson().toJson(parameter));
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            // The 30-second deadline is in real time. Each round moves the main looper's clock on
            // by 50 ms, so delayed animations and posted callbacks come due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            // The real sleep gives background threads time between checks. After the deadline the
            // condition is checked once more.
            Thread.sleep(20);
        }
        return condition.getAsBoolean();
    }

    /** The view, checked to be laid out on the screen: shown, with a height (not squeezed to nothing). */
    static <T extends View> T shown(T view) {
        // isShown fails if the view or any ancestor is hidden or not attached. The height check
        // fails if layout has given it no height.
        assertTrue(view + " is not shown", view.isShown());
        assertTrue(view + " has no height on the screen", view.getHeight() > 0);
        return view;
    }

    /** The middle of the view across the screen, in pixels. */
    static float centreX(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // For a view whose left edge is at x=100 and whose width is 300, this returns 250.
        return at[0] + view.getWidth() / 2f;
    }

    /** The text of a view of the screen, which is checked to be shown. */
    static String text(Activity activity, int id) {
        // Unlike the overload below, this asserts the view is shown before reading it.
        return shown(activity.<TextView>findViewById(id)).getText().toString();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        idle();
    }

    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    static boolean toastIs(String text) {
        CharSequence latest = ShadowToast.getTextOfLatestToast();
        // Only the latest toast is compared, and the result is false when no toast has been shown.
        return latest != null && text.contentEquals(latest);
    }

    static String nextStarted() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // This takes one intent off the queue, so each call sees the next started activity.
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }

    /** Saves one local record of the given type, as a record screen or a sync would. */
    static HealthDataRealmModel record(String type, String time, String value, String deviceName) {
        // The default source is "3".
        return record(type, time, value, deviceName, "3");
    }

    /** The same, for a record of the given source (e.g. "31" for an ECG patch). */
    static HealthDataRealmModel record(String type, String time, String value, String deviceName, String source) {
        HealthDataRealmModel model = new HealthDataRealmModel();
        model.setType(type);
        model.setTime(time);
        model.setValue(value);
        model.setSource(source);
        model.setDeviceName(deviceName);
        // Each record is saved already marked as uploaded (1).
        model.setIsUpload(1);
        RTCHealthDataTable.saveModel(model);
        idle();
        return model;
    }

    /** "yyyy-MM-dd HH:mm" of the given number of days before now at the given time of day. */
    static String daysAgo(int days, String hourMinute) {
        // The multiplication is done in long: 30 days is 2,592,000,000 ms, which would overflow an
        // int. The date uses the default time zone, so daysAgo(1, "08:30") gives yesterday's date
        // followed by " 08:30".
        Date day = new Date(System.currentTimeMillis() - days * 24L * 3600_000L);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(day) + " " + hourMinute;
    }

    /** The row view of a list position, after the list has been laid out. */
    static View row(RecyclerView list, int position) {
        // An explicit 1080 by 1920 measure and layout makes the list bind holders for the
        // scrolled-to position without a real frame. The result is null if no holder is bound at
        // that position.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** Taps the confirming (right) button of the latest DialogueUtil dialog. */
    static void confirmDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // This throws if no dialog has been shown, or if the latest one has no btn_right.
        dialog.findViewById(com.sydevex.baseframework.R.id.btn_right).performClick();
        idle();
    }
}
