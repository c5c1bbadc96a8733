/*
 * Opens each screen the way the app does, either with a parameter through open() or with an
 * explicit Intent carrying mStringValue or mLongValue, after scripting the endpoints it calls. The
 * tests check titles, the row layout for each activity type, the empty hint, retrying after a
 * failed page load, and the screen each one starts. A fresh server per test keeps the answers
 * separate.
 */
package com.sydevex.healthactivity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sydevex.healthactivity.view.activitylist.ActionErrorActivity;
import com.sydevex.healthactivity.view.activitylist.AllActionActivity;
import com.sydevex.healthactivity.view.activitylist.ThumbsUpActivity;
import com.sydevex.healthactivity.view.knowledge.KnowChooseTypeActivity;
import com.sydevex.healthactivity.view.knowledge.KnowledgeAnswerActivity;
import com.sydevex.healthactivity.view.rank.UserActivity;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import static com.sydevex.healthactivity.HealthActivityTestSupport.answer;
import static com.sydevex.healthactivity.HealthActivityTestSupport.assertApart;
import static com.sydevex.healthactivity.HealthActivityTestSupport.idle;
import static com.sydevex.healthactivity.HealthActivityTestSupport.nextStarted;
import static com.sydevex.healthactivity.HealthActivityTestSupport.open;
import static com.sydevex.healthactivity.HealthActivityTestSupport.prompt;
import static com.sydevex.healthactivity.HealthActivityTestSupport.row;
import static com.sydevex.healthactivity.HealthActivityTestSupport.tap;
import static com.sydevex.healthactivity.HealthActivityTestSupport.text;
import static com.sydevex.healthactivity.HealthActivityTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Screens of the health activity part, each opened as the app opens it with the stand-in server
 * answering: the activity lists (all and mine), the closed-service notice, the thumbs-up list, a
 * colleague's trend page and the quiz type choice.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ScreensTest {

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
    public void allActivitiesAreListed() throws Exception {
        // Types 1, 4, 5, 6 and 9 each get their own row layout. Type 6 has an empty endTime and
        // type 9 has no times, so row 4 is checked only for picture and name.
        answer(server, "EntActivityList", "{\"pageNo\":1,\"pageCount\":1,\"items\":["
                + "{\"actId\":1,\"actName\":\"五月健步走\",\"type\":1,\"startTime\":\"2024-05-01\",\"endTime\":\"2024-05-31\"},"
                + "{\"actId\":2,\"actName\":\"知识竞答\",\"type\":4,\"startTime\":\"2024-05-01\",\"endTime\":\"2024-05-31\"},"
                + "{\"actId\":3,\"actName\":\"健康之星投票\",\"type\":5,\"startTime\":\"2024-05-01\",\"endTime\":\"2024-05-15\"},"
                + "{\"actId\":4,\"actName\":\"闯关挑战\",\"type\":6,\"startTime\":\"2024-05-01\",\"endTime\":\"\"},"
                + "{\"actId\":5,\"actName\":\"其他活动\",\"type\":9}]}");
        RTCModuleConfig.ActionParameter parameter = new RTCModuleConfig.ActionParameter();
        // Type 0 is expected to load EntActivityList under the title 全部活动. Type 1, in
        // myActivitiesEmptyShowsHint, loads MyEntActivityList under 我参与的活动.
        parameter.type = 0;
        AllActionActivity screen = open(AllActionActivity.class, parameter);
        assertEquals("全部活动", text(screen, R.id.text_title_center));
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 5));
        // each kind of row shows its picture, name and time apart
        assertApart(row(list, 0), R.id.img, R.id.name, R.id.action_form, R.id.action_time);
        assertApart(row(list, 1), R.id.img, R.id.tv_name, R.id.tv_time);
        assertApart(row(list, 2), R.id.img, R.id.tv_name, R.id.tv_time);
        assertApart(row(list, 3), R.id.img, R.id.tv_name, R.id.tv_through, R.id.tv_time);
        assertApart(row(list, 4), R.id.img, R.id.tv_name);
    }

    @Test
    public void retryAfterFailedLoadMoreListsFirstPageOnce() throws Exception {
        // pageCount 2 tells the list that a second page exists, so load-more is allowed.
        JsonElement first = JsonParser.parseString("{\"pageNo\":1,\"pageCount\":2,\"items\":["
                + "{\"actId\":1,\"actName\":\"五月健步走\",\"type\":1,\"startTime\":\"2024-05-01\",\"endTime\":\"2024-05-31\"},"
                + "{\"actId\":2,\"actName\":\"知识竞答\",\"type\":4,\"startTime\":\"2024-05-01\",\"endTime\":\"2024-05-31\"}]}");
        AtomicInteger calls = new AtomicInteger();
        // Calls are counted across the test. Call 1 loads the first page, call 2 (load more) fails
        // with retCode 500, and every later call gets the first page again.
        server.handle("EntActivityList", call -> {
            if (calls.incrementAndGet() == 2) { // the second page fails
                call.retCode = 500;
                call.message = "网络异常";
                return null;
            }
            return call.fit(first);
        });
        RTCModuleConfig.ActionParameter parameter = new RTCModuleConfig.ActionParameter();
        parameter.type = 0;
        AllActionActivity screen = open(AllActionActivity.class, parameter);
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 2));
        ((SmartRefreshLayout) screen.findViewById(R.id.refresh_layout)).autoLoadMore();
        ViewGroup content = screen.findViewById(R.id.ll_content);
        assertTrue(waitFor(() -> prompt(content) != null));
        tap(content.getChildAt(0));
        assertTrue(waitFor(() -> calls.get() == 3 && prompt(content) == null));
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void myActivitiesEmptyShowsHint() throws Exception {
        answer(server, "MyEntActivityList", "{\"pageNo\":1,\"pageCount\":1,\"items\":[]}");
        RTCModuleConfig.ActionParameter parameter = new RTCModuleConfig.ActionParameter();
        parameter.type = 1;
        AllActionActivity screen = open(AllActionActivity.class, parameter);
        assertEquals("我参与的活动", text(screen, R.id.text_title_center));
        // An empty items array is expected to show no_data with the hint text rather than an empty
        // list.
        assertTrue(waitFor(() -> screen.findViewById(R.id.no_data).getVisibility() == View.VISIBLE));
        assertEquals("您还没有参加任何企业活动哦！", text(screen, R.id.text));
    }

    @Test
    public void actionErrorNamesTheActivity() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActionErrorActivity.class);
        // The activity name arrives as the mStringValue extra and is used both as the title and,
        // bracketed, inside the notice text.
        intent.putExtra("mStringValue", "五月健步走");
        ActionErrorActivity screen = Robolectric.buildActivity(ActionErrorActivity.class, intent).setup().get();
        // No server call is involved, but with the looper paused the screen's posted work runs
        // only after idle().
        idle();
        assertEquals("五月健步走", text(screen, R.id.text_title_center));
        assertTrue(text(screen, R.id.text).contains("[五月健步走]已经关闭了服务"));
    }

    @Test
    public void thumbsUpListCountsColleagues() throws Exception {
        // This endpoint answers a bare array. Its 2 entries give the count in 今天获得2个同事的赞.
        answer(server, "EmpListGiveMeThumbsUp", "[{\"userName\":\"李四\",\"personId\":\"p-2\"},"
                + "{\"userName\":\"王五\",\"personId\":\"p-3\"}]");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThumbsUpActivity.class);
        // The id is passed as a long extra, mLongValue.
        intent.putExtra("mLongValue", 3L);
        ThumbsUpActivity screen = Robolectric.buildActivity(ThumbsUpActivity.class, intent).setup().get();
        assertTrue(waitFor(() -> "今天获得2个同事的赞".equals(text(screen, R.id.thumbs_up_num))));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.content).getVisibility());
    }

    @Test
    public void userPageShowsTheirTrend() throws Exception {
        // The name at R.id.name comes from the answer, so it is waited on. The title is built from
        // the parameter's name plus 的运动趋势.
        answer(server, "EntUserDetails", "{\"userName\":\"李四\",\"sportTrend\":["
                + "{\"rankDate\":\"05-01\",\"stepCount\":6000},{\"rankDate\":\"05-02\",\"stepCount\":8000}]}");
        RTCModuleConfig.UserParameter parameter = new RTCModuleConfig.UserParameter();
        parameter.personId = "p-2";
        parameter.entId = "e1";
        parameter.name = "李四";
        UserActivity screen = open(UserActivity.class, parameter);
        assertTrue(waitFor(() -> "李四".equals(text(screen, R.id.name))));
        assertEquals("李四的运动趋势", text(screen, R.id.text_title_center));
    }

    @Test
    public void quizTypeChoiceStartsAnswering() {
        // The categories come in the parameter, so no endpoint is scripted. One category gives one
        // row.
        RTCModuleConfig.KnowChooseTypeParameter parameter = new RTCModuleConfig.KnowChooseTypeParameter();
        parameter.actId = 5;
        parameter.title = "健康知识竞答";
        parameter.questionCategorys = new ArrayList<>();
        RTCModuleConfig.KnowChooseTypeParameter.QuestionCategorys type = new RTCModuleConfig.KnowChooseTypeParameter.QuestionCategorys();
        type.categoryId = 2;
        type.categoryName = "营养";
        // With the category selected, submitting is expected to start KnowledgeAnswerActivity and
        // finish the chooser.
        type.select = true;
        parameter.questionCategorys.add(type);
        KnowChooseTypeActivity screen = open(KnowChooseTypeActivity.class, parameter);
        assertEquals("健康知识竞答", text(screen, R.id.text_title_center));
        RecyclerView types = screen.findViewById(R.id.recycler_view);
        assertEquals(1, types.getAdapter().getItemCount());
        tap(screen.findViewById(R.id.tv_submit));
        assertEquals(KnowledgeAnswerActivity.class.getName(), nextStarted());
        assertTrue(screen.isFinishing());
    }
}
