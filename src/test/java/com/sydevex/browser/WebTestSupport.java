/*
 * Gives the web tests one way to start a server and sign a user in, open a screen with extras and
 * let the main looper settle, and read WebView state through Robolectric's ShadowWebView.
 * startServer must run before a screen opens. It points HOST_URL at the server and puts the user
 * into the cache that screens read while they are created. controller then runs the full lifecycle
 * and idles the looper, after which loadedUrl and bridge can read the shadow.
 */
package com.sydevex.browser;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.login.User;
import com.sydevex.standin.server.StandInServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Shared steps of the web screen tests: the stand-in server as the app's server (its GET answers
 * the pages in src/test/resources/server/files), a signed-in user, screens opened the way ARouter
 * opens them ("mParameter" as JSON, "mStringValue" as text), and the web view's loaded URL and
 * JavaScript bridges.
 */
public final class WebTestSupport {

    private WebTestSupport() {
    }

    public static StandInServer startServer() throws Exception {
        File data = new File("src/test/resources/server");
        // The path is resolved against the working directory. If that folder is missing, null is
        // passed in place of a data folder.
        StandInServer server = StandInServer.start(data.isDirectory() ? data : null);
        server.setQuiet(true);
        // HOST_URL is a static field, so its value outlives a test. Each call overwrites it with
        // the newest server's URL.
        ArchitectureApplication.mAppConfig.HOST_URL = server.baseUrl();
        User user = new User();
        user.setMobile("13800000007");
        user.setNickname("小红");
        user.setName("李四");
        user.setPersonId("770001");
        ArchitectureApplication.mUserCache.setUser(user);
        return server;
    }

    /** The test page on the stand-in server. */
    public static String page(StandInServer server) {
        return server.baseUrl() + "web_test_page.html";
    }

    public static <T extends Activity> T open(Class<T> cls, Intent extras) {
        return controller(cls, extras).get();
    }

    /**
     * setup() drives the activity through create, start and resume until it is visible. idle()
     * then runs anything those steps posted, such as a loadUrl queued on the main thread.
     */
    public static <T extends Activity> ActivityController<T> controller(Class<T> cls, Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        // A null extras Intent is allowed and leaves the intent with only its component.
        if (extras != null) {
            intent.putExtras(extras);
        }
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        idle();
        return controller;
    }

    public static Intent parameter(Object parameter) {
        // Screens expect mParameter as JSON of the parameter's fields, and Gson serializes the
        // public fields set on the object.
        return new Intent().putExtra("mParameter", new Gson().toJson(parameter));
    }

    public static Intent stringValue(String value) {
        return new Intent().putExtra("mStringValue", value);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls for up to 30 seconds. Each round advances the main looper's clock by 50 ms and then
     * checks the condition, and between rounds it sleeps 20 ms of real time so other threads can
     * progress. A condition that becomes true on the third round returns true after about 150 ms
     * of looper time. One last check runs after the deadline.
     */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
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

    public static boolean requested(StandInServer server, String cmd) {
        for (String entry : server.requestLog()) {
            // Requiring a space after cmd keeps a command from matching a longer command name that
            // starts with the same letters.
            if (entry.startsWith(cmd + " ")) {
                return true;
            }
        }
        return false;
    }

    public static WebView webView(Activity activity) {
        // Every screen these tests read uses R.id.webview for its WebView.
        return activity.findViewById(R.id.webview);
    }

    public static ShadowWebView shadowWeb(Activity activity) {
        return shadowOf(webView(activity));
    }

    public static String loadedUrl(Activity activity) {
        // Gives the URL of the most recent loadUrl call on that web view.
        return shadowWeb(activity).getLastLoadedUrl();
    }

    /** The object the page reaches as window.&lt;name&gt;. */
    public static Object bridge(Activity activity, String name) {
        return shadowWeb(activity).getJavascriptInterface(name);
    }
}
