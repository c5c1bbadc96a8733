/*
 * Drives the check-in centre and sign-in history screens against a StandInServer that answers
 * their commands with fixed JSON. Each test registers its answers before opening the screen. It
 * then polls the main looper until the server's data reaches the views. A fresh server, which also
 * signs a user in, is started for every test and stopped afterwards, so no handler carries into
 * the next test.
 */
package com.sydevex.healthactivity;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.healthactivity.view.checkin.CheckInCenterActivity;
import com.sydevex.healthactivity.view.signin.SignInHistoryActivity;
import com.sydevex.standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import static com.sydevex.healthactivity.HealthActivityTestSupport.answer;
import static com.sydevex.healthactivity.HealthActivityTestSupport.assertApart;
import static com.sydevex.healthactivity.HealthActivityTestSupport.layOut;
import static com.sydevex.healthactivity.HealthActivityTestSupport.open;
import static com.sydevex.healthactivity.HealthActivityTestSupport.requested;
import static com.sydevex.healthactivity.HealthActivityTestSupport.tap;
import static com.sydevex.healthactivity.HealthActivityTestSupport.text;
import static com.sydevex.healthactivity.HealthActivityTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Check-in: the check-in centre shows the points, the run of days and the week, and checks in;
 * the sign-in history lists the check-ins of an activity.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CheckInTest {

    /**
     * Started in setUp and stopped in tearDown; each test installs its own answers on it.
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
    public void checkInCentreShowsRunAndChecksIn() throws Exception {
        // Builds the seven-day line as JSON, each day worth 5 points. Days 1 to 3 carry
        // checkinState 1 and days 4 to 7 carry 0, which matches continuousDay 3 in the answer
        // below.
        StringBuilder days = new StringBuilder();
        for (int day = 1; day <= 7; day++) {
            days.append(day > 1 ? "," : "").append("{\"day\":").append(day)
                    .append(",\"checkinState\":").append(day <= 3 ? 1 : 0).append(",\"integral\":5}");
        }
        // Registered before the screen opens, so the handler is already in place for the screen's
        // first request.
        answer(server, "CheckinCenter", "{\"integral\":120,\"task\":[{\"name\":\"每日签到\",\"limit\":1,\"finish\":0,\"type\":1}],"
                + "\"checkinDetail\":{\"checkinState\":0,\"continuousDay\":3,\"nofityState\":0,\"checkinDayLine\":[" + days + "]}}");
        // A null parameter means the intent carries no "mParameter" extra.
        CheckInCenterActivity screen = open(CheckInCenterActivity.class, null);

        // The answer arrives asynchronously, so waitFor advances the looper until the points text
        // shows; the assertions after it rely on the same answer having been bound.
        assertTrue(waitFor(() -> "120".equals(text(screen, R.id.tv_point))));
        assertEquals("已连续签到3天！", text(screen, R.id.tv_days));
        assertEquals("签到", text(screen, R.id.tv_check_in));
        RecyclerView week = screen.findViewById(R.id.rv_days);
        // One item for each entry of checkinDayLine.
        assertEquals(7, week.getAdapter().getItemCount());
        // the points under the title, the days, reminder switch, week and button each in a place of their own
        layOut(screen.getWindow().getDecorView());
        assertApart(screen.getWindow().getDecorView(), R.id.text_title_center, R.id.tv_point, R.id.tv_days, R.id.btn_privacy, R.id.rv_days, R.id.tv_check_in);

        // With checkinState 0 the button is expected to send a Checkin request. requested matches
        // only log lines beginning "Checkin ", so the earlier CheckinCenter request does not
        // count.
        tap(screen.findViewById(R.id.tv_check_in));
        assertTrue(waitFor(() -> requested(server, "Checkin")));
    }

    @Test
    public void signInHistoryListsCheckIns() throws Exception {
        answer(server, "CheckinHistory", "{\"actId\":9,\"actName\":\"晨跑打卡\",\"checkinHistory\":["
                + "{\"integral\":5,\"checkinTime\":\"2024-05-01 07:00\"},{\"integral\":0,\"checkinTime\":\"2024-05-02 07:10\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignInHistoryActivity.class);
        // The screen reads the activity id from the Long "mLongValue" extra. It is therefore built
        // from its own intent instead of through open, which would pass JSON under "mParameter".
        intent.putExtra("mLongValue", 9L);
        SignInHistoryActivity screen = Robolectric.buildActivity(SignInHistoryActivity.class, intent).setup().get();
        // The name showing proves the CheckinHistory answer was bound; its two records give the
        // two list rows checked next.
        assertTrue(waitFor(() -> "晨跑打卡".equals(text(screen, R.id.tv_name))));
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("签到记录", text(screen, R.id.text_title_center));
    }
}
