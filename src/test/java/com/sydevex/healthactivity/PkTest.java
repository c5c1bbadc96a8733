/*
 * Drives the step-contest screens under Robolectric with a paused main looper, against a test
 * server that returns canned JSON for each request name. Each test registers its answers first and
 * then opens a screen by route path with a parameter object. Because the answers arrive
 * asynchronously, the tests poll views with waitFor before checking texts and layout. They follow
 * navigation by reading the next started intent. The server is started before each test and
 * stopped after it, and the group list answer set in setUp is shared by every test.
 */
package com.sydevex.healthactivity;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ListView;

import com.sydevex.healthactivity.view.activitylist.ActionPkDetailActivity;
import com.sydevex.healthactivity.view.activitylist.ChartPKActivity;
import com.sydevex.healthactivity.view.activitylist.PersonChartActivity;
import com.sydevex.healthactivity.view.activitylist.TeamChartActivity;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.standin.server.StandInServer;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import static com.sydevex.healthactivity.HealthActivityTestSupport.PERSON_ID;
import static com.sydevex.healthactivity.HealthActivityTestSupport.answer;
import static com.sydevex.healthactivity.HealthActivityTestSupport.assertApart;
import static com.sydevex.healthactivity.HealthActivityTestSupport.assertTitleBar;
import static com.sydevex.healthactivity.HealthActivityTestSupport.laidOut;
import static com.sydevex.healthactivity.HealthActivityTestSupport.layOut;
import static com.sydevex.healthactivity.HealthActivityTestSupport.nextStartedIntent;
import static com.sydevex.healthactivity.HealthActivityTestSupport.record;
import static com.sydevex.healthactivity.HealthActivityTestSupport.route;
import static com.sydevex.healthactivity.HealthActivityTestSupport.tap;
import static com.sydevex.healthactivity.HealthActivityTestSupport.text;
import static com.sydevex.healthactivity.HealthActivityTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Step contests (PK): the contest detail as the activity list opens it, its jump to the ranking
 * once a joined contest is running, and a person's result page with its link to the team.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PkTest {

    /**
     * Started in setUp and stopped in tearDown. Each test registers its answers on it before
     * routing, so they are in place when the screen first asks.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = HealthActivityTestSupport.startServer();
        // One team, id 7, with 2 of 10 places taken. pkDetailShowsStateTimeAndTeams expects
        // exactly this single row in the contest's team list.
        answer(server, "GroupList", "{\"pageNo\":1,\"pageCount\":1,\"items\":["
                + "{\"teamId\":7,\"teamName\":\"快乐走\",\"leadName\":\"李四\",\"maxCount\":10,\"joinCount\":2}]}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** As ActLaunchUtils opens a contest in states 1-3: only the activity id. */
    private static RTCModuleConfig.ActionDetailParameter fromList() {
        RTCModuleConfig.ActionDetailParameter parameter = new RTCModuleConfig.ActionDetailParameter();
        // 3 is also the actId in the canned contest details these tests register.
        parameter.actId = 3;
        return parameter;
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi") // the phone of README's start
    public void pkDetailShowsStateTimeAndTeams() throws Exception {
        // State 2 is shown as 报名中 (enrolment open). The activity time row joins startTime and
        // endTime with " - ", giving 2024-05-01 - 2024-05-31.
        answer(server, "EntActivityDetails", "{\"actId\":3,\"actName\":\"五月健步走\",\"state\":2,\"actForm\":1,"
                + "\"enterStartTime\":\"2024-04-20\",\"enterEndTime\":\"2024-04-30\","
                + "\"startTime\":\"2024-05-01\",\"endTime\":\"2024-05-31\",\"actDesc\":\"<p>每天一万步</p>\"}");
        // Opened through its route path with only the activity id, so every other field on screen
        // must come from the server's answer.
        ActionPkDetailActivity screen = route("/healthactivity/action_pk_detail", fromList(), ActionPkDetailActivity.class);
        assertEquals("活动详情", text(screen, R.id.text_title_center));
        // The status is filled from the asynchronous detail answer, so it is polled rather than
        // read at once.
        assertTrue(waitFor(() -> "报名中".equals(text(screen, R.id.action_status))));
        assertEquals("2024-05-01 - 2024-05-31", text(screen, R.id.action_time));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.data).getVisibility());
        ListView teams = screen.findViewById(R.id.listview);
        // The adapter only exists once the group list answer is handled. A count of 1 matches the
        // single team answered in setUp.
        assertTrue(waitFor(() -> teams.getAdapter() != null && teams.getAdapter().getCount() == 1));
        assertTrue(waitFor(() -> "五月健步走".equals(text(screen, R.id.action_name))));
        assertTitleBar(screen, R.id.text_title_center);
        // each time range under its label
        assertEquals("报名时间：", text(screen, R.id.enroll_time_name));
        assertEquals("活动时间：", text(screen, R.id.action_time_name));
        assertApart(screen.findViewById(R.id.list_header), R.id.enroll_time_name, R.id.enroll_time, R.id.action_time_name, R.id.action_time);
        // The team row as the screen lays it out, under the head: with a height and on screen.
        assertTrue(waitFor(() -> teams.getChildCount() == 1 && laidOut(teams.getChildAt(0))));
        // getGlobalVisibleRect returns false when no part of the row is visible, so this proves
        // the row is really on screen and not just created.
        assertTrue(teams.getChildAt(0).getGlobalVisibleRect(new Rect()));
        assertApart(teams.getChildAt(0), R.id.img, R.id.name, R.id.team_leader);
    }

    @Test
    public void joinedRunningContestGoesToRanking() throws Exception {
        // State 4 with joinFlag 1 is a running contest the user has already joined. The detail
        // screen does not stay open for it.
        answer(server, "EntActivityDetails", "{\"actId\":3,\"actName\":\"五月健步走\",\"state\":4,\"actForm\":1,"
                + "\"joinFlag\":1,\"startTime\":\"2024-05-01\",\"endTime\":\"2024-05-31\"}");
        ActionPkDetailActivity screen = route("/healthactivity/action_pk_detail", fromList(), ActionPkDetailActivity.class);
        // The detail screen finishes itself after starting the ranking, so waiting for isFinishing
        // also waits for the forward.
        assertTrue(waitFor(screen::isFinishing));
        Intent next = nextStartedIntent();
        assertEquals(ChartPKActivity.class.getName(), next.getComponent().getClassName());
        // The ranking parameter travels as a JSON string in the mParameter extra, so its fields
        // are checked as text. Passing the string as the message shows the whole JSON if the check
        // fails.
        String parameter = next.getStringExtra("mParameter");
        assertTrue(parameter, parameter.contains("\"mark\":0") && parameter.contains("\"isJoin\":1"));
    }

    @Test
    public void teamRankingAsksForTheSameTeamAfterRecreate() throws Exception {
        // The ranking answer and the parameter below both name team 7. myTeamState 1 lets the team
        // tab load.
        answer(server, "ActivityRanking", "{\"actName\":\"五月健步走\",\"actForm\":1,\"state\":4,\"teamId\":7,\"myTeamState\":1}");
        // record answers each team ranking request with an empty page and collects the request
        // bodies. The last entry is the newest.
        List<String> teamLists = record(server, "ActivityTodayTeamSportRanking", "{\"pageNo\":1,\"pageCount\":1,\"items\":[]}");
        RTCModuleConfig.ChartPkParameter parameter = new RTCModuleConfig.ChartPkParameter();
        parameter.actId = 3;
        parameter.entId = "e1";
        parameter.teamId = 7;
        parameter.isJoin = 1;
        parameter.actForm = 1;
        parameter.name = "五月健步走";
        ChartPKActivity screen = route("/healthactivity/chart_pk", parameter, ChartPKActivity.class);
        assertTrue(waitFor(() -> !teamLists.isEmpty()));
        String first = teamLists.get(0);
        assertTrue(first, first.contains("\"teamId\":7") && first.contains("\"actId\":3") && first.contains("\"entId\":\"e1\""));
        // Taking the size before recreating means the next wait needs a new request from the
        // rebuilt screen, not the one already recorded.
        int before = teamLists.size();
        // as after a rotation: the system rebuilds the screen and its team tab from saved state
        screen.recreate();
        assertTrue(waitFor(() -> teamLists.size() > before));
        // The newest request must equal the first one, so the rebuilt team tab still asks for team
        // 7 in contest 3 of company e1.
        assertEquals(first, teamLists.get(teamLists.size() - 1));
    }

    @Test
    public void personChartShowsMyResultsAndOpensTeam() throws Exception {
        // State 4 is a running contest, so today's figures are shown. sportStandard feeds the
        // grade pie and legend, and sportTrend feeds the trend chart.
        answer(server, "ActivityUserDetails", "{\"userName\":\"张三\",\"teamId\":7,\"teamName\":\"快乐走\",\"state\":4,"
                + "\"currentDate\":false,\"todayResult\":{\"grade\":\"三级\",\"rank\":2,\"stepCount\":8000},"
                + "\"totalResult\":{\"labeledBean\":30,\"rank\":1,\"totalStepCount\":90000},"
                + "\"sportStandard\":{\"list\":[{\"grade\":\"三级\",\"gradeValue\":2,\"color\":-14575885,\"order\":3}]},"
                + "\"sportTrend\":[{\"rankDate\":\"05-01\",\"stepCount\":6000},{\"rankDate\":\"05-02\",\"stepCount\":8000}]}");
        RTCModuleConfig.PersonChartParameter parameter = new RTCModuleConfig.PersonChartParameter();
        parameter.actId = 3;
        parameter.entId = "e1";
        parameter.name = "五月健步走";
        // Using PERSON_ID makes the page show 我 instead of the user name.
        // endedContestShowsOnlyTotals uses another id and sees the name.
        parameter.personId = PERSON_ID;
        parameter.actForm = 1;
        PersonChartActivity screen = route("/healthactivity/person_chart", parameter, PersonChartActivity.class);
        assertEquals("个人成绩", text(screen, R.id.text_title_center));
        assertTrue(waitFor(() -> "我".equals(text(screen, R.id.name))));
        // Today's rank (2) and steps (8000) come from todayResult. The total steps (90000) in
        // right_value1 come from totalResult.
        assertEquals("第2名", text(screen, R.id.center_value));
        assertEquals("8000步", text(screen, R.id.right_value));
        assertEquals("90000步", text(screen, R.id.right_value1));
        assertEquals("来自团队：快乐走", text(screen, R.id.team_name));
        // the head image, name, team and trend chart on the coloured head, below the transparent title bar
        View root = screen.getWindow().getDecorView();
        // The whole decor view is laid out before any position is compared, so the checks see
        // final bounds.
        layOut(root);
        assertApart(root, R.id.toolbar, R.id.head_img, R.id.name, R.id.team_name, R.id.trend_chart);
        // The trend chart must end inside the coloured head, not below it.
        assertTrue(screen.findViewById(R.id.parallax).getBottom() >= screen.findViewById(R.id.trend_chart).getBottom());
        // today's and the total results each in a row of labelled values; the grade legend wraps, a label a line
        assertEquals("今日排名", text(screen, R.id.center_name));
        assertApart(root, R.id.left_name, R.id.center_name, R.id.right_name, R.id.left_value, R.id.center_value,
                R.id.right_value, R.id.left_value1, R.id.center_value1, R.id.right_value1);
        // Equal window tops mean the first and last value of each results row sit on one line.
        assertEquals(top(screen, R.id.left_value), top(screen, R.id.right_value));
        assertEquals(top(screen, R.id.left_value1), top(screen, R.id.right_value1));
        // the pie of the grade bands under the legend, with a height of its own
        assertTrue(((ViewGroup) screen.findViewById(R.id.pie_chart)).getChildAt(0).getHeight() > 0);
        ViewGroup legend = screen.findViewById(R.id.flowLayout);
        for (int i = 0; i < legend.getChildCount(); i++) {
            // One line per label means the legend wraps whole labels onto new lines instead of
            // breaking a label's own text.
            assertEquals(1, ((TextView) legend.getChildAt(i)).getLineCount());
        }

        tap(screen.findViewById(R.id.team_name));
        Intent next = nextStartedIntent();
        assertEquals(TeamChartActivity.class.getName(), next.getComponent().getClassName());
        // Tapping the team name opens the team page with team 7, taken from the person details,
        // inside its JSON parameter.
        assertTrue(next.getStringExtra("mParameter").contains("\"teamId\":7"));
    }

    @Test
    public void endedContestShowsOnlyTotals() throws Exception {
        // State 5 is an ended contest. A notice replaces the content, and the total rank (4) is
        // still read from totalResult.
        answer(server, "ActivityUserDetails", "{\"userName\":\"李四\",\"teamId\":7,\"teamName\":\"快乐走\",\"state\":5,"
                + "\"todayResult\":{\"grade\":\"三级\",\"rank\":2,\"stepCount\":8000},"
                + "\"totalResult\":{\"labeledBean\":30,\"rank\":4,\"totalStepCount\":90000}}");
        RTCModuleConfig.PersonChartParameter parameter = new RTCModuleConfig.PersonChartParameter();
        parameter.actId = 3;
        parameter.entId = "e1";
        parameter.personId = "p-2";
        PersonChartActivity screen = route("/healthactivity/person_chart", parameter, PersonChartActivity.class);
        assertTrue(waitFor(() -> "李四".equals(text(screen, R.id.name))));
        assertEquals("活动已结束！", text(screen, R.id.remind_text));
        // INVISIBLE rather than GONE, so the content block keeps its space behind the notice.
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.content).getVisibility());
        assertEquals("第4名", text(screen, R.id.center_value1));
    }

    /**
     * Returns the view's top edge in window coordinates (index 1 of getLocationInWindow's x,y
     * pair). Views in different parents can then be compared directly.
     */
    private static int top(android.app.Activity screen, int id) {
        int[] at = new int[2];
        screen.findViewById(id).getLocationInWindow(at);
        return at[1];
    }
}
