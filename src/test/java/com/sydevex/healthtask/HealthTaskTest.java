package com.sydevex.healthtask;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonElement;
import com.sydevex.baseframework.model.health.HealthHomeModel;
import com.sydevex.baseframework.viewmodel.alarm.AlarmClockService;
import com.sydevex.healthtask.model.healthtask.TaskListModel;
import com.sydevex.healthtask.view.healthtask.HealthTaskActivity;
import com.sydevex.healthtask.view.healthtask.ModifyClockActivity;
import com.sydevex.healthtask.view.healthtask.RemindTaskActivity;
import com.sydevex.standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import static com.sydevex.healthtask.HealthTaskTestSupport.answer;
import static com.sydevex.healthtask.HealthTaskTestSupport.open;
import static com.sydevex.healthtask.HealthTaskTestSupport.record;
import static com.sydevex.healthtask.HealthTaskTestSupport.tap;
import static com.sydevex.healthtask.HealthTaskTestSupport.tapInDialog;
import static com.sydevex.healthtask.HealthTaskTestSupport.text;
import static com.sydevex.healthtask.HealthTaskTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The health task home with today's tasks, completing a remind task, and changing a task's alarm
 * clock down to the alarm that the app then schedules.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HealthTaskTest {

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
    public void homeListsTodaysTasks() throws Exception {
        // One plan whose task has tasktype 1 and executeDay 3; the row is expected to show the
        // name prefixed with 测量, the reminder time and 今天执行.
        answer(server, "PlanList", "[{\"planid\":\"p1\",\"planname\":\"控糖计划\",\"planlength\":\"30\",\"execday\":3,"
                + "\"task\":{\"taskid\":11,\"taskname\":\"血糖\",\"tasktype\":1,\"timetype\":1,\"executeDay\":3,\"remindtime\":\"08:00\"}}]");
        HealthTaskActivity screen = open(HealthTaskActivity.class, (Object) null);
        assertEquals("我的健康计划", text(screen, R.id.text_title_center));
        ListView list = screen.findViewById(R.id.lv_task);
        assertTrue(waitFor(() -> list.getAdapter().getCount() == 1));
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("测量血糖", text(row.findViewById(R.id.tv_item_detail_name)));
        assertEquals("08:00", text(row.findViewById(R.id.tv_item_detail_clock)));
        assertEquals("今天执行", text(row.findViewById(R.id.tv_item_detail_days)));
    }

    @Test
    public void stoppingPlanShowsRefusalAndReloadsOnSuccess() throws Exception {
        // Counting PlanList requests shows whether the home reloaded: one request for the first
        // load, and a second only after a stop succeeds.
        List<JsonElement> lists = record(server, "PlanList", "[{\"planid\":\"p1\",\"planname\":\"控糖计划\","
                + "\"task\":{\"taskid\":11,\"taskname\":\"血糖\",\"tasktype\":1,\"remindtime\":\"08:00\"}}]");
        // A non-zero retCode with a message makes a refused call; the handler returns no data.
        server.handle("StopPlan", call -> {
            call.retCode = 1;
            call.message = "计划不能终止";
            return null;
        });
        HealthTaskActivity screen = open(HealthTaskActivity.class, (Object) null);
        ListView list = screen.findViewById(R.id.lv_task);
        assertTrue(waitFor(() -> list.getAdapter().getCount() == 1));
        // Invokes the list's long-click listener directly for position 0 with no row view, which
        // leads to the stop confirmation dialog tapped next.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        tapInDialog(com.sydevex.baseframework.R.id.btn_right);
        assertTrue(waitFor(() -> "计划不能终止".equals(ShadowToast.getTextOfLatestToast())));
        // The refusal is shown as a toast carrying the server's message, and the list is not
        // requested again.
        assertEquals(1, lists.size());

        // Registers an empty success answer for StopPlan so that the second try succeeds.
        answer(server, "StopPlan", "{}");
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        tapInDialog(com.sydevex.baseframework.R.id.btn_right);
        assertTrue(waitFor(() -> lists.size() == 2));
    }

    @Test
    public void remindTaskIsCompleted() throws Exception {
        List<JsonElement> sent = record(server, "ComplTask", "{}");
        // The task reaches the screen as mParameter JSON; only its id, content and time are set.
        HealthHomeModel.HealthHomeRspModel.Task task = new HealthHomeModel.HealthHomeRspModel.Task();
        task.taskid = 21;
        task.remindcontent = "复查血脂";
        task.remindtime = "09:30";
        RemindTaskActivity screen = open(RemindTaskActivity.class, task);
        assertEquals("提醒任务", text(screen, R.id.text_title_center));
        assertEquals("复查血脂", text(screen, R.id.remind_task_taskcontent));
        tap(screen.findViewById(R.id.remind_task_fulfil));
        assertTrue(waitFor(screen::isFinishing));
        // Completing sends the task's id, and the screen finishes.
        assertEquals(21, sent.get(0).getAsJsonObject().get("taskid").getAsInt());
    }

    @Test
    public void changedClockSchedulesAlarmAtNewTime() throws Exception {
        // The alarm time is tomorrow at 07:45:00.000, so it lies in the future whatever time the
        // test runs, and it can match the answered clock to the millisecond.
        Calendar at = Calendar.getInstance();
        at.add(Calendar.DAY_OF_MONTH, 1);
        at.set(Calendar.HOUR_OF_DAY, 7);
        at.set(Calendar.MINUTE, 45);
        at.set(Calendar.SECOND, 0);
        at.set(Calendar.MILLISECOND, 0);
        String day = new SimpleDateFormat("yyyy-MM-dd").format(at.getTime());
        List<JsonElement> sent = record(server, "TaskRemindtime", "{}");
        // The answered clock has that same day and time, so the alarm the service schedules should
        // trigger exactly at the time held in at.
        answer(server, "TaskAlarmClock", "{\"clocks\":[{\"id\":\"7\",\"day\":\"" + day
                + "\",\"clockTime\":\"07:45\",\"title\":\"测量血糖\",\"taskType\":\"1\",\"taskId\":\"TM-11\"}]}");

        // A measuring task (tasktype 1) that currently reminds at 08:00; the screen shows its name
        // as the project and its time as the starting value.
        TaskListModel.TaskListRspModel.UserTaskEntity task = new TaskListModel.TaskListRspModel.UserTaskEntity();
        task.setTaskid(11);
        task.setTasktype(1);
        task.setTaskname("血糖");
        task.setRemindtime("08:00");
        task.setTimetype(1);
        task.setExetime("3");
        ModifyClockActivity.ModifyClockParameter parameter = new ModifyClockActivity.ModifyClockParameter();
        parameter.changeClock = true;
        parameter.task = task;
        ModifyClockActivity screen = open(ModifyClockActivity.class, parameter);
        assertEquals("血糖", text(screen, R.id.tv_clock_project_value));
        assertEquals("08:00", text(screen, R.id.tv_measure_clock_value));

        // the time picker's answer, as its onDone writes it
        ((android.widget.TextView) screen.findViewById(R.id.tv_measure_clock_value)).setText("07:45");
        tap(screen.findViewById(R.id.btn_save));
        assertTrue(waitFor(screen::isFinishing));
        assertEquals("07:45", sent.get(0).getAsJsonObject().get("remindTime").getAsString());
        assertEquals(3, sent.get(0).getAsJsonObject().get("operateType").getAsInt());

        // the app then starts the alarm service, which schedules the clock it was sent
        final Intent[] started = new Intent[1];
        // Drains every service start the app recorded and keeps the last one aimed at
        // AlarmClockService; Robolectric records started services without running them.
        assertTrue(waitFor(() -> {
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
                if (AlarmClockService.class.getName().equals(next.getComponent().getClassName())) {
                    started[0] = next;
                }
            }
            return started[0] != null;
        }));
        // Creates the service and delivers the captured intent with flags 0 and start id 1, as the
        // system would.
        Robolectric.buildService(AlarmClockService.class, started[0]).create().startCommand(0, 1);
        AlarmManager am = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager alarms = shadowOf(am);
        assertTrue(waitFor(() -> alarms.peekNextScheduledAlarm() != null));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        // The trigger time is compared in epoch milliseconds with the Calendar built at the start
        // of the test.
        assertEquals(at.getTimeInMillis(), alarm.getTriggerAtMs());

        // Firing sends the alarm's pending intent, and idle delivers it; the loop below keeps the
        // last broadcast that has the receiver's action.
        alarms.fireAlarm(alarm);
        HealthTaskTestSupport.idle();
        Intent fired = null;
        for (Intent i : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if ("vellatorAlarmReceiver".equals(i.getAction())) {
                fired = i;
            }
        }
        assertNotNull(fired);
        // The item extra carries the clock data, including its title.
        assertTrue(fired.getStringExtra("item").contains("测量血糖"));
    }
}
