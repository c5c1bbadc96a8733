/*
 * Checks how the two scale screens filter one shared device list answer. DEVICES holds a bound
 * scale, an unbound scale and a bound band, so each screen's list shows one row. The last test
 * keeps the activity controller so it can pause the screen, swap the answer to unbind the scale,
 * and resume, which proves the list loads again on return.
 */
package com.sydevex.healthdevices;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.healthdevices.common.bong.DefaultDeviceActivity;
import com.sydevex.healthdevices.common.bong.DefaultRecommendDeviceActivity;
import com.sydevex.standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Weight devices: the default device screen lists the bound scales, the recommend screen the
 * scales not yet bound.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DefaultDeviceTest {
    /**
     * The first two entries share deviceType 4 and the third has 5. Only s1 is both type 4 and
     * bound, and s2 is the only type 4 entry that is not bound.
     */
    private static final String DEVICES = "["
            + "{\"deviceId\":\"s1\",\"companyCode\":\"LEXIN\",\"deviceType\":4,\"deviceName\":\"乐心体脂秤\",\"isBind\":1,\"isDataSource\":1,\"sn\":\"S-1\"},"
            + "{\"deviceId\":\"s2\",\"companyCode\":\"yolanda\",\"deviceType\":4,\"deviceName\":\"云康宝体脂秤\",\"isBind\":0},"
            + "{\"deviceId\":\"b1\",\"companyCode\":\"bong\",\"deviceType\":5,\"deviceName\":\"bong手环\",\"isBind\":1}]";
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = DevicesTestSupport.startServer();
        // Registered in setUp, so the answer is in place before any screen opens.
        DevicesTestSupport.answer(server, "DeviceList", DEVICES);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void defaultDeviceListsBoundScales() throws Exception {
        // The (Object) cast selects open(Class, Object) rather than the more specific open(Class,
        // Intent), which a bare null would pick and which would then fail on intent.setClass. No
        // mParameter is sent.
        DefaultDeviceActivity activity = DevicesTestSupport.open(DefaultDeviceActivity.class, (Object) null);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // One row: s1 is the only bound entry with deviceType 4.
        assertTrue(DevicesTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 1));
    }

    @Test
    public void recommendListsScalesNotBound() throws Exception {
        DefaultRecommendDeviceActivity activity = DevicesTestSupport.open(DefaultRecommendDeviceActivity.class, (Object) null);
        RecyclerView list = activity.findViewById(R.id.recyclerview2);
        // One row: s2, the only type 4 entry that is not bound.
        assertTrue(DevicesTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 1));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.name).getVisibility());
    }

    @Test
    public void theLastScaleUnboundLeavesTheListOnReturn() throws Exception {
        // Built here rather than through open, so the controller is kept for the pause and resume
        // below.
        ActivityController<DefaultDeviceActivity> screen = Robolectric.buildActivity(DefaultDeviceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DefaultDeviceActivity.class)).setup();
        RecyclerView list = screen.get().findViewById(R.id.recycler_view);
        assertTrue(DevicesTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 1));

        screen.pause();
        // Turns s1's bound data-source pair into unbound, leaving no bound scale. The answer
        // changes while the screen is paused, so only a reload on resume can empty the list.
        DevicesTestSupport.answer(server, "DeviceList", DEVICES.replace("\"isBind\":1,\"isDataSource\":1", "\"isBind\":0,\"isDataSource\":9"));
        screen.resume();
        assertTrue(DevicesTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 0));
    }
}
