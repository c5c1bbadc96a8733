/*
 * Checks device binding through the scanner provider and unbinding from the unbind page, each
 * against a new server from DevicesTestSupport. The bind test records UserBindDevice itself and
 * answers with one device; the unbind page it opens must receive that device's sn. The unbind test
 * fills the page's extras directly, taps unbind, confirms the dialog, and checks the sn sent with
 * UserUnBindDevice.
 */
package com.sydevex.healthdevices;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sydevex.healthdevices.common.bong.DeviceUnbindActivity;
import com.sydevex.baseframework.service.scanner.IDeviceScanner;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.sydevex.standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Binding a device by its QR code (DeviceScanner) opens its unbind page; unbinding there
 * (/healthdevices/device_unbind) asks the server and closes the page.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class BindUnbindDeviceTest {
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
    public void scannedDeviceIsBoundAndItsPageOpens() throws Exception {
        // A copy-on-write list, so the server handler can add entries while the test reads the
        // list.
        final List<JsonObject> requests = new CopyOnWriteArrayList<>();
        server.handle("UserBindDevice", call -> {
            requests.add(call.data.getAsJsonObject());
            // The answer is an array holding one device; its sn SN-9 is what the unbind page must
            // be given.
            return call.fit(JsonParser.parseString("[{\"type\":\"9\",\"companyCode\":\"sannuo\","
                    + "\"deviceName\":\"三诺血糖仪\",\"sn\":\"SN-9\",\"order\":\"1\"}]"));
        });
        // A plain Activity serves as the scanning screen; the test expects the scanner to finish
        // it once binding is done.
        Activity scan = Robolectric.buildActivity(Activity.class).setup().get();

        // The scanner reaches it as a provider, which ARouter keeps (the model holds it only weakly).
        IDeviceScanner scanner = (IDeviceScanner) RTCModuleTool.service("/healthdevices/provider_scanner_device");
        // QR-9 is the scanned text that must reach the server as qrCode; 9 matches the type of the
        // device in the answer.
        scanner.analyzeQRcode(scan, "sannuo", DevicesTestSupport.PERSON_ID, "", 9, 0, "QR-9");

        // The request list is read only after the scan screen finishes, so requests.get(0) is
        // already there.
        assertTrue(DevicesTestSupport.waitFor(scan::isFinishing));
        assertEquals("QR-9", requests.get(0).get("qrCode").getAsString());
        // started skips any other started activities until it reaches the unbind page.
        Intent unbind = DevicesTestSupport.started(DeviceUnbindActivity.class);
        assertNotNull(unbind);
        assertEquals("SN-9", unbind.getStringExtra("sn"));
    }

    @Test
    public void unbindAsksServerAndCloses() throws Exception {
        List<JsonObject> requests = DevicesTestSupport.record(server, "UserUnBindDevice");
        // The page gets plain extras rather than an mParameter, because open(cls, Intent) passes
        // this intent on unchanged apart from its class.
        Intent intent = new Intent()
                .putExtra("sn", "SN-9")
                .putExtra("companyCode", "sannuo")
                .putExtra("deviceName", "三诺血糖仪")
                .putExtra("deviceType", 9)
                .putExtra("from", 2)
                .putExtra("personId", DevicesTestSupport.PERSON_ID);
        DeviceUnbindActivity activity = DevicesTestSupport.open(DeviceUnbindActivity.class, intent);

        // The unbind button brings up a confirmation dialog; it is confirmed before the test waits
        // for the page to close.
        DevicesTestSupport.tap(activity.findViewById(R.id.btn_device_unbind));
        DevicesTestSupport.confirmDialog();

        assertTrue(DevicesTestSupport.waitFor(activity::isFinishing));
        assertEquals("SN-9", requests.get(0).get("sn").getAsString());
    }
}
