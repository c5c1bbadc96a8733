/*
 * Exercises the health-report home screen against a MyRpt handler installed in setUp, which
 * records each requested type in askedTypes and always answers with two reports and two kinds.
 * Tests open HealthReportActivity without a parameter and wait for the RecyclerView to fill before
 * acting. Tapping the title shows the kinds popup together with its dim background, and clicking a
 * grid entry sends a fresh MyRpt request and renames the title. Single tests replace the handler
 * before opening the screen to give an empty answer or only one report, which drives the empty
 * page and the comparison toast.
 */
package com.sydevex.report;

import android.view.View;
import android.widget.GridView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sydevex.baseframework.view.common.MultiStateView;
import com.sydevex.report.view.report.HealthReportActivity;
import com.sydevex.standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Health report home: the report list and its kinds come from MyRpt; the kinds popup offers "全部"
 * plus each kind, and picking one asks MyRpt again for that kind and shows it in the title. An
 * answer "no reports" (17) shows the empty page and still offers its kinds; comparing reports
 * needs at least two.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HealthReportHomeTest {

    private StandInServer server;
    /**
     * Filled by the MyRpt handler in request order, so index 0 is the type sent by the screen's
     * first load.
     */
    private final List<String> askedTypes = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = ReportTestSupport.startServer();
        final JsonElement data = JsonParser.parseString("{\"medNumber\":2,"
                + "\"rpts\":[{\"id\":\"11\",\"name\":\"2023年度体检\",\"org_name\":\"市体检中心\",\"execDate\":\"2023-05-01\",\"type\":1,\"format\":2,\"fileNum\":3,\"group\":\"2023\"},"
                + "{\"id\":\"12\",\"name\":\"血常规\",\"org_name\":\"市医院\",\"execDate\":\"2022-03-02\",\"type\":2,\"format\":3,\"fileNum\":1,\"group\":\"2022\"}],"
                + "\"types\":[{\"name\":\"体检报告\",\"type\":1},{\"name\":\"化验单\",\"type\":2}]}");
        // Every type gets the same data, so a switch of kind shows only in the recorded request
        // and the title, never in the list contents.
        server.handle("MyRpt", call -> {
            askedTypes.add(call.dataString("type"));
            return data;
        });
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listsReportsAndSwitchesKind() throws Exception {
        HealthReportActivity home = ReportTestSupport.open(HealthReportActivity.class, null);
        RecyclerView list = home.findViewById(R.id.recycler_view);
        assertTrue(ReportTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2));
        assertEquals("全部", ReportTestSupport.text(home, R.id.text_title_center));
        // The first load asks for type "0" while the title reads 全部.
        assertEquals("0", askedTypes.get(0));

        ReportTestSupport.tap(home, R.id.text_title_center);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals(View.VISIBLE, home.findViewById(R.id.pop_bg).getVisibility());
        GridView kinds = popup.getContentView().findViewById(R.id.gridView);
        // Three entries: 全部 plus the two kinds from the answer.
        assertEquals(3, kinds.getAdapter().getCount());

        // Position 0 is 全部, so position 2 is the second kind, 化验单 with type 2.
        kinds.performItemClick(null, 2, 2);
        assertTrue(ReportTestSupport.waitFor(() -> askedTypes.contains("2")));
        assertEquals("化验单", ReportTestSupport.text(home, R.id.text_title_center));
        // After a pick the dim background is INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, home.findViewById(R.id.pop_bg).getVisibility());
    }

    @Test
    public void noReportsShowsEmptyPageAndKeepsKinds() throws Exception {
        // Replaces the handler from setUp: retCode 17 with a message, no rpts, but one kind.
        server.handle("MyRpt", call -> {
            call.retCode = 17;
            call.message = "暂无报告";
            return JsonParser.parseString("{\"medNumber\":0,\"types\":[{\"name\":\"体检报告\",\"type\":1}]}");
        });
        HealthReportActivity home = ReportTestSupport.open(HealthReportActivity.class, null);
        MultiStateView state = home.findViewById(R.id.multiStateView);
        assertTrue(ReportTestSupport.waitFor(() -> state.getViewState() == MultiStateView.VIEW_STATE_EMPTY));

        ReportTestSupport.tap(home, R.id.text_title_center);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        GridView kinds = popup.getContentView().findViewById(R.id.gridView);
        // 2 = 全部 plus the one kind still sent in the empty answer.
        assertEquals(2, kinds.getAdapter().getCount());
    }

    @Test
    public void comparisonNeedsTwoReports() throws Exception {
        // Only one report, with medNumber 1, below the two that comparing needs.
        ReportTestSupport.answer(server, "MyRpt", "{\"medNumber\":1,\"rpts\":[{\"id\":\"11\",\"name\":\"2023年度体检\",\"type\":1,\"format\":2,\"group\":\"2023\"}],"
                + "\"types\":[{\"name\":\"体检报告\",\"type\":1}]}");
        HealthReportActivity home = ReportTestSupport.open(HealthReportActivity.class, null);
        RecyclerView list = home.findViewById(R.id.recycler_view);
        assertTrue(ReportTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 1));

        ReportTestSupport.tap(home, R.id.rl_report_comparison);
        assertTrue(ReportTestSupport.toastIs("报告数量不足两份，暂不能对比"));
        // No activity is started after the toast, so the comparison screen stays closed.
        assertNull(ReportTestSupport.nextStarted());
    }
}
