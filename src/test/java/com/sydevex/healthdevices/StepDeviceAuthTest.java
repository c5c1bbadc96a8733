/*
 * Opens the authorization page for a bound step device that is not yet the source, and records the
 * requests the server gets. It then turns the source switch on through its confirm dialog. The
 * test checks the user cache, the request fields and the switch state. The wait is on the cache,
 * because it is written once the change has gone through.
 */
package com.sydevex.healthdevices;

import android.view.View;

import com.google.gson.JsonObject;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.healthdevices.model.healthdevices.StepDataSourceModel;
import com.sydevex.healthdevices.view.healthdevices.StepDeviceAuthActivity;
import com.sydevex.standin.server.StandInServer;
import com.suke.widget.SwitchButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Step device authorization (/healthdevices/device_step_device_auth): an authorized source can be
 * made the step data source; the server is told and the choice is kept in the user cache.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StepDeviceAuthTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = DevicesTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void pickedSourceBecomesStepDataSource() throws Exception {
        // Captures the JSON body of each SetUpDataSource request, so its fields can be read after
        // the change.
        List<JsonObject> requests = DevicesTestSupport.record(server, "SetUpDataSource");
        // The cache starts with a different source name, so the later LEXIN value can only come
        // from this change.
        ArchitectureApplication.mUserCache.getOtherUserInfo().setDataSourceName("vellator");
        StepDataSourceModel.StepDataSourceRspModel.StepDataSourceItem item = new StepDataSourceModel.StepDataSourceRspModel.StepDataSourceItem();
        item.companyCode = "LEXIN";
        item.sn = "SN-1";
        item.deviceName = "乐心手环系列入口";
        item.isDeviceBind = 1;
        // The item's own isDataSource value is 9, not the 1 the request later carries.
        item.isDataSource = 9;
        StepDeviceAuthActivity activity = DevicesTestSupport.open(StepDeviceAuthActivity.class, item);
        assertEquals("乐心手环系列入口", DevicesTestSupport.text(activity, R.id.tv_device_name));
        // For this bound item the source row is shown.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_source).getVisibility());

        SwitchButton source = activity.findViewById(R.id.btn_privacy);
        DevicesTestSupport.tap(source);
        // The tap alone is not enough; the dialog has to be confirmed before the change is sent.
        DevicesTestSupport.confirmDialog();

        assertTrue(DevicesTestSupport.waitFor(() ->
                "LEXIN".equals(ArchitectureApplication.mUserCache.getOtherUserInfo().getDataSourceName())));
        // The request carries isDataSource "1" as a string, item SP and device type 5, even though
        // the item has no device type.
        JsonObject request = requests.get(0);
        assertEquals("1", request.get("isDataSource").getAsString());
        assertEquals("SP", request.get("itemId").getAsString());
        assertEquals(5, request.get("deviceType").getAsInt());
        assertTrue(source.isChecked());
    }
}
