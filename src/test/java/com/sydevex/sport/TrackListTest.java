/*
 * Robolectric test of the track list for sport type 2. The store is seeded with two runs of type 2
 * and one walk of type 1, and the list is opened with type "2". The test then checks the header
 * totals, one row's pace and time, the detail screen opened from a row, and a delete confirmed
 * through the dialog. Each test starts a fresh server and stops it afterwards.
 */
package com.sydevex.sport;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.sydevex.sport.view.SportDetailActivity;
import com.sydevex.sport.view.TrackListActivity;
import com.sydevex.sport.view.common.SwipeDeleteItem;
import com.sydevex.standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The track list (/sport/track_list) of one sport type: the header shows the type's total, the
 * rows the tracks (TrackList); a row opens its detail, and its swipe-out delete button removes it
 * (TrackDelete) after confirming, and the total follows the server's new one; the server keeps
 * the tracks of every type.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TrackListTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = SportTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Builds one track as JSON text with fixed start and end times, an average speed of 10 and two
     * points. Distance is written with Java's float toString, so 7.5f becomes 7.5 and 5f becomes
     * 5.0.
     */
    private static String track(String id, int type, float distance, long seconds) {
        return "{\"id\":\"" + id + "\",\"type\":" + type + ",\"distance\":" + distance + ",\"elapsedTime\":" + seconds
                + ",\"avgSpeed\":10,\"startTime\":\"2024-05-01 07:00:00\",\"endTime\":\"2024-05-01 07:30:00\","
                + "\"trackData\":[\"30.0,120.0\",\"30.01,120.0\"]}";
    }

    @Test
    public void runsAreListedOpenedAndDeleted() throws Exception {
        // the user's tracks as the server keeps them: two runs and a walk
        server.store().seedOnce("TrackList", JsonParser.parseString("[" + track("t-1", 2, 5f, 1800) + ","
                + track("t-2", 2, 7.5f, 2700) + "," + track("t-3", 1, 3f, 1800) + "]").getAsJsonArray());
        // Type "2" selects the runs, so only t-1 and t-2 should be listed; t-3 is the walk of type
        // 1.
        TrackListActivity list = SportTestSupport.openWithType(TrackListActivity.class, "2");
        RecyclerView rows = list.findViewById(R.id.recycler_view);

        // The 3 items are the header at position 0 plus the two runs. Both counts are checked,
        // because the adapter can hold three items before the RecyclerView has laid out three
        // children.
        assertTrue(SportTestSupport.waitFor(() -> rows.getAdapter().getItemCount() == 3 && rows.getChildCount() == 3));
        assertEquals("跑步", SportTestSupport.text(list, R.id.tv_title));
        // 12.50 is 5 + 7.5 km from the two runs; the walk's 3 km is not counted.
        assertEquals("12.50公里", SportTestSupport.text(list, R.id.tv_total_distance));
        assertEquals("跑步总里程", SportTestSupport.text(list, R.id.tv_msg));
        // the header box spans the list, so its texts are not cut
        assertEquals(rows.getWidth(), rows.findViewHolderForAdapterPosition(0).itemView.getWidth());
        // Position 1 is t-1, the first run below the header.
        ViewGroup first = (ViewGroup) rows.findViewHolderForAdapterPosition(1).itemView;
        // t-1 covers 5 km in 1800 s, which is 360 s per km, shown as 06′00″; its 1800 s of time
        // shows as 00:30:00.
        assertEquals("平均配速：06′00″", SportTestSupport.text(first, R.id.tv_speed));
        assertEquals("用时：00:30:00", SportTestSupport.text(first, R.id.tv_total_time));

        // the second run opens its detail
        SwipeDeleteItem second = rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.swipe_delete_item);
        // The SwipeDeleteItem's child 0 is the row's content and child 1 is the delete button;
        // tapping the content opens the detail.
        SportTestSupport.tap(second.getChildAt(0));
        Intent detail = SportTestSupport.started(SportDetailActivity.class);
        assertNotNull(detail);
        // The detail's mParameter is JSON text carrying the tapped track, so the id t-2 appears in
        // quotes.
        assertTrue(detail.getStringExtra("mParameter").contains("\"t-2\""));

        // the first run is deleted
        SwipeDeleteItem swipe = first.findViewById(R.id.swipe_delete_item);
        SportTestSupport.tap(swipe.getChildAt(1));
        SportTestSupport.confirmDialog();
        // The delete goes through the server, so the test waits until the adapter drops to the
        // header plus one run.
        assertTrue(SportTestSupport.waitFor(() -> rows.getAdapter().getItemCount() == 2));
        // The store keeps t-2 and the walk t-3; only t-1 is removed.
        assertEquals(2, server.store().list("TrackList").size());
        // 7.50 is the total for the run that is left (t-2), which the header shows after the
        // delete.
        assertEquals("7.50公里", SportTestSupport.text(list, R.id.tv_total_distance));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }
}
