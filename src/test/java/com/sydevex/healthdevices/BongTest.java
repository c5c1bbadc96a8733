/*
 * Walks the band's screens in the order of use: search, bind, the success guide and the wristband
 * page. Each screen opens with its RTCModuleConfig parameter and a band made by bong(). Bind and
 * data-source changes are checked through requests recorded on the server, and screen changes
 * through DevicesTestSupport.started. The last test goes on to a step record put into the server's
 * RecordSync store, which a sync must bring into RTCHealthDataTable.
 */
package com.sydevex.healthdevices;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.database.RTCHealthDataTable;
import com.sydevex.healthdevices.common.bong.BindBongActivity;
import com.sydevex.healthdevices.common.bong.BongBindSuccessActivity;
import com.sydevex.healthdevices.common.bong.MyWristbandActivity;
import com.sydevex.healthdevices.common.bong.SearchBongActivity;
import com.sydevex.healthdevices.viewmodel.walk.WalkViewModel;
import com.sydevex.model.device.DeviceListRspData;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Bong band: search (no BLE here), bind, bind success guide, my wristband as step data source,
 * and its steps, synced by the server, in the local table.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class BongTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = DevicesTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Returns a new object on each call, so a test that sets isBind or isDataSource changes only
     * its own copy. qrCode holds the band's MAC, which binding sends as qrCode and the wristband
     * page shows.
     */
    private static DeviceListRspData bong() {
        DeviceListRspData device = new DeviceListRspData();
        device.companyCode = "bong";
        device.deviceType = 5;
        device.deviceName = "bong手环";
        device.qrCode = "C0:11:22:33:44:55";
        return device;
    }

    @Test
    public void searchWithoutBleCloses() {
        RTCModuleConfig.SearchBongParameter parameter = new RTCModuleConfig.SearchBongParameter();
        parameter.companyCode = "bong";
        parameter.deviceType = 5;
        SearchBongActivity activity = DevicesTestSupport.open(SearchBongActivity.class, parameter);
        // With BLE unavailable, the screen finishes during setup and shows the ble_not_supported
        // toast, so both are checked right after open with no wait.
        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.ble_not_supported), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bindOpensBindSuccess() throws Exception {
        List<JsonObject> requests = DevicesTestSupport.record(server, "UserBindDevice");
        RTCModuleConfig.BandBongParameter parameter = new RTCModuleConfig.BandBongParameter();
        parameter.data = bong();
        BindBongActivity activity = DevicesTestSupport.open(BindBongActivity.class, parameter);

        DevicesTestSupport.tap(activity.findViewById(R.id.btn_yes));

        assertTrue(DevicesTestSupport.waitFor(activity::isFinishing));
        // The band's MAC is sent as the qrCode of the bind request.
        assertEquals("C0:11:22:33:44:55", requests.get(0).get("qrCode").getAsString());
        assertNotNull(DevicesTestSupport.started(BongBindSuccessActivity.class));
    }

    @Test
    public void bindSuccessGuideLeadsToMyWristband() {
        RTCModuleConfig.BandBongParameter parameter = new RTCModuleConfig.BandBongParameter();
        parameter.data = bong();
        BongBindSuccessActivity activity = DevicesTestSupport.open(BongBindSuccessActivity.class, parameter);
        ViewPager pager = activity.findViewById(R.id.vp_main_ad);
        assertEquals(4, pager.getAdapter().getCount());

        DevicesTestSupport.tap(activity.findViewById(R.id.btn_search));

        Intent next = DevicesTestSupport.started(MyWristbandActivity.class);
        assertNotNull(next);
        // The next screen receives its parameter as JSON in mParameter, and the band in it must
        // now be marked as bound (isBind 1).
        RTCModuleConfig.MyWristbandParameter opened = new Gson().fromJson(next.getStringExtra("mParameter"),
                RTCModuleConfig.MyWristbandParameter.class);
        assertEquals(1, opened.data.getIsBind());
    }

    @Test
    public void myWristbandBecomesStepSourceAndItsStepsReachTheTable() throws Exception {
        List<JsonObject> requests = DevicesTestSupport.record(server, "SetUpDataSource");
        DeviceListRspData device = bong();
        // The band starts out bound, with isDataSource 9 as the state before the test makes it the
        // step source.
        device.isBind = 1;
        device.isDataSource = 9;
        RTCModuleConfig.MyWristbandParameter parameter = new RTCModuleConfig.MyWristbandParameter();
        parameter.data = device;
        MyWristbandActivity activity = DevicesTestSupport.open(MyWristbandActivity.class, parameter);
        // The MAC line reads as the mac string, a space, then the band's qrCode.
        assertEquals(activity.getString(R.string.mac) + " C0:11:22:33:44:55", DevicesTestSupport.text(activity, R.id.tv_num));

        // Turning the switch brings up a confirmation. After confirming, the user cache's data
        // source name must turn to bong and SetUpDataSource must be sent with itemId SP.
        DevicesTestSupport.tap(activity.findViewById(R.id.tb_open_close));
        DevicesTestSupport.confirmDialog();
        assertTrue(DevicesTestSupport.waitFor(() ->
                "bong".equals(ArchitectureApplication.mUserCache.getOtherUserInfo().getDataSourceName())));
        assertEquals("SP", requests.get(0).get("itemId").getAsString());

        // the band's steps, uploaded by the band's own service, come down with the next sync
        JsonObject steps = new JsonObject();
        steps.addProperty("serverId", "bong-steps-1");
        steps.addProperty("type", "SP_STEP");
        steps.addProperty("value", "[{\"itemId\":\"SP_STEPCOUNT\",\"itemKey\":\"SP_STEPCOUNT\",\"itemValue\":\"8520\"}]");
        steps.addProperty("source", "THIRD_HARDWARE");
        steps.addProperty("companyName", "bong");
        steps.addProperty("deviceName", "bong手环");
        steps.addProperty("time", "2024-05-20 21:00");
        steps.addProperty("isUpload", 1);
        steps.addProperty("syncTime", System.currentTimeMillis());
        // The record is put in the server's RecordSync store, keyed by serverId, so that the next
        // sync can return it.
        server.store().upsert("RecordSync", steps, "serverId");

        // Reports a finished device sync, after which the record must arrive in the local table.
        WalkViewModel.getInstance().deviceDataSyncResult(true);

        // The first lookup guards against null before the second compares the serverId.
        assertTrue(DevicesTestSupport.waitFor(() -> RTCHealthDataTable.getByServerId("bong-steps-1") != null
                && "bong-steps-1".equals(RTCHealthDataTable.getByServerId("bong-steps-1").getServerId())));
    }
}
