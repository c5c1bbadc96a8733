/*
 * Turns step sensor events posted on the default EventBus into a running per-day step total stored
 * in PhonePedometerTable. Counter events compare the cumulative counter with today's last stored
 * record and an estimated boot time, then store, skip or report the reading. Detector events add
 * one step to that record. Implausible readings are reported as exception messages through
 * ExceptionModel. No events are received until getInstance has run once, because it does the
 * EventBus registration.
 */
package com.sydevex.healthdevices.viewmodel.pedometer;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.os.SystemClock;

import com.sydevex.baseframework.common.database.realm.PhonePedometerRealmModel;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.database.PhonePedometerTable;
import com.sydevex.healthdevices.model.healthdevices.ExceptionModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PhonePedometerServiceImpl {

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile PhonePedometerServiceImpl sInst;

    /**
     * Ceiling on plausible walking speed. A faster step rate is treated as bad sensor data, both
     * between records and against uptime since boot.
     */
    private static final int STEPS_PER_SECOND = 6;

    private static final int MILLS_PER_SECOND = 1000;

    /**
     * Allowed drift, in milliseconds, between two boot-time estimates. Each estimate is wall time
     * minus elapsedRealtime and shifts slightly from event to event, so estimates within 20 s
     * count as the same boot.
     */
    private static final int TOLERANT_DEVIATION_TIME = 20000;

    /**
     * MAIN_ORDERED delivers events on the main thread in posting order, so the table reads and
     * writes below run on the main thread, one event at a time.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void pedometerSensorChanged(SensorEvent sensorEvent) {
        long currentTime = System.currentTimeMillis();
        //Boot time of device: Date(System.currentTimeMillis() - SystemClock.elapsedRealtime())
        long offsetMillis = android.os.SystemClock.elapsedRealtime();

        if (sensorEvent.sensor.getType() == Sensor.TYPE_STEP_COUNTER) {
            PhonePedometerRealmModel pedometer = new PhonePedometerRealmModel();
            PhonePedometerRealmModel lastData = PhonePedometerTable.findTodayLastPedometerData();
            // TYPE_STEP_COUNTER reports the cumulative count since the last reboot, not since
            // midnight.
            long stepCount = (long) sensorEvent.values[0];

            CLog.d("pedometerSensorChanged：" + stepCount + " - " + currentTime);

            pedometer.setCurrentTime(currentTime);

            pedometer.setBootTime(currentTime - offsetMillis);
            pedometer.setStepCount(stepCount);
            pedometer.setTimeOffset(offsetMillis);

            boolean insert = false;
            // No record for today. If the device booted today, the whole counter belongs to today;
            // otherwise it includes earlier days and today starts at 0. Example: booted yesterday
            // with the counter at 5000 gives 0.
            if (lastData == null) {
                String currentDate = DateUtils.getCurrentDate();
                String bootDate = DateUtils.getDateByMillis(pedometer.getBootTime());
                if (currentDate.equals(bootDate)) {
                    pedometer.setSteps(stepCount);
                } else {
                    pedometer.setSteps(0l);
                }

                insert = true;
            } else {
                // This compares boot times, not dates: it is true when both readings come from the
                // same boot.
                boolean isSameDay = Math.abs(pedometer.getBootTime() - lastData.getBootTime()) <= TOLERANT_DEVIATION_TIME;

                if (isSameDay) {
                    long step = pedometer.getStepCount() - lastData.getStepCount();
                    // A counter that has not gone up stores nothing; saveError reports it only
                    // under its own conditions.
                    if (step <= 0) {
                        saveError(pedometer, lastData, "2、异常小数据：");
                    } else {
                        // Despite the name, this holds the elapsed seconds. Integer division means
                        // a gap under one second gives 0, so the reading is skipped with no
                        // division and no report.
                        long deltaStep = pedometer.getCurrentTime() - lastData.getCurrentTime();
                        deltaStep /= MILLS_PER_SECOND;
                        if (0 < deltaStep) {
                            long compare = step / deltaStep;
                            // Example: 120 steps in 30 s is 4 per second and is accepted; 300
                            // steps in 30 s is 10 per second and is reported, not stored.
                            if (compare > STEPS_PER_SECOND) {
                                saveError(pedometer, lastData, "1、异常大数据：");
                            } else {
                                // Adds the counter increase to today's stored total and keeps the
                                // last record's id. Example: last counter 5000 with 1200 steps,
                                // new counter 5100, gives 1300.
                                pedometer.setSteps(stepCount - lastData.getStepCount() + lastData.getSteps());
                                pedometer.setId(lastData.getId());
                                insert = true;
                            }
                        }
                    }
                } else {
                    // After a reboot, the counter cannot exceed 6 steps per second of uptime.
                    // Example: 3600 s of uptime with a counter of 30000 gives 5000 > 3600, so it
                    // is reported and not stored.
                    if (pedometer.getStepCount() / STEPS_PER_SECOND > pedometer.getTimeOffset() / MILLS_PER_SECOND) {
                        String exception = "3、有重启，异常大数据：" +
                                " 当前开机时间：" + pedometer.getBootTime() +
                                " 上次开机时间：" + lastData.getBootTime() +
                                " 本次次总步数：" + pedometer.getStepCount();
                        sendPedometerException(exception);
                    } else {
                        // A plausible reading after a reboot gets the same today-or-zero rule as
                        // the first record of the day.
                        String currentDate = DateUtils.getCurrentDate();
                        String bootDate = DateUtils.getDateByMillis(pedometer.getBootTime());
                        if (currentDate.equals(bootDate)) {
                            pedometer.setSteps(stepCount);
                        } else {
                            pedometer.setSteps(0l);
                        }

                        insert = true;
                    }
                }
            }

            if (insert) {
                PhonePedometerTable.insert(pedometer);
            }
        } else if (sensorEvent.sensor.getType() == Sensor.TYPE_STEP_DETECTOR) {
            // A step detector event counts one step. The last record, or a new one starting at 0,
            // gets its steps raised by one and its times refreshed; its cumulative counter value
            // is left untouched.
            PhonePedometerRealmModel lastData = PhonePedometerTable.findTodayLastPedometerData();
            if (null == lastData) {
                lastData = new PhonePedometerRealmModel();
            }

            lastData.setCurrentTime(currentTime);
            lastData.setBootTime(currentTime - offsetMillis);

            long step = lastData.getSteps();
            lastData.setSteps(step + 1);
            PhonePedometerTable.insert(lastData);
        }
    }

    private void saveError(PhonePedometerRealmModel pedometer, PhonePedometerRealmModel lastData, String prefix) {
        String exception = prefix +
                " 当前记录时间：" + pedometer.getCurrentTime() +
                " 上次记录时间：" + lastData.getCurrentTime() +
                " 上次总步数：" + lastData.getStepCount() +
                " 本次次总步数：" + pedometer.getStepCount();
        // Only reports when the counter changed and more than 30 minutes passed since the last
        // record. In every case the caller stores nothing for this reading.
        if (lastData.getStepCount() != pedometer.getStepCount() &&
                (pedometer.getCurrentTime() - lastData.getCurrentTime() > 30 * 60 * 1000L)) {
            sendPedometerException(exception);
        }
    }

    /**
     * The lock and the second null check ensure only one instance is built and registered once,
     * even when threads race.
     */
    public static PhonePedometerServiceImpl getInstance() {
        if (null == sInst) {
            synchronized (PhonePedometerServiceImpl.class) {
                if (null == sInst) {
                    sInst = new PhonePedometerServiceImpl();
                    EventBus.getDefault().register(sInst);
                }
            }
        }
        return sInst;
    }

    private PhonePedometerServiceImpl() {
    }

    private void sendPedometerException(String exception) {
        // Sends the report under a fixed app name; loadData dispatches the request held in the
        // model's wrapper.
        ExceptionModel exceptionModel = new ExceptionModel(null);
        ((ExceptionModel.ExceptionResModel) exceptionModel.getRequestWrapModel()).getData().setAppname("Enthealth");
        ((ExceptionModel.ExceptionResModel) exceptionModel.getRequestWrapModel()).getData().setException(exception);
        exceptionModel.loadData();
    }
}
