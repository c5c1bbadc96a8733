/*
 * Checks the step data source screen, from the server's list of sources to the two requests that
 * make a new source current. The StepDataSource answer is set and the follow-up calls are recorded
 * before navigating from the main screen, so the screen loads the canned sources and every request
 * is captured. The test reads each row's state text by its displayed name and then taps the
 * unbound row. It expects one bind request followed by one source request.
 */
package com.sydevex.application;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.sydevex.application.view.mine.StepDataSourceActivity;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.List;

import static com.sydevex.application.AppTestSupport.text;
import static com.sydevex.application.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Step data source (/application/StepDataSource): the server's step sources are listed with their
 * state (phone steps in use, WeChat not bound); tapping the unbound WeChat source binds it
 * (UserBindDevice) and then makes it the step source (SetUpDataSource).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StepDataSourceTest {

    private StandInServer server;

    /**
     * Each test gets its own server and a signed-in user, whose person id the requests must carry.
     */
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
    public void sourcesListedAndWeChatBecomesSource() throws Exception {
        // Two sources: the first has isDeviceBind and isDataSource both at 1 and must show the
        // bound label. The second has 9 in both and must show the bind prompt.
        AppTestSupport.answer(server, "StepDataSource", "["
                + "{\"companyCode\":\"vellator\",\"sn\":\"phone-1\",\"isDeviceBind\":1,\"isDataSource\":1},"
                + "{\"companyCode\":\"weixin\",\"sn\":\"wx-1\",\"isDeviceBind\":9,\"isDataSource\":9}]");
        List<JsonObject> binds = AppTestSupport.record(server, "UserBindDevice", null);
        List<JsonObject> sources = AppTestSupport.record(server, "SetUpDataSource", null);

        StepDataSourceActivity page = AppTestSupport.navigate(AppTestSupport.openMain(),
                RTCModuleConfig.COMMON_STEP_DATASOURCE, StepDataSourceActivity.class);
        RecyclerView rows = page.findViewById(R.id.recycler_view);
        // Rows are filled only after the answer arrives, so the wait is on the second source's
        // row, found by its displayed name.
        assertTrue(server.requestLog().toString(), waitFor(() -> AppTestSupport.row(rows, R.id.tv_device_name, "微信运动") != null));
        assertEquals("已绑定", text(AppTestSupport.row(rows, R.id.tv_device_name, "手机计步"), R.id.tv_auth));
        assertEquals("去绑定", text(AppTestSupport.row(rows, R.id.tv_device_name, "微信运动"), R.id.tv_auth));

        AppTestSupport.row(rows, R.id.tv_device_name, "微信运动").performClick();
        // Waiting on the source request, the later of the two, also covers the bind request; the
        // bind list is then checked to hold exactly one request.
        assertTrue(server.requestLog().toString(), waitFor(() -> !sources.isEmpty()));
        assertEquals(1, binds.size());
        // The bind request sends the source's sn as qrCode, together with its companyCode and the
        // person id under the lower-case key personid.
        assertEquals("wx-1", binds.get(0).get("qrCode").getAsString());
        assertEquals("weixin", binds.get(0).get("companyCode").getAsString());
        assertEquals(AppTestSupport.PERSON_ID, binds.get(0).get("personid").getAsString());
        JsonObject source = sources.get(0);
        assertEquals("weixin", source.get("companyCode").getAsString());
        assertEquals("wx-1", source.get("qrCode").getAsString());
        // isDataSource is compared as the text 1 whatever JSON type carries it; itemId only has to
        // be present.
        assertEquals("1", source.get("isDataSource").getAsString());
        assertNotNull(source.get("itemId"));
    }
}
