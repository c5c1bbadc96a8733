/*
 * Opens the authorization web page with a device entity and an address inside its parameter, then
 * simulates the web view starting to load a success address. It checks that the page closes and
 * starts the wristband detail page with the device bound. Only the web view client callback is
 * driven; nothing is actually loaded.
 */
package com.sydevex.healthdevices;

import android.content.Intent;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.sydevex.healthdevices.common.bong.LexinAuthorizeWebActivity;
import com.sydevex.healthdevices.common.bong.MyWristbandActivity;
import com.sydevex.model.device.DeviceListRspData;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Lexin authorization page (/healthdevices/lexin_authorize): the page is loaded, and when the
 * authorization's success address starts loading the device, now bound with its QR code, opens
 * on its detail page.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LexinAuthorizeTest {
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
    public void successAddressBindsAndOpensDevice() {
        // The device travels inside the parameter to this page, and comes back inside the detail
        // page's parameter.
        DeviceListRspData device = new DeviceListRspData();
        device.companyCode = "LEXIN";
        device.deviceType = 5;
        device.deviceName = "乐心手环";
        RTCModuleConfig.AuthorizeParameter parameter = new RTCModuleConfig.AuthorizeParameter();
        parameter.url = "https://auth.example.com/lexin/oauth";
        parameter.bongEntity = device;
        LexinAuthorizeWebActivity activity = DevicesTestSupport.open(LexinAuthorizeWebActivity.class, parameter);
        WebView webView = activity.findViewById(R.id.webview);
        // The page loads the address taken from its parameter.
        assertEquals(parameter.url, shadowOf(webView).getLastLoadedUrl());

        // The client is called directly, as if a load had started. The QR code is the query value
        // of the success address.
        shadowOf(webView).getWebViewClient().onPageStarted(webView,
                "https://api.example.com/lexin/oauthback/success?qrcode=QR-LX1", null);
        // With the looper paused, posted work such as the binding and the next start only runs
        // when idled.
        DevicesTestSupport.idle();

        assertTrue(activity.isFinishing());
        Intent next = DevicesTestSupport.started(MyWristbandActivity.class);
        assertNotNull(next);
        // The next page's parameter is a JSON string under "mParameter", decoded here with Gson.
        // It carries the QR code from the address and the bind flag 1.
        RTCModuleConfig.MyWristbandParameter opened = new Gson().fromJson(next.getStringExtra("mParameter"),
                RTCModuleConfig.MyWristbandParameter.class);
        assertEquals("QR-LX1", opened.data.getQrCode());
        assertEquals(1, opened.data.getIsBind());
    }
}
