/*
 * Binds the default watch with HwTestSupport.bindWatch, loads samples into it, then calls the
 * app's sync through its router path and polls the local health table until rows appear. Stored
 * values are JSON entities whose items are looked up by id, so the assertions read single items
 * rather than whole strings. Sample times are kept within today so the day-keyed queries find
 * them.
 */
package com.huawei;

import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.devicesdk.sim.SimulatedWearable;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.baseframework.model.healthsign.SignEntity;
import com.sydevex.baseframework.model.healthsign.SignItemEntity;
import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.baseframework.util.JsonUtil;
import com.sydevex.database.RTCHealthDataTable;
import com.sydevex.provider.devices.IDeviceBindCB;
import com.sydevex.standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Reading the bound watch: the app's device sync (the "/healthdevices/devicesync" provider) takes
 * today's steps, heart rate and blood oxygen and the last day's blood pressure off the watch into
 * the local health table; a blood pressure the watch measures later comes in through the
 * subscription the sync set up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = HwTestSupport.SERVICE_CLASS)
public class HwIndustryDataTest {
    /**
     * Source filter passed to every day-keyed table query; the rows the sync writes are expected
     * to match it.
     */
    private static final String[] SOURCE = {"34"};

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = HwTestSupport.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static String today() {
        return DateUtils.dateToString(new Date(), "yyyy-MM-dd");
    }

    /** Seconds a little before now, kept inside today. */
    private static long earlierToday(int secondsBack) {
        long now = System.currentTimeMillis() / 1000;
        long dayStart = DateUtils.getDateStart(System.currentTimeMillis()) / 1000;
        // The clamp stops a sample from falling into yesterday when the test runs just after
        // midnight; for example, at 00:05, going 600 s back would land before the day start.
        return Math.max(dayStart, now - secondsBack);
    }

    /** The value of one item of a stored SignEntity. */
    private static String item(String signEntityJson, String itemId) {
        // Returns null when no item has the id, so the assertEquals that follows reports the
        // missing item instead of failing here.
        SignEntity entity = JsonUtil.parse(signEntityJson, SignEntity.class);
        for (SignItemEntity item : entity.items) {
            if (itemId.equals(item.getItemId())) {
                return item.getItemValue();
            }
        }
        return null;
    }

    private static void syncFromApp() throws Exception {
        // Obtained through the router as the app obtains it, so the test runs the app's own sync
        // wiring rather than calling the SDK directly.
        IDeviceBindCB sync = (IDeviceBindCB) ARouter.getInstance().build("/healthdevices/devicesync").navigation();
        sync.syncSportData();
    }

    @Test
    public void syncTakesWatchDataIntoLocalTable() throws Exception {
        SimulatedWearable watch = HwTestSupport.bindWatch();
        SimulatedWearable.HealthSample steps = new SimulatedWearable.HealthSample();
        steps.time = earlierToday(600);
        steps.steps = 1200;
        // The test expects the table to hold "52" for this 52000, which is a division by 1000
        // during the sync.
        steps.calorie = 52000;
        steps.distance = 900;
        steps.restingHeartRate = 58;
        watch.addSample(steps);
        watch.addHeartRate(earlierToday(500), 72);
        watch.addHeartRate(earlierToday(400), 86);
        watch.addSpo2(earlierToday(300), 97);
        watch.addBloodPressure(earlierToday(200), 121, 79, 66);

        syncFromApp();

        String day = today();
        // Polls until all four kinds of row exist, because the sync writes them asynchronously; an
        // id of 0 means that row has not been stored yet.
        assertTrue(HwTestSupport.waitFor(() -> RTCHealthDataTable.getPedometerDataByDate(day, SOURCE).getId() != 0
                && RTCHealthDataTable.getHealthDataByDate(day, "HR", SOURCE).getId() != 0
                && RTCHealthDataTable.getHealthDataByDate(day, "SPO2", SOURCE).getId() != 0
                && RTCHealthDataTable.getByType("BP").getId() != 0));
        String sp = RTCHealthDataTable.getPedometerDataByDate(day, SOURCE).getValue();
        assertEquals("1200", item(sp, "SP_STEPCOUNT"));
        assertEquals("52", item(sp, "SP_CALORIE"));
        String hr = RTCHealthDataTable.getHealthDataByDate(day, "HR", SOURCE).getValue();
        // Max and min come from the two heart-rate readings, 86 and 72, while the resting value
        // comes from the step sample's 58.
        assertEquals("86", item(hr, "HR_MAX"));
        assertEquals("72", item(hr, "HR_MIN"));
        assertEquals("58", item(hr, "HR_RESTING"));
        assertEquals("86", ArchitectureApplication.mHwWearConfig.todayHr.hrMax);
        assertTrue(RTCHealthDataTable.getHealthDataByDate(day, "SPO2", SOURCE).getValue().contains("\"97\""));
        HealthDataRealmModel bp = RTCHealthDataTable.getByType("BP");
        // The pressure is stored as a pipe-separated string that starts with the three readings;
        // the upload flag is expected to be set to 1.
        assertEquals("121|79|66||0", bp.getValue());
        assertEquals(1, bp.getIsUpload());
    }

    @Test
    public void bloodPressureMeasuredLaterComesInThroughTheSubscription() throws Exception {
        SimulatedWearable watch = HwTestSupport.bindWatch();
        watch.addHeartRate(earlierToday(500), 70);
        syncFromApp();
        // the sync subscribed the wear status, which switched on the live streams
        assertTrue(HwTestSupport.waitFor(watch::isRealtimeHeartRateOn));
        // Gives the SDK's executors real time to finish starting the streams before the
        // measurement is made.
        HwTestSupport.settle(500);

        watch.measureBloodPressure(earlierToday(10), 135, 88, 72);
        assertTrue(HwTestSupport.waitFor(() -> "135|88|72||0".equals(RTCHealthDataTable.getByType("BP").getValue())));

        watch.measureHeartRate(93);
        // A live heart-rate reading is checked on mHwWearConfig.hr, not in the table.
        assertTrue(HwTestSupport.waitFor(() -> ArchitectureApplication.mHwWearConfig.hr == 93));
    }
}
