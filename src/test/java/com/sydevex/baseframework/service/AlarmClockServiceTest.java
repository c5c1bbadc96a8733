package com.sydevex.baseframework.service;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.cache.CacheUtils;
import com.sydevex.baseframework.model.common.MyAlarmClockModel;
import com.sydevex.baseframework.model.login.User;
import com.sydevex.baseframework.util.APPCache;
import com.sydevex.baseframework.viewmodel.alarm.AlarmClockService;
import com.sydevex.baseframework.viewmodel.alarm.MyAlarmClockViewModel;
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
import org.robolectric.shadows.ShadowAlarmManager;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Alarm clocks: the clock list is fetched from the server (TaskAlarmClock) and kept, the alarm
 * service is started, and from the kept list it arms the host's AlarmManager for the earliest
 * clock still to come, with that clock for the alarm receiver.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AlarmClockServiceTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(null);
        server.setQuiet(true);
        // HOST_URL is a static on the app config, so each test repoints it at that test's own
        // server port.
        ArchitectureApplication.mAppConfig.HOST_URL = server.baseUrl();
        // signed in as login leaves it: the user's id (the key of the user's kept data), user, token
        APPCache.getInstance().setUserId("u-31");
        User user = new User();
        user.setUserid("u-31");
        user.setPersonId("p-31");
        ArchitectureApplication.mUserCache.setUser(user);
        ArchitectureApplication.mUserCache.setToken("token-alarm");
        ArchitectureApplication.mUserCache.setLogined(true);
        // The second test flips this flag to false and expects the armed clock to go, so every
        // test must start with it on.
        APPCache.getInstance().setIsAlertHealthTask(true);
    }

    @After
    public void tearDown() {
        // Stops the per-test server so its port and threads do not leak into the next case.
        server.stop();
    }

    @Test
    public void earliestComingClockIsArmed() throws Exception {
        // Days are built relative to now: a past clock (yesterday 09:00), the expected one
        // (tomorrow 08:30) and a later one (in three days, 07:00).
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        Calendar later = Calendar.getInstance();
        later.add(Calendar.DAY_OF_MONTH, 3);
        // The clocks are listed later, past, tomorrow, so the service must pick by time, not by
        // list position; only id 73 is both upcoming and earliest.
        String clocks = "{\"clocks\":["
                + "{\"id\":\"71\",\"day\":\"" + day.format(later.getTime()) + "\",\"clockTime\":\"07:00\",\"title\":\"测体重\",\"taskType\":\"3\",\"taskId\":\"TM-3\"},"
                + "{\"id\":\"72\",\"day\":\"" + day.format(yesterday.getTime()) + "\",\"clockTime\":\"09:00\",\"title\":\"测血糖\",\"taskType\":\"1\",\"taskId\":\"TM-1\"},"
                + "{\"id\":\"73\",\"day\":\"" + day.format(tomorrow.getTime()) + "\",\"clockTime\":\"08:30\",\"title\":\"测血压\",\"taskType\":\"2\",\"taskId\":\"TM-2\"}]}";
        // Every TaskAlarmClock request gets this clock list as its answer.
        server.handle("TaskAlarmClock", call -> call.fit(JsonParser.parseString(clocks)));

        Application app = RuntimeEnvironment.getApplication();
        // held here: the request keeps its view model only weakly
        MyAlarmClockViewModel viewModel = new MyAlarmClockViewModel();
        // The request completes on another thread and posts back, so the test polls below instead
        // of asserting at once.
        viewModel.getMyAlarmClock();
        Intent started = null;
        long end = System.currentTimeMillis() + 30_000;
        // The main looper is paused: idleFor advances it 50 ms so posted callbacks run, and the
        // sleep gives the network thread time; the loop gives up after 30 seconds.
        while (started == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            started = shadowOf(app).getNextStartedService();
            Thread.sleep(20);
        }
        // The server's request log goes into the message so a failure shows what, if anything, was
        // asked for.
        assertNotNull("alarm service not started; server: " + server.requestLog(), started);
        assertNotNull(viewModel.mResultModel.getValue());
        assertEquals(AlarmClockService.class.getName(), started.getComponent().getClassName());

        // The started intent is passed on so the service sees exactly what the view model sent;
        // flags 0, start id 1.
        Robolectric.buildService(AlarmClockService.class, started).create().startCommand(0, 1);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm armed = null;
        end = System.currentTimeMillis() + 30_000;
        // This loop only sleeps and never idles the looper, because the arming is awaited from a
        // thread other than the test's.
        while (armed == null && System.currentTimeMillis() < end) {
            Thread.sleep(100);
            armed = alarms.getNextScheduledAlarm();
        }
        assertNotNull("no alarm armed", armed);

        // Expected trigger is tomorrow's date at 08:30:00.000 local time; seconds and millis are
        // zeroed because clockTime has minute precision. If today is the 10th, that is the 11th at
        // 08:30.
        Calendar expected = (Calendar) tomorrow.clone();
        expected.set(Calendar.HOUR_OF_DAY, 8);
        expected.set(Calendar.MINUTE, 30);
        expected.set(Calendar.SECOND, 0);
        expected.set(Calendar.MILLISECOND, 0);
        assertEquals(AlarmManager.RTC_WAKEUP, armed.getType());
        assertEquals(expected.getTimeInMillis(), armed.getTriggerAtMs());
        // The PendingIntent's saved intent is what the alarm receiver would get when the alarm
        // fires.
        Intent fired = shadowOf(armed.operation).getSavedIntent();
        assertEquals("vellatorAlarmReceiver", fired.getAction());
        assertEquals("com.sydevex.application.common.push.AlarmReceiver", fired.getComponent().getClassName());
        // The chosen clock travels as a JSON string in the "item" extra.
        JsonObject item = JsonParser.parseString(fired.getStringExtra("item")).getAsJsonObject();
        assertEquals("73", item.get("id").getAsString());
        assertEquals("测血压", item.get("title").getAsString());
    }

    @Test
    public void alertsTurnedOffTakeTheArmedClockBack() throws Exception {
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(tomorrow.getTime());
        // The response is saved straight into the cache under a "data" wrapper, so no server
        // request is involved and the service works from the kept list alone.
        CacheUtils.getInstance().save(new Gson().fromJson("{\"data\":{\"clocks\":[{\"id\":\"73\",\"day\":\"" + day
                + "\",\"clockTime\":\"08:30\",\"title\":\"测血压\",\"taskType\":\"2\",\"taskId\":\"TM-2\"}]}}",
                MyAlarmClockModel.MyAlarmClockRspModel.class));
        Application app = RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ServiceController<AlarmClockService> service = Robolectric.buildService(AlarmClockService.class).create().startCommand(0, 1);
        long end = System.currentTimeMillis() + 30_000;
        // peekNextScheduledAlarm leaves the alarm in place, unlike getNextScheduledAlarm in the
        // first test, so the later loop can watch for it to vanish.
        while (alarms.peekNextScheduledAlarm() == null && System.currentTimeMillis() < end) {
            Thread.sleep(100);
        }
        assertNotNull("no alarm armed", alarms.peekNextScheduledAlarm());

        // the user turns the health task alerts off; the service's next round takes the clock back
        APPCache.getInstance().setIsAlertHealthTask(false);
        // A second start command (start id 2) on the same instance runs the service's next round
        // with alerts now off.
        service.startCommand(0, 2);
        end = System.currentTimeMillis() + 30_000;
        while (alarms.peekNextScheduledAlarm() != null && System.currentTimeMillis() < end) {
            Thread.sleep(100);
        }
        assertNull("the clock is still armed", alarms.peekNextScheduledAlarm());
        // Destroys the service so it does not keep running into the next case.
        service.destroy();
    }
}
