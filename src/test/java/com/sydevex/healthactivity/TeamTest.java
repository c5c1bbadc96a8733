/*
 * Drives the team enrol screen and the team chart screen against a server that setUp starts and
 * tearDown stops, so each test registers its own answers. Each test first gives the server a JSON
 * answer for every command the screen calls. It then opens the screen with an RTCModuleConfig
 * parameter and waits for the answers to reach the views. Last, it checks texts, layout and the
 * request that follows. In paused looper mode nothing posted to the main thread runs until a
 * helper advances the looper, so every check on loaded data goes through waitFor.
 */
package com.sydevex.healthactivity;

import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.healthactivity.view.activitylist.EnrollTeamActivity;
import com.sydevex.healthactivity.view.activitylist.TeamChartActivity;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import static com.sydevex.healthactivity.HealthActivityTestSupport.answer;
import static com.sydevex.healthactivity.HealthActivityTestSupport.assertApart;
import static com.sydevex.healthactivity.HealthActivityTestSupport.confirmDialog;
import static com.sydevex.healthactivity.HealthActivityTestSupport.layOut;
import static com.sydevex.healthactivity.HealthActivityTestSupport.open;
import static com.sydevex.healthactivity.HealthActivityTestSupport.requested;
import static com.sydevex.healthactivity.HealthActivityTestSupport.tap;
import static com.sydevex.healthactivity.HealthActivityTestSupport.text;
import static com.sydevex.healthactivity.HealthActivityTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Teams of a step contest: the enrol screen shows the team and its members and joins it; the team
 * chart shows the team's results and opens on the tab it was asked for.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TeamTest {

    /**
     * A new server per test, so answers registered in one test do not carry over to the next.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = HealthActivityTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void enrolInTeam() throws Exception {
        // Team details with joinCount 2 and maxCount 10, which the head row must show as 2/10人.
        // With joinFlag and joinOtherFlag both 0, the enrol button is expected to read 加入团队.
        answer(server, "GroupDetails", "{\"teamId\":7,\"teamName\":\"快乐走\",\"slogan\":\"天天一万步\","
                + "\"leadName\":\"李四\",\"enterEndTime\":\"2024-05-10\",\"maxCount\":10,\"joinCount\":2,"
                + "\"joinFlag\":0,\"joinOtherFlag\":0,\"state\":2}");
        // Two members on one page; with the list's header row this gives the adapter count of 3
        // checked below.
        answer(server, "GroupUserList", "{\"pageNo\":1,\"pageCount\":1,\"items\":["
                + "{\"userName\":\"李四\",\"leadFlag\":1},{\"userName\":\"王五\"}]}");
        // The screen takes its activity, team and enterprise ids from this parameter; teamId 7
        // matches the teamId in the details answer.
        RTCModuleConfig.EnrollTeamParameter parameter = new RTCModuleConfig.EnrollTeamParameter();
        parameter.actId = 3;
        parameter.teamId = 7;
        parameter.entId = "e1";
        parameter.name = "五月健步走";
        EnrollTeamActivity screen = open(EnrollTeamActivity.class, parameter);

        assertTrue(waitFor(() -> "加入团队".equals(text(screen, R.id.tv_enroll))));
        ListView members = screen.findViewById(R.id.listview);
        assertTrue(waitFor(() -> members.getAdapter().getCount() == 3)); // header + 2 members
        // assertApart compares view positions, and views have positions only after a layout pass.
        layOut(screen.getWindow().getDecorView());
        // Row 1 is the first member, because row 0 is the header counted above.
        assertApart(members.getChildAt(1), R.id.rank, R.id.img, R.id.name);
        // The header is built from the adapter rather than taken from the ListView's children, so
        // its texts can be read whether or not it is on screen.
        android.view.View head = members.getAdapter().getView(0, null, members);
        assertEquals("快乐走", text(head.findViewById(R.id.name)));
        assertEquals("2/10人", text(head.findViewById(R.id.people)));

        // Joining goes through a confirmation dialog; the AddSportGroup request is looked for in
        // the server's log only after the dialog is confirmed.
        tap(screen.findViewById(R.id.tv_enroll));
        confirmDialog();
        assertTrue(waitFor(() -> requested(server, "AddSportGroup")));
    }

    @Test
    public void teamChartShowsResultsAndChosenTab() throws Exception {
        // state 4 with today's and total results: today's rank 2 must show as 第2名 and the total
        // step count 90000 as 90000步.
        answer(server, "GroupDetails", "{\"teamId\":7,\"teamName\":\"快乐走\",\"leadName\":\"李四\",\"state\":4,"
                + "\"todayResult\":{\"grade\":\"三级\",\"rank\":2,\"stepCount\":8000},"
                + "\"totalResult\":{\"rank\":1,\"totalStepCount\":90000,\"labeledBean\":30}}");
        // The total ranking lists the team lead first, so the first row's name must carry the 队长
        // suffix checked at the end; the second entry is marked isCurrent.
        answer(server, "GroupTotalRanking", "{\"pageNo\":1,\"pageCount\":1,\"items\":["
                + "{\"userName\":\"李四\",\"personId\":\"p-2\",\"leadFlag\":1,\"labeledBean\":20,\"totalStepCount\":120000},"
                + "{\"userName\":\"张三\",\"personId\":\"p-100\",\"isCurrent\":1,\"labeledBean\":15,\"totalStepCount\":90000}]}");
        // The today ranking is empty; only the list on the tab the screen opens on is checked.
        answer(server, "GroupTodayRanking", "{\"pageNo\":1,\"pageCount\":1,\"items\":[]}");
        RTCModuleConfig.TeamChartParameter parameter = new RTCModuleConfig.TeamChartParameter();
        parameter.actId = 3;
        parameter.teamId = 7;
        parameter.entId = "e1";
        parameter.isPersonal = false;
        TeamChartActivity screen = open(TeamChartActivity.class, parameter);

        // The screen must report the teamId it was given as its group id.
        assertEquals(7, screen.getGroupId());
        assertTrue(waitFor(() -> "快乐走".equals(text(screen, R.id.name))));
        assertEquals("第2名", text(screen, R.id.center_value));
        assertEquals("90000步", text(screen, R.id.right_value1));
        androidx.viewpager.widget.ViewPager pager = screen.findViewById(R.id.viewpager1);
        // The chosen tab: this parameter must open the pager on page 1.
        assertEquals(1, pager.getCurrentItem());

        // the members' ranking is laid out under the team's results, row by row
        RecyclerView ranking = ((Fragment) pager.getAdapter().instantiateItem(pager, 1)).getView().findViewById(R.id.fragment_list_rv);
        // At least the two ranked members must be in the adapter before the layout is checked.
        assertTrue(waitFor(() -> ranking.getAdapter().getItemCount() >= 2));
        View root = screen.getWindow().getDecorView();
        layOut(root);
        assertApart(root, R.id.tool_bar, R.id.tablayout, R.id.viewpager1);
        assertEquals("今日排名", text(screen, R.id.center_name)); // the results under their labels
        // A height above zero shows the pie chart took part in the layout pass.
        assertTrue(screen.findViewById(R.id.pie_chart).getHeight() > 0);
        // Adapter position 0 is the lead's row; its view holder exists because the layout above
        // bound the rows.
        View first = ranking.findViewHolderForAdapterPosition(0).itemView;
        assertApart(first, R.id.rank, R.id.img, R.id.name, R.id.step, R.id.strandard_level);
        assertEquals("李四(队长)", text(first.findViewById(R.id.name)));
    }
}
