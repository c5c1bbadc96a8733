package com.sydevex.healthactivity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.healthactivity.view.signin.SignInActDetailActivity;
import com.sydevex.healthactivity.view.signin.SignInActivity;
import com.sydevex.healthactivity.view.signin.SignInReserveHistoryActivity;
import com.sydevex.healthactivity.view.signin.SignInReserveResultActivity;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static com.sydevex.healthactivity.HealthActivityTestSupport.answer;
import static com.sydevex.healthactivity.HealthActivityTestSupport.awaitStarted;
import static com.sydevex.healthactivity.HealthActivityTestSupport.confirmDialog;
import static com.sydevex.healthactivity.HealthActivityTestSupport.idle;
import static com.sydevex.healthactivity.HealthActivityTestSupport.last;
import static com.sydevex.healthactivity.HealthActivityTestSupport.lastToast;
import static com.sydevex.healthactivity.HealthActivityTestSupport.nextStartedIntent;
import static com.sydevex.healthactivity.HealthActivityTestSupport.record;
import static com.sydevex.healthactivity.HealthActivityTestSupport.refuse;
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
 * On-site check-in activities: the activity's detail page and its reservation (with the result
 * page it opens, and the server refusing a full slot), the check-in screen (checking in, a
 * refused check-in, an already checked-in activity) and the reservation history with cancelling.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SignInTest {

    /** A check-in activity open for reservations (state 1), reserved by confirming one slot. */
    private static final String DETAIL = "{\"actId\":9,\"actName\":\"晨跑打卡\",\"actState\":1,\"partNumber\":12,"
            + "\"checkinIntegral\":5,\"joinFlag\":0,\"recentState\":0,\"reserveMode\":1,"
            + "\"startDate\":\"2024-05-01\",\"endDate\":\"2024-05-03\",\"actAddress\":\"一号楼前广场\","
            + "\"enterEndTime\":\"2024-04-30 18:00\",\"actScheduleList\":[{\"reserveDate\":\"2024-05-01\",\"items\":["
            + "{\"id\":31,\"reserveTimeRange\":\"07:00-08:00\",\"reservePersonCount\":3,\"maxPersonCount\":20}]}]}";

    /**
     * Created in setUp and stopped in tearDown, so answers registered by one test never reach the
     * next.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Must run before any route call, because every test registers its answers on this
        // instance before opening a screen.
        server = HealthActivityTestSupport.startServer();
    }

    @After
    public void tearDown() {
        // An @After method runs even when an assertion fails, so a failed test still stops its
        // server.
        server.stop();
    }

    /** As ActLaunchUtils opens a check-in activity from the list. */
    private static RTCModuleConfig.SignInDetailParameter fromList() {
        // Only actId is set. The detail page loads everything else itself through
        // SceneCheckinDetail, and the detail test checks that this request carries actId 9.
        RTCModuleConfig.SignInDetailParameter parameter = new RTCModuleConfig.SignInDetailParameter();
        parameter.actId = 9;
        return parameter;
    }

    /** What the detail page hands to the check-in screen: the detail itself. */
    private static RTCModuleConfig.SignInParameter checkIn(int recentState) {
        // The tests assert this screen's name and sign window right after routing, without waiting
        // on any server answer, so its content comes from this parameter. checkinIntegral 5 later
        // reappears as "+5" in the success dialog. recentState picks the button: 2 yields a
        // clickable check-in button, 3 the finished state.
        RTCModuleConfig.SignInParameter parameter = new RTCModuleConfig.SignInParameter();
        parameter.actId = 9;
        parameter.actName = "晨跑打卡";
        parameter.actAddress = "一号楼前广场";
        parameter.checkinIntegral = 5;
        parameter.recentState = recentState;
        parameter.recentActSchedule = new RTCModuleConfig.SignInParameter.RecentActSchedule();
        parameter.recentActSchedule.reserveDate = "2024-05-01";
        parameter.recentActSchedule.reserveTimeRange = "07:00-08:00";
        parameter.recentActSchedule.checkinTimeRange = "06:50-08:00";
        return parameter;
    }

    @Test
    public void signInDetailShowsTheActivity() throws Exception {
        // record answers the request like answer does, and also keeps each request body in the
        // returned list.
        List<String> asked = record(server, "SceneCheckinDetail", DETAIL);
        SignInActDetailActivity screen = route("/healthactivity/sign_in_action_detail", fromList(), SignInActDetailActivity.class);
        // The name only appears once the SceneCheckinDetail answer is bound, so waiting for it
        // makes the plain assertions below safe to run.
        assertTrue(waitFor(() -> "晨跑打卡".equals(text(screen, R.id.tv_act_name))));
        assertTrue(last(asked).contains("\"actId\":9"));
        assertEquals("报名中", text(screen, R.id.tv_tag_act_status));
        // The time row joins startDate and endDate with a full-width tilde.
        assertEquals("2024-05-01～2024-05-03", text(screen, R.id.tv_act_time_msg));
        assertEquals("一号楼前广场", text(screen, R.id.tv_address_msg));
        assertEquals("2024-04-30 18:00", text(screen, R.id.tv_end_enter_msg));
        // This is the action button text the test expects for this open, not-yet-joined detail.
        assertEquals("立即预约", text(screen, R.id.tv_state));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_state).getVisibility());
    }

    @Test
    public void reservingASlotOpensTheResult() throws Exception {
        // answer only replies; unlike record, it keeps no request bodies.
        answer(server, "SceneCheckinDetail", DETAIL);
        List<String> reserved = record(server, "SceneCheckinReserve", "[{\"id\":31,\"reserveDate\":\"2024-05-01\","
                + "\"reserveTimeRange\":\"07:00-08:00\",\"state\":0,\"stateDesc\":\"预约成功\"}]");
        SignInActDetailActivity screen = route("/healthactivity/sign_in_action_detail", fromList(), SignInActDetailActivity.class);
        assertTrue(waitFor(() -> "立即预约".equals(text(screen, R.id.tv_state))));

        // The tap opens a confirmation dialog, and the reserve request is awaited only after
        // confirming it.
        tap(screen.findViewById(R.id.tv_state));
        confirmDialog();
        assertTrue(waitFor(() -> reserved.size() == 1));
        // Slot id 31 from actScheduleList goes out as the string "31" under actReserveIds, not as
        // a number.
        assertTrue(reserved.get(0), reserved.get(0).contains("\"actReserveIds\":\"31\""));
        Intent next = awaitStarted();
        assertEquals(SignInReserveResultActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric does not launch started activities, so the result page is built from the
        // captured intent. idle then lets its queued binding run.
        SignInReserveResultActivity result = Robolectric.buildActivity(SignInReserveResultActivity.class, next).setup().get();
        idle();
        assertEquals("预约结果", text(result, R.id.text_title_center));
        RecyclerView slots = result.findViewById(R.id.recycler_view);
        assertEquals(1, slots.getAdapter().getItemCount());
        View slot = row(slots, 0);
        assertEquals("晨跑打卡", text(slot.findViewById(R.id.tv_name)));
        // The row joins reserveDate and reserveTimeRange with a space, and its tv_address view
        // carries the answer's stateDesc.
        assertEquals("2024-05-01 07:00-08:00", text(slot.findViewById(R.id.tv_reserve_time)));
        assertEquals("预约成功", text(slot.findViewById(R.id.tv_address)));
    }

    @Test
    public void fullSlotRefusalShowsReasonAndNoResult() throws Exception {
        answer(server, "SceneCheckinDetail", DETAIL);
        // The server answers this request with error code 1 and the given message instead of data.
        refuse(server, "SceneCheckinReserve", 1, "该时段名额已满");
        SignInActDetailActivity screen = route("/healthactivity/sign_in_action_detail", fromList(), SignInActDetailActivity.class);
        assertTrue(waitFor(() -> "立即预约".equals(text(screen, R.id.tv_state))));
        tap(screen.findViewById(R.id.tv_state));
        confirmDialog();
        // The refusal message surfaces as a toast, no result page is started, and the detail page
        // stays bound.
        assertTrue(waitFor(() -> "该时段名额已满".equals(lastToast())));
        assertNull(nextStartedIntent());
        assertEquals("晨跑打卡", text(screen, R.id.tv_act_name));
    }

    @Test
    public void checkInThenOpenHistory() throws Exception {
        // The answer body is empty JSON, so everything the success dialog shows comes from the
        // parameter.
        List<String> sent = record(server, "SceneCheckin", "{}");
        SignInActivity screen = route("/healthactivity/action_sign_in", checkIn(2), SignInActivity.class);
        assertEquals("晨跑打卡", text(screen, R.id.tv_name));
        assertEquals("06:50-08:00", text(screen, R.id.tv_act_sign_time_msg));
        View sign = screen.findViewById(R.id.tv_sign_now);
        assertEquals("签到", text(sign));
        assertTrue(sign.isClickable());

        tap(sign);
        // Waiting for the dialog also guarantees the request was recorded before sent.get(0) reads
        // it. The body must carry actId 9 and a checkinDistance of 0.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null));
        assertTrue(sent.get(0), sent.get(0).contains("\"actId\":9") && sent.get(0).contains("\"checkinDistance\":0"));
        Dialog success = ShadowDialog.getLatestDialog();
        assertEquals("+5", text(success.findViewById(com.sydevex.baseframework.R.id.tv_title)));
        // The dialog's history button starts the history screen and passes the activity name as
        // JSON in the mParameter extra. It also finishes the check-in screen.
        success.findViewById(com.sydevex.baseframework.R.id.tv_history_only).performClick();
        idle();
        Intent next = nextStartedIntent();
        assertEquals(SignInReserveHistoryActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("mParameter").contains("\"title\":\"晨跑打卡\""));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void refusedCheckInShowsReasonAndStays() throws Exception {
        // Every check-in attempt in this test is refused with code 1 and the given message.
        refuse(server, "SceneCheckin", 1, "不在签到时间内");
        SignInActivity screen = route("/healthactivity/action_sign_in", checkIn(2), SignInActivity.class);
        tap(screen.findViewById(R.id.tv_sign_now));
        assertTrue(waitFor(() -> "不在签到时间内".equals(lastToast())));
        // No success dialog ever opened, and the screen stays open for another try.
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void checkedInActivityCannotBeCheckedInAgain() throws Exception {
        // With recentState 3 the test expects the finished label and message, and no tappable
        // controls.
        SignInActivity screen = route("/healthactivity/action_sign_in", checkIn(3), SignInActivity.class);
        View sign = screen.findViewById(R.id.tv_sign_now);
        assertEquals("已签到", text(sign));
        assertEquals("您已完成签到", text(screen, R.id.tv_sign_now_msg));
        assertFalse(sign.isClickable()); // a touch does not reach its click listener
        assertFalse(screen.findViewById(R.id.tv_operate_state).isClickable());
        assertEquals(View.GONE, screen.findViewById(R.id.tv_msg_click).getVisibility());
    }

    @Test
    public void reservationHistoryListsAndCancels() throws Exception {
        // The answer holds two reservations: id 31 with reserveEventState 11 and rank "3", and id
        // 30 with state 13. The test expects only the first row to offer cancelling.
        answer(server, "SceneCheckinUserReserveList", "[{\"actReserveId\":31,\"reserveDate\":\"2024-05-01\","
                + "\"reserveTimeRange\":\"07:00-08:00\",\"rankNum\":\"3\",\"reserveEventState\":11,"
                + "\"checkinEventState\":11,\"checkinEventStateDesc\":\"待签到\"},"
                + "{\"actReserveId\":30,\"reserveDate\":\"2024-04-20\",\"reserveTimeRange\":\"07:00-08:00\","
                + "\"reserveEventState\":13,\"checkinEventState\":2,\"checkinEventStateDesc\":\"已签到\"}]");
        List<String> cancelled = record(server, "SceneCheckinReserveCancel", "{}");
        RTCModuleConfig.ActReserveHistoryParameter parameter = new RTCModuleConfig.ActReserveHistoryParameter();
        parameter.actId = 9;
        parameter.title = "晨跑打卡";
        parameter.address = "一号楼前广场";
        // The list items carry no address, so the address on each row comes from this parameter.
        SignInReserveHistoryActivity screen = route("/healthactivity/action_sign_in_reserve_history", parameter, SignInReserveHistoryActivity.class);
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // Rows appear only after SceneCheckinUserReserveList is answered, hence the wait on the
        // item count.
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 2));
        View first = row(list, 0);
        assertEquals("待签到", text(first.findViewById(R.id.tv_state)));
        assertEquals("3", text(first.findViewById(R.id.tv_number)));
        assertEquals("一号楼前广场", text(first.findViewById(R.id.tv_address)));
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_cancel).getVisibility());
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.tv_cancel).getVisibility());

        // Cancelling goes through a confirmation dialog. The request must carry the tapped row's
        // actReserveId 31, and success shows a toast.
        tap(row(list, 0).findViewById(R.id.tv_cancel));
        confirmDialog();
        assertTrue(waitFor(() -> "取消成功".equals(lastToast())));
        assertTrue(cancelled.get(0), cancelled.get(0).contains("\"actReserveId\":31"));
    }
}
