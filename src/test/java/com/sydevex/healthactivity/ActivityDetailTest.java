/*
 * Drives the health-activity search and detail screens through route. The server's answers are set
 * per command with answer, record or refuse, where record also returns the request bodies the
 * screen sent. The looper is PAUSED, so main-thread work runs only when waitFor advances it. That
 * is why every check that follows a request waits on a condition instead of asserting at once.
 * setUp answers EntActivityTheme for every test, so the search screen's theme tags always come
 * from those two entries.
 */
package com.sydevex.healthactivity;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.healthactivity.view.activitylist.ActionDetailTeamActivity;
import com.sydevex.healthactivity.view.activitylist.ActionErrorActivity;
import com.sydevex.healthactivity.view.activitylist.EnrollTeamActivity;
import com.sydevex.healthactivity.view.search.SearchActionActivity;
import com.sydevex.healthactivity.view.signin.SignInActDetailActivity;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.List;

import static com.sydevex.healthactivity.HealthActivityTestSupport.answer;
import static com.sydevex.healthactivity.HealthActivityTestSupport.assertApart;
import static com.sydevex.healthactivity.HealthActivityTestSupport.assertTitleBar;
import static com.sydevex.healthactivity.HealthActivityTestSupport.last;
import static com.sydevex.healthactivity.HealthActivityTestSupport.lastToast;
import static com.sydevex.healthactivity.HealthActivityTestSupport.laidOut;
import static com.sydevex.healthactivity.HealthActivityTestSupport.nextStarted;
import static com.sydevex.healthactivity.HealthActivityTestSupport.nextStartedIntent;
import static com.sydevex.healthactivity.HealthActivityTestSupport.record;
import static com.sydevex.healthactivity.HealthActivityTestSupport.refuse;
import static com.sydevex.healthactivity.HealthActivityTestSupport.requested;
import static com.sydevex.healthactivity.HealthActivityTestSupport.route;
import static com.sydevex.healthactivity.HealthActivityTestSupport.row;
import static com.sydevex.healthactivity.HealthActivityTestSupport.tap;
import static com.sydevex.healthactivity.HealthActivityTestSupport.text;
import static com.sydevex.healthactivity.HealthActivityTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Finding an activity and its detail: the search by name and by theme, the activity detail with
 * its team list that opens the enrol screen, and what the detail does when the server refuses
 * the user (no right to join) or the activity was withdrawn.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ActivityDetailTest {

    /**
     * The EntActivityDetails answer. Its enter start and end dates are expected joined by " - " on
     * enroll_time.
     */
    private static final String DETAIL = "{\"actId\":3,\"actName\":\"五月健步走\",\"state\":2,\"actForm\":1,"
            + "\"enterStartTime\":\"2024-04-20\",\"enterEndTime\":\"2024-04-30\","
            + "\"startTime\":\"2024-05-01\",\"endTime\":\"2024-05-31\",\"partNumber\":12,\"joinFlag\":0}";
    /**
     * One page holding two teams. The second team has teamId 8, which the enrol intent must carry
     * when row 1 is clicked.
     */
    private static final String TEAMS = "{\"pageNo\":1,\"pageCount\":1,\"items\":["
            + "{\"teamId\":7,\"teamName\":\"快乐走\",\"leadName\":\"李四\",\"maxCount\":10,\"joinCount\":2},"
            + "{\"teamId\":8,\"teamName\":\"飞毛腿\",\"leadName\":\"王五\",\"maxCount\":10,\"joinCount\":5}]}";

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = HealthActivityTestSupport.startServer();
        answer(server, "EntActivityTheme", "[{\"id\":1,\"name\":\"健步走\"},{\"id\":2,\"name\":\"知识竞答\"}]");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * actId 3 must appear in the GroupList request. name is what ActionErrorActivity receives as
     * mStringValue when the detail is refused.
     */
    private static RTCModuleConfig.ActionDetailParameter detailParameter() {
        RTCModuleConfig.ActionDetailParameter parameter = new RTCModuleConfig.ActionDetailParameter();
        parameter.actId = 3;
        parameter.entId = "e1";
        parameter.name = "五月健步走";
        return parameter;
    }

    @Test
    public void searchByNameListsMatchesAndOpensOne() throws Exception {
        List<String> asked = record(server, "EntActivityList", "{\"pageNo\":1,\"pageCount\":1,\"items\":["
                + "{\"actId\":9,\"actName\":\"晨跑签到\",\"type\":3,\"state\":2,"
                + "\"startTime\":\"2024-05-01\",\"endTime\":\"2024-05-03\"}]}");
        // The search screen is routed without a parameter.
        SearchActionActivity screen = route("/healthactivity/search/action_search_action", null, SearchActionActivity.class);
        ViewGroup themes = screen.findViewById(R.id.flowLayout);
        // The tags arrive after the theme request is answered. Two children in the answer's order
        // match the two entries set in setUp.
        assertTrue(waitFor(() -> themes.getChildCount() == 2));
        assertEquals("健步走", text(themes.getChildAt(0)));

        EditText box = screen.findViewById(R.id.et_search);
        box.setText("晨跑");
        // The search action sends EntActivityList with the typed text as actName, which is the
        // request body the assertion below inspects.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 1));
        assertTrue(last(asked).contains("\"actName\":\"晨跑\""));
        // Once there are results, the content panel replaces the search panel.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_content).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.ll_search).getVisibility());

        assertApart(row(list, 0), R.id.img, R.id.tv_name, R.id.tv_time);
        // The only row is the item with type 3 and actId 9. The tap is expected to open the
        // sign-in detail screen with that actId in its mParameter.
        tap(row(list, 0));
        Intent next = nextStartedIntent();
        assertEquals(SignInActDetailActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("mParameter").contains("\"actId\":9"));
    }

    @Test
    public void themeTagSearchesByThemeWithoutEarlierName() throws Exception {
        List<String> asked = record(server, "EntActivityList", "{\"pageNo\":1,\"pageCount\":1,\"items\":["
                + "{\"actId\":9,\"actName\":\"晨跑签到\",\"type\":3,\"state\":2,"
                + "\"startTime\":\"2024-05-01\",\"endTime\":\"2024-05-03\"}]}");
        SearchActionActivity screen = route("/healthactivity/search/action_search_action", null, SearchActionActivity.class);
        ViewGroup themes = screen.findViewById(R.id.flowLayout);
        assertTrue(waitFor(() -> themes.getChildCount() == 2));
        EditText box = screen.findViewById(R.id.et_search);
        box.setText("晨跑");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waiting for the name search first makes the theme tag's request the second entry in
        // asked.
        assertTrue(waitFor(() -> asked.size() == 1));

        tap(themes.getChildAt(1));
        assertTrue(waitFor(() -> asked.size() == 2));
        // Tag index 1 is the entry with id 2. The expected actName is empty, so the name typed
        // earlier must not be sent with the theme search.
        assertTrue(asked.get(1), asked.get(1).contains("\"themeId\":2"));
        assertTrue(asked.get(1), asked.get(1).contains("\"actName\":\"\""));
    }

    @Test
    public void searchRefusedShowsServerMessage() throws Exception {
        // EntActivityList answers status 500 with a message. The screen is expected to show that
        // message as a toast, keep the search panel visible and leave the list empty.
        refuse(server, "EntActivityList", 500, "搜索服务暂不可用");
        SearchActionActivity screen = route("/healthactivity/search/action_search_action", null, SearchActionActivity.class);
        EditText box = screen.findViewById(R.id.et_search);
        box.setText("晨跑");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(waitFor(() -> "搜索服务暂不可用".equals(lastToast())));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_search).getVisibility());
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    /**
     * The qualifiers fix the screen size and density, so laidOut and the visible-rect checks run
     * against a known layout in which both team rows fit.
     */
    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi") // the phone of README's start
    public void activityDetailListsTeamsAndOpensEnrol() throws Exception {
        answer(server, "EntActivityDetails", DETAIL);
        List<String> asked = record(server, "GroupList", TEAMS);
        ActionDetailTeamActivity screen = route("/healthactivity/action_detail_team", detailParameter(), ActionDetailTeamActivity.class);
        ListView teams = screen.findViewById(R.id.listview);
        // The adapter can still be null until GroupList is answered, so the condition checks for
        // null before it reads the count.
        assertTrue(waitFor(() -> teams.getAdapter() != null && teams.getAdapter().getCount() == 2));
        assertEquals("加入团队", text(screen, R.id.text_title_center));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.data).getVisibility());
        assertTrue(last(asked).contains("\"actId\":3"));
        // The activity name comes from the separate EntActivityDetails answer and can arrive after
        // the team list, so it gets its own wait.
        assertTrue(waitFor(() -> "五月健步走".equals(text(screen, R.id.action_name))));
        assertTitleBar(screen, R.id.text_title_center);
        assertEquals("报名时间：", text(screen, R.id.enroll_time_name));
        assertEquals("2024-04-20 - 2024-04-30", text(screen, R.id.enroll_time));
        assertTrue(laidOut(screen.findViewById(R.id.enroll_time_name)));

        // The rows as the screen lays them out: with a height and on screen.
        assertTrue(waitFor(() -> teams.getChildCount() == 2 && laidOut(teams.getChildAt(1))));
        // Both rows must report a visible area on screen, not merely exist as children.
        assertTrue(teams.getChildAt(0).getGlobalVisibleRect(new Rect()) && teams.getChildAt(1).getGlobalVisibleRect(new Rect()));
        assertApart(teams.getChildAt(1), R.id.img, R.id.name, R.id.people, R.id.team_leader, R.id.desc);
        // Position 1 is the second team, so the enrol screen should receive teamId 8.
        teams.performItemClick(null, 1, 1);
        Intent next = nextStartedIntent();
        assertEquals(EnrollTeamActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("mParameter").contains("\"teamId\":8"));
    }

    @Test
    public void detailRefusedOpensErrorScreen() throws Exception {
        // A 403 on the detail request is expected to finish the screen, open ActionErrorActivity
        // with the activity name and never request the team list.
        refuse(server, "EntActivityDetails", 403, "无权参加该活动");
        ActionDetailTeamActivity screen = route("/healthactivity/action_detail_team", detailParameter(), ActionDetailTeamActivity.class);
        assertTrue(waitFor(screen::isFinishing));
        Intent next = nextStartedIntent();
        assertEquals(ActionErrorActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("五月健步走", next.getStringExtra("mStringValue"));
        assertFalse(requested(server, "GroupList"));
    }

    @Test
    public void withdrawnActivityShowsNotice() throws Exception {
        // A 410 takes a different path from the 403 above. The screen stays open, switches its
        // title, shows no_data in place of data and starts no other screen.
        refuse(server, "EntActivityDetails", 410, "活动已撤回");
        ActionDetailTeamActivity screen = route("/healthactivity/action_detail_team", detailParameter(), ActionDetailTeamActivity.class);
        assertTrue(waitFor(() -> "活动提示".equals(text(screen, R.id.text_title_center))));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.no_data).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.data).getVisibility());
        assertFalse(screen.isFinishing());
        assertNull(nextStarted());
    }
}
