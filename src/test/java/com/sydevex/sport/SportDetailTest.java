/*
 * Opens SportDetailActivity with a fixed 5.3 km run passed as its parameter. The first test checks
 * the headline figures and average pace, then the per-km list with its cumulative times and the
 * shorter last split. The second test steps the paused clock and checks that the path replay view
 * is shown while the replay runs and hidden once it ends.
 */
package com.sydevex.sport;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.sport.model.TrackList;
import com.sydevex.sport.view.SportDetailActivity;
import com.sydevex.standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The sport detail (/sport/sport_walk) of a saved run: its figures and per-km paces, and the
 * replay of its path over the map, which ends with the path drawn on the map itself.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SportDetailTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = SportTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A 5.3 km run in 30 minutes: five whole km and the last 0.3 km. */
    private static TrackList run() {
        TrackList track = new TrackList();
        track.id = "t-9";
        track.type = 2;
        track.distance = 5.3f;
        track.elapsedTime = 1800;
        track.calorie = 350.5f;
        track.step = 6000;
        track.frequency = 200;
        track.stride = 88;
        track.startTime = "2024-05-01 07:00:00";
        track.trackData = Arrays.asList("30.0,120.0", "30.01,120.0", "30.01,120.01", "30.02,120.02");
        track.paceObj = new TrackList.PaceObj();
        track.paceObj.paceList = new ArrayList<>();
        // Five whole-km splits total 330 + 340 + 320 + 350 + 352 = 1692 s (00:28:12); the last 108
        // s (00:01:48) covers 0.3 km, making 1800 s.
        long[] paces = {330, 340, 320, 350, 352, 108};
        for (int i = 0; i < paces.length; i++) {
            TrackList.PaceObj.PaceList pace = new TrackList.PaceObj.PaceList();
            // The partial split is labelled with the total distance rather than a km count.
            pace.kmNum = i < 5 ? i + 1 : 5.3f;
            pace.pace = paces[i];
            track.paceObj.paceList.add(pace);
        }
        // The fastest and slowest values are taken from the whole-km splits.
        track.paceObj.fastPace = 320;
        track.paceObj.slowPace = 352;
        return track;
    }

    @Test
    public void detailShowsFiguresAndPaces() throws Exception {
        SportDetailActivity detail = SportTestSupport.openWithParameter(SportDetailActivity.class, run());

        assertEquals("5.30公里", SportTestSupport.text(detail, R.id.tv_distance));
        assertTrue(SportTestSupport.text(detail, R.id.tv_type).contains("跑步"));
        assertEquals("王五", SportTestSupport.text(detail, R.id.tv_name));
        assertEquals("平均配速", SportTestSupport.text(detail, R.id.tv_msg_data1));
        // 1800 s over 5.3 km: 5′39″ per km
        assertEquals("05", SportTestSupport.text(detail, R.id.tv_min));
        // 1800 / 5.3 = 339.6 s per km, shown as 5 min 39 s with the fraction dropped.
        assertEquals("39", SportTestSupport.text(detail, R.id.tv_second));
        assertEquals("00:30:00", SportTestSupport.text(detail, R.id.tv_data2));
        // The calorie value is shown with two decimals.
        assertEquals("350.50", SportTestSupport.text(detail, R.id.tv_data3));
        assertEquals("6000", SportTestSupport.text(detail, R.id.tv_data4));

        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_pace).getVisibility());
        RecyclerView paces = detail.findViewById(R.id.recycler_view);
        // Rows are bound after layout passes, so the sixth row (index 5) is waited for before any
        // row is read.
        assertTrue(SportTestSupport.waitFor(() -> paces.findViewHolderForAdapterPosition(5) != null));
        View fifth = paces.findViewHolderForAdapterPosition(4).itemView;
        assertEquals("5公里 累计用时00:28:12", SportTestSupport.text(fifth, R.id.tv_total_msg));
        View last = paces.findViewHolderForAdapterPosition(5).itemView;
        // The partial last row hides its progress bar and uses the "last under 1 km" wording.
        assertEquals(View.GONE, last.findViewById(R.id.rl_pb).getVisibility());
        assertEquals("最后不足1公里用时00:01:48", SportTestSupport.text(last, R.id.tv_total_msg));
    }

    @Test
    public void pathIsReplayedThenDrawnOnTheMap() throws Exception {
        SportDetailActivity detail = SportTestSupport.openWithParameter(SportDetailActivity.class, run());
        View pathView = detail.findViewById(R.id.path_view);
        // The replay view is visible as soon as the screen opens.
        assertEquals(View.VISIBLE, pathView.getVisibility());

        SportTestSupport.advance(300); // the map has loaded; the replay starts 400 ms later
        assertEquals(View.VISIBLE, pathView.getVisibility());
        SportTestSupport.advance(3000); // the replay has run its course
        // Once the replay ends, its view is hidden and the path stays drawn on the map itself.
        assertEquals(View.GONE, pathView.getVisibility());
    }
}
