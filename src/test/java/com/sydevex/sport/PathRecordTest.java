/*
 * Drives PathActivity with simulated GPS fixes on Robolectric's paused clock. fix() advances the
 * clock 2 s and delivers a location a given number of metres from 30°N 120°E. longPress holds a
 * view down long enough for its long-press action. The tests check the distance shown and the
 * TrackSave body: its Douglas-simplified points and its per-km splits when a cached ride is
 * resumed. They also check that a sudden jump early in a track throws the track away.
 */
package com.sydevex.sport;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sydevex.baseframework.model.cache.CacheUtils;
import com.sydevex.baseframework.util.APPCache;
import com.sydevex.sport.model.TrackList;
import com.sydevex.sport.view.PathActivity;
import com.sydevex.sport.view.SportDetailActivity;
import com.sydevex.standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLocationManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Recording a walk (/sport/sport_path, type "1"): after the 3-2-1 countdown GPS fixes make the
 * track; fixes while paused add nothing; a long press on stop snapshots the map and saves the
 * track (TrackSave) with the path simplified by Douglas, then the sport detail opens. The screen's
 * package is instrumented so that its clock (System.currentTimeMillis) is the looper's clock.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(instrumentedPackages = {"com.sydevex.sport.view", "pl.droidsonroids.gif"})
public class PathRecordTest {
    /** A little over 10 m of latitude, and of longitude at 30°N. */
    private static final double LAT_10M = 10 / 111000.0;
    // A degree of longitude shrinks with cos(latitude), so at 30°N 10 m is 10 / (111000 × 0.866),
    // about 1.04e-4 degrees.
    private static final double LNG_10M = 10 / (111000.0 * Math.cos(Math.toRadians(30)));

    private StandInServer server;
    // The shadow through which fixes are delivered to the screen's location listeners.
    private ShadowLocationManager gps;

    @Before
    public void setUp() throws Exception {
        server = SportTestSupport.startServer();
        SportTestSupport.silentClips();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACTIVITY_RECOGNITION,
                Manifest.permission.POST_NOTIFICATIONS);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        gps = shadowOf(lm);
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A GPS fix at (north, east) metres from the start, 2 s after the previous one. */
    private void fix(int northMetres, int eastMetres) {
        // The clock moves first, so consecutive fixes are always 2 s apart on the looper clock.
        SportTestSupport.advance(2000);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        // For example, 40 m north gives 30 + 4 × LAT_10M.
        location.setLatitude(30 + northMetres / 10.0 * LAT_10M);
        location.setLongitude(120 + eastMetres / 10.0 * LNG_10M);
        location.setAccuracy(10f);
        // The fix time is read from the same looper-driven clock that the screen uses.
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        gps.simulateLocation(location);
        SportTestSupport.idle();
    }

    private static void longPress(View view) {
        // Only ACTION_DOWN is sent. Advancing 1700 ms lets the pending long-press callback fire
        // while the press is held.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        SportTestSupport.advance(1700);
    }

