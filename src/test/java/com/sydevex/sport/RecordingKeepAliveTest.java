/*
 * Checks the pieces that keep a recording going in the background. Opening PathActivity must start
 * PlayerMusicService and schedule a periodic job for JobHandlerService. With the running flag set
 * in APPCache, the job starts the music service and a destroyed music service starts itself again.
 * With the flag cleared, neither starts it. startedService drains Robolectric's started-service
 * queue to find these starts.
 */
package com.sydevex.sport;

import android.Manifest;
import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;

import com.sydevex.baseframework.util.APPCache;
import com.sydevex.sport.service.JobHandlerService;
import com.sydevex.sport.service.PlayerMusicService;
import com.sydevex.sport.view.PathActivity;
import com.sydevex.standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What keeps a recording alive: the recording screen starts PlayerMusicService (a foreground
 * service looping a silent clip) and schedules JobHandlerService; the job starts the music
 * service again while a sport is running, and the music service starts itself again when it is
 * destroyed mid-sport.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RecordingKeepAliveTest {
    private StandInServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = SportTestSupport.startServer();
        SportTestSupport.silentClips();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACTIVITY_RECOGNITION, Manifest.permission.POST_NOTIFICATIONS);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The next started service of the given class (skipping others), or null. */
    private Intent startedService(Class<?> cls) {
        // Each call consumes the queue up to the first match, so a later call sees only services
        // started after it.
        Intent next;
        while ((next = shadowOf(app).getNextStartedService()) != null) {
            if (cls.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }

    @Test
    public void recordingStartsMusicServiceAndJob() {
        SportTestSupport.openWithType(PathActivity.class, "2");

        assertNotNull(startedService(PlayerMusicService.class));
        JobScheduler scheduler = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Looks up the job by the id the recording screen schedules it with.
        JobInfo job = scheduler.getPendingJob(1009);
        assertNotNull(job);
        assertEquals(JobHandlerService.class.getName(), job.getService().getClassName());
        assertTrue(job.isPeriodic());
    }

    @Test
    public void jobAndMusicServiceComeBackWhileSportRuns() {
        APPCache.getInstance().setSportRunning(true);
        JobHandlerService job = Robolectric.buildService(JobHandlerService.class).create().get();
        // The job is driven directly with null parameters.
        assertFalse(job.onStartJob(null)); // the work is done when it returns
        assertNotNull(startedService(PlayerMusicService.class));

        // A started instance in the foreground with notification id 1007.
        ServiceController<PlayerMusicService> music = Robolectric.buildService(PlayerMusicService.class).create().startCommand(0, 1);
        assertEquals(1007, shadowOf(music.get()).getLastForegroundNotificationId());
        // Destroyed while the running flag is still true.
        music.destroy();
        assertNotNull(startedService(PlayerMusicService.class)); // killed mid-sport: starts again

        APPCache.getInstance().setSportRunning(false);
        // A new instance is created and destroyed after the flag is cleared.
        Robolectric.buildService(PlayerMusicService.class).create().destroy();
        assertNull(startedService(PlayerMusicService.class)); // the sport has ended: stays down
        // With no sport running, the job starts nothing either.
        job.onStartJob(null);
        assertNull(startedService(PlayerMusicService.class));
    }
}
