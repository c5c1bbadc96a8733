/*
 * Robolectric tests that drive the report-analysis screens against a local StandInServer, with the
 * main looper paused. Each test first registers a canned JSON answer for a cmd and then opens the
 * screen. Because nothing posted to the main thread runs on its own, the test then idles or waits
 * through ReportTestSupport until the answer is bound. Finally it checks texts, list sizes,
 * toasts, the next started activity or the server's request log. setUp starts a server and signs a
 * user in before every test, and tearDown stops the server.
 */
package com.sydevex.report;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonParser;
import com.sydevex.report.view.reportanalysis.PersonalityCustomizationHealthReportActivity;
import com.sydevex.report.view.reportanalysis.RecheckSuggestActivity;
import com.sydevex.report.view.reportanalysis.ReportAnalysisActivity;
import com.sydevex.report.view.reportanalysis.ReportIntroduceActivity;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Report analysis: the introduction leads to choosing a report; the chosen report
 * (MyRptPersonalized) opens the analysis (Personalized) with its warning, package, suggestion and
 * plan sections; the recheck suggestions (PersonalizedRecheck) are grouped into overdue and coming
 * ones, and the coming ones can be accepted (AcceptRecheck).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ReportAnalysisTest {

    /**
     * Replaced in every setUp; each test registers its own cmd handlers on the instance it gets.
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
    public void introduceOpensReportChoice() {
        ReportIntroduceActivity introduce = ReportTestSupport.open(ReportIntroduceActivity.class, null);
        // text() also asserts that the title is shown with a height, not only that it holds this
        // text.
        assertEquals("报告分析", ReportTestSupport.text(introduce, R.id.text_title_center));
        ReportTestSupport.tap(introduce, R.id.btn_select);
        // nextStarted reads and consumes the intent Robolectric recorded, so the choice screen is
        // never built here; only the requested class name is compared.
        assertEquals(PersonalityCustomizationHealthReportActivity.class.getName(), ReportTestSupport.nextStarted());
    }

    @Test
    public void personalizedReportChoiceNeedsAPick() throws Exception {
        // Two reports, so the list at 65 must show exactly two rows once the answer has been
        // bound.
        ReportTestSupport.answer(server, "MyRptPersonalized", "{\"rpts\":["
                + "{\"id\":\"21\",\"name\":\"2023年度体检\",\"org_name\":\"市体检中心\",\"exec_date\":\"2023-05-01\",\"type\":1,\"child_type\":0,\"read_flag\":3,\"file_num\":2},"
                + "{\"id\":\"22\",\"name\":\"血常规\",\"org_name\":\"市医院\",\"exec_date\":\"2022-03-02\",\"type\":2,\"child_type\":0,\"read_flag\":0,\"file_num\":0}]}");
        PersonalityCustomizationHealthReportActivity choice = ReportTestSupport.open(PersonalityCustomizationHealthReportActivity.class, null);
        RecyclerView reports = choice.findViewById(R.id.recyclerview);
        // The answer arrives after the screen has opened, so the count is polled while the looper
        // is idled instead of being read once.
        assertTrue(ReportTestSupport.waitFor(() -> reports.getAdapter().getItemCount() == 2));
        assertEquals(View.VISIBLE, choice.findViewById(R.id.select_report).getVisibility());
        assertEquals(View.VISIBLE, choice.findViewById(R.id.hint).getVisibility());

        // No row is picked yet, so the tap must only toast. The assertion at 75 also shows that
        // this tap started nothing, because nextStarted would otherwise hand back this earlier
        // intent first.
        ReportTestSupport.tap(choice, R.id.select_report);
        assertTrue(ReportTestSupport.toastIs("您还未选择任何体检报告"));

        // The adapter count can be 2 before the RecyclerView has laid out a row, so the test waits
        // for a view holder before clicking into it.
        assertTrue(ReportTestSupport.waitFor(() -> reports.findViewHolderForAdapterPosition(0) != null));
        // Clicking the bg view of row 0 picks report 21; only after a pick does the same select
        // tap start the analysis.
        reports.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bg).performClick();
        ReportTestSupport.tap(choice, R.id.select_report);
        assertEquals(ReportAnalysisActivity.class.getName(), ReportTestSupport.nextStarted());
    }

    @Test
    public void analysisListsItsSections() throws Exception {
        // The answer fills one field per section: danger, suv, suggest and plan, plus rpt for the
        // header's name and date.
        ReportTestSupport.answer(server, "Personalized", "{\"plan\":1,\"suggest\":\"控制饮食,适量运动\","
                + "\"rpt\":{\"id\":\"21\",\"name\":\"2023年度体检\",\"exec_date\":\"2023-05-01\",\"type\":1,\"child_type\":0,\"read_flag\":0},"
                + "\"danger\":[{\"title\":\"血糖偏高\",\"url\":\"http://127.0.0.1/d/1\",\"state\":0}],"
                + "\"suv\":[{\"name\":\"糖尿病筛查套餐\",\"url\":\"http://127.0.0.1/s/1\"}]}");
        // The activity reads this parameter as JSON text under "mParameter", which
        // ReportTestSupport.parameter builds with Gson.
        RTCModuleConfig.AnalysisParameter parameter = new RTCModuleConfig.AnalysisParameter();
        parameter.reportId = "21";
        parameter.type = 1;
        ReportAnalysisActivity analysis = ReportTestSupport.open(ReportAnalysisActivity.class, ReportTestSupport.parameter(parameter));

        // The header title is the report's name followed by "-分析结果", so it only matches once the
        // answer's rpt has been bound.
        assertTrue(ReportTestSupport.waitFor(() -> "2023年度体检-分析结果".equals(ReportTestSupport.text(analysis, R.id.title))));
        assertEquals("2023-05-01", ReportTestSupport.text(analysis, R.id.date));
        RecyclerView sections = analysis.findViewById(R.id.recycler_view);
        // warning, package, suggestions, plan
        assertEquals(4, sections.getAdapter().getItemCount());
    }

    @Test
    public void analysisWithoutItsReportCollapsesToThePlainTitle() throws Exception {
        // This answer has no rpt, so there is no report name to put before the title.
        ReportTestSupport.answer(server, "Personalized", "{\"plan\":1,\"suggest\":\"控制饮食\"}");
        RTCModuleConfig.AnalysisParameter parameter = new RTCModuleConfig.AnalysisParameter();
        parameter.reportId = "21";
        parameter.type = 1;
        ReportAnalysisActivity analysis = ReportTestSupport.open(ReportAnalysisActivity.class, ReportTestSupport.parameter(parameter));
        // No visible text marks this answer's arrival, so the test waits on the activity's private
        // field "entity" by reflection. Renaming that field breaks this wait.
        assertTrue(ReportTestSupport.waitFor(() -> ReflectionHelpers.getField(analysis, "entity") != null));

        // the user scrolls the header away
        ((AppBarLayout) analysis.findViewById(R.id.appbar)).setExpanded(false, false);
        // Collapsing without animation still needs the posted offset callbacks to run before the
        // toolbar title is read.
        ReportTestSupport.idle();
        // Compared with 89, the collapsed title falls back to the bare "分析结果" with no report-name
        // prefix.
        assertEquals("分析结果", ReportTestSupport.text(analysis, R.id.tv_title));
    }

    @Test
    public void recheckGroupsAndAccepts() throws Exception {
        // One item has a past date and one a far-future date, so each group gets one item.
        ReportTestSupport.answer(server, "PersonalizedRecheck", "{\"state\":1,\"item\":["
                + "{\"date\":\"2020-01-01\",\"name\":\"血脂复查\"},{\"date\":\"2099-01-01\",\"name\":\"血糖复查\"}]}");
        RTCModuleConfig.RecheckSuggestParameter parameter = new RTCModuleConfig.RecheckSuggestParameter();
        parameter.rptId = "21";
        parameter.rptType = 1;
        RecheckSuggestActivity recheck = ReportTestSupport.open(RecheckSuggestActivity.class, ReportTestSupport.parameter(parameter));

        assertEquals("复检建议", ReportTestSupport.text(recheck, R.id.text_title_center));
        RecyclerView list = recheck.findViewById(R.id.recyclerview);
        // two group titles and one item in each group
        assertTrue(ReportTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 4));
        // The count can reach 4 before the rows are laid out, so the test waits until position 2
        // has a holder before reading rows 1 and 2.
        assertTrue(ReportTestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(2) != null));
        // Position 1 holds the past-dated check (血脂复查), which puts it in the overdue group.
        assertEquals("血脂复查", ReportTestSupport.text(list.findViewHolderForAdapterPosition(1).itemView, R.id.name));

        // The accept control is looked up in position 2's row; a row without R.id.recheck would
        // make this null and the click would throw.
        View accept = list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.recheck);
        accept.performClick();
        // The toast only appears after AcceptRecheck has been answered, so it is polled rather
        // than checked at once.
        assertTrue(ReportTestSupport.waitFor(() -> ReportTestSupport.toastIs("设置成功！请在[我的计划]中查看")));
        // requested matches log entries beginning with "AcceptRecheck ", which shows that the tap
        // went through to the server.
        assertTrue(ReportTestSupport.requested(server, "AcceptRecheck"));
    }

    @Test
    public void recheckAcceptedOnTheEarlierScreenNamesItsOwnReport() throws Exception {
        ReportTestSupport.answer(server, "PersonalizedRecheck", "{\"state\":1,\"item\":[{\"date\":\"2099-01-01\",\"name\":\"血糖复查\"}]}");
        // A one-slot array lets the handler, which runs on the server's side, hand the rptid it
        // received back to the test.
        final String[] sent = new String[1];
        server.handle("AcceptRecheck", call -> {
            sent[0] = call.dataString("rptid");
            // An empty object is enough of an answer for the accept to count as done.
            return JsonParser.parseString("{}");
        });
        // Only rptId is set; rptType keeps its default here.
        RTCModuleConfig.RecheckSuggestParameter first = new RTCModuleConfig.RecheckSuggestParameter();
        first.rptId = "21";
        RecheckSuggestActivity recheck = ReportTestSupport.open(RecheckSuggestActivity.class, ReportTestSupport.parameter(first));
        // another report's recheck screen opened over it and left with back
        RTCModuleConfig.RecheckSuggestParameter second = new RTCModuleConfig.RecheckSuggestParameter();
        second.rptId = "22";
        // The second screen, for report 22, is created, resumed and finished while the first one
        // stays open.
        ReportTestSupport.open(RecheckSuggestActivity.class, ReportTestSupport.parameter(second)).finish();

        RecyclerView list = recheck.findViewById(R.id.recyclerview);
        assertTrue(ReportTestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null));
        // The first screen's row 0 is the one tapped, after the other screen has gone.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recheck).performClick();
        assertTrue(ReportTestSupport.waitFor(() -> sent[0] != null));
        // The test fails if the accept sends 22, the id of the screen opened later, instead of 21,
        // the id this screen was opened with.
        assertEquals("21", sent[0]);
    }
}
