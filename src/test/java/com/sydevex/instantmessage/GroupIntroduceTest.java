/*
 * Robolectric tests of the doctor group and service group introduction screens, which both send
 * DoctorGroupView. setUp starts the server and registers one reply that records the requested
 * serviceId. That reply describes a group with two members, one priced service, one review and two
 * support items. Each test opens a screen with a GroupIntroductionParameter passed as JSON, waits
 * until the screen's scroll container becomes visible, then reads texts from the views its
 * adapters build. The failure test replaces the handler before opening, since the request goes out
 * during setup.
 */
package com.sydevex.instantmessage;

import android.view.View;
import android.widget.ListAdapter;

import com.google.gson.JsonParser;
import com.sydevex.baseframework.model.report.GroupIntroductionParameter;
import com.sydevex.baseframework.view.common.HorizontalListView;
import com.sydevex.baseframework.view.common.NoSlideListView;
import com.sydevex.instantmessage.view.consultation.DoctorGroupIntroduceActivity;
import com.sydevex.instantmessage.view.consultation.ServiceGroupIntroduceActivity;
import com.sydevex.standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.List;

import static com.sydevex.instantmessage.ImTestSupport.open;
import static com.sydevex.instantmessage.ImTestSupport.text;
import static com.sydevex.instantmessage.ImTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Doctor group and service group introductions: both ask the server for the group (DoctorGroupView)
 * and show its name, members, services, reviews and support items.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class GroupIntroduceTest {

    private StandInServer server;
    /**
     * Filled by the server's thread and read by the test thread, so every access synchronizes on
     * the list.
     */
    private final List<String> asked = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = ImTestSupport.startServer();
        server.handle("DoctorGroupView", call -> {
            synchronized (asked) {
                // Records serviceId so the tests can check that the parameter's id reached the
                // server under that name.
                asked.add(call.dataString("serviceId"));
            }
            // The counts in this reply drive the checks below. Two healthMd entries are expected
            // as a member count of 2 and two doctor rows. One service with price 30 and one review
            // are expected as one row each. The two support strings are expected as two support
            // rows.
            return JsonParser.parseString("{\"serviceName\":\"王医生团队\",\"serviceTimes\":128,\"praiseRate\":\"98%\","
                    + "\"speciality\":[\"高血压\",\"糖尿病\"],\"support\":[\"7x24小时在线\",\"三甲医院专家\"],"
                    + "\"healthMd\":[{\"doctorName\":\"王医生\",\"jobName\":\"主任医师\",\"percent\":\"99%\",\"topFlag\":\"1\"},"
                    + "{\"doctorName\":\"李医生\",\"jobName\":\"主治医师\",\"percent\":\"97%\",\"topFlag\":\"2\"}],"
                    + "\"services\":[{\"title\":\"图文咨询\",\"serviceDesc\":\"一次咨询\",\"payType\":1,\"price\":30,\"chargeWay\":1,\"state\":1}],"
                    + "\"evaluationList\":[{\"userName\":\"张**\",\"content\":\"回复很及时\",\"evaluateRank\":5,\"createTime\":\"2024-05-01\"}]}");
        });
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void doctorGroupIsIntroduced() throws Exception {
        GroupIntroductionParameter parameter = new GroupIntroductionParameter();
        // Expected back at the server as serviceId "9".
        parameter.id = "9";
        parameter.openMode = 1;
        DoctorGroupIntroduceActivity group = open(DoctorGroupIntroduceActivity.class, parameter);
        View root = group.getWindow().getDecorView();
        // The scroll view becomes visible only once the reply has been bound, so waiting on it
        // also waits for the request.
        assertTrue(waitFor(() -> group.findViewById(R.id.scroll_view).getVisibility() == View.VISIBLE));
        synchronized (asked) {
            assertEquals("9", asked.get(0));
        }
        assertEquals("王医生团队", text(root, R.id.tv_group_name));
        assertEquals("128", text(root, R.id.tv_service_times));
        assertEquals("98%", text(root, R.id.tv_rates));
        // The member count text is group_team_nums formatted with 2, the number of healthMd
        // entries.
        assertEquals(group.getString(R.string.group_team_nums, 2), text(root, R.id.tv_group_nums));

        ListAdapter doctors = ((HorizontalListView) group.findViewById(R.id.lv_doctors)).getAdapter();
        assertEquals(2, doctors.getCount());
        // Views are built with no convertView and no parent, which is enough to read their texts.
        View first = doctors.getView(0, null, null);
        assertEquals("王医生", text(first, R.id.doctor_name));
        assertEquals(View.VISIBLE, first.findViewById(R.id.job_name).getVisibility());

        ListAdapter services = ((NoSlideListView) group.findViewById(R.id.lv_services)).getAdapter();
        View service = services.getView(0, null, null);
        assertEquals("图文咨询", text(service, R.id.tv_service_name));
        // The number 30 in the reply is shown as 30.0, so the price passes through a
        // floating-point value.
        assertEquals("30.0", text(service, R.id.tv_service_price));
        assertEquals("元", text(service, R.id.tv_service_price_unit));
        // With payType 1 and chargeWay 1 in the reply, the price unit shows yuan and the period
        // shows per time.
        assertEquals("/次", text(service, R.id.tv_service_price_unit_priord));

        ListAdapter reviews = ((NoSlideListView) group.findViewById(R.id.lv_evulate)).getAdapter();
        assertEquals("回复很及时", text(reviews.getView(0, null, null), R.id.tv_evaluate));
        // The reply has one review, so the no-review placeholder must be hidden.
        assertEquals(View.GONE, group.findViewById(R.id.ll_no_evaluate).getVisibility());
    }

    @Test
    public void refusedGroupShowsTheFailure() throws Exception {
        server.handle("DoctorGroupView", call -> {
            // Error code 1 replaces the group reply for this test only.
            throw new StandInServer.CmdException(1, "服务繁忙");
        });
        GroupIntroductionParameter parameter = new GroupIntroductionParameter();
        parameter.id = "9";
        DoctorGroupIntroduceActivity group = open(DoctorGroupIntroduceActivity.class, parameter);
        // On failure the no-network panel is shown, and its button reads 请求失败.
        assertTrue(waitFor(() -> group.findViewById(R.id.ll_no_network).getVisibility() == View.VISIBLE));
        assertEquals("请求失败", text(group.getWindow().getDecorView(), R.id.page_bt));
    }

    @Test
    public void serviceGroupIsIntroduced() throws Exception {
        GroupIntroductionParameter parameter = new GroupIntroductionParameter();
        // Uses a different id from the doctor group test, so a match at the server proves this
        // screen forwards its own id.
        parameter.id = "12";
        ServiceGroupIntroduceActivity group = open(ServiceGroupIntroduceActivity.class, parameter);
        View root = group.getWindow().getDecorView();
        // This screen shows a different scroll container once the reply is bound.
        assertTrue(waitFor(() -> group.findViewById(R.id.listenableScrollView).getVisibility() == View.VISIBLE));
        synchronized (asked) {
            assertEquals("12", asked.get(0));
        }
        assertEquals("王医生团队", text(root, R.id.tv_group_name));
        // Only the end of the greeting is checked, because other text may come before
        // group_team_hello.
        assertTrue(text(root, R.id.tv_hello).endsWith(group.getString(R.string.group_team_hello)));
        ListAdapter support = ((NoSlideListView) group.findViewById(R.id.list_support)).getAdapter();
        // Two rows, one for each support string in the reply.
        assertEquals(2, support.getCount());
        assertEquals("7x24小时在线", text(support.getView(0, null, null), R.id.tv_support));
    }
}
