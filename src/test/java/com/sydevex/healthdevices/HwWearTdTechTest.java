/*
 * Drives the watch module under Robolectric with a paused looper, using a simulated TdTechWatch
 * and a StandInServer. Each test starts with a new server, an emptied RTCHealthDataTable, a
 * freshly paired simulated watch and the IHwDevice resolved through ARouter. It then acts through
 * that interface, through HwWearableImpl's singleton or through the module's screens. Finally it
 * checks what the simulated watch recorded (settings, notices, connection) or the rows stored in
 * the local table. Results arrive asynchronously, so most checks follow a
 * DevicesTestSupport.waitFor poll rather than a single read.
 */
package com.sydevex.healthdevices;

import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.health.industry.service.IndustrySdkService;
import com.huawei.devicesdk.sim.SimulatedWearable;
import com.kyleduo.switchbutton.SwitchButton;
import com.sydevex.application.view.MainActivity;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.database.DatabaseSDKProvider;
import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.baseframework.model.common.HwWearConfig;
import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.database.HealthDataViewModel;
import com.sydevex.database.RTCHealthDataTable;
import com.sydevex.healthdevices.view.hw.HwWearContinueHrActivity;
import com.sydevex.healthdevices.view.hw.HwWearCoreSleepActivity;
import com.sydevex.healthdevices.view.hw.HwWearDetailActivity;
import com.sydevex.healthdevices.view.hw.HwWearWhiteListActivity;
import com.sydevex.healthdevices.viewmodel.hw.HwWearableImpl;
import com.sydevex.healthsign.HealthToolUtil;
import com.sydevex.healthsign.healthTool.sport.SportData;
import com.sydevex.healthsign.healthTool.sport.SportLogic;
import com.sydevex.provider.devices.IDeviceBindCB;
import com.sydevex.provider.devices.IHwDevice;
import com.sydevex.standin.server.StandInServer;
import com.tdtech.sim.TdTechWatch;
import com.vellator.enthealth.Start;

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
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The TD Tech watch path (HwWearableImpl, the provider /healthdevices/hw_wear_impl) of the app
 * flavour that uses it, with a simulated watch paired with the companion app: device list,
 * connect and disconnect, the settings, the white list, messages, and the step sync that stores
 * the day's activity, heart rate, SpO2, workouts and nights in the local tables.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HwWearTdTechTest {
    /**
     * The paired watch's name. The first test compares the config's deviceName and the failure
     * text with it, and the connect and sync paths write it into mHwWearConfig.deviceName first.
     */
    private static final String NAME = "HUAWEI WATCH 3-TD";
    /**
     * In seconds, to match now. Readings, workouts and nights are placed at whole multiples of it
     * before now.
     */
    private static final long HOUR = 3600;

    private StandInServer server;
    private TdTechWatch watch;
    private IHwDevice device;
    /**
     * Read once per test instance in epoch seconds. JUnit builds a new instance for each test, so
     * every test places its simulated data relative to its own start.
     */
    private final long now = System.currentTimeMillis() / 1000;

    @Before
    public void setUp() throws Exception {
        server = DevicesTestSupport.startServer();
        Start.useAppName("民警健康管家");
        // A new HwWearConfig, so connection flags and a device name left by an earlier test do not
        // leak into this one.
        ArchitectureApplication.mHwWearConfig = new HwWearConfig();
        // The database is initialised before it is cleared, because clearData works on the opened
        // database.
        DatabaseSDKProvider.getInstance().initDB(RuntimeEnvironment.getApplication());
        RTCHealthDataTable.clearData();
        // The simulated watch keeps static state, so it is reset before a new one is paired.
        TdTechWatch.reset();
        // The serial given here is what the first test expects in config.uuid after the device
        // list.
        watch = TdTechWatch.pair(new TdTechWatch(NAME, "TD-7C2A19", 3));
        // Resolved by the same ARouter path the app uses, so the test exercises the registered
        // provider rather than a hand-built object.
        device = (IHwDevice) ARouter.getInstance().build("/healthdevices/hw_wear_impl").navigation();
        // the screens also tell the industry SDK, whose client binds the app's IndustrySdkService
        IndustrySdkService service = Robolectric.buildService(IndustrySdkService.class).get();
        // Registers the service's binder with Robolectric's shadow application, so a bindService
        // call for that component receives the binder onBind returned.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), IndustrySdkService.class),
                service.onBind(new Intent(RuntimeEnvironment.getApplication(), IndustrySdkService.class)));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Asks for the device list as the health page does; answers the failure text, or "" on success. */
    private String deviceList() throws Exception {
        // A concurrent list, because the listener may be called on another thread while the test
        // thread polls it.
        final List<String> result = new CopyOnWriteArrayList<>();
        device.getDeviceList(new IHwDevice.IHwWearListenerProxy() {
            @Override
            public void onSuccess() {
                // Success is recorded as an empty string, so callers compare the result with "".
                result.add("");
            }

            @Override
            public void onFail(String msg) {
                result.add(msg);
            }

            @Override
            public void onFinish() {
            }
        });
        // Fails the test if neither callback arrives within waitFor's limit. Only the first answer
        // is returned; onFinish adds nothing.
        assertTrue(DevicesTestSupport.waitFor(() -> !result.isEmpty()));
        return result.get(0);
    }

    @Test
    public void deviceListTakesTheConnectedWatchAndGivesItTheSavedSettings() throws Exception {
        // Both cache values are set before the device list is fetched, because the test expects
        // that call to push the saved settings to the watch.
        ArchitectureApplication.mAPPCache.setCoreSleep(true);
        ArchitectureApplication.mAPPCache.setAutoLightScreen(false);
        assertEquals("", deviceList());
        HwWearConfig config = ArchitectureApplication.mHwWearConfig;
        assertTrue(config.isDeviceConnect);
        assertEquals(NAME, config.deviceName);
        assertEquals("TD-7C2A19", config.uuid);
        // The setting reaches the watch asynchronously, so this one is awaited. core_sleep is then
        // read once, expecting it to have arrived with it.
        assertTrue(DevicesTestSupport.waitFor(() -> "false".equals(watch.getSetting("auto_light_screen_enable"))));
        assertEquals("1", watch.getSetting("core_sleep"));

        // After the watch drops, the same call is expected to fail with the fixed prefix plus
        // NAME, and to clear isDeviceConnect on the shared config.
        watch.disconnect();
        assertEquals("设备未连接：" + NAME, deviceList());
        assertFalse(config.isDeviceConnect);
    }

    @Test
    public void connectAndDisconnectTheSavedWatch() throws Exception {
        // the companion app tells the app the watch's connection; the settings page shows it
        TdTechWatch.reportTo(RuntimeEnvironment.getApplication());
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // The detail page works on the watch named in the config, so the name is set before it
        // opens.
        ArchitectureApplication.mHwWearConfig.deviceName = NAME;
        HwWearDetailActivity detail = DevicesTestSupport.open(HwWearDetailActivity.class, (Object) null);
        // The disconnect goes through the interface, not the page, and the open page is expected
        // to follow it in tv_device_state.
        device.disconnectDevice();
        assertTrue(DevicesTestSupport.waitFor(() -> "已断开".equals(DevicesTestSupport.text(detail, R.id.tv_device_state))));
        assertFalse(watch.isConnected());
        // The reconnect goes through the page's button, and the watch itself must end up
        // connected.
        DevicesTestSupport.tap(detail.findViewById(R.id.tv_reconnect));
        assertTrue(DevicesTestSupport.waitFor(() -> "已连接".equals(DevicesTestSupport.text(detail, R.id.tv_device_state))));
        assertTrue(watch.isConnected());
        assertEquals(2, ArchitectureApplication.mHwWearConfig.state);
    }

    @Test
    public void settingsAreKeptOnTheWatch() throws Exception {
        ((SwitchButton) DevicesTestSupport.open(HwWearContinueHrActivity.class, (Object) null)
                .findViewById(R.id.switch_button)).setChecked(true);
        ((SwitchButton) DevicesTestSupport.open(HwWearCoreSleepActivity.class, (Object) null)
                .findViewById(R.id.switch_button)).setChecked(true);
        HwWearDetailActivity detail = DevicesTestSupport.open(HwWearDetailActivity.class, (Object) null);
        // the page's device list gives the watch the saved switches (on by default) before the user turns one off
        assertTrue(DevicesTestSupport.waitFor(() -> "true".equals(watch.getSetting("bt_lost_remind_enable"))));
        ((SwitchButton) detail.findViewById(R.id.sb_bt_lost)).setChecked(false);
        // The last call made, so once its value shows on the watch, the settings changed earlier
        // are read without further waiting.
        HwWearableImpl.getInstance().setHeartRateRemind(1, true, 120);

        assertTrue(DevicesTestSupport.waitFor(() -> "120".equals(watch.getSetting("heart_rate_remind_raise"))));
        assertEquals("1", watch.getSetting("continue_measure_heart_rate"));
        assertEquals("1", watch.getSetting("core_sleep"));
        assertEquals("false", watch.getSetting("bt_lost_remind_enable"));
        // The switch is expected to update the app cache as well as the watch.
        assertFalse(ArchitectureApplication.mAPPCache.getBtLostState());
    }

    @Test
    public void whiteListAndMessagesReachTheWatch() throws Exception {
        // Forwarding is turned on before anything is sent, because sendMsg2Device below is
        // expected to reach the watch.
        ArchitectureApplication.mAPPCache.setSendMsg2Device(true);
        // Two package entries go to the watch, and the screen below is expected to show them in
        // this order.
        HwWearableImpl.getInstance().setNotificationWhiteList("[{\"package_name\":\"com.tencent.mm\"},{\"package_name\":\"com.example.sms\"}]");
        assertTrue(DevicesTestSupport.waitFor(() -> watch.getSetting(TdTechWatch.WHITE_LIST) != null));
        // The phone's cached list is emptied, so the two checked rows can only come from what the
        // watch holds.
        ArchitectureApplication.mAPPCache.setWhiteList("");
        // Registers display labels for the two packages. The rows show these labels, not package
        // names.
        Start.installApp("com.tencent.mm", "微信");
        Start.installApp("com.example.sms", "短信");
        HwWearWhiteListActivity list = DevicesTestSupport.open(HwWearWhiteListActivity.class, (Object) null);
        assertTrue(DevicesTestSupport.waitFor(() -> list.getString(R.string.hw_white_list_msg_on, 2)
                .equals(DevicesTestSupport.text(list, R.id.tv_msg))));
        // the phone's apps on the watch's white list, each a checked row on screen
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        assertTrue(DevicesTestSupport.waitFor(() -> rows.getChildCount() == 2));
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            // A positive height proves each row was laid out, not just bound; every listed app
            // must also be ticked.
            assertTrue(row.getHeight() > 0 && ((CheckBox) row.findViewById(R.id.cb_select)).isChecked());
            names.add(((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        }
        assertEquals(Arrays.asList("微信", "短信"), names);

        // Only the body text is checked on the watch's notice; the title is not.
        device.sendMsg2Device("体检提醒", "明天上午八点空腹体检");
        assertTrue(DevicesTestSupport.waitFor(() -> watch.getNotices().size() == 1));
        assertEquals("明天上午八点空腹体检", watch.getNotices().get(0).text);
    }

    /** The step sync as the health page starts it, until rows of the given type are stored. */
    private void sync(String type, int rows) throws Exception {
        // The sync works on the watch named in the config.
        ArchitectureApplication.mHwWearConfig.deviceName = NAME;
        ((IDeviceBindCB) ARouter.getInstance().build("/healthdevices/devicesync").navigation()).syncSportData();
        // Waits for exactly the given count, so extra rows of that type also make the wait fail.
        assertTrue(DevicesTestSupport.waitFor(() -> RTCHealthDataTable.getAllByType(type).size() == rows));
    }

    private static String item(HealthDataRealmModel row, String id) {
        // Looks the item up by id in the row's parsed value. A missing id gives a null from the
        // map and fails with an exception rather than an assertion.
        return HealthToolUtil.getMap(HealthToolUtil.getValueEntity(row)).get(id).getItemValue();
    }

    @Test
    public void stepSyncStoresTheDaysActivityHeartRateAndSpo2() throws Exception {
        // The two offsets are 24 hours apart, so each pass fills a different calendar date.
        for (long day : new long[]{26 * HOUR, 2 * HOUR}) {
            // the day's second reading an hour away on the same date, also just after midnight
            long other = DateUtils.getDateBySecond(now - day - HOUR).equals(DateUtils.getDateBySecond(now - day))
                    ? now - day - HOUR : now - day + HOUR;
            // The steps 3000 + 1500 make the 4500 expected per date.
            watch.addSteps(now - day, 3000, 120000, 2100);
            watch.addSteps(other, 1500, 60000, 1000);
            // Of the two readings on a date, 96 and 72 are expected as that day's maximum and
            // minimum.
            watch.addHeartRate(now - day, 96);
            watch.addHeartRate(other, 72);
            // One SpO2 reading per date, which is why the sync below waits for two SPO2 rows.
            watch.addSpo2(now - day, 97);
        }
        // a sync of an earlier test whose answer never came back would keep this one from starting
        HealthDataViewModel.getInstance().doSomethingLast(null);
        // Only the SpO2 rows are awaited; the step and heart-rate rows are then read directly,
        // expecting them stored by the same sync.
        sync("SPO2", 2);
        // Both lookups below return only rows whose source matches this value.
        String[] source = {"27"};
        for (long day : new long[]{26 * HOUR, 2 * HOUR}) {
            String date = DateUtils.getDateBySecond(now - day);
            assertEquals("4500", item(RTCHealthDataTable.getPedometerDataByDate(date, source), "SP_STEPCOUNT"));
            HealthDataRealmModel hr = RTCHealthDataTable.getHealthDataByDate(date, "HR", source);
            assertEquals("96", item(hr, "HR_MAX"));
            assertEquals("72", item(hr, "HR_MIN"));
        }
        // the upload's answer leaves the SpO2 rows: the health tab's 血氧 tile shows the latest
        // (the watch out of range, so that the tab syncs nothing anew)
        assertTrue(DevicesTestSupport.waitFor(() -> RTCHealthDataTable.getUnUploadedData().isEmpty()));
        watch.disconnect();
        MainActivity main = DevicesTestSupport.open(MainActivity.class, (Object) null);
        DevicesTestSupport.tap(main.findViewById(R.id.tab_healthy));
        assertEquals("97%", DevicesTestSupport.text(main, R.id.tv_blood_oxygen));
    }

    @Test
    public void stepSyncStoresWorkoutsWithTheirDistance() throws Exception {
        // Workout n starts n days before now, lasts half an hour, and carries n times the base
        // calorie and distance.
        for (int id = 1; id <= 2; id++) {
            SimulatedWearable.Workout workout = new SimulatedWearable.Workout();
            workout.id = id;
            workout.type = 1;
            workout.startTime = now - id * 24 * HOUR;
            workout.endTime = workout.startTime + HOUR / 2;
            // Given as 180000 × id, while the stored sport is expected to read 180 × id: a factor
            // of 1000 between watch and table.
            workout.calorie = 180000 * id;
            workout.distance = 2100 * id;
            watch.addWorkout(workout);
        }
        // Workouts are stored as SP rows, one per workout.
        sync("SP", 2);
        for (HealthDataRealmModel row : RTCHealthDataTable.getHwWorkoutRealms()) {
            // The stored id links each row back to its workout, so the expected values can be
            // computed from it.
            int id = Integer.parseInt(item(row, "SP_HW_WEAR_ID"));
            SportData sport = SportLogic.getInstance().getSportDataByRealmModel(row);
            // The distance is expected unchanged, for example 4200 for workout 2.
            assertEquals(2100f * id, sport.distance, 0.01f);
            assertEquals(180f * id, sport.calorie, 0.01f);
        }
    }

    @Test
    public void stepSyncStoresTheNights() throws Exception {
        for (long ago : new long[]{25 * HOUR, HOUR}) {
            TdTechWatch.Sleep sleep = new TdTechWatch.Sleep();
            // The stage durations add up to 360 minutes.
            sleep.stages = "1:60 3:120 2:60 4:10 1:110";
            // Sleep starts 360 minutes (360 × 60 seconds) before now - ago, the same length as the
            // stages, so the two nights begin 24 hours apart.
            sleep.fallAsleepTime = now - ago - 360 * 60;
            // 900 seconds, so bedtime is 15 minutes before falling asleep.
            sleep.goBedTime = sleep.fallAsleepTime - 900;
            sleep.score = 85;
            watch.addSleep(sleep);
        }
        sync("SLEEP", 2);
        // Both nights use the same stages and score, so every stored row is held to the same three
        // values.
        for (HealthDataRealmModel row : RTCHealthDataTable.getAllByType("SLEEP")) {
            assertEquals("350.0", item(row, "SLEEP_NIGHTTIME"));
            assertEquals("120", item(row, "SLEEP_DEEPTIME"));
            assertEquals("85", item(row, "SLEEP_SCORE"));
        }
    }
}
