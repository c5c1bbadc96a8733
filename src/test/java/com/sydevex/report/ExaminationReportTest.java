/*
 * Drives the examination-report screens under Robolectric with a paused main looper; each test
 * gets a fresh server from ReportTestSupport in setUp, and tearDown stops it so no handler carries
 * over. A test first registers the answer for a named call, then fills the route parameter object
 * and opens the activity through ReportTestSupport.open. Answers arrive asynchronously, so list
 * contents are polled with waitFor rather than read at once. Assertions read views by id: the
 * detail's view pager and the views of its fragments, the history list and its ask row, and the
 * item screen's knowledge-base banner and chart container. One test also pauses the Choreographer
 * so frames arrive at a fixed interval while it checks that layout settles.
 */
package com.sydevex.report;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.sydevex.baseframework.model.report.ContentItem;
import com.sydevex.report.view.report.ExaminationDetailItemActivity2;
import com.sydevex.report.view.report.ExaminationDetailItemListActivity;
import com.sydevex.report.view.report.ExaminationReportDetailActivity;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Examination reports: the detail with its three pages (analysis, out-of-range items, full
 * detail) from PhyExamDetails; the history list of one item from the route parameter; one item's
 * detail from PhyExamReportform with its knowledge-base text.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ExaminationReportTest {

    /**
     * Created anew in setUp for every test, so handlers registered by one test are gone once
     * tearDown stops it.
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
    public void detailFillsItsThreePages() throws Exception {
        // Registered before the activity opens so the answer is in place when the screen asks for
        // it. Two out-of-range entries are given so the second page's list must reach a count of
        // 2. The one department entry holds one item and one summary, which is what the third
        // page's group count of 1 and child count of 2 check.
        ReportTestSupport.answer(server, "PhyExamDetails", "{\"summaryExplain\":\"<p>总体良好</p>\","
                + "\"outLimits\":[{\"itemName\":\"血糖\",\"itemResult\":\"7.1\",\"unit\":\"mmol/L\",\"stdRange\":\"3.9-6.1\",\"over\":\"4\",\"type\":\"0\",\"stdItemId\":\"S2\"},"
                + "{\"itemName\":\"尿酸\",\"itemResult\":\"480\",\"unit\":\"umol/L\",\"limit\":\"150-420\",\"over\":\"2\",\"type\":\"0\"}],"
                + "\"primReportDetail\":[{\"organName\":\"一般检查\",\"rptMode\":2,"
                + "\"items\":[{\"itemName\":\"身高\",\"itemResult\":\"170\",\"unit\":\"cm\",\"limit\":\"\",\"over\":\"1\",\"type\":\"0\",\"stdItemId\":\"S1\"}],"
                + "\"summarys\":[{\"summary\":\"未见异常\",\"doctor\":\"王医生\",\"organName\":\"一般检查\"}]}]}");
        // reportId, title and isRead reach the screen only through this parameter.
        RTCModuleConfig.ReportDetailParameter parameter = new RTCModuleConfig.ReportDetailParameter();
        parameter.reportId = "21";
        parameter.title = "2023年度体检";
        parameter.isRead = 0;
        ExaminationReportDetailActivity detail = ReportTestSupport.open(ExaminationReportDetailActivity.class, ReportTestSupport.parameter(parameter));

        // The title bar shows the parameter's title unchanged.
        assertEquals("2023年度体检", ReportTestSupport.text(detail, R.id.text_title_center));
        ViewPager pager = detail.findViewById(R.id.vp_splash);
        assertEquals(3, pager.getAdapter().getCount());
        // Pages are reached through the activity's fragments list; index 1 holds the out-of-range
        // list, which fills only after the answer is handled, hence waitFor.
        ListView outLimits = detail.fragments.get(1).getView().findViewById(R.id.list_excessive);
        assertTrue(ReportTestSupport.waitFor(() -> outLimits.getAdapter().getCount() == 2));
        // The analysis page only has to be on screen; its content is not checked.
        ReportTestSupport.shown(detail.fragments.get(0).getView());

        // Tapping this tab moves the pager to index 2, the full-detail page.
        ReportTestSupport.tap(detail, R.id.tv_tab_friends);
        assertEquals(2, pager.getCurrentItem());
        // The same id as the list on page two, but here it is an ExpandableListView with one group
        // per department entry.
        ExpandableListView full = ReportTestSupport.shown(detail.fragments.get(2).getView().findViewById(R.id.list_excessive));
        assertEquals(1, full.getExpandableListAdapter().getGroupCount());
        // the item and the department summary
        assertEquals(2, full.getExpandableListAdapter().getChildrenCount(0));
    }

    @Test
    public void itemHistoryListShowsTheGivenRecords() {
        RTCModuleConfig.ExaminationDetailListParameter parameter = new RTCModuleConfig.ExaminationDetailListParameter();
        parameter.title = "血压";
        parameter.type = 0;
        // The records travel in the parameter itself, so this screen needs no server answer.
        parameter.items = new ArrayList<>();
        for (String time : new String[]{"2023-05-01", "2022-05-01"}) {
            ContentItem item = new ContentItem();
            item.setTime(time);
            item.setText("120/80");
            item.setUnit("mmHg");
            parameter.items.add(item);
        }
        ExaminationDetailItemListActivity list = ReportTestSupport.open(ExaminationDetailItemListActivity.class, ReportTestSupport.parameter(parameter));

        // The title bar shows the parameter's title followed by 历史记录.
        assertEquals("血压历史记录", ReportTestSupport.text(list, R.id.text_title_center));
        ListView records = ReportTestSupport.shown(list.findViewById(R.id.lv_ecg));
        assertEquals(2, records.getAdapter().getCount());
        // Checked with type 0: the ask row is hidden entirely (GONE, not INVISIBLE).
        assertEquals(View.GONE, list.findViewById(R.id.ll_ask).getVisibility());
    }

    @Test
    public void itemDetailListsHistoryAndKnowledge() throws Exception {
        // A one-slot array lets the handler lambda hand back the stdItemId it received for the
        // check after the screen has loaded.
        final String[] asked = new String[1];
        // The handler records the request's stdItemId and answers with knowbaseFlag 1, a
        // knowledge-base entry and two history points.
        server.handle("PhyExamReportform", call -> {
            asked[0] = call.dataString("stdItemId");
            return com.google.gson.JsonParser.parseString("{\"knowbaseFlag\":1,"
                    + "\"knowbase\":{\"ctype\":2,\"name\":\"尿蛋白\",\"content\":\"<p>尿液中的蛋白质</p>\"},"
                    + "\"content\":[{\"time\":\"2023-05-01\",\"priValue\":\"阴性\",\"unit\":\"\"},{\"time\":\"2022-05-01\",\"priValue\":\"弱阳性\",\"unit\":\"\"}]}");
        });
        // Frames come every 16 ms, as on a device: the knowledge-base banner is sized on the first
        // draw, and the screen then rests (no layout is asked for again and again).
        ShadowChoreographer.setPaused(true);
        // Set before the activity opens, so even its first frame follows this timing.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        RTCModuleConfig.ExaminationDetailItem2Parameter parameter = new RTCModuleConfig.ExaminationDetailItem2Parameter();
        parameter.id = "31";
        parameter.name = "尿蛋白";
        // The id 31 given here is expected to reach the server as stdItemId.
        parameter.type = "1";
        ExaminationDetailItemActivity2 item = ReportTestSupport.open(ExaminationDetailItemActivity2.class, ReportTestSupport.parameter(parameter));

        ListView history = item.findViewById(R.id.listview);
        // Waits until both history points are in the list.
        assertTrue(ReportTestSupport.waitFor(() -> history.getAdapter().getCount() == 2));
        // 100 ms of looper time is about six frames at 16 ms, enough for a layout that keeps
        // asking for itself to still be pending at the next check.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Fails if the view tree is still asking for layout after those frames.
        assertFalse(item.getWindow().getDecorView().isLayoutRequested());
        ReportTestSupport.shown(history);
        assertEquals("31", asked[0]);
        assertEquals(View.VISIBLE, item.findViewById(R.id.rl_knowbase).getVisibility());
        // The banner text is the knowledge-base name followed by 知识库.
        assertEquals("尿蛋白知识库", ReportTestSupport.text(item, R.id.tv_knowbase));
        // The content is HTML, so only that its text is contained is checked.
        assertTrue(ReportTestSupport.text(item, R.id.tv_reason).contains("尿液中的蛋白质"));
    }

    @Test
    public void itemWithoutNormalRangeShowsItsChart() throws Exception {
        // No knowbase object this time: only knowbaseFlag 1 and two points that carry yValue.
        ReportTestSupport.answer(server, "PhyExamReportform", "{\"knowbaseFlag\":1,"
                + "\"content\":[{\"time\":\"2023-05-01\",\"priValue\":\"5.2\",\"yValue\":\"5.2\",\"unit\":\"mmol/L\"},"
                + "{\"time\":\"2022-05-01\",\"priValue\":\"4.8\",\"yValue\":\"4.8\",\"unit\":\"mmol/L\"}]}");
        RTCModuleConfig.ExaminationDetailItem2Parameter parameter = new RTCModuleConfig.ExaminationDetailItem2Parameter();
        parameter.id = "32";
        parameter.name = "血糖";
        // Type "2" and id 32 for an item whose points carry numeric yValue.
        parameter.type = "2";
        ExaminationDetailItemActivity2 item = ReportTestSupport.open(ExaminationDetailItemActivity2.class, ReportTestSupport.parameter(parameter));

        // The banner still turns visible without a knowbase object; that is the sign the answer
        // was handled.
        assertTrue(ReportTestSupport.waitFor(() -> item.findViewById(R.id.rl_knowbase).getVisibility() == View.VISIBLE));
        // The chart container ends up with exactly one child view.
        assertEquals(1, ((android.view.ViewGroup) item.findViewById(R.id.shape_layout)).getChildCount());
    }
}
