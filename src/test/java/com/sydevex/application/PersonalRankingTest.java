/*
 * Robolectric tests with a paused main looper that open the main screen, switch to the ranking tab
 * and inspect its pages against canned server answers. AppTestSupport.answer fixes a command's
 * reply before the screen asks for it, so each test sets its answers first and then opens or
 * refreshes. personalPage and shownPage search the fragment tree and return null until a matching
 * page has a view, which lets waitFor poll them. When a wait fails, the message is the server's
 * request log.
 */
package com.sydevex.application;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.sydevex.application.view.MainActivity;
import com.sydevex.application.view.fragment.RankingFragment;
import com.sydevex.application.view.ranking.PersonalRankingFragment;
import com.sydevex.baseframework.view.common.chart.RankingStickChart;
import com.sydevex.healthactivity.view.department.DepartmentRankingFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sydevex.standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.Arrays;
import java.util.List;

import static com.sydevex.application.AppTestSupport.text;
import static com.sydevex.application.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Personal ranking (the ranking tab's personal page): the user's own row ("我", today's steps and
 * rank from RankingHome) above the day's ranking (TodayStepsRank); a thumbs-up on another's row
 * goes to the server (SetThumbsupFlag) and counts on that row. An answer of another activity form
 * rebuilds the tab's pages in the order its show mode gives. The tab's step chart shows the latest
 * week of a longer run of days.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PersonalRankingTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.signIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static PersonalRankingFragment personalPage(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof RankingFragment) {
                for (Fragment child : f.getChildFragmentManager().getFragments()) {
                    // A child without a view is skipped, since its list has not been built yet.
                    if (child instanceof PersonalRankingFragment && child.getView() != null) {
                        return (PersonalRankingFragment) child;
                    }
                }
            }
        }
        return null;
    }

    @Test
    public void ownRowAboveRankingAndThumbsUpCounts() throws Exception {
        // todayRank 2 and todayStepNum 8800 feed the user's own row. This actForm 1 and
        // rankListShowMode 3 pairing is the one the tests expect to show the personal page.
        AppTestSupport.answer(server, "RankingHome", "{\"actId\":3,\"actForm\":1,\"todayRank\":2,\"todayStepNum\":8800,"
                + "\"thumbsNum\":3,\"targetStepCount\":8000,\"rankListShowMode\":3}");
        AppTestSupport.answer(server, "TodayStepsRank", "{\"recordCount\":2,\"pageCount\":1,\"pageNo\":1,\"pageSize\":100,\"items\":["
                + "{\"userName\":\"张三\",\"personId\":\"p-1\",\"rank\":1,\"stepCount\":12000,\"thumbsNum\":4,\"thumbsFlag\":0,\"isCurrent\":0},"
                + "{\"userName\":\"王五\",\"personId\":\"" + AppTestSupport.PERSON_ID + "\",\"rank\":2,\"stepCount\":8800,\"thumbsNum\":3,\"isCurrent\":1}]}");
        List<JsonObject> thumbs = AppTestSupport.record(server, "SetThumbsupFlag", null);

        MainActivity main = AppTestSupport.openMain();
        main.findViewById(R.id.tab_rank).performClick();
        // With the looper paused, idle runs the posted tab switch before the page is searched.
        AppTestSupport.idle();
        assertTrue(server.requestLog().toString(), waitFor(() -> personalPage(main) != null));
        RecyclerView rows = personalPage(main).getView().findViewById(R.id.recycler_view);
        // Waiting for a named row, not just any child, shows the day's ranking data has been
        // bound.
        assertTrue(server.requestLog().toString(), waitFor(() -> AppTestSupport.row(rows, R.id.tv_name, "张三") != null));

        // the user's own row first: today's steps and rank
        View mine = rows.getChildAt(0);
        assertEquals("我", text(mine, R.id.tv_name));
        assertEquals("8800", text(mine, R.id.tv_step));
        // endsWith allows a label in front of the rank number 2.
        assertTrue(text(mine, R.id.tv_mine_rank).endsWith("2"));
        // the own rank beside the name in the width of its text, not in the rank column
        assertTrue(mine.findViewById(R.id.tv_mine_rank).getLeft() >= mine.findViewById(R.id.tv_name).getRight());
        View first = AppTestSupport.row(rows, R.id.tv_name, "张三");
        assertEquals("1", text(first, R.id.tv_rank));
        assertEquals("12000", text(first, R.id.tv_step));
        assertEquals("4", text(first, R.id.tv_thumb_num));

        // Tapping the thumb area of a row whose thumbsFlag is 0 is expected to send flag 1 for
        // that person.
        first.findViewById(R.id.rl_thumb).performClick();
        assertTrue(waitFor(() -> !thumbs.isEmpty()));
        assertEquals("p-1", thumbs.get(0).get("targetPersonId").getAsString());
        assertEquals("1", thumbs.get(0).get("thumbsFlag").getAsString());
        // The row is looked up again on every poll instead of reusing first, so the count is still
        // seen after the row is rebound as it goes from 4 to 5.
        assertTrue(waitFor(() -> AppTestSupport.row(rows, R.id.tv_name, "张三") != null && "5".equals(text(AppTestSupport.row(rows, R.id.tv_name, "张三"), R.id.tv_thumb_num))));
    }

    /** The ranking tab's page shown now: the one its pager reports visible to the user. */
    private static Fragment shownPage(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof RankingFragment) {
                for (Fragment child : f.getChildFragmentManager().getFragments()) {
                    // The pager marks its current page through getUserVisibleHint. Other pages
                    // that have views report false.
                    if (child.getView() != null && child.getUserVisibleHint()) {
                        return child;
                    }
                }
            }
        }
        return null;
    }

    @Test
    public void otherActivityFormRebuildsTheTabs() throws Exception {
        AppTestSupport.answer(server, "RankingHome", "{\"actId\":3,\"actForm\":1,\"todayRank\":2,\"todayStepNum\":8800,"
                + "\"targetStepCount\":8000,\"rankListShowMode\":3}");
        MainActivity main = AppTestSupport.openMain();
        main.findViewById(R.id.tab_rank).performClick();
        AppTestSupport.idle();
        assertTrue(server.requestLog().toString(), waitFor(() -> shownPage(main) instanceof PersonalRankingFragment));

        // a pull after the activity changed: its form shows the department tab first, then the personal one
        AppTestSupport.answer(server, "RankingHome", "{\"actId\":4,\"actForm\":2,\"todayRank\":2,\"todayStepNum\":8800,"
                + "\"targetStepCount\":8000,\"rankListShowMode\":1}");
        // The parent fragment is the ranking tab, which holds both the pager and the refresh
        // layout.
        View tab = shownPage(main).getParentFragment().getView();
        ViewPager pages = tab.findViewById(R.id.vp_information);
        ((SmartRefreshLayout) tab.findViewById(R.id.refreshLayout)).autoRefresh();
        // After the rebuild there are two pages, and the pager is reset to item 0, the department
        // page.
        assertTrue(server.requestLog().toString(), waitFor(() -> pages.getAdapter().getCount() == 2));
        assertEquals(0, pages.getCurrentItem());
        assertTrue(waitFor(() -> shownPage(main) instanceof DepartmentRankingFragment));
    }

    @Test
    public void chartShowsTheLatestWeekOfLongerData() throws Exception {
        StringBuilder items = new StringBuilder();
        for (int day = 1; day <= 8; day++) {
            // Eight days are built: day 1 gives "05-01" with 1000 steps and day 8 gives "05-08"
            // with 8000. Only the first item has no leading comma.
            items.append(day == 1 ? "" : ",").append("{\"rankDate\":\"05-0").append(day).append("\",\"stepCount\":").append(day * 1000).append("}");
        }
        AppTestSupport.answer(server, "RankingHome", "{\"actId\":3,\"actForm\":1,\"targetStepCount\":8000,\"rankListShowMode\":3,\"items\":[" + items + "]}");
        MainActivity main = AppTestSupport.openMain();
        main.findViewById(R.id.tab_rank).performClick();
        AppTestSupport.idle();
        RankingStickChart chart = main.findViewById(R.id.chart);
        // All eight days reach the chart's data, although only part of it is drawn.
        assertTrue(server.requestLog().toString(), waitFor(() -> chart.getStickdata().length == 8));

        // the week drawn ends with the last day's 8000 steps, not the placeholder's empty sticks
        chart.draw(new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888)));
        boolean lastDayShown = false;
        for (float steps : chart.getVisiableStickData()) {
            // Any visible stick equal to 8000 means day 8 is in view. On failure, the assertion
            // message prints the visible values.
            lastDayShown |= steps == 8000f;
        }
        assertTrue(Arrays.toString(chart.getVisiableStickData()), lastDayShown);
    }
}
