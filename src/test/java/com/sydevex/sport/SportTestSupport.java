package com.sydevex.sport;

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
import com.sydevex.baseframework.util.APPCache;
import com.sydevex.standin.server.StandInServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared steps of the sport tests: the stand-in server as the app's server with the answers a
 * test gives it, a signed-in user, screens opened the way ARouter opens them ("mStringValue" as
 * text, "mParameter" as JSON text) and waiting on the main looper for the answers.
 */
final class SportTestSupport {

    /**
     * The signed-in user's id, also set as APPCache's user id so that cached tracks are stored
     * under it.
     */
    static final String PERSON_ID = "p-300";

    private SportTestSupport() {
    }

    /**
     * Lets DataBindingUtil build this part's bindings: adds the part's mapper to the app-level
     * mapper (each mapper is kept once, so calling this again changes nothing).
     */
    static void useBindings() throws Exception {
        // sMapper is DataBindingUtil's private static mapper, read by reflection so that the
        // instance itself can be extended.
        java.lang.reflect.Field f = androidx.databinding.DataBindingUtil.class.getDeclaredField("sMapper");
        f.setAccessible(true);
        Object merged = f.get(null);
        // addMapper is looked up on the mapper's runtime class and invoked with this package's
        // DataBinderMapperImpl, because DataBindingUtil offers no public way to add a mapper.
        merged.getClass().getMethod("addMapper", androidx.databinding.DataBinderMapper.class)
                .invoke(merged, new DataBinderMapperImpl());
    }

    /**
     * Order matters: bindings come before any screen is inflated, and the server starts with no
     * data folder (null). The user, token and login flag are all set before a test opens a screen
     * that reads the cache.
     */
    static StandInServer startServer() throws Exception {
        useBindings();
        StandInServer server = StandInServer.start(null);
        server.setQuiet(true);
        ArchitectureApplication.mAppConfig.HOST_URL = server.baseUrl();
        User user = new User();
        user.setPersonId(PERSON_ID);
        user.setName("王五");
        user.setWeight(60);
        ArchitectureApplication.mUserCache.setUser(user);
        ArchitectureApplication.mUserCache.setToken("token-3");
        ArchitectureApplication.mUserCache.setLogined(true);
        APPCache.getInstance().setUserId(PERSON_ID); // the key of the cached unfinished track
        return server;
    }

    /** Lets every sound clip play (the app's voice prompts and the keep-alive clip): 300 ms each. */
    static void silentClips() {
        // The provider answers every data source with a 300 ms clip and no preparation delay, so
        // any clip the app names can be prepared without being registered one by one.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
    }

    /** Makes the server answer cmd with the given data (JSON text). */
    static void answer(StandInServer server, String cmd, String json) {
        // The JSON is parsed once, so malformed text fails here at setup rather than when a
        // request arrives; every later call for cmd is answered from this one element.
        final JsonElement data = JsonParser.parseString(json);
        server.handle(cmd, call -> call.fit(data));
    }

    /** Makes the server answer cmd with the given data (JSON text) and keeps each request's data. */
    static List<JsonObject> record(StandInServer server, String cmd, String json) {
        // A copy-on-write list, because the handler can add requests while the test reads the
        // list.
        final List<JsonObject> requests = new CopyOnWriteArrayList<>();
        // A null json makes the handler return null, for commands whose requests only need
        // recording; what the client then receives is up to StandInServer.
        final JsonElement data = json == null ? null : JsonParser.parseString(json);
        server.handle(cmd, call -> {
            // Only request data shaped as an object is kept; a call with no data, or with an array
            // or primitive, is still answered but not recorded.
            if (call.data != null && call.data.isJsonObject()) {
                requests.add(call.data.getAsJsonObject());
            }
            return data == null ? null : call.fit(data);
        });
        return requests;
    }

    /** Opens a screen with "mStringValue" (the sport type), as RTCModuleTool hands a String. */
    static <T extends Activity> T openWithType(Class<T> cls, String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        intent.putExtra("mStringValue", type);
        return open(cls, intent);
    }

    /** Opens a screen with "mParameter" as JSON text, as ARouter's serialization service does. */
    static <T extends Activity> T openWithParameter(Class<T> cls, Object parameter) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        intent.putExtra("mParameter", new Gson().toJson(parameter));
        return open(cls, intent);
    }

    /**
     * setClass is set again so that an intent taken from elsewhere (such as one returned by
     * started) opens exactly cls. setup() creates, starts and resumes the screen, and idle then
     * runs what its start posted to the main looper.
     */
    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), cls);
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper for the given time of the app's clock. */
    static void advance(long millis) {
        // idleFor moves the looper's clock forward by millis and runs every task that falls due in
        // that span, so count-downs and delays fire without any real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Polls in real time for up to 30 s. Each round moves the app's clock 50 ms, then sleeps 20 ms
     * of wall time so that answers from other threads can arrive. It returns true as soon as the
     * condition holds, and otherwise returns the condition's value at the deadline.
     */
    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        // 30_000_000_000 ns is 30 seconds.
        long end = System.nanoTime() + 30_000_000_000L;
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return condition.getAsBoolean();
    }

    /** The view, checked to be laid out on the screen: shown, with a height (not squeezed to nothing). */
    static <T extends View> T shown(T view) {
        // isShown is true only if the view and all its ancestors are visible and attached; the
        // height check also catches a layout that collapses the view to zero.
        assertTrue(view + " is not shown", view.isShown());
        assertTrue(view + " has no height on the screen", view.getHeight() > 0);
        return view;
    }

    /** The text of a view of the screen, which is checked to be shown. */
    static String text(Activity activity, int id) {
        return shown(activity.<TextView>findViewById(id)).getText().toString();
    }

    /**
     * Unlike the Activity overload, this reads a row's or sub-view's text without checking that it
     * is shown.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void tap(View view) {
        view.performClick();
        idle();
    }

    /** The right (confirm) button of the last DialogueUtil dialog shown. */
    static void confirmDialog() {
        // getLatestDialog gives the newest dialog, even while an older one is still open; it must
        // contain baseframework's btn_right.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(com.sydevex.baseframework.R.id.btn_right).performClick();
        idle();
    }

    /** Skips started activities until one of the given class; answers its intent, or null. */
    static Intent started(Class<?> cls) {
        // Each read takes an intent off Robolectric's queue, so skipped intents are gone for later
        // calls. Only the component's class name is compared, so an intent without a component
        // never matches.
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && cls.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }
}
