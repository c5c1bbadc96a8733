/*
 * Tests of the special-management reports against the local server. Most tests register a handler
 * that returns canned JSON and records the id the app sent, then open a screen or call a provider.
 * Because the app's one-shot requests can lose their answer to a garbage collection, taps on a
 * type-13 row and provider calls go through ReportTestSupport.askedUntil, which repeats the
 * request until the expected outcome appears. Outcomes are read from row texts, the next started
 * intent, toasts, shown dialogs and the provider's callback.
 */
package com.sydevex.report;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonParser;
import com.sydevex.baseframework.model.report.SpecialManagerDetail;
import com.sydevex.provider.report.ISpecialDetailReport;
import com.sydevex.report.view.report.HealthReportActivity;
import com.sydevex.report.view.report.InformedConsentActivity;
import com.sydevex.report.view.report.SpecialManagerListActivity;
import com.sydevex.standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Special (专病管理) reports: the list of one special report (SpecialReportList) with read and
 * signing labels, a consent to sign opening the informed-consent page; that page shows the bottom
 * bar that fits the signing state. A special report row of the report list (type 13) opens the list
 * when it has several parts, its one part straight away, and nothing when it has none; its waiting
 * dialog goes with the answer, also after a second tap. The detail provider
 * (/report/provider_report_special_detail) answers one task from SpecialReportDetail.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SpecialReportTest {

    /**
     * Replaced in every setUp; each test registers its own handlers on it.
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
    public void managerListShowsReportsAndOpensConsent() throws Exception {
        final String[] asked = new String[1];
        server.handle("SpecialReportList", call -> {
            // Records the instanceUserId data field so that the test can check which id the screen
            // asked for.
            asked[0] = call.dataString("instanceUserId");
            // The first name ends with a space; the row at 546 is expected to show it trimmed.
            return com.google.gson.JsonParser.parseString("["
                    + "{\"reportName\":\"患病评估结果 \",\"doctorGroupName\":\"心血管专家组\",\"finishTime\":\"2023-05-01\",\"taskType\":1,\"userState\":0,\"signState\":0,\"detailUrl\":\"http://127.0.0.1/r/1\"},"
                    + "{\"reportName\":\"基因检测签字报告\",\"doctorGroupName\":\"基因检测组\",\"finishTime\":\"2023-05-02\",\"taskType\":5,\"userState\":0,\"signState\":2,"
                    + "\"signReportName\":\"基因检测知情同意书\",\"signDetailUrl\":\"about:blank\",\"signTaskId\":\"T1\",\"serviceId\":\"S1\"}]");
        });
        // The id is passed as the "mStringValue" string extra, the way ARouter's withString would
        // pass it.
        SpecialManagerListActivity list = ReportTestSupport.open(SpecialManagerListActivity.class, ReportTestSupport.stringValue("71"));

        assertEquals("专病管理", ReportTestSupport.text(list, R.id.text_title_center));
        RecyclerView reports = list.findViewById(R.id.recycler_view);
        assertTrue(ReportTestSupport.waitFor(() -> reports.getAdapter().getItemCount() == 2));
        // The id given to the screen reaches the server unchanged as instanceUserId.
        assertEquals("71", asked[0]);
        assertTrue(ReportTestSupport.waitFor(() -> reports.findViewHolderForAdapterPosition(1) != null));
        View first = reports.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("患病评估结果", ReportTestSupport.text(first, R.id.tv_item_report_name));
        // A row with taskType 1 and userState 0 shows the read label "未读".
        assertEquals("未读", ReportTestSupport.text(first, R.id.tv_item_report_convert));
        View second = reports.findViewHolderForAdapterPosition(1).itemView;
        // The taskType 5 row with signState 2 shows the signing label "未签署" instead of a read
        // label.
        assertEquals("未签署", ReportTestSupport.text(second, R.id.tv_item_report_convert));

        second.performClick();
        // Idling lets the click's posted navigation run before the next started intent is read.
        ReportTestSupport.idle();
        assertEquals(InformedConsentActivity.class.getName(), ReportTestSupport.nextStarted());
    }

    @Test
    public void signedConsentShowsOnlyTheConsultBar() {
        SpecialManagerDetail detail = new SpecialManagerDetail();
        // The detail is built locally and passed as "mParameter" JSON, so this page sends no
        // request before its bars are checked.
        detail.signState = 2;
        detail.signReportName = "基因检测知情同意书";
        detail.signDetailUrl = "about:blank";
        detail.serviceId = "S1";
        InformedConsentActivity consent = ReportTestSupport.open(InformedConsentActivity.class, ReportTestSupport.parameter(detail));

        // the title view model's text is bound after the page has set the consent's own name
        assertEquals("知情同意书", ReportTestSupport.text(consent, R.id.text_title_center));
        // With signState 2 the bar ll_bottom is shown and ll_bottom2 is gone.
        assertEquals(View.VISIBLE, consent.findViewById(R.id.ll_bottom).getVisibility());
        assertEquals(View.GONE, consent.findViewById(R.id.ll_bottom2).getVisibility());
    }

    /**
     * Two parts, so a tap on the special report opens their list instead of a single part.
     */
    private static final String TWO_PARTS = "["
            + "{\"reportName\":\"患病评估结果\",\"taskType\":1,\"signState\":0,\"detailUrl\":\"http://127.0.0.1/r/1\"},"
            + "{\"reportName\":\"基因检测签字报告\",\"taskType\":5,\"signState\":2,\"signDetailUrl\":\"about:blank\",\"signTaskId\":\"T1\"}]";

    /**
     * Opens the report list holding one special report (id 73) and taps it, again after a
     * collection while nothing is answered (see ReportTestSupport.askedUntil).
     */
    private boolean tapSpecialReport(BooleanSupplier answered) throws Exception {
        // A single row of type 13 whose fileNum 2 is shown as "共2份报告" at 585.
        ReportTestSupport.answer(server, "MyRpt", "{\"rpts\":[{\"id\":\"73\",\"name\":\"心血管专病管理\",\"org_name\":\"心血管专家组\","
                + "\"execDate\":\"2023-05-01\",\"type\":13,\"format\":0,\"fileNum\":2,\"group\":\"2023\"}],\"types\":[{\"name\":\"专病管理\",\"type\":13}]}");
        HealthReportActivity home = ReportTestSupport.open(HealthReportActivity.class, null);
        RecyclerView list = home.findViewById(R.id.recycler_view);
        assertTrue(ReportTestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null));
        assertEquals("共2份报告", ReportTestSupport.text(list.findViewHolderForAdapterPosition(0).itemView, R.id.tv_item_report_nums));
        // Each try clicks row 0 again after a collection, and the try ends as soon as answered
        // turns true.
        return ReportTestSupport.askedUntil(() -> list.findViewHolderForAdapterPosition(0).itemView.performClick(), answered);
    }

    @Test
    public void specialReportWithPartsOpensTheirList() throws Exception {
        final String[] asked = new String[1];
        server.handle("SpecialReportList", call -> {
            asked[0] = call.dataString("instanceUserId");
            return JsonParser.parseString(TWO_PARTS);
        });
        final Intent[] next = new Intent[1];
        // The lambda keeps the intent it pops, because getNextStartedActivity consumes it and its
        // extras are still needed at 600.
        assertTrue(tapSpecialReport(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));

        assertEquals(SpecialManagerListActivity.class.getName(), next[0].getComponent().getClassName());
        // The report id 73 is passed on as the list screen's mStringValue, and at 601 it was also
        // sent as instanceUserId.
        assertEquals("73", next[0].getStringExtra("mStringValue"));
        assertEquals("73", asked[0]);
    }

    @Test
    public void specialReportWithOnePartOpensItDirectly() throws Exception {
        // A single part, a signing task, so the tap opens the consent page itself and not the
        // list.
        server.handle("SpecialReportList", call -> JsonParser.parseString("[{\"reportName\":\"基因检测签字报告\",\"taskType\":5,\"signState\":2,"
                + "\"signReportName\":\"基因检测知情同意书\",\"signDetailUrl\":\"about:blank\",\"signTaskId\":\"T1\"}]"));
        final String[] next = new String[1];
        assertTrue(tapSpecialReport(() -> (next[0] = ReportTestSupport.nextStarted()) != null));

        assertEquals(InformedConsentActivity.class.getName(), next[0]);
    }

    @Test
    public void specialReportWithoutPartsOpensNothing() throws Exception {
        server.handle("SpecialReportList", call -> JsonParser.parseString("[]"));
        // An empty array ends in the "数据为空" toast.
        assertTrue(tapSpecialReport(() -> ReportTestSupport.toastIs("数据为空")));

        // askedUntil may have tapped several times, and null shows that none of those taps started
        // a screen.
        assertNull(ReportTestSupport.nextStarted());
    }

    @Test
    public void doubleTapLeavesNoWaitingDialog() throws Exception {
        server.handle("SpecialReportList", call -> JsonParser.parseString("[]"));
        // No types array this time; only the row's taps and dialogs are under test.
        ReportTestSupport.answer(server, "MyRpt", "{\"rpts\":[{\"id\":\"73\",\"name\":\"心血管专病管理\",\"type\":13,\"format\":0,\"fileNum\":2,\"group\":\"2023\"}]}");
        HealthReportActivity home = ReportTestSupport.open(HealthReportActivity.class, null);
        RecyclerView list = home.findViewById(R.id.recycler_view);
        assertTrue(ReportTestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null));

        // two quick taps on the row, each showing the waiting dialog until its answer
        assertTrue(ReportTestSupport.askedUntil(() -> {
            // Both clicks fall within one try, so a second request starts before the first one is
            // answered.
            list.findViewHolderForAdapterPosition(0).itemView.performClick();
            list.findViewHolderForAdapterPosition(0).itemView.performClick();
        }, () -> ReportTestSupport.toastIs("数据为空")));
        // getShownDialogs lists every dialog shown during the test, so all waiting dialogs,
        // including the one from the second tap, must be closed.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse("a waiting dialog is left over the screen", dialog.isShowing());
        }
    }

    @Test
    public void detailProviderAnswersTheTask() throws Exception {
        final String[] asked = new String[1];
        server.handle("SpecialReportDetail", call -> {
            asked[0] = call.dataString("taskId");
            return JsonParser.parseString("{\"signReportName\":\"基因检测知情同意书\",\"signState\":1,\"signTaskId\":\"T7\",\"serviceId\":\"S1\"}");
        });
        final SpecialManagerDetail[] got = new SpecialManagerDetail[1];
        // The provider comes from ARouter by its path and is cast to ISpecialDetailReport; it is
        // not constructed directly.
        ISpecialDetailReport provider = (ISpecialDetailReport) ARouter.getInstance().build("/report/provider_report_special_detail").navigation();
        // The callback fires asynchronously. With an empty onFail, only a success ends the wait,
        // and a failure lets the tries run out so that the assertion fails.
        assertTrue(ReportTestSupport.askedUntil(() -> provider.getDetail("T7", new ISpecialDetailReport.CallBack() {
            @Override
            public void onSuccess(SpecialManagerDetail detail) {
                got[0] = detail;
            }

            @Override
            public void onFail(boolean isChecked, String msg) {
            }
        }), () -> got[0] != null));

        // The task id given to getDetail reaches the server as its taskId data field.
        assertEquals("T7", asked[0]);
        assertEquals("基因检测知情同意书", got[0].signReportName);
        assertEquals(1, got[0].signState);
    }

    @Test
    public void refusedTaskDetailFails() throws Exception {
        server.handle("SpecialReportDetail", call -> {
            // The task request is refused with code 5 and a message.
            throw new StandInServer.CmdException(5, "任务已结束");
        });
        final String[] failed = new String[1];
        ISpecialDetailReport provider = (ISpecialDetailReport) ARouter.getInstance().build("/report/provider_report_special_detail").navigation();
        assertTrue(ReportTestSupport.askedUntil(() -> provider.getDetail("T8", new ISpecialDetailReport.CallBack() {
            @Override
            public void onSuccess(SpecialManagerDetail detail) {
                // A success fills in a marker, which ends the wait and then fails the message
                // check at 684.
                failed[0] = "success";
            }

            @Override
            public void onFail(boolean isChecked, String msg) {
                failed[0] = msg;
            }
        }), () -> failed[0] != null));

        // onFail is given "上传失败", while the server's own message at 685 only appears as the toast.
        assertEquals("上传失败", failed[0]);
        assertTrue(ReportTestSupport.toastIs("任务已结束"));
    }
}
