package com.sydevex.healthactivity;

import android.view.View;

import com.sydevex.healthactivity.view.activitylist.ChartPKActivity;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import static com.sydevex.healthactivity.HealthActivityTestSupport.answer;
import static com.sydevex.healthactivity.HealthActivityTestSupport.open;
import static com.sydevex.healthactivity.HealthActivityTestSupport.text;
import static com.sydevex.healthactivity.HealthActivityTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

/**
 * The PK ranking: the personal ranking page reports the contest's name, state and team tabs to
 * its host screen (IChartPkView).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RankingTest {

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
    public void pkChartShowsContestTitleAndTeamTabs() throws Exception {
        answer(server, "ActivityRanking", "{\"actName\":\"五月健步走\",\"actForm\":1,\"state\":4,\"teamState\":1}");
        // no one has steps yet: the rankings answer their empty pages
        RTCModuleConfig.ChartPkParameter parameter = new RTCModuleConfig.ChartPkParameter();
        parameter.actId = 3;
        parameter.entId = "e1";
        parameter.name = "健步走";
        parameter.isJoin = 1;
        parameter.actForm = 1;
        ChartPKActivity screen = open(ChartPKActivity.class, parameter);

        assertEquals("健步走", text(screen, R.id.text_title_center));
        assertEquals("活动中", text(screen, R.id.text_title_center_bottom));
        assertEquals(View.GONE, screen.findViewById(R.id.tabs).getVisibility());
        assertEquals(true, waitFor(() -> "五月健步走".equals(text(screen, R.id.text_title_center))));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tabs).getVisibility());
    }
}
