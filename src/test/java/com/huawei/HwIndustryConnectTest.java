/*
 * Each scenario starts from a fresh environment built by HwTestSupport.start and stops the
 * returned server afterwards, driving real activities through Robolectric against the simulated
 * watch from WearableAir. Launched activities are taken from the shadow application's queue with
 * HwTestSupport.started and created with open, so each step relies on the previous step having
 * launched its screen. Asynchronous SDK work is awaited with waitFor, which pumps the main looper
 * until a condition holds or time runs out.
 */
package com.huawei;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.devicesdk.sim.SimulatedWearable;
import com.huawei.devicesdk.sim.WearableAir;
import com.huawei.health.industry.industryconnectionui.DeviceViewHolder;
import com.huawei.health.industry.industryconnectionui.R;
import com.huawei.health.industry.industryconnectionui.activity.ChangePersonalInfoActivity;
import com.huawei.health.industry.industryconnectionui.activity.ConnectActivity;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.healthdevices.view.hw.HwIndustryLaunchActivity;
import com.sydevex.healthdevices.view.hw.HwWearDetailActivity;
import com.sydevex.standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Binding a Huawei B-series wearable from the app: the step-source "bind" path opens the industry
 * launch screen, which opens the SDK's connection screen; the watch found by the scan is connected,
 * the personal info page sends the user's data to it, and back on the launch screen the app takes
 * the bound device and opens its detail page. Also the connect failure and a refused personal info.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = HwTestSupport.SERVICE_CLASS)
