/*
 * Checks the boot and alarm receivers by driving them under Robolectric's paused main looper. Each
 * test saves a clock list through CacheUtils as the app keeps it, then triggers the receiver. A
 * sent broadcast only runs once the looper is idled. The service or activity the receiver starts
 * is only recorded, so the test picks the intent from the shadow application's queue and builds
 * that component itself. The alarm page test also replaces MediaPlayer's media info and advances
 * the looper clock to pass the ringtone's cap.
 */
package com.sydevex.application;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.sydevex.application.common.push.AlarmActivity;
import com.sydevex.baseframework.model.cache.CacheUtils;
import com.sydevex.baseframework.model.common.MyAlarmClockModel;
import com.sydevex.baseframework.util.APPCache;
import com.sydevex.baseframework.viewmodel.alarm.AlarmClockService;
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
import org.robolectric.shadows.ShadowMediaPlayer;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import static com.sydevex.application.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * Boot and alarm receivers (manifest): after the phone boots, the kept alarm clocks are armed
 * again; an alarm that goes off for a kept clock of this minute opens the alarm page with the
 * clock's title, and closing it starts the alarm service again to arm the next clock.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AlarmReceiversTest {

    private StandInServer server;

    /**
     * Every test runs signed in, with APPCache's health-task alert setting turned on.
     */
    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.signIn();
        APPCache.getInstance().setIsAlertHealthTask(true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Day and clockTime both come from the one Date, at minute precision. For example, tomorrow
     * 07:15:00 gives clockTime "07:15", and id "81" gives taskId "TM-81".
     */
    private static MyAlarmClockModel.MyAlarmClockRspModel.MyAlarmClockRspData clock(String id, Date at, String title) {
        MyAlarmClockModel.MyAlarmClockRspModel.MyAlarmClockRspData c = new MyAlarmClockModel.MyAlarmClockRspModel.MyAlarmClockRspData();
        c.id = id;
        c.day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(at);
        c.clockTime = new SimpleDateFormat("HH:mm", Locale.CHINA).format(at);
        c.title = title;
        c.taskType = "2";
        c.taskId = "TM-" + id;
        return c;
    }

    /** The clock list as the app keeps it after fetching it (TaskAlarmClock). */
    private static void keep(MyAlarmClockModel.MyAlarmClockRspModel.MyAlarmClockRspData... clocks) {
        MyAlarmClockModel.MyAlarmClockRspModel kept = new MyAlarmClockModel.MyAlarmClockRspModel();
        kept.data = new MyAlarmClockModel.MyAlarmClockRspModel.MyAlarmClockData();
        kept.data.clocks = new ArrayList<>();
        for (MyAlarmClockModel.MyAlarmClockRspModel.MyAlarmClockRspData c : clocks) {
            kept.data.clocks.add(c);
        }
        // The model is saved whole through CacheUtils, so an empty argument list keeps an empty
        // clock list rather than none.
        CacheUtils.getInstance().save(kept);
    }

    @Test
    public void bootArmsKeptClocksAgain() throws Exception {
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        tomorrow.set(Calendar.HOUR_OF_DAY, 7);
        tomorrow.set(Calendar.MINUTE, 15);
        // Seconds and milliseconds are zeroed because the clock keeps only HH:mm; otherwise the
        // armed trigger, which is built from minutes, would not equal getTimeInMillis below.
        tomorrow.set(Calendar.SECOND, 0);
        tomorrow.set(Calendar.MILLISECOND, 0);
        keep(clock("81", tomorrow.getTime(), "测血压"));
        Application app = RuntimeEnvironment.getApplication();

        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Idling delivers the boot broadcast; the service start is only recorded, not run.
        AppTestSupport.idle();
        Intent started = AppTestSupport.startedService(AlarmClockService.class);
        assertNotNull("boot started no alarm service", started);

        // The recorded intent is replayed into a real service instance, with flags 0 and start id
        // 1, so its arming code runs.
        Robolectric.buildService(AlarmClockService.class, started).create().startCommand(0, 1);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        assertTrue("nothing armed after boot", AppTestSupport.waitFor(() -> alarms.peekNextScheduledAlarm() != null));
        // The earliest scheduled alarm must fall exactly on the kept clock's minute, tomorrow at
        // 07:15:00.000.
        assertEquals(tomorrow.getTimeInMillis(), alarms.peekNextScheduledAlarm().getTriggerAtMs());
    }

    @Test
    public void alarmOpensAlarmPageAndClosingArmsNext() throws Exception {
        Calendar now = Calendar.getInstance();
        // The clock keeps only the current minute, so near a minute's end the test waits six
        // seconds. That way the minute cannot roll over before the receiver compares it; for
        // example, 12:30:57 becomes 12:31:03.
        if (now.get(Calendar.SECOND) > 55) {
            Thread.sleep(6000);
            now = Calendar.getInstance();
        }
        MyAlarmClockModel.MyAlarmClockRspModel.MyAlarmClockRspData due = clock("82", now.getTime(), "该测血压了");
        keep(due);
        Application app = RuntimeEnvironment.getApplication();
        Intent alarm = new Intent("vellatorAlarmReceiver");
        // setPackage restricts delivery to this app's receivers for the "vellatorAlarmReceiver"
        // action.
        alarm.setPackage(app.getPackageName());
        // The clock travels as Gson JSON in the "item" extra, the same form the alarm page reads
        // in the last test.
        alarm.putExtra("item", new Gson().toJson(due));

        app.sendBroadcast(alarm);
        AppTestSupport.idle();
        // started() consumes the queue of started activities, so the alarm page's intent can be
        // taken only once.
        Intent opened = AppTestSupport.started(AlarmActivity.class);
        assertNotNull("the alarm opened no alarm page", opened);
        AlarmActivity page = AppTestSupport.open(AlarmActivity.class, opened);
        assertEquals("该测血压了", text(page.getWindow().getDecorView(), R.id.alarm_hint));
        assertEquals(due.clockTime, text(page.getWindow().getDecorView(), R.id.alarm_time));

        // Closing is expected both to finish the page and to queue a new AlarmClockService start.
        page.findViewById(R.id.alarm_cancel_btn).performClick();
        AppTestSupport.idle();
        assertTrue(page.isFinishing());
        assertNotNull("closing did not arm the next clock", AppTestSupport.startedService(AlarmClockService.class));
    }

    @Test
    public void alarmPageStaysOpenAfterItsRingtoneEnds() {
        // a one-second ringtone; a released player answers as a phone's does
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // EMULATE makes a call on a player in a wrong state behave as on a device, rather than the
        // shadow's default of ignoring it.
        ShadowMediaPlayer.setCreateListener((player, shadow) ->
                shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
        Intent intent = new Intent();
        intent.putExtra("item", new Gson().toJson(clock("83", new Date(), "该吃药了")));
        AlarmActivity page = AppTestSupport.open(AlarmActivity.class, intent);

        // the ringtone plays twice, then the ten-second cap comes
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertFalse(page.isFinishing());
        assertEquals("该吃药了", text(page.getWindow().getDecorView(), R.id.alarm_hint));
    }
}
