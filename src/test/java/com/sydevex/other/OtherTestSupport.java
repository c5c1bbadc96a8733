package com.sydevex.other;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.login.User;
import com.sydevex.standin.server.StandInServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Shared steps of the com.sydevex.other tests: the stand-in server as the app's server, a signed-in
 * user in the cache, screens opened the way ARouter opens them (objects as JSON in "mParameter",
 * strings in "mStringValue"), and waiting on the main looper while requests come back.
 */
final class OtherTestSupport {

    private OtherTestSupport() {
    }

    /** The stand-in server with the seed data of src/test/resources/server, set as HOST_URL. */
    static StandInServer startServer() throws Exception {
        File data = new File("src/test/resources/server");
        // Falls back to starting with no seed directory when the relative path does not resolve
        // from the working directory.
        StandInServer server = StandInServer.start(data.isDirectory() ? data : null);
        server.setQuiet(true);
        // Pointing the app's host URL at the local server sends every request made by the screens
        // under test to it.
        ArchitectureApplication.mAppConfig.HOST_URL = server.baseUrl();
        User user = new User();
        user.setMobile("13800000009");
        user.setNickname("小明");
        user.setName("张三");
        user.setPersonId("880001");
        user.setHeight(172);
        user.setWeight(65.5f);
        user.setBirth("1990-05-20");
        // Replaces the cached user on every start, so a test that edits the user does not affect
        // the next one.
        ArchitectureApplication.mUserCache.setUser(user);
        return server;
    }

    static <T extends Activity> T open(Class<T> cls, Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        if (extras != null) {
            // Only extras are copied. Action, data and flags of the given intent are ignored.
            intent.putExtras(extras);
        }
        // setup drives the activity through create, start and resume, and the idle that follows
        // runs work posted during those steps.
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    /** An intent carrying "mParameter" as ARouter's withObject does (JSON text). */
    static Intent parameter(Object parameter) {
        // Serializes with a default Gson, so field names in the JSON are the Java field names.
        return new Intent().putExtra("mParameter", new Gson().toJson(parameter));
    }

    /** An intent carrying "mStringValue" as RTCModuleTool passes a plain string. */
    static Intent stringValue(String value) {
        return new Intent().putExtra("mStringValue", value);
    }

    static JsonElement json(String text) {
        return JsonParser.parseString(text);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds or 30 s pass; answers the condition. */
    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        // Deadline in wall-clock time, 30 s from now.
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            // Advances the paused looper by 50 ms of its clock, which runs due posted work and
            // delayed messages.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            // A short real sleep lets background threads, such as those doing network calls, make
            // progress before the next check.
            Thread.sleep(20);
        }
        // One last check after the deadline, so a condition that turned true during the final
        // sleep still counts.
        return condition.getAsBoolean();
    }

    /** Idles the main looper for the given real time, letting any request go out and come back. */
    static void settle(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            // Unlike waitFor, this never stops early; it always spends the full time, for checks
            // that something did not happen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    static boolean toastIs(String text) {
        CharSequence latest = ShadowToast.getTextOfLatestToast();
        // False when no toast has been shown. Otherwise compares the full text of the most recent
        // toast only.
        return latest != null && text.contentEquals(latest);
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        // Idles so text watchers and anything they post run before the next step.
        idle();
    }

    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // performClick runs the click listener directly; idling then runs whatever the listener
        // posted.
        idle();
    }

    static String text(Activity activity, int id) {
        // Assumes the id names a TextView or subclass; another view type fails on the cast.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The first view below root whose text is the given text, or null. */
    static View findText(View root, String text) {
        // Depth-first and pre-order: a matching parent is returned before its children, and
        // earlier children are searched before later ones.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The class name of the next activity the app started, or null. */
    static String nextStarted() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Null when nothing was started or the intent has no explicit component. Each call
        // consumes one entry of the started-activity queue.
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }

    static boolean requested(StandInServer server, String cmd) {
        return requests(server, cmd) > 0;
    }

    /** How many times the app sent the given cmd. */
    static int requests(StandInServer server, String cmd) {
        int n = 0;
        for (String entry : server.requestLog()) {
            // The trailing space makes a command match only its whole name, not a longer command
            // that begins with it.
            if (entry.startsWith(cmd + " ")) {
                n++;
            }
        }
        return n;
    }

    /** The message of the latest DialogueUtil info dialog (its "content" text), or null. */
    static String dialogMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // A dialog that was dismissed counts as no message.
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        // Reads the view with the base framework's content id from the dialog window, so only
        // dialogs with that layout give a message.
        TextView content = dialog.getWindow().getDecorView().findViewById(com.sydevex.baseframework.R.id.content);
        return content == null ? null : content.getText().toString();
    }

    /** The list row (direct child of a RecyclerView) that holds the given view. */
    static View rowOf(View view) {
        View row = view;
        // Walks up parents until the parent is a RecyclerView; the view must lie inside one.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }
}
