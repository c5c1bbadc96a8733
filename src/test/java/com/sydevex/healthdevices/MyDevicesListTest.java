package com.sydevex.healthdevices;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.healthdevices.view.healthdevices.MyDevicesListActivity;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * My devices (/healthdevices/my_devices): the server's device list, without WeChat, one row per
 * device with its bind and data source state.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MyDevicesListTest {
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
    public void listsServerDevicesWithoutWeixin() throws Exception {
        // Three devices come back but two rows are expected: the entry whose company code is
        // weixin is dropped. The third row stays even though its type is 1 and it is unbound,
        // while the page asks for type 5.
        DevicesTestSupport.answer(server, "DeviceList", "["
                + "{\"deviceId\":\"d1\",\"companyCode\":\"LEXIN\",\"deviceType\":5,\"deviceName\":\"乐心手环\",\"isBind\":1,\"isDataSource\":1,\"sn\":\"SN-1\"},"
                + "{\"deviceId\":\"d2\",\"companyCode\":\"weixin\",\"deviceType\":5,\"deviceName\":\"微信运动\",\"isBind\":1},"
                + "{\"deviceId\":\"d3\",\"companyCode\":\"yuwell\",\"deviceType\":1,\"deviceName\":\"血压计\",\"isBind\":0}]");
        RTCModuleConfig.MyDevicesParameter parameter = new RTCModuleConfig.MyDevicesParameter();
        parameter.optype = 1;
        parameter.deviceType = 5;
        MyDevicesListActivity activity = DevicesTestSupport.open(MyDevicesListActivity.class, parameter);

        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The request check comes after the wait, because the request is sent asynchronously.
        assertTrue(DevicesTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2));
        assertTrue(DevicesTestSupport.requested(server, "DeviceList"));

        // An exact 1080 by 1920 measure and layout makes the RecyclerView create its row views, so
        // the first position can be found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View first = list.getLayoutManager().findViewByPosition(0);
        assertEquals("乐心手环", ((android.widget.TextView) first.findViewById(R.id.bp_name)).getText().toString());
        // The first device has isDataSource 1, so its row shows the data-source-on text.
        assertEquals(activity.getString(R.string.data_source_on),
                ((android.widget.TextView) first.findViewById(R.id.bp_num)).getText().toString());
    }
}
