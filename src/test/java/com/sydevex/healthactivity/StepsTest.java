/*
 * Exercises the department grade, step record, step chart, walk-for-points and daily ranking
 * screens under Robolectric with a paused looper. Each test registers canned JSON per request name
 * on a test server, opens a screen by route path, and waits for the asynchronous answer to reach
 * the views. It then checks texts, list rows, layout and the requests sent. record both answers a
 * request and collects its bodies, and last reads the newest one. tearDown closes the screens
 * before stopping the server.
 */
package com.sydevex.healthactivity;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.healthactivity.model.department.DepartRankModel;
import com.sydevex.healthactivity.view.department.DepartGradeFragment;
import com.sydevex.healthactivity.view.department.DepartmentGradeActivity;
import com.sydevex.healthactivity.view.department.DepartmentRankingFragment;
import com.sydevex.healthactivity.view.earndaily.EarnDailyRankActivity;
import com.sydevex.healthactivity.view.rank.StepRecordActivity;
import com.sydevex.healthactivity.view.rank.StepRecordChartActivity;
import com.sydevex.healthactivity.view.walkearn.WalkEarnActivity;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.standin.server.StandInServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.List;

import static com.sydevex.healthactivity.HealthActivityTestSupport.PERSON_ID;
import static com.sydevex.healthactivity.HealthActivityTestSupport.answer;
import static com.sydevex.healthactivity.HealthActivityTestSupport.laidOut;
import static com.sydevex.healthactivity.HealthActivityTestSupport.layOut;
import static com.sydevex.healthactivity.HealthActivityTestSupport.assertApart;
import static com.sydevex.healthactivity.HealthActivityTestSupport.assertTitleBar;
import static com.sydevex.healthactivity.HealthActivityTestSupport.last;
import static com.sydevex.healthactivity.HealthActivityTestSupport.nextStarted;
import static com.sydevex.healthactivity.HealthActivityTestSupport.record;
import static com.sydevex.healthactivity.HealthActivityTestSupport.route;
import static com.sydevex.healthactivity.HealthActivityTestSupport.routePaced;
import static com.sydevex.healthactivity.HealthActivityTestSupport.row;
import static com.sydevex.healthactivity.HealthActivityTestSupport.settled;
import static com.sydevex.healthactivity.HealthActivityTestSupport.tap;
import static com.sydevex.healthactivity.HealthActivityTestSupport.text;
import static com.sydevex.healthactivity.HealthActivityTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Steps and what they earn: a department's grade with its sub-department and staff rankings, the
 * step record list and its trend chart, walking for points (claiming, and the next target when
 * nothing can be claimed yet) and the daily points ranking.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StepsTest {

    /**
     * Started in setUp for each test and stopped in tearDown after closeScreens.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = HealthActivityTestSupport.startServer();
    }

    @After
    public void tearDown() {
        HealthActivityTestSupport.closeScreens();
        server.stop();
    }

    /** The department row the ranking hands to /healthactivity/department_grade. */
    private static DepartRankModel.DepartRankRspModel.Item department() {
        // The row passed to the grade screen. departId d01 becomes the groupId of the
        // sub-department request, and 8 runners of 10 match the grade answer's counts.
        DepartRankModel.DepartRankRspModel.Item item = new DepartRankModel.DepartRankRspModel.Item();
        item.departId = "d01";
        item.departName = "研发部";
        item.joinFlag = 1;
        item.runUserCount = 8;
        item.totalUserCount = 10;
        return item;
    }

    private void answerGrade() {
        // The grade answer: 8 runners of 10 give the 80% rate, averageStepCount gives 8000, and
        // personRank for PERSON_ID (rank 3) fills the staff list's own-rank row.
        answer(server, "DepartActivityResult", "{\"departId\":\"d01\",\"departName\":\"研发部\",\"averageStepCount\":8000,"
                + "\"runUserCount\":8,\"totalUserCount\":10,\"totalStepCount\":64000,"
                + "\"personRank\":{\"personId\":\"" + PERSON_ID + "\",\"userName\":\"张三\",\"rank\":3,\"stepCount\":9000,\"thumbsNum\":2}}");
        // Two staff rows with isCurrent given as strings. The row marked "1" is the user and is
        // listed after the other person, named as 我.
        answer(server, "DepartStaffRank", "{\"pageNo\":1,\"pageCount\":1,\"items\":["
                + "{\"isCurrent\":\"0\",\"personId\":\"p-2\",\"userName\":\"李四\",\"stepCount\":\"12000\",\"thumbsNum\":1},"
                + "{\"isCurrent\":\"1\",\"personId\":\"" + PERSON_ID + "\",\"userName\":\"张三\",\"stepCount\":\"9000\",\"thumbsNum\":2}]}");
    }

    @Test
    public void departmentGradeShowsFiguresAndRankings() throws Exception {
        answerGrade();
        // One sub-department, d01001, also named as myDepartId. The list's last row is checked to
        // be this one.
        List<String> asked = record(server, "DepartRank", "{\"state\":0,\"myDepartId\":\"d01001\",\"items\":["
                + "{\"departId\":\"d01001\",\"departName\":\"研发一组\",\"stepCount\":9000,\"runUserCount\":4,\"totalUserCount\":5}]}");
        DepartmentGradeActivity screen = route("/healthactivity/department_grade", department(), DepartmentGradeActivity.class);
        assertEquals("部门成绩", text(screen, R.id.text_title_center));
        assertEquals("研发部", text(screen, R.id.text_title_center_bottom));
        assertTitleBar(screen, R.id.text_title_center);
        assertTrue(waitFor(() -> "8000".equals(text(screen, R.id.tv_average_step))));
        assertEquals("8", text(screen, R.id.tv_total_num));
        // The rate is runUserCount over totalUserCount: 8 / 10 = 80%.
        assertEquals("80%", text(screen, R.id.tv_depart_rate));
        // the three figures side by side, each above its label
        View root = screen.getWindow().getDecorView();
        layOut(root);
        assertApart(root, R.id.tv_total_num, R.id.tv_depart_rate, R.id.tv_average_step);
        // Each figure's parent holds its label as the second child, under the figure.
        assertEquals("参与人数", text(((ViewGroup) screen.findViewById(R.id.tv_total_num).getParent()).getChildAt(1)));
        // The tab strip appears only after sub-departments arrive, so it is polled.
        assertTrue(waitFor(() -> screen.findViewById(R.id.tab_layout).getVisibility() == View.VISIBLE));
        // The sub-department request carries the passed department's id d01 as groupId.
        assertTrue(last(asked).contains("\"groupId\":\"d01\""));
        RecyclerView departs = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof DepartmentRankingFragment) {
                departs = f.getView().findViewById(R.id.recycler_view);
            }
        }
        // departs is reassigned in the loop, so it is not effectively final. It is copied into
        // departList so the lambda below can use it.
        RecyclerView departList = departs;
        assertTrue(waitFor(() -> departList.getAdapter().getItemCount() > 0));
        View depart = row(departList, departList.getAdapter().getItemCount() - 1);
        assertEquals("研发一组", text(depart.findViewById(R.id.tv_depart_name)));
        assertApart(depart, R.id.iv_rank, R.id.tv_depart_name, R.id.tv_rate, R.id.tv_step);

        DepartGradeFragment staff = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof DepartGradeFragment) {
                staff = (DepartGradeFragment) f;
            }
        }
        RecyclerView list = staff.getView().findViewById(R.id.recycler_view);
        // Three rows: the own-rank row built from personRank, then the two staff rows.
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3)); // me + 2
        assertEquals("我的排名：3", text(row(list, 0).findViewById(R.id.tv_mine_rank)));
        assertEquals("李四", text(row(list, 1).findViewById(R.id.tv_name)));
        assertEquals("我", text(row(list, 2).findViewById(R.id.tv_name)));
    }

    @Test
    public void departmentWithoutSubDepartmentsShowsStaffOnly() throws Exception {
        answerGrade();
        // DepartRank: no sub-departments, the server's empty answer
        DepartmentGradeActivity screen = route("/healthactivity/department_grade", department(), DepartmentGradeActivity.class);
        // With no DepartRank answer registered the screen gets the server's empty answer. It then
        // turns to page 1 (staff), hides the tabs and shows the subtitle instead.
        ViewPager pager = screen.findViewById(R.id.view_pager);
        assertTrue(waitFor(() -> pager.getAdapter() != null && pager.getCurrentItem() == 1));
        assertEquals(View.GONE, screen.findViewById(R.id.tab_layout).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.subtitle_name).getVisibility());
    }

    @Test
    public void stepRecordListsDaysAndOpensTrend() throws Exception {
        // Two days: the first with steps and calories, the second with steps only. The missing
        // calories show as 0 千卡.
        List<String> asked = record(server, "ActivityStepCountList", "{\"pageNo\":1,\"pageCount\":1,\"items\":["
                + "{\"checkTime\":1714521600000,\"deviceName\":\"\",\"items\":[{\"itemId\":\"SP_STEPCOUNT\",\"itemValue\":\"8000\"},"
                + "{\"itemId\":\"SP_CALORIE\",\"itemValue\":\"320\"}]},"
                + "{\"checkTime\":1714435200000,\"deviceName\":\"\",\"items\":[{\"itemId\":\"SP_STEPCOUNT\",\"itemValue\":\"6000\"}]}]}");
        StepRecordActivity screen = route("/healthactivity/step_record", null, StepRecordActivity.class);
        assertEquals("步数记录", text(screen, R.id.text_title_center));
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 2));
        // The first load asks for page 1.
        assertTrue(last(asked).contains("\"pageNo\":1"));
        assertEquals("8000步", text(row(list, 0).findViewById(R.id.tv_step)));
        assertEquals("消耗 320 千卡", text(row(list, 0).findViewById(R.id.tv_energy)));
        assertEquals("消耗 0 千卡", text(row(list, 1).findViewById(R.id.tv_energy)));

        tap(screen.findViewById(R.id.btn_title_right));
        // The title bar's right button opens the trend chart screen.
        assertEquals(StepRecordChartActivity.class.getName(), nextStarted());
    }

    @Test
    public void stepChartShowsTheLatestDay() throws Exception {
        StringBuilder days = new StringBuilder();
        // 30 days, where day i has 1000·i steps, 700·i distance and 10·i calories. The latest day,
        // 30, gives 30000 steps, distance 21000 shown as 21.00公里, 300.0千卡 and 30.0 grams of fat.
        for (int i = 1; i <= 30; i++) {
            days.append(i > 1 ? "," : "").append("{\"rankDate\":\"05-").append(i < 10 ? "0" : "").append(i)
                    .append("\",\"stepCount\":").append(1000 * i).append(",\"distance\":").append(700 * i)
                    .append(",\"floor\":3,\"calories\":").append(i * 10).append("}");
        }
        List<String> asked = record(server, "EntUserDetails", "{\"userName\":\"张三\",\"sportTrend\":[" + days + "]}");
        StepRecordChartActivity screen = route("/healthactivity/step_chart_record", null, StepRecordChartActivity.class);
        assertTrue(waitFor(() -> "30000".equals(text(screen, R.id.tv_step_value))));
        // The details are asked for the current user's PERSON_ID.
        assertTrue(last(asked).contains("\"personId\":\"" + PERSON_ID + "\""));
        assertEquals("21.00公里", text(screen, R.id.tv_distance));
        assertEquals("3层楼", text(screen, R.id.tv_height));
        assertEquals("300.0千卡", text(screen, R.id.tv_energy));
        assertEquals("，相当于燃烧了30.0克脂肪", text(screen, R.id.tv_weight));
    }

    /**
     * Builds the walk-for-points answer. It holds a week whose first two days are done with 2
     * points each, and two targets: 3000 steps for 3 points in firstState, and 8000 steps for 5
     * points in state 3. stepCount is the step total shown against the targets.
     */
    private static String walkEarn(String firstState, int stepCount) {
        StringBuilder days = new StringBuilder();
        for (int day = 1; day <= 7; day++) {
            days.append(day > 1 ? "," : "").append("{\"day\":").append(day).append(",\"state\":")
                    .append(day <= 2 ? 1 : 0).append(",\"integral\":").append(day <= 2 ? 2 : 0).append("}");
        }
        return "{\"integral\":120,\"stepCount\":" + stepCount + ",\"sources\":\"\",\"rule\":[\"每天走满3000步可领3积分\"],"
                + "\"walkEarnDetail\":{\"extraReward\":\"20\",\"continuousDay\":2,\"state\":0,\"dayLine\":[" + days + "]},"
                + "\"integralItems\":[{\"businessId\":1,\"state\":\"" + firstState + "\",\"walkCount\":3000,\"integral\":3},"
                + "{\"businessId\":2,\"state\":\"3\",\"walkCount\":8000,\"integral\":5}]}";
    }

    @Test
    public void walkEarnShowsStepsAndClaimsPoints() throws Exception {
        // With state 2 on the 3000-step target and 6500 steps, the target can be claimed, so the
        // button reads 领取积分.
        answer(server, "WalkEarnCenter", walkEarn("2", 6500));
        // The claim request is answered with an empty object and its body is kept.
        List<String> claimed = record(server, "WalkEarn", "{}");
        WalkEarnActivity screen = route("/healthactivity/walk_earn", null, WalkEarnActivity.class);
        assertTrue(waitFor(() -> "120".equals(text(screen, R.id.tv_point))));
        assertEquals("领取积分", text(screen, R.id.tv_get_score));
        assertEquals("手机计步", text(screen, R.id.tv_device_name));
        for (int id : new int[]{R.id.tv_point, R.id.tv_get_score, R.id.tv_device_name, R.id.pb_detail_progress}) {
            assertTrue(laidOut(screen.findViewById(id)));
        }
        RecyclerView days = screen.findViewById(R.id.rv_days);
        assertEquals(7, days.getAdapter().getItemCount());
        RecyclerView drops = screen.findViewById(R.id.rv_water);
        // One bubble per target, 2 in all. The first bubble shows the 3000-step target's 3 points
        // as +3.
        assertEquals(2, drops.getAdapter().getItemCount());
        assertEquals("+3", text(row(drops, 0).findViewById(R.id.tv_integral)));
        // the claimable bubble floats (30 px down at most) on the blue step head, within it and its list
        ViewGroup head = screen.findViewById(R.id.rl_head);
        layOut(screen.getWindow().getDecorView());
        View bubble = drops.findViewHolderForAdapterPosition(0).itemView;
        Rect place = new Rect(0, 0, bubble.getWidth(), bubble.getHeight());
        // Converts the bubble's bounds into head coordinates so they can be checked against the
        // head's own rectangle and the list's bottom.
        head.offsetDescendantRectToMyCoords(bubble, place);
        place.offset(0, 30);
        assertTrue(place.toString(), place.bottom <= drops.getBottom() && new Rect(0, 0, head.getWidth(), head.getHeight()).contains(place));

        tap(screen.findViewById(R.id.tv_get_score));
        assertTrue(waitFor(() -> claimed.size() == 1));
        // The claim names the first target by its businessId 1 and walkCount 3000.
        assertTrue(claimed.get(0), claimed.get(0).contains("\"businessId\":1") && claimed.get(0).contains("\"walkCount\":3000"));
        // the screen waits on the EventBus for its step sync; once that ends, no later test's sync reaches it
        assertTrue(waitFor(() -> !EventBus.getDefault().isRegistered(screen)));
    }

    @Test
    public void walkEarnWithoutDetailStillShowsRules() throws Exception {
        // walkEarnDetail is null, so there is no day line, but the rule list is still filled from
        // rule.
        answer(server, "WalkEarnCenter", "{\"integral\":120,\"stepCount\":2000,\"sources\":\"\",\"rule\":[\"每天走满3000步可领3积分\"],"
                + "\"walkEarnDetail\":null,\"integralItems\":[{\"businessId\":1,\"state\":\"3\",\"walkCount\":3000,\"integral\":3}]}");
        WalkEarnActivity screen = route("/healthactivity/walk_earn", null, WalkEarnActivity.class);
        RecyclerView rules = screen.findViewById(R.id.rv_rules);
        assertTrue(waitFor(() -> rules.getAdapter().getItemCount() == 1));
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.rv_days)).getAdapter().getItemCount());
        assertTrue(waitFor(() -> !EventBus.getDefault().isRegistered(screen)));
    }

    @Test
    public void nothingToClaimShowsStepsToNextReward() throws Exception {
        // State 3 with 2000 steps leaves nothing to claim. The button shows the steps left to the
        // 3000-step target (3000 − 2000 = 1000) and is not clickable.
        answer(server, "WalkEarnCenter", walkEarn("3", 2000));
        WalkEarnActivity screen = route("/healthactivity/walk_earn", null, WalkEarnActivity.class);
        assertTrue(waitFor(() -> "再走1000步可领取".equals(text(screen, R.id.tv_get_score))));
        assertFalse(screen.findViewById(R.id.tv_get_score).isClickable());
        assertTrue(waitFor(() -> !EventBus.getDefault().isRegistered(screen)));
    }

    @Test
    public void dailyRankingShowsPersonalAndDepartmentTabs() throws Exception {
        // actForm 2 with teamState 0 gives the daily ranking personal and department tabs.
        // DepartRank feeds the department tab.
        answer(server, "ActivityRanking", "{\"actName\":\"天天赚积分\",\"actForm\":2,\"state\":4,\"teamState\":0}");
        answer(server, "ActivityTodaySportRanking", "{\"pageNo\":1,\"pageCount\":1,\"items\":[]}");
        answer(server, "ActivityTotalSportRanking", "{\"pageNo\":1,\"pageCount\":1,\"items\":[]}");
        answer(server, "DepartRank", "{\"state\":0,\"items\":[{\"departId\":\"d01\",\"departName\":\"研发部\","
                + "\"stepCount\":9000,\"runUserCount\":8,\"totalUserCount\":10}]}");
        RTCModuleConfig.ChartPkParameter parameter = new RTCModuleConfig.ChartPkParameter();
        parameter.actId = 4;
        parameter.mark = 0;
        parameter.actForm = 2;
        parameter.name = "每日赚积分";
        EarnDailyRankActivity screen = routePaced("/healthactivity/act_earn_daily_rank", parameter, EarnDailyRankActivity.class);
        assertEquals("每日赚积分", text(screen, R.id.text_title_center));
        assertEquals("活动中", text(screen, R.id.text_title_center_bottom));
        // The title view has to settle before the pager and its page titles are read.
        assertTrue(waitFor(() -> settled(screen.findViewById(R.id.text_title_center))));
        ViewPager pager = screen.findViewById(R.id.view_pager);
        assertTrue(laidOut(screen.findViewById(R.id.text_title_center)) && laidOut(pager));
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("个人排行", String.valueOf(pager.getAdapter().getPageTitle(0)));
        assertEquals("部门排行", String.valueOf(pager.getAdapter().getPageTitle(1)));
        // The title ends up as the server's actName, replacing the parameter's name shown at
        // first.
        assertTrue(waitFor(() -> "天天赚积分".equals(text(screen, R.id.text_title_center))));
    }

    @Test
    public void careModeShowsOnlyPersonalRanking() throws Exception {
        // Sets show mode 3 on the application's shared user cache, not on the server. With it the
        // screen builds only the personal page.
        ArchitectureApplication.mUserCache.getOtherUserInfo().setShowMode(3);
        answer(server, "ActivityTodaySportRanking", "{\"pageNo\":1,\"pageCount\":1,\"items\":[]}");
        answer(server, "ActivityTotalSportRanking", "{\"pageNo\":1,\"pageCount\":1,\"items\":[]}");
        RTCModuleConfig.ChartPkParameter parameter = new RTCModuleConfig.ChartPkParameter();
        parameter.actId = 4;
        parameter.name = "每日赚积分";
        EarnDailyRankActivity screen = routePaced("/healthactivity/act_earn_daily_rank", parameter, EarnDailyRankActivity.class);
        ViewPager pager = screen.findViewById(R.id.view_pager);
        // One page only, so neither ActivityRanking nor DepartRank is answered for this test.
        assertEquals(1, pager.getAdapter().getCount());
        assertEquals("个人排行", String.valueOf(pager.getAdapter().getPageTitle(0)));
    }
}
