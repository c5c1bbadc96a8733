package com.sydevex.healthtask;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.gson.JsonElement;
import com.sydevex.baseframework.view.common.BFWFlowLayout;
import com.sydevex.healthtask.view.healthtask.HealthPlanListActivity;
import com.sydevex.healthtask.view.healthtask.HealthPlanSearchActivity;
import com.sydevex.healthtask.view.healthtask.NewPlanDetailActivity;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.util.List;

import static com.sydevex.healthtask.HealthTaskTestSupport.answer;
import static com.sydevex.healthtask.HealthTaskTestSupport.open;
import static com.sydevex.healthtask.HealthTaskTestSupport.record;
import static com.sydevex.healthtask.HealthTaskTestSupport.tap;
import static com.sydevex.healthtask.HealthTaskTestSupport.tapInDialog;
import static com.sydevex.healthtask.HealthTaskTestSupport.text;
import static com.sydevex.healthtask.HealthTaskTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Health plans: the recommended list, the type search, a plan's detail, taking a plan and stopping
 * one of one's own.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HealthPlanTest {

    /**
     * One plan with a single walking task and a diet block; the detail screen turns the diet into
     * an extra row, so two rows are listed while only the task is sent when the plan is taken.
     */
    private static final String PLAN = "{\"planid\":\"p9\",\"planname\":\"减重计划\",\"planlength\":\"30\","
            + "\"plandesc\":\"每周三次快走\",\"starttime\":\"2024-05-01\",\"endtime\":\"2024-05-30\","
            + "\"diet\":{\"heatcnt\":\"1800\",\"charge\":\"少油少盐\",\"copies\":[{\"typename\":\"主食类\",\"copiecnt\":4}]},"
            + "\"data\":[{\"taskid\":1,\"taskname\":\"快走\",\"tasktype\":2,\"projecttype\":\"S6\",\"strength\":1,"
            + "\"target\":\"30\",\"timetype\":2,\"exetime\":\"1|3|5\",\"taskLife\":0,\"remindtime\":\"19:00\"}]}";

    /**
     * Started anew for each test and stopped after it, so the handlers of one test never answer
     * another.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = HealthTaskTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void planListShowsRecommendedPlans() throws Exception {
        answer(server, "HealthPlan", "{\"count\":2,\"pagecount\":1,\"data\":["
                + "{\"planid\":\"p9\",\"planname\":\"减重计划\",\"planlength\":\"30\",\"typename\":\"疾病计划\"},"
                + "{\"planid\":\"p8\",\"planname\":\"控压计划\",\"planlength\":\"60\",\"typename\":\"疾病计划\"}]}");
        // The list screen reads a long extra rather than the JSON mParameter, so this test builds
        // the intent itself and uses the Intent overload of open.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HealthPlanListActivity.class);
        intent.putExtra("mLongValue", 1L);
        HealthPlanListActivity screen = open(HealthPlanListActivity.class, intent);
        ListView list = screen.findViewById(R.id.lv_task_list);
        // Waits because the list fills only after the HealthPlan answer is handled on the paused
        // looper.
        assertTrue(waitFor(() -> list.getAdapter().getCount() == 2));
        android.view.View row = list.getAdapter().getView(0, null, list);
        assertEquals("减重计划", text(row.findViewById(R.id.tv_item_title)));
        // The description joins planlength, the 天 unit and typename; 30 and 疾病计划 give 30天/疾病计划.
        assertEquals("30天/疾病计划", text(row.findViewById(R.id.tv_item_desc)));
    }

    @Test
    public void planSearchReturnsChosenType() throws Exception {
        answer(server, "PlanType", "[{\"typeid\":2,\"typename\":\"疾病计划\"}]");
        HealthPlanSearchActivity screen = open(HealthPlanSearchActivity.class, new RTCModuleConfig.TaskPlanSearchParameter());
        BFWFlowLayout labels = screen.findViewById(R.id.keyword_label);
        // One type was answered yet two labels are expected; the answered type sits at index 1,
        // and that is the one tapped.
        assertTrue(waitFor(() -> labels.getChildCount() == 2));
        tap(((ViewGroup) labels.getChildAt(1)).findViewById(R.id.btn_dict_label));
        // Picking a label finishes the screen at once, with the type's id and name in a RESULT_OK
        // intent.
        assertTrue(screen.isFinishing());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(2, result.getIntExtra("typeid", 0));
        assertEquals("疾病计划", result.getStringExtra("keyword"));
    }

    @Test
    public void planDetailShowsPlanAndTasks() throws Exception {
        answer(server, "PlanDetails", PLAN);
        // Detail type 1 shows the execute button; type 2, used in the stop test, shows the stop
        // button instead.
        NewPlanDetailActivity screen = open(NewPlanDetailActivity.class, detail(1));
        assertTrue(waitFor(() -> "减重计划".equals(text(screen, R.id.tv_detail_bold_desc))));
        assertEquals("执行周期（疗程）：30天", text(screen, R.id.tv_detail_days));
        assertEquals("执行计划", text(screen, R.id.btn_detail_execute));
        ListView tasks = screen.findViewById(R.id.lv_detail_task);
        // the task and the diet row made from the plan's diet
        assertEquals(2, tasks.getAdapter().getCount());
    }

    @Test
    public void takingPlanCreatesIt() throws Exception {
        answer(server, "PlanDetails", PLAN);
        // Keeps each create request so the sent plan can be checked.
        List<JsonElement> sent = record(server, "CreatePplan", "{}");
        NewPlanDetailActivity screen = open(NewPlanDetailActivity.class, detail(1));
        assertTrue(waitFor(() -> "减重计划".equals(text(screen, R.id.tv_detail_bold_desc))));
        tap(screen.findViewById(R.id.btn_detail_execute));
        assertTrue(waitFor(() -> !sent.isEmpty()));
        assertEquals("p9", sent.get(0).getAsJsonObject().get("planid").getAsString());
        assertEquals(1, sent.get(0).getAsJsonObject().get("sourcetype").getAsInt());
        // the diet row is the app's own and is not sent
        assertEquals(1, sent.get(0).getAsJsonObject().getAsJsonArray("data").size());
        // A dialog follows the successful create; its OK button finishes the screen with result
        // code 100 rather than RESULT_OK.
        assertTrue(waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null));
        tapInDialog(com.sydevex.baseframework.R.id.btn_ok);
        assertTrue(screen.isFinishing());
        assertEquals(100, shadowOf(screen).getResultCode());
    }

    @Test
    public void stoppingMyPlanEndsIt() throws Exception {
        answer(server, "PlanDetails", PLAN);
        List<JsonElement> sent = record(server, "StopPlan", "{}");
        NewPlanDetailActivity screen = open(NewPlanDetailActivity.class, detail(2));
        assertTrue(waitFor(() -> "减重计划".equals(text(screen, R.id.tv_detail_bold_desc))));
        assertEquals("终止计划", text(screen, R.id.btn_detail_execute));
        tap(screen.findViewById(R.id.btn_detail_execute));
        // Stopping asks for confirmation first; btn_right confirms, after which StopPlan is sent
        // and the screen finishes with RESULT_OK.
        tapInDialog(com.sydevex.baseframework.R.id.btn_right);
        assertTrue(waitFor(screen::isFinishing));
        assertEquals("p9", sent.get(0).getAsJsonObject().get("planid").getAsString());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    /**
     * Builds the detail parameter for plan p9, matching the planid in PLAN; type picks take or
     * stop mode.
     */
    private static RTCModuleConfig.HealthPlanDetailParameter detail(int type) {
        RTCModuleConfig.HealthPlanDetailParameter parameter = new RTCModuleConfig.HealthPlanDetailParameter();
        parameter.rptId = "p9";
        parameter.detailType = type;
        return parameter;
    }
}
