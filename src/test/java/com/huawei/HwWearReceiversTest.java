/*
 * Robolectric tests that drive a simulated wearable and the app's broadcasts. They then check the
 * shared wear config in ArchitectureApplication, the device detail page, the state notification
 * and the requests the local server receives. Each test gets a fresh server from HwTestSupport in
 * setUp and stops it in tearDown. Tests that rely on the device name or user id set those static
 * config fields themselves. record installs a capturing handler per server command, and waitFor or
 * settle give the asynchronous receivers time before asserting.
 */
package com.huawei;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.huawei.devicesdk.sim.SimulatedWearable;
import com.huawei.devicesdk.sim.WearableAir;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.receiver.HwWearServiceReceiver;
import com.sydevex.baseframework.service.location.LocationChangeEvent;
import com.sydevex.healthdevices.R;
import com.sydevex.healthdevices.view.hw.HwWearDetailActivity;
import com.sydevex.standin.server.StandInServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The wearable broadcasts the app acts on: the SDK's connection-state broadcast
 * (HwIndustryServiceReceiver) as the bound watch drops and is reconnected from the device page
 * through the industry device provider; the wear service's state broadcast
 * (HwWearServiceReceiver); the watch's button report (HwWearClickReceiver), which sends a call
 * for help to the server, with the location when the app may locate.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = HwTestSupport.SERVICE_CLASS)
public class HwWearReceiversTest {
    /**
     * A new server per test, stopped afterwards, so handlers registered by one test do not carry
     * into the next.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = HwTestSupport.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Fails with a ClassCastException if the view under id is not a TextView.
     */
    private static String text(HwWearDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Notification stateNotification() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The state notification is looked up by its id 1019. A null result means none is posted,
        // which is how the reconnect case shows it was cleared.
        return shadowOf(manager).getNotification(1019);
    }

    private List<JsonObject> record(String cmd) {
        // A thread-safe list, because the server handler adds to it while the test polls its size.
        List<JsonObject> requests = new CopyOnWriteArrayList<>();
        server.handle(cmd, call -> {
            // A request without a JSON object body is recorded as an empty object. That way size
            // still counts every call, and get on a missing key returns null instead of throwing.
            requests.add(call.data != null && call.data.isJsonObject() ? call.data.getAsJsonObject() : new JsonObject());
            return null;
        });
        return requests;
    }

    @Test
    public void devicePageFollowsWatchDropAndReconnect() throws Exception {
        // Binding first gives the page a connected watch to show as soon as it opens.
        SimulatedWearable watch = HwTestSupport.bindWatch();
        HwWearDetailActivity detail = HwTestSupport.navigate("/healthdevices/device_hw_wear_device_detail",
                HwWearDetailActivity.class);
        assertTrue(HwTestSupport.waitFor(() -> "已连接".equals(text(detail, R.id.tv_device_state))));
        assertEquals("HUAWEI WATCH B7-536", text(detail, R.id.tv_device_name));

        // the watch leaves: the connection broadcast clears the connected flag, tells the user and the page
        watch.setInRange(false);
        assertTrue(HwTestSupport.waitFor(() -> "已断开".equals(text(detail, R.id.tv_device_state))));
        assertFalse(ArchitectureApplication.mHwWearConfig.isDeviceConnect);
        assertEquals(3, ArchitectureApplication.mHwWearConfig.state);
        assertEquals("连接断开", stateNotification().extras.getString(Notification.EXTRA_TEXT));
        // The reconnect button only appears after the drop, and the tap further down relies on it.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_reconnect).getVisibility());

        // Bluetooth off: a pull tries the watch, and the SDK's answer (23) off the main thread asks for it
        WearableAir.getInstance().setBluetoothEnabled(false);
        // Both the simulated SDK and the shadow adapter are switched off, so the app's own
        // Bluetooth check and the SDK's answer agree.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        ((SmartRefreshLayout) detail.findViewById(R.id.refresh_layout)).autoRefresh();
        assertTrue(HwTestSupport.waitFor(() -> ShadowToast.showedToast("请打开蓝牙开关")));
        // Bluetooth is restored on both layers, in the same pairing, before the reconnect step.
        WearableAir.getInstance().setBluetoothEnabled(true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);

        // back in range, the reconnect tap goes through the industry device provider
        watch.setInRange(true);
        // The tap can connect only because the watch was put back in range on the line above.
        detail.findViewById(R.id.tv_reconnect).performClick();
        assertTrue(HwTestSupport.waitFor(() -> "已连接".equals(text(detail, R.id.tv_device_state))));
        assertTrue(watch.isConnected());
        assertTrue(ArchitectureApplication.mHwWearConfig.isDeviceConnect);
        // Once connected again, no notification with the state id is left.
        assertNull(stateNotification());
    }

