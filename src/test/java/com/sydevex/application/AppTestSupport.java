/*
 * Gives the tests in com.sydevex.application their shared setup and driving steps. Several steps
 * must run in order: startServer points the app's HOST_URL at a new server, signIn fills the
 * static caches and opens the database, and answer or record register per-command handlers before
 * the app sends anything. The app runs on Robolectric's main looper, so open, navigate, waitFor
 * and settle all advance that looper. started and startedService pop the shadow application's
 * queues of launched intents, so each intent can be found only once. All state lives in the server
 * and the app's static caches; the class holds none itself.
 */
package com.sydevex.application;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sydevex.application.view.MainActivity;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.database.DatabaseSDKProvider;
import com.sydevex.baseframework.model.login.User;
import com.sydevex.baseframework.util.APPCache;
import com.sydevex.standin.server.StandInServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Shared steps of the application part's tests: the stand-in server as the app's server with the
 * answers a test gives it, a user signed in as login leaves one, screens opened the way the app
 * opens them (an ARouter path from the screen shown, then the activity it started) and waiting on
 * the main looper while requests go out and come back.
 */
final class AppTestSupport {

    /**
     * The ids signIn stores; tests can compare request fields against them.
     */
    static final String USER_ID = "u-500";
    static final String PERSON_ID = "p-500";

    private AppTestSupport() {
    }

    /** The stand-in server, set as the app's server address. */
    static StandInServer startServer() throws Exception {
        StandInServer server = StandInServer.start(null);
        server.setQuiet(true);
        // Every request the app builds after this line goes to this server's baseUrl.
        ArchitectureApplication.mAppConfig.HOST_URL = server.baseUrl();
        return server;
    }

    /** What a login leaves: the user's id, the user, the token, the login flag, an enterprise. */
    static void signIn() {
        APPCache.getInstance().setUserId(USER_ID);
        User user = new User();
        user.setUserid(USER_ID);
        user.setPersonId(PERSON_ID);
        user.setName("王五");
        user.setMobile("13800000500");
        ArchitectureApplication.mUserCache.setUser(user);
        ArchitectureApplication.mUserCache.setToken("token-500");
        ArchitectureApplication.mUserCache.setLogined(true);
        ArchitectureApplication.mUserCache.getOtherUserInfo().setState(1);
        ArchitectureApplication.mUserCache.getOtherUserInfo().setEntId("ent-5");
        ArchitectureApplication.mAPPCache.setUserConfirm(true);
        ArchitectureApplication.mAPPCache.setIsFirstIn(false);
        // login opens the user's local database
        DatabaseSDKProvider.getInstance().initDB(ArchitectureApplication.getContext());
    }

    /**
     * A first start: nothing agreed, signed out, the guide not yet seen (the app's caches are
     * singletons that outlive one test's Application, so this is set rather than assumed).
     */
    static void firstStart() {
        ArchitectureApplication.mAPPCache.setUserConfirm(false);
        ArchitectureApplication.mAPPCache.setIsFirstIn(true);
        ArchitectureApplication.mUserCache.setLogined(false);
    }

    /** Makes the server answer cmd with the given data (JSON text). */
    static void answer(StandInServer server, String cmd, String json) {
        // The JSON is parsed once, when the handler is registered, so a malformed answer fails
        // during setup rather than inside a request.
        final JsonElement data = JsonParser.parseString(json);
        server.handle(cmd, call -> call.fit(data));
    }

    /** Makes the server answer cmd with the given data and keeps each request's data. */
    static List<JsonObject> record(StandInServer server, String cmd, String json) {
        // A null json keeps the handler's return value null, so calls are only recorded.
        // Non-object request data is recorded as an empty JsonObject so the list size still counts
        // requests.
        final JsonElement data = json == null ? null : JsonParser.parseString(json);
        // A thread-safe list, because the test thread reads it while requests are being handled.
        final List<JsonObject> requests = new CopyOnWriteArrayList<>();
        server.handle(cmd, call -> {
            if (call.data != null && call.data.isJsonObject()) {
                requests.add(call.data.getAsJsonObject());
            } else {
                requests.add(new JsonObject());
            }
            return data == null ? null : call.fit(data);
        });
        return requests;
    }

    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        if (intent == null) {
            intent = new Intent();
        }
        // setClass overwrites any component already on the intent, and the caller's intent object
        // is changed.
        intent.setClass(RuntimeEnvironment.getApplication(), cls);
        // setup() takes the activity through create, start and resume; idle then runs whatever
        // those steps posted to the main looper.
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    /** The main screen as a signed-in user reaches it, step counting and notifications granted. */
    static MainActivity openMain() {
        // Both permissions are granted before the screen is created, so no permission request
        // interrupts the main screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACTIVITY_RECOGNITION, Manifest.permission.POST_NOTIFICATIONS);
        return open(MainActivity.class, new Intent());
    }

    /**
     * Opens an ARouter path from the given screen as the app's own code does, then creates the
     * activity it started; answers it.
     */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T navigate(Activity from, String path, Class<T> cls) {
        ARouter.getInstance().build(path).navigation(from);
        // The looper is idled so any work the navigation posted runs before the started-activity
        // queue is read.
        idle();
        Intent started = started(cls);
        if (started == null) {
            // The failure message names both the path and the expected class. Activities skipped
            // while searching are lost from the queue.
            throw new AssertionError(path + " did not open " + cls.getName());
        }
        return open(cls, started);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds or 30 s pass; answers the condition. */
    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        // The deadline is real time. Each round sleeps at least 20 ms, so at most 1500 rounds run,
        // and each advances the looper clock by 50 ms. The condition is checked once more after
        // the deadline.
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            // The real sleep gives the server and network threads time to answer before the looper
            // is advanced again.
            Thread.sleep(20);
        }
        return condition.getAsBoolean();
    }

    /** Idles the main looper for the given real time, letting requests go out and come back. */
    static void settle(long ms) throws InterruptedException {
        // For settle(300), the loop runs at most 15 rounds, which moves the looper clock forward
        // by up to 750 ms.
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    static boolean requested(StandInServer server, String cmd) {
        for (String line : server.requestLog()) {
            // The trailing space makes the match exact on the command, so "Send" would not match a
            // "SendSos" line.
            if (line.startsWith(cmd + " ")) {
                return true;
            }
        }
        return false;
    }

    /** The shown row whose text view textId holds the given text, or null. */
    static View row(RecyclerView rows, int textId, String text) {
        // Only attached children are searched, so a row scrolled out of view is not found even if
        // the adapter holds it.
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView t = rows.getChildAt(i).findViewById(textId);
            // contentEquals compares against the CharSequence that getText returns, and a row
            // without that view is skipped.
            if (t != null && text.contentEquals(t.getText())) {
                return rows.getChildAt(i);
            }
        }
        return null;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Skips started activities until one of the given class; answers its intent, or null. */
    static Intent started(Class<?> cls) {
        Intent next;
        // getNextStartedActivity removes each intent as it reads it. A second call for the same
        // class therefore finds only a later launch.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && cls.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }

    /** Skips started services until one of the given class; answers its intent, or null. */
    static Intent startedService(Class<?> cls) {
        Intent next;
        // The service queue works the same way; a skipped service start is gone for later calls.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (next.getComponent() != null && cls.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }

    /** The "mParameter" extra of an ARouter launch, as JSON. */
    static JsonObject parameter(Intent intent) {
        // getAsJsonObject throws if the extra parses to something other than a JSON object.
        return JsonParser.parseString(intent.getStringExtra("mParameter")).getAsJsonObject();
    }
}
