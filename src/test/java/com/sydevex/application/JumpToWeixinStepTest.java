/*
 * Checks that the WeChat step page saves its QR code to the gallery, starts WeChat on its scanner
 * shortcut and finishes itself. WeChat's launcher activity is first registered in Robolectric's
 * package manager so the page finds WeChat installed. The page is then reached through its module
 * route from the main screen, its button is clicked and the looper is drained. The started intent,
 * the finishing flag and the last broadcast are inspected last.
 */
package com.sydevex.application;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;

import com.sydevex.application.view.JumpToWeixinStepActivity;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jump to WeChat step (/application/JumpToWeixinStep): the button keeps the step QR code in the
 * phone's gallery and opens WeChat on its scanner, and the page closes. (The gallery needs the
 * JVM option --add-opens java.base/java.io=ALL-UNNAMED for Robolectric's file descriptors.)
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class JumpToWeixinStepTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.signIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void buttonKeepsQrAndOpensWeChatScanner() {
        // WeChat is installed on the host
        Application app = RuntimeEnvironment.getApplication();
        ComponentName launcher = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        // The activity and a MAIN/LAUNCHER filter for it are both registered, so a launcher query
        // for com.tencent.mm resolves to LauncherUI.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(launcher);
        IntentFilter main = new IntentFilter(Intent.ACTION_MAIN);
        main.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(launcher, main);

        JumpToWeixinStepActivity page = AppTestSupport.navigate(AppTestSupport.openMain(),
                RTCModuleConfig.JUMP_TOWEIXIN_STEP, JumpToWeixinStepActivity.class);
        page.findViewById(R.id.sd_jump2weixin).performClick();
        // Drains the paused main looper, so the click's posted work, including the broadcast and
        // finish, has run before the checks.
        AppTestSupport.idle();

        Intent opened = shadowOf(page).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals("com.tencent.mm", opened.getComponent().getPackageName());
        // This extra asks WeChat to open on its scanner shortcut.
        assertTrue(opened.getBooleanExtra("LauncherUI.From.Scaner.Shortcut", false));
        assertTrue(page.isFinishing());
        // the QR code is in the gallery, and the media scanner is told about its file
        Intent scan = shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        // decodeFile returns null for a missing or non-image file, so a non-null bitmap proves an
        // image was written at the scanned path.
        assertNotNull(BitmapFactory.decodeFile(scan.getData().getPath()));
    }
}
