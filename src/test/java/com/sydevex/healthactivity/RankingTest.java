/*
 * Checks the step-contest ranking screen, opened by class with a ChartPkParameter, as its ranking
 * answer arrives. The title switches from the parameter's name to the server's contest name, the
 * tab strip appears, and the personal and team pages fill their lists. Each test registers canned
 * JSON per request name on a test server started before it and stopped after it. Team page views
 * are found through the activity's fragments, because that page reuses ids the personal page also
 * has.
 */
package com.sydevex.healthactivity;

import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sydevex.healthactivity.view.activitylist.ChartPKActivity;
import com.sydevex.healthactivity.view.activitylist.ChartPKTeamFragment;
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
import static com.sydevex.healthactivity.HealthActivityTestSupport.layOut;
import static com.sydevex.healthactivity.HealthActivityTestSupport.open;
import static com.sydevex.healthactivity.HealthActivityTestSupport.text;
import static com.sydevex.healthactivity.HealthActivityTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The PK ranking: the personal ranking page reports the contest's name, state and team tabs to
 * its host screen (IChartPkView).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RankingTest {

    /**
     * Started in setUp and stopped in tearDown, so one test's answers do not carry into the next.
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

    /** The view with this id on the team ranking page. */
    private static <T extends View> T inTeamRanking(ChartPKActivity screen, int id) {
        T found = null;
        // Both pages use the id listview, and an activity-wide lookup finds the personal list.
        // Looking inside the team fragment's view picks the team one. If several team fragments
        // exist the last one wins; with none, null is returned.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof ChartPKTeamFragment) {
                found = f.getView().findViewById(id);
            }
        }
        return found;
    }

    @Test
    public void pkChartShowsContestTitleAndTeamTabs() throws Exception {
        // teamState 1 and myTeamState 1 give the screen its team tab. The group result (team 7,
        // rank 2) fills the own-team row at the top of the team list.
        answer(server, "ActivityRanking", "{\"actName\":\"五月健步走\",\"actForm\":1,\"state\":4,\"teamState\":1,\"personalRanking\":{"
                + "\"todayResult\":{\"personId\":\"p-1\",\"userName\":\"王五\",\"stepCount\":15000,\"labeledBean\":5},"
                + "\"myTodayResult\":{\"stepCount\":8000,\"labeledBean\":3,\"rank\":2,\"thumbsNum\":4}},\"myTeamState\":1,"
                + "\"groupRanking\":{\"myGroupTodayResult\":{\"teamId\":7,\"stepCount\":8123,\"rank\":2,\"grade\":\"二级\"}}}");
        // Two people. The second, marked isCurrent 1, is the user and is shown as 我.
        answer(server, "ActivityTodaySportRanking", "{\"pageNo\":1,\"pageCount\":1,\"items\":["
                + "{\"userName\":\"王五\",\"personId\":\"p-1\",\"stepCount\":15000,\"grade\":\"三级\",\"thumbsNum\":5},"
                + "{\"userName\":\"张三\",\"personId\":\"p-100\",\"stepCount\":8000,\"grade\":\"二级\",\"isCurrent\":1}]}");
        answer(server, "ActivityTotalSportRanking", "{\"pageNo\":1,\"pageCount\":1,\"items\":[]}");
        answer(server, "ActivityTodayTeamSportRanking", "{\"pageNo\":1,\"pageCount\":1,\"items\":["
                + "{\"teamId\":8,\"teamName\":\"飞毛腿\",\"stepCount\":12000,\"grade\":\"三级\"}]}");
        answer(server, "ActivityTotalTeamSportRanking", "{\"pageNo\":1,\"pageCount\":1,\"items\":[]}");
        RTCModuleConfig.ChartPkParameter parameter = new RTCModuleConfig.ChartPkParameter();
        parameter.actId = 3;
        parameter.entId = "e1";
        parameter.name = "健步走";
        parameter.isJoin = 1;
        parameter.actForm = 1;
        ChartPKActivity screen = open(ChartPKActivity.class, parameter);

        // These are read before the answer is handled: the parameter's name, the 活动中 label and the
        // hidden tabs.
        assertEquals("健步走", text(screen, R.id.text_title_center));
        assertEquals("活动中", text(screen, R.id.text_title_center_bottom));
        assertEquals(View.GONE, screen.findViewById(R.id.tabs).getVisibility());
        // Once the ranking answer is handled, the server's actName replaces the parameter's name
        // and the tabs become visible.
        assertEquals(true, waitFor(() -> "五月健步走".equals(text(screen, R.id.text_title_center))));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tabs).getVisibility());

        // the title's two lines and the rankings below it are laid out apart
        ListView people = screen.findViewById(R.id.listview);
        ListView teamList = inTeamRanking(screen, R.id.listview);
        // Each list counts one extra row for its head: 2 people + 1 = 3, and 1 team + the own-team
        // row = 2.
        assertTrue(waitFor(() -> people.getCount() == 3 && teamList.getCount() == 2)); // header + rows
        View root = screen.getWindow().getDecorView();
        layOut(root);
        assertApart(root, R.id.btn_title_left, R.id.text_title_center, R.id.text_title_center_bottom, R.id.btn_title_right);
        // Child 2 is the second person, the current user, whose name shows as 我.
        assertApart(people.getChildAt(2), R.id.rank, R.id.img, R.id.name, R.id.step, R.id.strandard_level, R.id.thumbs_num);
        assertEquals("我", text(people.getChildAt(2).findViewById(R.id.name)));
        // the head's values side by side, the rankings starting in the upper part of the screen
        assertApart(people.getChildAt(0), R.id.img, R.id.whos_name, R.id.today_Step, R.id.list_name, R.id.ranking,
                R.id.head_img, R.id.step, R.id.thumbs_img);
        // The first ranking row must start within the top third of the list, so the head does not
        // push the ranking far down.
        assertTrue(people.getChildAt(1).getTop() < people.getHeight() / 3);
        ((ViewPager) screen.findViewById(R.id.viewpager)).setCurrentItem(1, false);
        layOut(root);
        assertApart(teamList.getChildAt(1), R.id.ranking_img, R.id.img, R.id.name, R.id.step, R.id.strandard_level);
        // the own team's row: rank, head, name and figures apart, the figures and thumbs within the screen
        View own = teamList.getChildAt(0);
        assertEquals("第2名", text(own.findViewById(R.id.ranking)));
        assertApart(own, R.id.ranking, R.id.head_img, R.id.name, R.id.step, R.id.level);
        // For the step figure and the thumbs button, x plus width must not pass the window width,
        // so neither is cut off at the right edge.
        for (int id : new int[]{R.id.step, R.id.thumbs_click}) {
            int[] at = new int[2];
            own.findViewById(id).getLocationInWindow(at);
            assertTrue(at[0] + own.findViewById(id).getWidth() <= root.getWidth());
        }
    }

    @Test
    public void teamRankingPullFinishesRefresh() throws Exception {
        // Only an empty page is answered for the team list, so the pull has nothing to add and
        // must still end.
        answer(server, "ActivityRanking", "{\"actName\":\"五月健步走\",\"actForm\":1,\"state\":4,\"teamState\":1,\"myTeamState\":1}");
        answer(server, "ActivityTodayTeamSportRanking", "{\"pageNo\":1,\"pageCount\":1,\"items\":[]}");
        RTCModuleConfig.ChartPkParameter parameter = new RTCModuleConfig.ChartPkParameter();
        parameter.actId = 3;
        parameter.entId = "e1";
        parameter.isJoin = 1;
        parameter.actForm = 1;
        ChartPKActivity screen = open(ChartPKActivity.class, parameter);
        assertTrue(waitFor(() -> "五月健步走".equals(text(screen, R.id.text_title_center))));
        SmartRefreshLayout teamPull = inTeamRanking(screen, R.id.refresh_layout);
        // autoRefresh returns true when it starts a refresh. The wait then needs the team page's
        // load to end that refresh even with no items.
        assertTrue(teamPull.autoRefresh());
        assertTrue(waitFor(() -> !teamPull.isRefreshing()));
    }
}
