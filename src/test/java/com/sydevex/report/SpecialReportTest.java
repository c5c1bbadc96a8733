package com.sydevex.report;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.baseframework.model.report.SpecialManagerDetail;
import com.sydevex.report.view.report.InformedConsentActivity;
import com.sydevex.report.view.report.SpecialManagerListActivity;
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
 * Special (专病管理) reports: the list of one special report (SpecialReportList) with read and
 * signing labels, a consent to sign opening the informed-consent page; that page shows the bottom
 * bar that fits the signing state.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SpecialReportTest {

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
            asked[0] = call.dataString("instanceUserId");
            return com.google.gson.JsonParser.parseString("["
                    + "{\"reportName\":\"患病评估结果 \",\"doctorGroupName\":\"心血管专家组\",\"finishTime\":\"2023-05-01\",\"taskType\":1,\"userState\":0,\"signState\":0,\"detailUrl\":\"http://127.0.0.1/r/1\"},"
                    + "{\"reportName\":\"基因检测签字报告\",\"doctorGroupName\":\"基因检测组\",\"finishTime\":\"2023-05-02\",\"taskType\":5,\"userState\":0,\"signState\":2,"
                    + "\"signReportName\":\"基因检测知情同意书\",\"signDetailUrl\":\"about:blank\",\"signTaskId\":\"T1\",\"serviceId\":\"S1\"}]");
        });
        SpecialManagerListActivity list = ReportTestSupport.open(SpecialManagerListActivity.class, ReportTestSupport.stringValue("71"));

        assertEquals("专病管理", ReportTestSupport.text(list, R.id.text_title_center));
        RecyclerView reports = list.findViewById(R.id.recycler_view);
        assertTrue(ReportTestSupport.waitFor(() -> reports.getAdapter().getItemCount() == 2));
        assertEquals("71", asked[0]);
        assertTrue(ReportTestSupport.waitFor(() -> reports.findViewHolderForAdapterPosition(1) != null));
        View first = reports.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("患病评估结果", ReportTestSupport.text(first, R.id.tv_item_report_name));
        assertEquals("未读", ReportTestSupport.text(first, R.id.tv_item_report_convert));
        View second = reports.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("未签署", ReportTestSupport.text(second, R.id.tv_item_report_convert));

        second.performClick();
        ReportTestSupport.idle();
        assertEquals(InformedConsentActivity.class.getName(), ReportTestSupport.nextStarted());
    }

    @Test
    public void signedConsentShowsOnlyTheConsultBar() {
        SpecialManagerDetail detail = new SpecialManagerDetail();
        detail.signState = 2;
        detail.signReportName = "基因检测知情同意书";
        detail.signDetailUrl = "about:blank";
        detail.serviceId = "S1";
        InformedConsentActivity consent = ReportTestSupport.open(InformedConsentActivity.class, ReportTestSupport.parameter(detail));

        // the title view model's text is bound after the page has set the consent's own name
        assertEquals("知情同意书", ReportTestSupport.text(consent, R.id.text_title_center));
        assertEquals(View.VISIBLE, consent.findViewById(R.id.ll_bottom).getVisibility());
        assertEquals(View.GONE, consent.findViewById(R.id.ll_bottom2).getVisibility());
    }
}