    @Test
    public void wearServiceStateBroadcastUpdatesDevicePage() throws Exception {
        ArchitectureApplication.mHwWearConfig.deviceName = "HUAWEI WATCH GT";
        HwWearDetailActivity detail = HwTestSupport.open(HwWearDetailActivity.class, new Intent());
        // An explicit intent addressed to the receiver class, carrying only the state extra. The
        // value 2 is expected to mark the device connected.
        Intent connected = new Intent().setClass(RuntimeEnvironment.getApplication(), HwWearServiceReceiver.class)
                .putExtra("state", 2);
        RuntimeEnvironment.getApplication().sendBroadcast(connected);
        // Draining the main looper lets both the receiver and the page update before the
        // synchronous asserts run.
        HwTestSupport.idle();
        assertTrue(ArchitectureApplication.mHwWearConfig.isDeviceConnect);
        assertEquals("已连接", text(detail, R.id.tv_device_state));

        Intent failed = new Intent().setClass(RuntimeEnvironment.getApplication(), HwWearServiceReceiver.class)
                .putExtra("state", 4);
        RuntimeEnvironment.getApplication().sendBroadcast(failed);
        HwTestSupport.idle();
        assertFalse(ArchitectureApplication.mHwWearConfig.isDeviceConnect);
        // The raw state value is stored as sent, while the page only shows the disconnected text.
        assertEquals(4, ArchitectureApplication.mHwWearConfig.state);
        assertEquals("已断开", text(detail, R.id.tv_device_state));
    }

    @Test
    public void watchButtonWithoutLocationSendsCallForHelp() throws Exception {
        // Denying both location permissions makes the button report go out at once, without
        // waiting for a fix.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        ArchitectureApplication.mHwWearConfig.uuid = "tw-9";
        ArchitectureApplication.mHwWearConfig.deviceName = "HUAWEI WATCH GT";
        // The two commands are recorded separately, and one press is expected to send exactly one
        // of each.
        List<JsonObject> calls = record("HuaweiVpnUpload");
        List<JsonObject> sos = record("SendSos");

        // An implicit broadcast on the report action with no extras; nothing else triggers the
        // sending.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.tdtech.wear.action.EVENT_REPORT"));
        assertTrue(HwTestSupport.waitFor(() -> calls.size() == 1 && sos.size() == 1));
        // The config's uuid travels as deviceUserId, and its deviceName as deviceName.
        assertEquals("tw-9", calls.get(0).get("deviceUserId").getAsString());
        assertEquals("HUAWEI WATCH GT", calls.get(0).get("deviceName").getAsString());
        // Without a location, the longitude is sent as an empty string rather than left out.
        assertEquals("", calls.get(0).get("longitude").getAsString());
    }

    @Test
    public void watchButtonWithoutLocationSendsOneCallOnly() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        List<JsonObject> calls = record("HuaweiVpnUpload");
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.tdtech.wear.action.EVENT_REPORT"));
        assertTrue(HwTestSupport.waitFor(() -> calls.size() == 1));

        // a location fix the app gets later sends no second call
        LocationChangeEvent fix = new LocationChangeEvent();
        // Only the status is set. A successful fix arriving after the call must not trigger a
        // second call.
        fix.status = LocationChangeEvent.LocateStatus.LOCATE_STATUS_SUCCESS;
        EventBus.getDefault().post(fix);
        // A fixed wait is used because the claim is that nothing more happens, which polling with
        // waitFor cannot show.
        HwTestSupport.settle(300);
        assertEquals(1, calls.size());
    }

    @Test
    public void watchButtonWaitsForTheLocation() throws Exception {
        // Location permissions are not denied here, unlike in the two tests above, so the press is
        // expected to wait for a fix.
        ArchitectureApplication.mHwWearConfig.uuid = "tw-9";
        ArchitectureApplication.mHwWearConfig.deviceName = "HUAWEI WATCH GT";
        List<JsonObject> calls = record("HuaweiVpnUpload");
        List<JsonObject> sos = record("SendSos");

        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.tdtech.wear.action.EVENT_REPORT"));
        HwTestSupport.settle(300);
        // After 300 ms with no fix, neither command has been sent.
        assertTrue(calls.isEmpty());

        // the next location fix the app gets is sent with the call
        LocationChangeEvent fix = new LocationChangeEvent();
        fix.status = LocationChangeEvent.LocateStatus.LOCATE_STATUS_SUCCESS;
        // The coordinates travel as text: 116.39 appears as "116.39" in the upload call, and 39.91
        // as the SOS call's latitude.
        fix.longitude = 116.39;
        fix.latitude = 39.91;
        EventBus.getDefault().post(fix);
        assertTrue(HwTestSupport.waitFor(() -> calls.size() == 1 && sos.size() == 1));
        assertEquals("116.39", calls.get(0).get("longitude").getAsString());
        assertEquals("39.91", sos.get(0).get("latitude").getAsString());
        // one fix per press: a later fix sends nothing more
        EventBus.getDefault().post(fix);
        HwTestSupport.settle(300);
        assertEquals(1, calls.size());
    }
}