public class HwIndustryConnectTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = HwTestSupport.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static DeviceViewHolder firstDevice(ConnectActivity activity) {
        RecyclerView list = activity.findViewById(R.id.hw_available_devices);
        // Measures and lays out the list by hand at 1000 by 1000 px so that the row at adapter
        // position 0 is bound and findViewHolderForAdapterPosition can return it.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 1000);
        return (DeviceViewHolder) list.findViewHolderForAdapterPosition(0);
    }

    private static ConnectActivity openConnectFromLaunch() throws Exception {
        // Expects the launch screen to have already started ConnectActivity. Waiting for exactly
        // one adapter item means the scan listed only the default watch.
        ConnectActivity connect = HwTestSupport.open(ConnectActivity.class, HwTestSupport.started(ConnectActivity.class));
        assertTrue(HwTestSupport.waitFor(() -> connect.adapter.getItemCount() == 1));
        return connect;
    }

    @Test
    public void bindWatchThroughConnectScreensAndSendPersonalInfo() throws Exception {
        // the step-source list's bind entry opens this path
        ARouter.getInstance().build("/healthdevices/device_hw_industry_launch").navigation(RuntimeEnvironment.getApplication());
        // Runs whatever the navigation posted on the main looper before the started-activity queue
        // is read.
        HwTestSupport.idle();
        Intent launchIntent = HwTestSupport.started(HwIndustryLaunchActivity.class);
        assertNotNull(launchIntent);
        // Kept as a controller rather than just the activity, so the test can later take it
        // through pause, stop, restart and resume.
        ActivityController<HwIndustryLaunchActivity> launch = Robolectric.buildActivity(HwIndustryLaunchActivity.class,
                launchIntent).setup();
        HwTestSupport.idle();

        // the scan lists the watch in range; tap its connect button
        ConnectActivity connect = openConnectFromLaunch();
        DeviceViewHolder holder = firstDevice(connect);
        assertEquals("HUAWEI WATCH B7-536", holder.itemName.getText().toString());
        holder.connectButton.performClick();
        // The connect screen finishing is the app-side sign that the add succeeded; the watch's
        // connected flag confirms it on the simulated side.
        assertTrue(HwTestSupport.waitFor(connect::isFinishing));
        SimulatedWearable watch = HwTestSupport.watch();
        assertTrue(watch.isConnected());

        // the personal info page for the connected device: female, 168 cm, then save
        Intent next = HwTestSupport.started(ChangePersonalInfoActivity.class);
        assertEquals(HwTestSupport.DEVICE_ID, next.getStringExtra(ConnectActivity.EXTRA_DEVICE_ID));
        ChangePersonalInfoActivity info = HwTestSupport.open(ChangePersonalInfoActivity.class, next);
        info.findViewById(R.id.hw_row_gender).performClick();
        HwTestSupport.idle();
        ListView genders = ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getListView();
        // Chooses the entry at position 1 of the gender dialog; the checks after saving expect the
        // watch to store 2 for this choice.
        genders.performItemClick(genders.getChildAt(1), 1, 1);
        HwTestSupport.idle();
        info.findViewById(R.id.hw_row_height).performClick();
        HwTestSupport.idle();
        // Sets the picker value directly and confirms with the positive button, as a user choice
        // in the dialog would.
        info.heightPicker.picker.setValue(168);
        info.heightPicker.dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        HwTestSupport.idle();
        assertEquals(info.getString(R.string.hw_height_value, 168),
                ((TextView) info.findViewById(R.id.hw_personal_height)).getText().toString());
        info.findViewById(R.id.hw_button_save).performClick();
        assertTrue(HwTestSupport.waitFor(info::isFinishing));
        assertEquals(168, watch.getUserHeight());
        assertEquals(2, watch.getUserGender());
        // The birthday is never edited in this test, so this is the value the page sends without
        // user input.
        assertEquals("19900101", watch.getUserBirthday());

        // back on the launch screen the app takes the bound watch and opens its detail page
        launch.pause().stop().restart().resume();
        assertTrue(HwTestSupport.waitFor(() -> launch.get().isFinishing()));
        assertNotNull(HwTestSupport.started(HwWearDetailActivity.class));
        // The bound device is stored in the app-wide mHwWearConfig, which start() replaces before
        // every test, so these values come only from this run.
        assertEquals(HwTestSupport.DEVICE_ID, ArchitectureApplication.mHwWearConfig.uuid);
        assertEquals("HUAWEI WATCH B7-536", ArchitectureApplication.mHwWearConfig.deviceName);
        assertTrue(ArchitectureApplication.mHwWearConfig.isDeviceConnect);
    }

    @Test
    public void watchOutOfRangeFailsTheConnection() throws Exception {
        HwTestSupport.navigate("/healthdevices/device_hw_industry_launch", HwIndustryLaunchActivity.class);
        ConnectActivity connect = openConnectFromLaunch();
        // the watch leaves before the tap
        HwTestSupport.watch().setInRange(false);
        firstDevice(connect).connectButton.performClick();
        String failed = connect.getString(R.string.hw_connect_failed);
        // The failure must show both in the screen's state text and in the connect dialog that
        // stays open, and the screen must not finish.
        assertTrue(HwTestSupport.waitFor(() -> failed.equals(connect.stateView.getText().toString())));
        assertFalse(connect.isFinishing());
        assertTrue(connect.connectDialog.isShowing());
        assertEquals(failed, connect.connectDialog.stateView.getText().toString());
    }

    @Test
    public void connectAgainAfterBluetoothWasOffAtTheTap() throws Exception {
        HwTestSupport.navigate("/healthdevices/device_hw_industry_launch", HwIndustryLaunchActivity.class);
        ConnectActivity connect = openConnectFromLaunch();
        // Bluetooth goes off before the tap: the add is refused (23) and no status broadcast follows
        WearableAir.getInstance().setBluetoothEnabled(false);
        firstDevice(connect).connectButton.performClick();
        String disabled = connect.getString(R.string.hw_bluetooth_disabled);
        // The same state view shows the Bluetooth message, and the screen stays open for another
        // try.
        assertTrue(HwTestSupport.waitFor(() -> disabled.equals(connect.stateView.getText().toString())));
        // on again, the user taps the watch once more and it connects
        WearableAir.getInstance().setBluetoothEnabled(true);
        // The second tap on the same row must reach a connection, so the refused first attempt
        // must not leave the screen blocked.
        firstDevice(connect).connectButton.performClick();
        assertTrue(HwTestSupport.waitFor(connect::isFinishing));
        assertTrue(HwTestSupport.watch().isConnected());
    }

    @Test
    public void scanEndsWhenAWatchAdvertisesALongRecord() throws Exception {
        // a second watch whose advertisement carries 254 bytes of manufacturer data before its name
        WearableAir.getInstance().addWearable(new SimulatedWearable("HUAWEI WATCH B7-738", "F4:B1:C2:5A:3D:11") {
            @Override
            public byte[] getAdvertisingData() {
                byte[] name = super.getAdvertisingData();
                byte[] data = new byte[2 + 254 + name.length];
                data[0] = (byte) 255;
                data[1] = (byte) 0xFF;
                System.arraycopy(name, 0, data, 2 + 254, name.length);
                return data;
            }
        });
        HwTestSupport.navigate("/healthdevices/device_hw_industry_launch", HwIndustryLaunchActivity.class);
        ConnectActivity connect = HwTestSupport.open(ConnectActivity.class, HwTestSupport.started(ConnectActivity.class));
        String select = connect.getString(R.string.hw_select_device);
        // Reaching the select-device state shows that the scan finished rather than stalling on
        // the long record; both watches must then be listed.
        assertTrue(HwTestSupport.waitFor(() -> select.equals(connect.stateView.getText().toString())));
        assertEquals(2, connect.adapter.getItemCount());
    }

    @Test
    public void personalInfoForAWatchNotConnectedIsRefused() throws Exception {
        // the page opened for a device the service does not hold: the set is refused, the page stays
        Intent intent = new Intent();
        intent.putExtra(ConnectActivity.EXTRA_DEVICE_ID, HwTestSupport.DEVICE_ID);
        intent.putExtra(ConnectActivity.EXTRA_DEVICE_NAME, "HUAWEI WATCH B7-536");
        // No watch was connected in this test, so the device id refers to nothing the service
        // holds.
        ChangePersonalInfoActivity info = HwTestSupport.open(ChangePersonalInfoActivity.class, intent);
        info.findViewById(R.id.hw_button_save).performClick();
        // The wait treats -1 as no answer yet, so it returns once the page has received a result
        // code.
        assertTrue(HwTestSupport.waitFor(() -> info.lastResultCode != -1));
        assertEquals(7, info.lastResultCode);
        assertFalse(info.isFinishing());
        assertEquals(info.getString(R.string.hw_personal_info_failed), ShadowToast.getTextOfLatestToast());
        // A height of -1 on the watch shows that the refused save wrote nothing to it.
        assertEquals(-1, HwTestSupport.watch().getUserHeight());
    }
}
