/*
 * Checks that the pedometer service registers with the host's step sensor, passes each accepted
 * step event on over EventBus, and that those steps reach the phone pedometer table. It also
 * checks the foreground notification. The first case uses a step counter (cumulative values) and
 * the app's broadcast of per-source counts, where the notification must show the largest count
 * with its source. The second uses a step detector only, where each event is one step. It clears
 * the table afterwards.
 */
package com.sydevex.baseframework.service;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.database.DatabaseSDKProvider;
import com.sydevex.baseframework.common.database.realm.PhonePedometerRealmModel;
import com.sydevex.baseframework.service.pedometer.BFWPedometerService;
import com.sydevex.baseframework.util.BFWServiceUtil;
import com.sydevex.database.PhonePedometerTable;
import com.sydevex.healthsign.TodayStepNotifyUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Pedometer service: started as the app starts it, it listens to the host's step counter, hands
 * each step event on (EventBus) to the phone pedometer the Application joined, which keeps the
 * day's steps in the local table, and keeps a foreground notification with the day's steps, the
 * largest count of the sources the app broadcasts, named by its source.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PedometerServiceTest {

    /** Whoever listens for the service's step events. */
    public static class StepListener {
        /**
         * Collects every SensorEvent the service reposts, in order.
         */
        final List<SensorEvent> events = new ArrayList<>();

        @Subscribe
        public void onStep(SensorEvent event) {
            events.add(event);
        }
    }

    private final StepListener listener = new StepListener();

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(listener);
    }

    @Test
    public void countsHostStepsAndShowsLargestSourceInNotification() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Both step features are declared so the service's feature checks pass before it looks for
        // sensors.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_SENSOR_STEP_COUNTER, true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_SENSOR_STEP_DETECTOR, true);
        SensorManager sensorManager = (SensorManager) app.getSystemService(android.content.Context.SENSOR_SERVICE);
        ShadowSensorManager sensors = shadowOf(sensorManager);
        // Only a step counter is added here, so its values are cumulative totals, not single
        // steps.
        Sensor counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        sensors.addSensor(counter);
        // Logged in and with the step notification on, so the service keeps the foreground
        // notification.
        ArchitectureApplication.mUserCache.setLogined(true);
        ArchitectureApplication.mAPPCache.setAppStepNotification(true);
        EventBus.getDefault().register(listener);

        // The helper starts the service through the application and returns the intent;
        // getNextStartedService pops that start so it can be checked.
        Intent start = BFWServiceUtil.startService(BFWPedometerService.class);
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(started);
        assertEquals(BFWPedometerService.class.getName(), started.getComponent().getClassName());
        // get() returns the running instance, needed for hasListener and the foreground
        // notification checks.
        BFWPedometerService service = Robolectric.buildService(BFWPedometerService.class, start).create().startCommand(0, 1).get();

        // the host's step counter reaches whoever listens
        assertTrue(sensors.hasListener(service, counter));
        // 1500 is the counter's total since boot, not a step delta.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(counter, new float[]{1500f}).build());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, listener.events.size());
        // The exact value is reposted unchanged, hence a zero tolerance.
        assertEquals(1500f, listener.events.get(0).values[0], 0f);
        // the service passes on one event a second at most; five steps in over a second are walking
        Thread.sleep(1100);
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(counter, new float[]{1505f}).build());
        shadowOf(Looper.getMainLooper()).idle();
        // the steps reach the phone's table (the first count since a boot today is the day's count)
        assertEquals(2, listener.events.size());
        // The table holds 1505, the counter total itself, as the first count since a boot today.
        assertEquals(1505L, PhonePedometerTable.getTodayStepPhonePedometer());
        // and the step notification, as the app refreshes it
        TodayStepNotifyUtils.notifyStep();
        shadowOf(Looper.getMainLooper()).idle();
        // Text format is "今日步数" + count + " 步", with no source suffix for the local count.
        assertEquals("今日步数1505 步", String.valueOf(shadowOf(service).getLastForegroundNotification().extras.getCharSequence(NotificationCompat.EXTRA_TEXT)));

        // the app broadcasts the day's counts: local 3200, WeChat 4100, Huawei 3900
        Intent counts = new Intent(BFWPedometerService.ACTION_UPDATE_NOTIFICATION_STATUS);
        counts.putExtra(BFWPedometerService.INTENT_EXTRA_STEP_LONG, 3200L);
        counts.putExtra(BFWPedometerService.INTENT_EXTRA_STEP_LONG_WX, 4100L);
        counts.putExtra(BFWPedometerService.INTENT_EXTRA_STEP_LONG_HW, 3900L);
        // Delivered to the service's registered receiver once the main looper is idled below.
        app.sendBroadcast(counts);
        shadowOf(Looper.getMainLooper()).idle();

        Notification shown = shadowOf(service).getLastForegroundNotification();
        assertNotNull(shown);
        // The largest of 3200, 4100 and 3900 is 4100 from WeChat, so the WeChat suffix is
        // appended.
        assertEquals("今日步数4100 步（微信）", String.valueOf(shown.extras.getCharSequence(NotificationCompat.EXTRA_TEXT)));
        // The service keeps its foreground notification under id 1001.
        assertEquals(1001, shadowOf(service).getLastForegroundNotificationId());
    }

    @Test
    public void keepsEveryStepOfAStepDetector() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_SENSOR_STEP_COUNTER, true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_SENSOR_STEP_DETECTOR, true);
        ShadowSensorManager sensors = shadowOf((SensorManager) app.getSystemService(android.content.Context.SENSOR_SERVICE));
        // a phone with a step detector only: each event is one step
        Sensor detector = ShadowSensor.newInstance(Sensor.TYPE_STEP_DETECTOR);
        sensors.addSensor(detector);
        // Started without an intent; the detector is the only step sensor it can find.
        Robolectric.buildService(BFWPedometerService.class).create().startCommand(0, 1);
        // Read before the events so the check holds whatever the table already contained.
        long before = PhonePedometerTable.getTodayStepPhonePedometer();
        try {
            // two steps within a second, as in walking
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(detector, new float[]{1f}).build());
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(detector, new float[]{1f}).build());
            shadowOf(Looper.getMainLooper()).idle();
            // Two detector events add exactly two steps, independent of the float value each
            // carries.
            assertEquals(before + 2, PhonePedometerTable.getTodayStepPhonePedometer());
        } finally {
            // the phone's table is kept across cases
            DatabaseSDKProvider.getInstance().startPublic().removeTableFromDB(PhonePedometerRealmModel.class);
        }
    }
}
