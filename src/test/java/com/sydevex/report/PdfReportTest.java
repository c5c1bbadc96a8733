/*
 * Checks the PDF report screen: the test registers an RptGeneDetails handler that captures rptId,
 * type and childType, opens PdfActivity with a ReportPdfParameter and waits for the bottom bar
 * that the answer's video and service fields bring up. It then confirms that the parameter's
 * numeric type and childType reached the server as strings, and that the close button hides the
 * view with id view.
 */
package com.sydevex.report;

import android.view.View;

import com.sydevex.report.view.report.PdfActivity;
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
 * PDF report view: the report is asked for by id, type and child type (RptGeneDetails); a video
 * and a service in the answer bring up the bottom bar with its "查看解读" button.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PdfReportTest {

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
    public void answerWithVideoShowsTheBottomBar() throws Exception {
        // Slots 0 to 2 receive rptId, type and childType exactly as the handler sees them in the
        // request.
        final String[] asked = new String[3];
        server.handle("RptGeneDetails", call -> {
            asked[0] = call.dataString("rptId");
            asked[1] = call.dataString("type");
            asked[2] = call.dataString("childType");
            return com.google.gson.JsonParser.parseString(
                    "{\"fileName\":\"渠道报告.pdf\",\"videoUrl\":\"http://127.0.0.1/v/1\",\"serviceId\":\"S9\"}");
        });
        RTCModuleConfig.ReportPdfParameter parameter = new RTCModuleConfig.ReportPdfParameter();
        parameter.id = "81";
        parameter.title = "渠道报告";
        // Given as numbers here, they are checked below as the strings "7" and "5" the request
        // carries.
        parameter.type = 7;
        parameter.childType = 5;
        PdfActivity pdf = ReportTestSupport.open(PdfActivity.class, ReportTestSupport.parameter(parameter));

        assertEquals("渠道报告", ReportTestSupport.text(pdf, R.id.text_title_center));
        // The bar turns visible only after the answer has been handled, hence waitFor rather than
        // a direct read.
        assertTrue(ReportTestSupport.waitFor(() -> pdf.findViewById(R.id.bottom_Bar).getVisibility() == View.VISIBLE));
        assertEquals(View.VISIBLE, pdf.findViewById(R.id.check_report).getVisibility());
        assertEquals("81", asked[0]);
        assertEquals("7", asked[1]);
        assertEquals("5", asked[2]);

        // Close sets the element with id view to GONE.
        ReportTestSupport.tap(pdf, R.id.close);
        assertEquals(View.GONE, pdf.findViewById(R.id.view).getVisibility());
    }
}
