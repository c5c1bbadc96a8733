/*
 * Test helpers for the health dictionary screens. startServer must run first: it registers this
 * module's data binding mapper, points the app's HOST_URL at a new StandInServer and signs in one
 * fixed user. answer then gives a command its JSON reply and records what each request sent. The
 * open overloads build a screen with Robolectric the way ARouter would, passing "mParameter" as
 * JSON text. In PAUSED looper mode, idle and waitFor are what let posted and background work
 * finish. started, parameter and dialogShows read what the screen did afterwards.
 */
package com.sydevex.healthdict;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.login.User;
import com.sydevex.baseframework.util.APPCache;
import com.sydevex.standin.server.StandInServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Shared steps of the health dictionary tests: the stand-in server as the app's server with the
 * answers a test gives it, a signed-in user (the libraries are cached per user), screens opened
 * the way ARouter opens them ("mParameter" as JSON text) and waiting on the main looper.
 */
final class DictTestSupport {

    private DictTestSupport() {
    }

    /** Lets DataBindingUtil build this part's bindings (adds the part's mapper to the app's). */
    static void useBindings() throws Exception {
        // DataBindingUtil keeps its mapper in a private static field, so reflection is the only
        // way to add one. getMethod looks the method up on the mapper's runtime class, so
        // addMapper must be public there.
        java.lang.reflect.Field f = androidx.databinding.DataBindingUtil.class.getDeclaredField("sMapper");
        f.setAccessible(true);
        Object merged = f.get(null);
        merged.getClass().getMethod("addMapper", androidx.databinding.DataBinderMapper.class)
                .invoke(merged, new DataBinderMapperImpl());
    }

    /** Starts the server on dataDir (may be null; its "files" folder is served by GET). */
    static StandInServer startServer(File dataDir) throws Exception {
        useBindings();
        StandInServer server = StandInServer.start(dataDir);
        server.setQuiet(true);
        // Setting HOST_URL before any screen opens makes every app request go to this server.
        ArchitectureApplication.mAppConfig.HOST_URL = server.baseUrl();
        User user = new User();
        user.setPersonId("p-300");
        user.setName("王五");
        // The person id, token, logged-in flag and APPCache user id are all set together. The
        // libraries are cached per user, so the cache key stays the same in every test.
        ArchitectureApplication.mUserCache.setUser(user);
        ArchitectureApplication.mUserCache.setToken("token-3");
        ArchitectureApplication.mUserCache.setLogined(true);
        APPCache.getInstance().setUserId("p-300");
        return server;
    }

    /**
     * Makes the server answer cmd with the given data (JSON text) and keeps each request's data.
     * The answer's message is empty: these view models take a non-empty message as not theirs.
     */
    static List<JsonObject> answer(StandInServer server, String cmd, String json) {
        final JsonElement data = JsonParser.parseString(json);
        // The list is filled by the handler as requests arrive while the test reads it, so it is a
        // CopyOnWriteArrayList. The caller gets the live list, and index 0 is the first request.
        final List<JsonObject> requests = new CopyOnWriteArrayList<>();
        server.handle(cmd, call -> {
            // Requests without data, or whose data is not a JSON object, are answered but not
            // recorded.
            if (call.data != null && call.data.isJsonObject()) {
                requests.add(call.data.getAsJsonObject());
            }
            call.message = "";
            return call.fit(data);
        });
        return requests;
    }

    /** Writes dataDir/files/name as a zip holding one text entry. */
    static void zip(File dataDir, String name, String text) throws Exception {
        File files = new File(dataDir, "files");
        // mkdirs is allowed to find the folder already there, so several zips can be written to
        // one dataDir. Each is served under baseUrl + "files/" + name.
        files.mkdirs();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(new File(files, name)))) {
            out.putNextEntry(new ZipEntry("library.txt"));
            out.write(text.getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
        }
    }

    static <T extends Activity> T open(Class<T> cls) {
        // An empty Intent carries no "mParameter" extra.
        return open(cls, new Intent());
    }

    /**
     * A call whose argument's static type is Intent resolves to the Intent overload below, not to
     * this one. A null parameter leaves the extra out.
     */
    static <T extends Activity> T open(Class<T> cls, Object parameter) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        if (parameter != null) {
            intent.putExtra("mParameter", new Gson().toJson(parameter));
        }
        return open(cls, intent);
    }

    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setClass overwrites any component the intent already names. The intent is changed in
        // place, not copied.
        intent.setClass(RuntimeEnvironment.getApplication(), cls);
        // setup() takes the activity through create, start, resume and visible. idle then runs
        // whatever those steps posted.
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        // With the looper PAUSED, nothing posted to the main thread runs until it is idled.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        // The 30-second deadline is measured in real time. Each round advances the main looper's
        // clock by 50 ms, so delayed tasks come due: a task posted 200 ms ahead has run by the
        // fourth round.
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            // The real 20 ms sleep gives server and download threads time to progress between
            // checks.
            Thread.sleep(20);
        }
        // After the deadline the condition is checked once more and that result is returned.
        return condition.getAsBoolean();
    }

    static int count(StandInServer server, String cmd) {
        int n = 0;
        for (String line : server.requestLog()) {
            // The trailing space stops "Knowbase" from matching "KnowbaseDrugList " lines.
            if (line.startsWith(cmd + " ")) {
                n++;
            }
        }
        return n;
    }

    static String text(View root, int id) {
        // This throws if the id is missing or the view is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Skips started activities until one of the given class; answers its intent, or null. */
    static Intent started(Class<?> cls) {
        Intent next;
        // Each call removes intents from the shadow application's queue. An activity skipped here
        // can't be found by a later call.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && cls.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }

    /** The "mParameter" JSON of a started intent, parsed. */
    static JsonObject parameter(Intent intent) {
        // This throws if the intent has no "mParameter" extra.
        return JsonParser.parseString(intent.getStringExtra("mParameter")).getAsJsonObject();
    }

    /** Whether the latest dialog shows a text view with this text. */
    static boolean dialogShows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only the latest dialog is searched.
        return dialog != null && dialog.getWindow() != null && hasText(dialog.getWindow().getDecorView(), text);
    }

    private static boolean hasText(View view, String text) {
        // contentEquals compares characters, so styled text matches too. The search goes
        // depth-first through every ViewGroup.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
