/*
 * Robolectric test of taking back a sport that was left running. setUp caches a type-3 track of
 * 2.5 km and 600 s under the signed-in user, sets the sport-running flag and grants location,
 * activity-recognition and notification permissions. The test runs TrackUnfinished on a bare
 * activity, confirms its dialog and opens the PathActivity intent it started, then checks that the
 * track is shown paused and has left the cache.
 */
package com.sydevex.sport;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.sydevex.baseframework.model.cache.CacheUtils;
import com.sydevex.baseframework.util.APPCache;
import com.sydevex.sport.model.TrackList;
import com.sydevex.sport.view.PathActivity;
import com.sydevex.sport.viewmodel.TrackUnfinished;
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
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * A sport left running (the app was killed): the home offers to go on (TrackUnfinished, the
 * /sport/provider_track_unfinished provider), and the recording screen then takes the cached track
 * back, paused, with its distance and time.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class UnfinishedTrackTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = SportTestSupport.startServer();
        // Lets the recording screen's voice prompts and keep-alive clip be prepared in
        // Robolectric.
        SportTestSupport.silentClips();
        // Granted in advance, so the recording screen does not stop on a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACTIVITY_RECOGNITION, Manifest.permission.POST_NOTIFICATIONS);
        TrackList track = new TrackList();
        track.type = 3;
        track.clientId = "android-1";
        track.distance = 2.5f;
        track.elapsedTime = 600;
        track.startTime = "2024-05-01 07:00:00";
        track.trackData = new ArrayList<>(Arrays.asList("30.0,120.0", "30.02,120.0"));
        // Saved after startServer, which set the user id that keys this cache.
        CacheUtils.getInstance().save(TrackList.class, track);
        // Leaves the running flag set, as the app would when it is killed during a sport.
        APPCache.getInstance().setSportRunning(true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void unfinishedRideIsOfferedAndTakenBack() {
        // A bare Activity stands in for the home screen and hosts the offer's dialog.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        new TrackUnfinished().checkUnFinishedTrack(home);
        SportTestSupport.idle();
        SportTestSupport.confirmDialog();
        Intent resume = SportTestSupport.started(PathActivity.class);
        assertNotNull(resume);
        // mStringValue carries the cached track's type 3 as text, the same extra that openWithType
        // uses.
        assertEquals("3", resume.getStringExtra("mStringValue"));

        PathActivity path = SportTestSupport.open(PathActivity.class, resume);
        // No count-down is shown, and the start/stop controls are visible: the track resumes
        // paused instead of starting again.
        assertEquals(View.GONE, path.findViewById(R.id.rl_count_down).getVisibility());
        assertEquals(View.VISIBLE, path.findViewById(R.id.ll_start_stop).getVisibility()); // paused
        // The cached 2.5 km, shown with two decimals.
        assertEquals("2.50 km", SportTestSupport.text(path, R.id.tv_data_left));
        // 600 s of elapsed time shows as 00:10:00.
        assertEquals("00:10:00", SportTestSupport.text(path, R.id.tv_time));
        // read gives null once the screen has taken the track out of the cache.
        assertNull(CacheUtils.getInstance().read(TrackList.class)); // taken out of the cache
    }
}
