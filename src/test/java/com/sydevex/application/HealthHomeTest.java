/*
 * Checks that the health home fragment fills three areas from two sources. A blood pressure row
 * saved to the local health table becomes a sign card. The server's profile answer fills the name,
 * age and sign list, and its plan answer fills the plan list. The table and the server answers are
 * set up before the fragment is attached to MainActivity's container, so the page's first loads
 * see them. Each area is then polled with waitFor because the loads finish asynchronously.
 */
package com.sydevex.application;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.application.view.MainActivity;
import com.sydevex.application.view.fragment.HealthHomeFragment;
import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.database.RTCHealthDataTable;
import com.sydevex.standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static com.sydevex.application.AppTestSupport.text;
import static com.sydevex.application.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Health home (档案页, MainActivity's health home page): the sign cards come from the local health
 * table (a blood pressure measured this month shows as its value), the profile and its signs from
 * the server (HealthyHome), the day's plan from the server (TaskInstance).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HealthHomeTest {

    /**
     * A new server is started before each test and stopped after it, so answers set in one test
     * never reach another.
     */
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

    /** The sign card (rl_mode_data) that shows the given name, or null. */
    private static View card(RecyclerView cards, String name) {
        // Only the children the RecyclerView has laid out are scanned, so a card outside them is
        // not found and the method returns null.
        for (int i = 0; i < cards.getChildCount(); i++) {
            View c = cards.getChildAt(i);
            TextView n = c.findViewById(R.id.tv_name_2);
            // A card whose data area is not visible is skipped even when its name matches, and a
            // child without tv_name_2 is passed over.
            if (n != null && c.findViewById(R.id.rl_mode_data).getVisibility() == View.VISIBLE
                    && name.contentEquals(n.getText())) {
                return c;
            }
        }
        return null;
    }

    @Test
    public void cardsFromLocalTableAndServer() throws Exception {
        HealthDataRealmModel bp = new HealthDataRealmModel();
        bp.setType("BP");
        // The value packs the numbers with pipes. The assertion below expects the card to show the
        // first two joined by a slash: 130|85|72 shows as 130/85.
        bp.setValue("130|85|72");
        // The time is the current minute in the table's date format, so the reading falls in the
        // current month whenever the test runs.
        bp.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
        bp.setSource("4");
        RTCHealthDataTable.saveModel(bp);
        // The profile lists two signs. The second has level 2 and is the one whose arrow is
        // checked below.
        AppTestSupport.answer(server, "HealthyHome", "{\"name\":\"王五\",\"age\":35,\"gender\":1,"
                + "\"myHealth\":[{\"title\":\"BMI\",\"value\":\"22.5\",\"level\":0,\"index\":1},"
                + "{\"title\":\"血压\",\"value\":\"130/85\",\"level\":2,\"index\":2}]}");
        // One plan item, so the plan list's adapter is expected to hold exactly one row.
        AppTestSupport.answer(server, "TaskInstance", "{\"list\":[{\"id\":9,\"taskType\":1,\"title\":\"晚饭后散步30分钟\",\"clockTime\":\"19:30\"}]}");

        MainActivity main = AppTestSupport.openMain();
        HealthHomeFragment health = main.geHealthHomeFragment();
        // commitNow attaches the fragment synchronously, so getView below is not null. idle then
        // runs the posted work that starts the loads.
        main.getSupportFragmentManager().beginTransaction().add(R.id.main_fragment_container, health).commitNow();
        AppTestSupport.idle();
        View page = health.getView();
        View profile = page.findViewById(R.id.included_layout_health_detail);

        // local table: the blood pressure card
        RecyclerView cards = page.findViewById(R.id.rv_sign_rank);
        assertTrue(waitFor(() -> card(cards, "血压") != null));
        assertEquals("130/85", text(card(cards, "血压"), R.id.tv_value));

        // server: the profile and its signs
        ViewGroup signs = profile.findViewById(R.id.ll_my_sign);
        // The request log is the failure message, so a request that was never sent shows up when
        // the wait gives up.
        assertTrue(server.requestLog().toString(), waitFor(() -> signs.getChildCount() == 2));
        assertEquals("王五", text(profile, R.id.tv_name));
        // The age 35 is expected with 岁 appended.
        assertEquals("35岁", text(profile, R.id.tv_age));
        assertEquals("血压", text(signs.getChildAt(1), R.id.tv_name));
        assertEquals("130/85", text(signs.getChildAt(1), R.id.tv_value));
        // The sign answered with level 2 shows its arrow.
        assertEquals(View.VISIBLE, signs.getChildAt(1).findViewById(R.id.iv_arrow).getVisibility());

        // server: the day's plan
        ListView plan = page.findViewById(R.id.lv_mine_plan);
        // The adapter can still be null before the plan answer is bound, so it is null-checked
        // before its count is read.
        assertTrue(waitFor(() -> plan.getAdapter() != null && plan.getAdapter().getCount() == 1));
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_plan_title).getVisibility());
    }
}
