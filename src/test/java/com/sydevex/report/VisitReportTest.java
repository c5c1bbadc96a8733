package com.sydevex.report;

import android.content.Intent;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.sydevex.report.view.report.HealthReportActivity;
import com.sydevex.report.view.report.OfflineReportDetailActivity;
import com.sydevex.standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Offline visit reports (巡诊, type 11): a row without a web address opens the native detail
 * (/report/report_visit_detail with the report id), which asks ActVisitRptDetail for the visited
 * person, the visit, the note and the pictures; a refusal is shown as the server's message.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class VisitReportTest {

    /**
     * Started fresh for each test in setUp and stopped in tearDown, so handlers registered in one
     * test never reach another.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = ReportTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void visitRowOpensItsDetail() throws Exception {
        // The row has no web address, so tapping it should start the native detail screen rather
        // than a web page.
        ReportTestSupport.answer(server, "MyRpt", "{\"rpts\":[{\"id\":\"95\",\"name\":\"社区巡诊\",\"org_name\":\"社区卫生站\","
                + "\"execDate\":\"2023-06-01\",\"type\":11,\"format\":0,\"group\":\"2023\"}],\"types\":[{\"name\":\"巡诊报告\",\"type\":11}]}");
        // A one-element array lets the handler lambda hand the requested id back to the test
        // thread.
        final String[] asked = new String[1];
        server.handle("ActVisitRptDetail", call -> {
            asked[0] = call.dataString("id");
            return JsonParser.parseString("{\"id\":\"95\",\"userName\":\"张三\",\"actVisitName\":\"六月社区巡诊\",\"note\":\"血压偏高，一月后复查\","
                    + "\"picUrlList\":[\"http://127.0.0.1/f/v1.jpg\",\"http://127.0.0.1/f/v2.jpg\"]}");
        });
        HealthReportActivity home = ReportTestSupport.open(HealthReportActivity.class, null);
        RecyclerView list = home.findViewById(R.id.recycler_view);
        // The list is filled only after the MyRpt answer arrives, so the first row must be waited
        // for before it can be tapped.
        assertTrue(ReportTestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ReportTestSupport.idle();
        // Robolectric only records the started intent; the detail screen is built by hand from
        // this intent, which must carry the id 95.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OfflineReportDetailActivity.class.getName(), next.getComponent().getClassName());

        OfflineReportDetailActivity detail = ReportTestSupport.open(OfflineReportDetailActivity.class, next);
        assertEquals("线下巡诊详情", ReportTestSupport.text(detail, R.id.text_title_center));
        assertTrue(ReportTestSupport.waitFor(() -> "张三".equals(ReportTestSupport.text(detail, R.id.tv_user_name))));
        // This is checked only after the name appears, because the handler has already run by the
        // time the reply is shown.
        assertEquals("95", asked[0]);
        assertEquals("六月社区巡诊", ReportTestSupport.text(detail, R.id.tv_act_visit_name));
        assertEquals("血压偏高，一月后复查", ReportTestSupport.text(detail, R.id.tv_note));
        GridView pictures = detail.findViewById(R.id.gridView);
        // The two picUrlList entries become two grid items.
        assertEquals(2, pictures.getAdapter().getCount());
    }

    @Test
    public void refusedDetailShowsTheMessage() throws Exception {
        server.handle("ActVisitRptDetail", call -> {
            // The handler answers with error code 17 and this message instead of data; the screen
            // is expected to show the message as a toast.
            throw new StandInServer.CmdException(17, "巡诊报告不存在");
        });
        // The intent comes from ReportTestSupport.stringValue with the id 96. No MyRpt list is
        // involved.
        OfflineReportDetailActivity detail = ReportTestSupport.open(OfflineReportDetailActivity.class, ReportTestSupport.stringValue("96"));

        assertTrue(ReportTestSupport.waitFor(() -> ReportTestSupport.toastIs("巡诊报告不存在")));
        // After a refusal nothing is filled in: the name stays empty and the picture grid stays
        // empty.
        assertEquals("", ReportTestSupport.text(detail, R.id.tv_user_name));
        assertEquals(0, ((GridView) detail.findViewById(R.id.gridView)).getAdapter().getCount());
    }
}
