/*
 * Drives the launcher screen through three paths under Robolectric's paused looper, so delayed and
 * posted work runs only when a test idles or advances the main looper. Each test gets a fresh
 * server before it and stops that server after it. Each test sets up either a first start or a
 * signed-in user before opening the screen from the real launch intent. The agreement tests click
 * a dialog button and then move the clock forward to see the app close or move on to the guide.
 * The wearable test records the WatchLoginInfo request and waits for the result dialog.
 */
package com.sydevex.application;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sydevex.application.view.SplashActivity;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.login.view.splash.GuideActivity;
import com.sydevex.standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import static com.sydevex.application.AppTestSupport.open;
import static com.sydevex.application.AppTestSupport.started;
import static com.sydevex.application.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Splash, the manifest's launcher: until the user agrees it shows the user agreement, and
 * declining closes the app; once agreed, a first start goes on to the guide; started with a
 * wearable's "code" by a signed-in user it authorizes that wearable with the user's login.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SplashTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Builds the intent the package manager resolves as the app's launcher, and fails if the
     * manifest points it anywhere but SplashActivity. Every test therefore opens the screen the
     * way the system would.
     */
    private static Intent launcher() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no launcher activity", launch);
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        return launch;
    }

    @Test
    public void decliningAgreementClosesApp() {
        AppTestSupport.firstStart();
        SplashActivity splash = open(SplashActivity.class, launcher());
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertNotNull(agreement);
        assertTrue(agreement.isShowing());

        agreement.findViewById(R.id.tv_tc_cancel).performClick();
        // The looper is paused, so the dismissal and finish only run once it is advanced; two
        // seconds covers any delayed close before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(agreement.isShowing());
        assertTrue(splash.isFinishing());
        assertFalse(ArchitectureApplication.mAPPCache.isUserConfirm());
        // No activity may have been started: declining must neither reach the guide nor lead
        // anywhere else.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void agreeingOnFirstStartOpensGuide() {
        AppTestSupport.firstStart();
        SplashActivity splash = open(SplashActivity.class, launcher());
        Dialog agreement = ShadowDialog.getLatestDialog();
        agreement.findViewById(R.id.tv_tc_ok).performClick();
        // After plain idling the agreement is stored but the guide is not yet started, which shows
        // that the move to the guide is delayed rather than immediate.
        AppTestSupport.idle();
        assertTrue(ArchitectureApplication.mAPPCache.isUserConfirm());
        assertNull(started(GuideActivity.class));

        // Advancing just over one second passes that delay, after which the guide must have been
        // started and the splash must be finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertNotNull(started(GuideActivity.class));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void codeFromWearableAuthorizesIt() throws Exception {
        AppTestSupport.signIn();
        // Recording starts before the screen opens because the request is sent during its startup.
        List<JsonObject> requests = AppTestSupport.record(server, "WatchLoginInfo", null);
        Intent launch = launcher().putExtra("code", "watch-77");
        SplashActivity splash = open(SplashActivity.class, launch);

        // waitFor polls until the request arrives; the server's request log is the failure message
        // if it never does.
        assertTrue(server.requestLog().toString(), waitFor(() -> !requests.isEmpty()));
        JsonObject sent = requests.get(0);
        assertEquals("watch-77", sent.get("deviceId").getAsString());
        // loginInfo arrives as a JSON string inside the request, so it is parsed a second time.
        // Its token and personId must be the signed-in user's.
        JsonObject login = JsonParser.parseString(sent.get("loginInfo").getAsString()).getAsJsonObject();
        assertEquals("token-500", login.get("token").getAsString());
        assertEquals(AppTestSupport.PERSON_ID, login.getAsJsonObject("user").get("personId").getAsString());

        // The result dialog comes asynchronously, so the wait checks that the latest dialog is
        // showing and that its content view holds the success text.
        assertTrue(waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(com.sydevex.baseframework.R.id.content) != null
                    && "你已授权成功".equals(AppTestSupport.text(d.getWindow().getDecorView(), com.sydevex.baseframework.R.id.content));
        }));
        Dialog done = ShadowDialog.getLatestDialog();
        // Clicking the dialog's right button is what finishes the splash.
        done.findViewById(com.sydevex.baseframework.R.id.btn_right).performClick();
        AppTestSupport.idle();
        assertTrue(splash.isFinishing());
    }
}
