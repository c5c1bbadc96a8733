/*
 * Opens each wear screen against a new server and a new HwWearConfig, then checks what it shows,
 * what it stores or what it starts next. setUp hands the app's IndustrySdkService binder to
 * Robolectric, so binding that component returns it. The polling test follows the longest chain:
 * the auto-loop dialog stores a 10-second period, the detail screen starts LoopDeviceDataService,
 * and the service starts a looping clip. After that, each 10 seconds of looper time must bring one
 * RecordSync request. Settings screens are checked through the values they write to mAPPCache.
 */
package com.sydevex.healthdevices;

import android.Manifest;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.huawei.health.industry.industryconnectionui.activity.ConnectActivity;
import com.huawei.health.industry.service.IndustrySdkService;
import com.kyleduo.switchbutton.SwitchButton;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.common.HwWearConfig;
import com.sydevex.healthdevices.common.bong.LexinAuthorizeWebActivity;
import com.sydevex.healthdevices.service.LoopDeviceDataService;
import com.sydevex.healthdevices.view.hw.HwCloudLaunchActivity;
import com.sydevex.healthdevices.view.hw.HwIndustryLaunchActivity;
import com.sydevex.healthdevices.view.hw.HwWearContinueHrActivity;
import com.sydevex.healthdevices.view.hw.HwWearCoreSleepActivity;
import com.sydevex.healthdevices.view.hw.HwWearDetailActivity;
import com.sydevex.healthdevices.view.hw.HwWearHrWarmingActivity;
import com.sydevex.healthdevices.view.hw.HwWearInstallActivity;
import com.sydevex.healthdevices.view.hw.HwWearLaunchActivity;
import com.sydevex.healthdevices.view.hw.HwWearWhiteListActivity;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.standin.server.StandInServer;
import com.vellator.enthealth.Start;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Huawei wear screens: launch and install prompts, device detail and its data polling,
 * notification white list, heart rate warning, continuous heart rate, core sleep, cloud and
 * industry launch.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HwWearScreensTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = DevicesTestSupport.startServer();
        // A new config for each test, so the hwCloud flag and other state from an earlier test do
        // not carry over.
        ArchitectureApplication.mHwWearConfig = new HwWearConfig();
        // The wear SDK's client binds the app's own IndustrySdkService; its binder answers here
        // (the service is not created: its native WearLink library does not load on the JVM).
        IndustrySdkService service = Robolectric.buildService(IndustrySdkService.class).get();
        // onBind is called on the object built above; for this component name, bindService hands
        // back the binder it returned.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), IndustrySdkService.class),
                service.onBind(new Intent(RuntimeEnvironment.getApplication(), IndustrySdkService.class)));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void launchWithoutWearServiceOpensInstall() {
        HwWearLaunchActivity activity = DevicesTestSupport.open(HwWearLaunchActivity.class, (Object) null);
        // The launch screen finishes during setup and starts the install prompt.
        assertTrue(activity.isFinishing());
        assertNotNull(DevicesTestSupport.started(HwWearInstallActivity.class));
    }

    @Test
    public void installPromptCloses() {
        HwWearInstallActivity activity = DevicesTestSupport.open(HwWearInstallActivity.class, (Object) null);
        assertEquals(activity.getString(R.string.hw_wear_install_title), DevicesTestSupport.text(activity, R.id.title));
        // btn_left closes the prompt.
        DevicesTestSupport.tap(activity.findViewById(R.id.btn_left));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void detailShowsNoDevice() {
        HwWearDetailActivity activity = DevicesTestSupport.open(HwWearDetailActivity.class, (Object) null);
        // With no device connected, the name reads 未连接 and the half-transparent overlay is
        // visible.
        assertEquals("未连接", DevicesTestSupport.text(activity, R.id.tv_device_name));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.view_half_trans).getVisibility());
    }

    @Test
    public void autoLoopOfTenSecondsStartsThePolling() throws Exception {
        // Collects every MediaPlayer created from here on, through the create listener set below.
        List<MediaPlayer> players = new ArrayList<>();
        Start.registerSounds(); // the app's clips, as the start registers them
        List<JsonObject> syncs = DevicesTestSupport.record(server, "RecordSync");
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        HwWearDetailActivity activity = DevicesTestSupport.open(HwWearDetailActivity.class, (Object) null);
        DevicesTestSupport.tap(activity.findViewById(R.id.rl_auto_loop));
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView choices = dialog.findViewById(com.sydevex.baseframework.R.id.recycler_view);
        // The dialog lives outside the activity's window, so its list is measured and laid out by
        // hand, 720 wide and at most 1200 high. Without this, the RecyclerView has no child views
        // to tap.
        choices.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.AT_MOST));
        choices.layout(0, 0, 720, choices.getMeasuredHeight());
        DevicesTestSupport.tap(choices.getChildAt(1)); // "10 秒"
        DevicesTestSupport.confirmDialog();

        // The chosen period is stored as 10 in the app cache.
        assertEquals(10, ArchitectureApplication.mAPPCache.getAutoLoopTime());
        Intent start;
        // Started services are read one at a time until LoopDeviceDataService; any other service
        // started before it is dropped.
        do {
            start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (start != null && !LoopDeviceDataService.class.getName().equals(start.getComponent().getClassName()));
        assertNotNull(start);
        // Robolectric only records startService, so the service is built from the recorded intent
        // and started by hand with flags 0 and startId 1.
        Robolectric.buildService(LoopDeviceDataService.class, start).create().startCommand(0, 1);
        // The clip starts on the looper, so the test waits for the first player to be playing.
        assertTrue(DevicesTestSupport.waitFor(() -> !players.isEmpty() && players.get(0).isPlaying()));
        assertTrue(players.get(0).isLooping()); // the silent clip that keeps the polling alive

        // a minute of polling: the step data is synced every 10 s while the clip plays on
        int first = syncs.size();
        for (int tick = 1; tick <= 6; tick++) {
            // Each tick moves the paused looper 10 s and expects exactly one more sync: tick 3
            // expects first + 3. expected is a new final variable each round so the lambda can use
            // it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            int expected = first + tick;
            assertTrue(DevicesTestSupport.waitFor(() -> syncs.size() == expected));
        }
        assertTrue(players.get(0).isPlaying());
    }

    @Test
    public void whiteListShowsCheckedApps() throws Exception {
        ArchitectureApplication.mAPPCache.setSendMsg2Device(true);
        // Message sending is turned on and two apps are stored in the white list; the message must
        // report 2.
        ArchitectureApplication.mAPPCache.setWhiteList("[{\"package_name\":\"com.tencent.mm\"},{\"package_name\":\"com.example.sms\"}]");
        HwWearWhiteListActivity activity = DevicesTestSupport.open(HwWearWhiteListActivity.class, (Object) null);
        // The progress bar is hidden once the list has loaded.
        assertTrue(DevicesTestSupport.waitFor(() -> activity.findViewById(R.id.progress_bar).getVisibility() == View.GONE));
        assertEquals(activity.getString(R.string.hw_white_list_msg_on, 2), DevicesTestSupport.text(activity, R.id.tv_msg));
        // After one tap, tv_more offers the shorter list.
        DevicesTestSupport.tap(activity.findViewById(R.id.tv_more));
        assertEquals(activity.getString(R.string.hw_white_list_less), DevicesTestSupport.text(activity, R.id.tv_more));
    }

    @Test
    public void hrWarmingShowsLimit() {
        // 120 is stored, and the screen must show it as the string argument of hw_hr_value.
        ArchitectureApplication.mAPPCache.setHrWarmingValue(120);
        HwWearHrWarmingActivity activity = DevicesTestSupport.open(HwWearHrWarmingActivity.class, (Object) null);
        assertEquals(activity.getString(R.string.hw_hr_value, "120"), DevicesTestSupport.text(activity, R.id.tv_max));
    }

    @Test
    public void continueHrSwitchIsKept() throws Exception {
        ArchitectureApplication.mAPPCache.setContinueMeasureHeartRate(false);
        HwWearContinueHrActivity activity = DevicesTestSupport.open(HwWearContinueHrActivity.class, (Object) null);
        SwitchButton switchButton = activity.findViewById(R.id.switch_button);
        assertFalse(switchButton.isChecked());
        // Set from code rather than tapped; the new value must reach mAPPCache through the
        // switch's change handling.
        switchButton.setChecked(true);
        assertTrue(DevicesTestSupport.waitFor(() -> ArchitectureApplication.mAPPCache.getContinueMeasureHeartRate()));
    }

    @Test
    public void coreSleepSwitchIsKept() throws Exception {
        ArchitectureApplication.mAPPCache.setCoreSleep(false);
        HwWearCoreSleepActivity activity = DevicesTestSupport.open(HwWearCoreSleepActivity.class, (Object) null);
        SwitchButton switchButton = activity.findViewById(R.id.switch_button);
        // Set from code rather than tapped; the new value must reach mAPPCache through the
        // switch's change handling.
        switchButton.setChecked(true);
        assertTrue(DevicesTestSupport.waitFor(() -> ArchitectureApplication.mAPPCache.getCoreSleep()));
    }

    @Test
    public void cloudLaunchOpensReAuthorization() {
        RTCModuleConfig.HwCloudErrorModel error = new RTCModuleConfig.HwCloudErrorModel();
        error.url = "https://auth.example.com/huawei/oauth";
        error.msg = "华为授权已过期";
        error.sn = "HW-1";
        // The error model is the screen's parameter, and the screen shows a dialog for it at
        // start.
        HwCloudLaunchActivity activity = DevicesTestSupport.open(HwCloudLaunchActivity.class, error);
        // Confirming finishes the screen, turns hwCloud off and opens the web page for authorizing
        // again.
        DevicesTestSupport.confirmDialog();
        assertTrue(activity.isFinishing());
        assertFalse(ArchitectureApplication.mHwWearConfig.hwCloud);
        assertNotNull(DevicesTestSupport.started(LexinAuthorizeWebActivity.class));
    }

    @Test
    public void industryLaunchOpensConnectPage() {
        // Granted up front so the launch screen can go straight on. Both the newer and the older
        // Bluetooth and location permissions are listed, whichever set the running SDK level
        // checks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        DevicesTestSupport.open(HwIndustryLaunchActivity.class, (Object) null);
        assertNotNull(DevicesTestSupport.started(ConnectActivity.class));
    }
}