    @Test
    public void walkIsRecordedPausedAndSavedSimplified() throws Exception {
        // Captures every TrackSave request body and answers each with an empty object.
        List<JsonObject> saved = SportTestSupport.record(server, "TrackSave", "{}");
        PathActivity path = SportTestSupport.openWithType(PathActivity.class, "1");
        // Opening the screen marks a sport as running in APPCache.
        assertTrue(APPCache.getInstance().isSportRunning());

        SportTestSupport.advance(4500); // 3, 2, 1, GO!
        assertEquals(View.GONE, path.findViewById(R.id.rl_count_down).getVisibility());

        fix(0, 0);
        fix(0, 0); // an accurate fix near the first starts the track
        // Four fixes 10 m apart take the track 40 m north.
        for (int n = 10; n <= 40; n += 10) {
            fix(n, 0);
        }
        SportTestSupport.tap(path.findViewById(R.id.iv_pause_bg));
        assertEquals(View.VISIBLE, path.findViewById(R.id.ll_start_stop).getVisibility());
        fix(50, 0); // while paused: not part of the track
        SportTestSupport.tap(path.findViewById(R.id.iv_start));
        assertEquals(View.VISIBLE, path.findViewById(R.id.rl_pause).getVisibility());
        // After resuming, four fixes go 40 m east from the paused position. Together with the 40 m
        // north this gives the 0.08 km below.
        for (int e = 10; e <= 40; e += 10) {
            fix(50, e);
        }
        // One more second lets the distance label refresh.
        SportTestSupport.advance(1000);
        assertEquals("0.08km", SportTestSupport.text(path, R.id.tv_distance));

        SportTestSupport.tap(path.findViewById(R.id.iv_pause_bg));
        longPress(path.findViewById(R.id.iv_long_stop));

        assertTrue(SportTestSupport.waitFor(path::isFinishing));
        JsonObject track = saved.get(0);
        assertEquals(1, track.get("type").getAsInt());
        assertEquals(0.08, track.get("distance").getAsDouble(), 0.001);
        // 9 points: start, 4 north, 4 east after the pause; Douglas keeps the ends and the corner
        JsonArray points = track.getAsJsonArray("trackData");
        assertEquals(4, points.size());
        assertTrue(points.get(0).getAsString().startsWith("30.0,120.0"));
        // Point 1 is the corner 40 m north. Its latitude is matched on the first 9 characters so
        // rounding in later digits does not matter.
        assertTrue(points.get(1).getAsString().startsWith(String.valueOf(30 + 4 * LAT_10M).substring(0, 9)));
        assertTrue(track.get("elapsedTime").getAsLong() > 0);
        // Saving clears the running flag.
        assertTrue(!APPCache.getInstance().isSportRunning());
        Intent detail = SportTestSupport.started(SportDetailActivity.class);
        assertNotNull(detail);
        assertTrue(detail.getStringExtra("mParameter").contains("\"trackData\""));
    }

    @Test
    public void aJumpAmongTheFirstPointsStartsTheTrackAgain() {
        PathActivity path = SportTestSupport.openWithType(PathActivity.class, "1");
        SportTestSupport.advance(4500); // 3, 2, 1, GO!
        fix(0, 0);
        fix(0, 0);
        // With the 2 s inside the next fix, 10 s pass between the start and the 600 m point.
        SportTestSupport.advance(8000);
        fix(600, 0); // 600 m in 10 s: a point of the track
        fix(610, 0); // the jump is found: the track is dropped
        fix(610, 0);
        fix(610, 0); // and starts again here
        fix(620, 0);
        SportTestSupport.advance(1000);
        // Only the 10 m from the restart at (610, 0) to (620, 0) is counted.
        assertEquals("0.01km", SportTestSupport.text(path, R.id.tv_distance));
    }

    @Test
    public void resumedRideIsSavedWithEachSplitOnce() throws Exception {
        List<JsonObject> saved = SportTestSupport.record(server, "TrackSave", "{}");
        // The ride is cached and marked running, so opening the screen with type 3 picks it up
        // instead of starting from zero.
        TrackList track = new TrackList(); // left running: 2.5 km in 10 minutes, 4 minutes a km
        track.type = 3;
        track.distance = 2.5f;
        track.elapsedTime = 600;
        track.startTime = "2024-05-01 07:00:00";
        track.trackData = new ArrayList<>(Arrays.asList("30.0,120.0", "30.02,120.0"));
        track.paceObj = new TrackList.PaceObj();
        track.paceObj.paceList = new ArrayList<>();
        for (int km = 1; km <= 2; km++) {
            TrackList.PaceObj.PaceList pace = new TrackList.PaceObj.PaceList();
            pace.kmNum = km;
            pace.pace = 240;
            track.paceObj.paceList.add(pace);
        }
        CacheUtils.getInstance().save(TrackList.class, track);
        APPCache.getInstance().setSportRunning(true);
        PathActivity path = SportTestSupport.openWithType(PathActivity.class, "3");

        longPress(path.findViewById(R.id.iv_long_stop));
        assertTrue(SportTestSupport.waitFor(path::isFinishing));
        JsonArray paces = saved.get(0).getAsJsonObject("paceObj").getAsJsonArray("paceList");
        // The last split's pace is the time left after the whole km: 600 − 2 × 240 = 120 s for the
        // final 0.5 km, recorded with kmNum 2.5.
        assertEquals(3, paces.size()); // km 1, km 2 and the last 0.5 km
        assertEquals(2, paces.get(1).getAsJsonObject().get("kmNum").getAsDouble(), 0.001);
        assertEquals(2.5, paces.get(2).getAsJsonObject().get("kmNum").getAsDouble(), 0.001);
        assertEquals(120, paces.get(2).getAsJsonObject().get("pace").getAsLong());
    }
}
