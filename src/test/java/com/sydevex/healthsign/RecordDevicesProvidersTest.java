/*
 * Drives the health-sign screens and providers under Robolectric against a local StandInServer,
 * with a fixed user cached before each test. Each test seeds records or server handlers, then
 * opens a screen or looks up a provider by its route through RTCModuleTool.service. It then acts
 * and checks views, started intents, stored rows or what the server was asked. The looper is
 * paused, so work posted to the main thread waits until idle() or waitFor gives it a chance to
 * run. Started activities are read off the application's queue one at a time.
 */
package com.sydevex.healthsign;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sydevex.application.util.SpeechSignRecordHelper;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.baseframework.model.healthsign.RecordEntity;
import com.sydevex.baseframework.model.healthsign.bp.BloodPressurePushEntity;
import com.sydevex.baseframework.model.login.User;
import com.sydevex.database.RTCHealthDataTable;
import com.sydevex.healthsign.healthTool.bloodPressure.BloodPressureResultActivity;
import com.sydevex.healthsign.healthTool.bloodSugar.BloodSugarBindListActivity;
import com.sydevex.healthsign.healthTool.bloodSugar.DnurseMeasureActivity;
import com.sydevex.healthsign.healthTool.bloodSugar.DnurseResultActivity;
import com.sydevex.healthsign.healthTool.bodyWeight.BodyWeightRecordActivity;
import com.sydevex.healthsign.healthTool.bodyWeight.BodyWeightTrendAndStaticsActivity;
import com.sydevex.healthsign.healthTool.bodyWeight.DefaultLexinDeviceActivity;
import com.sydevex.healthsign.healthTool.ecg.ECGNotifyActivity;
import com.sydevex.healthsign.healthTool.main.MyRecordActivity;
import com.sydevex.healthsign.healthTool.main.MyRecordAdapter;
import com.sydevex.provider.healthsign.IRecordLaunch;
import com.sydevex.provider.healthsign.IRecordLogic;
import com.sydevex.provider.healthsign.ISignUtil;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.sydevex.model.healthsign.SignRecordModel;
import com.sydevex.standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowAppTask;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import static com.sydevex.healthsign.HealthSignTestSupport.daysAgo;
import static com.sydevex.healthsign.HealthSignTestSupport.idle;
import static com.sydevex.healthsign.HealthSignTestSupport.nextStarted;
import static com.sydevex.healthsign.HealthSignTestSupport.open;
import static com.sydevex.healthsign.HealthSignTestSupport.parameter;
import static com.sydevex.healthsign.HealthSignTestSupport.record;
import static com.sydevex.healthsign.HealthSignTestSupport.row;
import static com.sydevex.healthsign.HealthSignTestSupport.tap;
import static com.sydevex.healthsign.HealthSignTestSupport.text;
import static com.sydevex.healthsign.HealthSignTestSupport.toastIs;
import static com.sydevex.healthsign.HealthSignTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * My record and its analysis, the default Lexin scale screen, the Dnurse meter screens, the ECG
 * reminder, the blood sugar device list, and the four providers as the other parts call them.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RecordDevicesProvidersTest {

    /**
     * Started in setUp and stopped in tearDown, so the handlers one test registers never answer
     * another test's requests.
     */
    private StandInServer server;
    private Context context;

    /**
     * Caches a user with sex 1 and height 175 in ArchitectureApplication.mUserCache before every
     * test, so screens that read the profile find one.
     */
    @Before
    public void setUp() throws Exception {
        server = HealthSignTestSupport.startServer();
        context = RuntimeEnvironment.getApplication();
        User user = new User();
        user.setSex(1);
        user.setHeight(175);
        user.setBirth("1990-01-01");
        user.setPersonId("P1001");
        ArchitectureApplication.mUserCache.setUser(user);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * getNextStartedActivity removes the intent it returns from the shadow's queue, so each call
     * yields the next started activity and null once none is left. Tests rely on this both to step
     * past earlier starts and to prove that nothing else was started.
     */
    private static Intent lastStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void myRecordShowsLatestSignsOpensThemAndAsksForAnalysis() throws Exception {
        // Two records for today in different storage forms: the pressure as pipe-separated fields,
        // the steps as a JSON item list. The screen has to render both.
        record("BP", daysAgo(0, "00:01"), "150|95|72||0", "手动记录");
        record("SP", daysAgo(0, "00:01"), "{\"items\":[{\"itemId\":\"SP_STEPCOUNT\",\"itemValue\":\"8400\"}]}", "手机", "4");
        MyRecordActivity my = open(MyRecordActivity.class, null);
        RecyclerView list = HealthSignTestSupport.shown(my.findViewById(R.id.record_list));
        List<RecordEntity> rows = ((MyRecordAdapter) list.getAdapter()).getDatas();
        // Both indices stay -1 when a type is missing. The steps were stored as SP, yet the test
        // expects them to surface as an SP_STEP row.
        int bp = -1;
        int step = -1;
        for (int i = 0; i < rows.size(); i++) {
            if ("BP".equals(rows.get(i).getType())) {
                bp = i;
            } else if ("SP_STEP".equals(rows.get(i).getType())) {
                step = i;
            }
        }
        assertTrue(bp >= 0);
        assertEquals("步", text(row(list, step), R.id.tv_record_value_unit));
        View bpRow = row(list, bp);
        // From the stored 150|95|72||0 only systolic and diastolic are shown, joined by a slash.
        assertEquals("150/95", text(bpRow, R.id.tv_record_value));
        assertTrue("a card, not a screenful", bpRow.getHeight() < list.getHeight() / 2);
        assertTrue("the name stands beside the result", HealthSignTestSupport.shown(bpRow.findViewById(R.id.tv_record_name)).getWidth() > 0);
        // the row opens the sign through /healthsign/provider_record_launch
        bpRow.findViewById(R.id.ll_record).performClick();
        idle();
        Intent web = lastStarted();
        assertNotNull(web);
        assertTrue(web.getStringExtra("mStringValue").endsWith("/bp/view"));

        // Lambdas cannot assign locals, so a two-slot array carries the requested start and end
        // out of the server handler.
        final String[] asked = new String[2];
        server.handle("RecordAnalysis", call -> {
            asked[0] = call.dataString("start");
            asked[1] = call.dataString("end");
            return JsonParser.parseString("{\"url\":\"http://127.0.0.1/report\",\"rptid\":\"R1\"}");
        });
        tap(my, R.id.iv_check);
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Choosing the 30-day option gives a start 29 days back and an end of today: 30 days
        // counting both ends, as checked below.
        window.getContentView().findViewById(R.id.tv_30).performClick();
        window.getContentView().findViewById(R.id.btn_ok).performClick();
        // Polled rather than checked at once, because the handler records the end only when the
        // request reaches the server.
        assertTrue(waitFor(() -> asked[1] != null));
        assertEquals(daysAgo(29, "").trim(), asked[0]);
        assertEquals(daysAgo(0, "").trim(), asked[1]);
        // Each poll consumes one started intent, so any earlier starts are skipped until the
        // report screen's intent turns up.
        assertTrue(waitFor(() -> {
            Intent next = lastStarted();
            return next != null && next.getComponent().getClassName().endsWith("ReportWebActivity");
        }));
    }

    @Test
    public void urineRecordOpensOnlyItsWebPage() {
        record("URINE", daysAgo(0, "00:01"), "{\"items\":[{\"itemId\":\"URINE_PH\",\"itemValue\":\"6.5\"}]}", "尿大夫");
        // Providers are looked up by route and cast to their interface, the way other parts reach
        // them.
        IRecordLaunch launch = (IRecordLaunch) RTCModuleTool.service("/healthsign/provider_record_launch");
        launch.toAnyWhere(context, "URINE");
        idle();
        Intent web = lastStarted();
        assertNotNull(web);
        String url = web.getStringExtra("mStringValue");
        // The class name is the failure message, which shows what was opened instead of the web
        // page.
        assertTrue(web.getComponent().getClassName(), url != null && url.endsWith("/urine/view"));
        // A second read finds the queue empty, which proves the URINE type started exactly one
        // screen.
        assertNull(lastStarted());
    }

    @Test
    public void lexinDeviceScreenOpensLatestWeightAndRecord() {
        // The returned model's id is what the trend screen must be handed below.
        HealthDataRealmModel weight = record("BC", daysAgo(0, "00:01"),
                "{\"items\":[{\"itemId\":\"BC_WEIGHT\",\"itemValue\":\"70\"},{\"itemId\":\"BC_HEIGHT\",\"itemValue\":\"175\"}]}", "乐心体重秤");
        DefaultLexinDeviceActivity lexin = open(DefaultLexinDeviceActivity.class, null);
        tap(lexin, R.id.i_knowed);
        Intent trend = lastStarted();
        assertEquals(BodyWeightTrendAndStaticsActivity.class.getName(), trend.getComponent().getClassName());
        // The trend screen gets its parameter as JSON in mParameter, and that JSON must name the
        // latest weight record's realmModelId.
        assertTrue(trend.getStringExtra("mParameter").contains("\"realmModelId\":" + weight.getId()));
        tap(lexin, R.id.record);
        assertEquals(BodyWeightRecordActivity.class.getName(), nextStarted());
    }

    @Test
    public void dnurseMeasureFollowsTheMeter() {
        RTCModuleConfig.DnurseMeasureParameter p = new RTCModuleConfig.DnurseMeasureParameter();
        // A parameter with no fields set; the screen starts in its waiting-for-meter state.
        DnurseMeasureActivity measure = open(DnurseMeasureActivity.class, parameter(p));
        android.widget.ImageView device = measure.findViewById(R.id.iv_device_picture);
        // no meter in the jack: the device step is shown as to be done
        assertEquals("请插入糖护士", text(measure, R.id.hint_text));
        assertEquals(R.drawable.device_on, shadowOf(device.getDrawable()).getCreatedFromResId());
        // something is plugged into the jack, but the meter does not answer: communication failed
        // (its text is overwritten by reset(), as the code does; the steps go back to "off")
        context.sendStickyBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1));
        idle();
        assertEquals(R.drawable.device_off, shadowOf(device.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void dnurseResultRatesAndSavesOnceAndRefusesLowReading() {
        RTCModuleConfig.DnurseResultParameter p = new RTCModuleConfig.DnurseResultParameter();
        p.value = 5.0f;
        p.index = 0;
        p.time = "2024-01-03 08:00:00";
        DnurseResultActivity result = open(DnurseResultActivity.class, parameter(p));
        // A reading of 5.0 at index 0 is rated by the bubble text.
        assertEquals("正常", text(result, R.id.tv_bubble));
        tap(result, R.id.btn_ok);
        assertTrue(toastIs("保存成功"));
        // Exactly one GLU row after the save. Its time is compared to the minute only, so the
        // seconds stored from p.time do not matter.
        List<HealthDataRealmModel> saved = RTCHealthDataTable.getAllByType("GLU");
        assertEquals(1, saved.size());
        assertEquals("2024-01-03 08:00", saved.get(0).getTime().substring(0, 16));
        // After saving, the button's label changes to the re-measure text.
        assertEquals("再检测一次", text(result, R.id.btn_ok));

        // The same parameter object, reused with 1.0, opens a second screen: the value shows as
        // LOW and the save button is gone.
        p.value = 1.0f;
        DnurseResultActivity low = open(DnurseResultActivity.class, parameter(p));
        assertEquals("LOW", text(low, R.id.tv_value));
        assertEquals(View.GONE, low.findViewById(R.id.btn_ok).getVisibility());
    }

    @Test
    public void dnurseResultBackKeyAsksBeforeLeavingUnsavedReading() {
        RTCModuleConfig.DnurseResultParameter p = new RTCModuleConfig.DnurseResultParameter();
        p.value = 5.0f;
        p.index = 0;
        p.time = "2024-01-03 08:00:00";
        DnurseResultActivity result = open(DnurseResultActivity.class, parameter(p));
        // Both halves of the key press are sent, because the back action runs on the key-up of a
        // tracked key-down.
        result.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        result.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
        // the quit prompt is up and the unsaved reading's screen stays until it is answered
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(result.isFinishing());
    }

    @Test
    public void ecgReminderShowsAndSavesTheTask() throws Exception {
        // One-slot holder for the payload of the save request, written inside the handler.
        final JsonElement[] saved = new JsonElement[1];
        server.handle("UserTask", call -> {
            // Operate 2 is the read request and gets a stored task back. Any other call is taken
            // as the save, and its data is kept.
            if ("2".equals(call.dataString("operate"))) {
                return JsonParser.parseString("{\"week\":\"1|3|5\",\"status\":1,\"taskclock\":\"08:30\",\"isReuse\":true}");
            }
            saved[0] = call.data;
            return null;
        });
        ECGNotifyActivity notify = open(ECGNotifyActivity.class, null);
        // Waits for the server answer: week 1|3|5 is shown as three weekday names joined by
        // commas.
        assertTrue(waitFor(() -> "周一,周三,周五".equals(text(notify, R.id.tv_date))));
        assertEquals("08:30", text(notify, R.id.tv_time));
        tap(notify, R.id.btn_notice);
        // The screen closes after the save. The saved payload must repeat the loaded clock, status
        // and week unchanged.
        assertTrue(waitFor(notify::isFinishing));
        assertEquals("08:30", saved[0].getAsJsonObject().get("taskclock").getAsString());
        assertEquals(1, saved[0].getAsJsonObject().get("status").getAsInt());
        assertEquals("1|3|5", saved[0].getAsJsonObject().get("week").getAsString());
    }

    @Test
    public void bloodSugarDeviceListOpensUnbindForBoundMeter() throws Exception {
        final String[] asked = new String[1];
        // Records which device type was asked for and answers with two meters, the first bound and
        // the second not.
        server.handle("DeviceListWithType", call -> {
            asked[0] = call.dataString("deviceType");
            return JsonParser.parseString("{\"deviceList\":[{\"deviceName\":\"糖护士\",\"isBind\":1,\"sn\":\"SN1\",\"companyCode\":\"dnurse\",\"deviceType\":2},"
                    + "{\"deviceName\":\"三诺\",\"isBind\":0,\"deviceId\":\"d2\",\"deviceType\":2}],\"showParams\":[{\"imageUrl\":\"\",\"redirectUrl\":\"\"}]}");
        });
        BloodSugarBindListActivity devices = open(BloodSugarBindListActivity.class, null);
        RecyclerView list = devices.findViewById(R.id.recyclerview);
        // Both listed devices become rows once the answer arrives.
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 2));
        assertEquals("2", asked[0]);
        // The first row is the meter with isBind 1, so tapping it leads to the unbind screen
        // rather than to binding.
        row(list, 0).performClick();
        idle();
        assertTrue(nextStarted().endsWith("DeviceUnbindActivity"));
    }

    @Test
    public void signRecordProviderSavesSpokenReadingsAndRefusesBadOnes() {
        // Collects one entry per callback in arrival order: ok for a success, fail plus the code
        // for a refusal.
        final List<String> done = new ArrayList<>();
        SpeechSignRecordHelper.CallBack callBack = new SpeechSignRecordHelper.CallBack() {
            @Override
            public void onSuccess(String message) {
                done.add("ok");
            }

            @Override
            public void onFail(int errCode, String failMessage) {
                done.add("fail" + errCode);
            }
        };
        // A pressure label followed by three numbers is stored with the fields in spoken order,
        // systolic|diastolic|heart rate.
        SpeechSignRecordHelper.handle(context, "血压 130 85 72", callBack);
        idle();
        List<HealthDataRealmModel> bp = RTCHealthDataTable.getAllByType("BP");
        assertEquals(1, bp.size());
        assertTrue(bp.get(0).getValue().startsWith("130|85|72"));

        // diastolic above systolic is refused and nothing is saved
        SpeechSignRecordHelper.handle(context, "血压 80 130 72", callBack);
        idle();
        // The first callback was the success and the second the refusal, with code 2.
        assertEquals(Collections.singletonList("ok"), done.subList(0, 1));
        assertEquals("fail2", done.get(1));
        assertEquals(1, RTCHealthDataTable.getAllByType("BP").size());
    }

    @Test
    public void spokenReadingsAreTakenAfterTheirOwnLabel() {
        SpeechSignRecordHelper.CallBack callBack = new SpeechSignRecordHelper.CallBack() {
            @Override
            public void onSuccess(String message) {
            }

            @Override
            public void onFail(int errCode, String failMessage) {
            }
        };
        // a glucose reading under 10 right after its label, and a pressure spoken after the weight
        SpeechSignRecordHelper.handle(context, "血糖5.6", callBack);
        SpeechSignRecordHelper.handle(context, "体重70 血压130 85 72", callBack);
        idle();
        List<HealthDataRealmModel> glu = RTCHealthDataTable.getAllByType("GLU");
        assertEquals(1, glu.size());
        assertTrue(glu.get(0).getValue(), glu.get(0).getValue().contains("5.6"));
        List<HealthDataRealmModel> bp = RTCHealthDataTable.getAllByType("BP");
        assertEquals(1, bp.size());
        assertTrue(bp.get(0).getValue().startsWith("130|85|72"));
    }

    @Test
    public void spokenBloodSugarKeepsItsPointOnAPhoneWithDecimalComma() {
        // The default locale is swapped for one with a decimal comma and put back in finally, so
        // later tests keep theirs.
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            SpeechSignRecordHelper.handle(context, "血糖5.6", new SpeechSignRecordHelper.CallBack() {
                @Override
                public void onSuccess(String message) {
                }

                @Override
                public void onFail(int errCode, String failMessage) {
                }
            });
            idle();
            String value = RTCHealthDataTable.getAllByType("GLU").get(0).getValue();
            // The stored value must begin with 5.6| and not 5,6|, whatever the locale formats.
            assertTrue(value, value.startsWith("5.6|"));
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void recordLogicAndLaunchProvidersReportLatestRecords() {
        // Two pressures a day apart, yesterday 120 and today 150, so the "latest" check can tell
        // them apart.
        record("BP", daysAgo(1, "08:00"), "120|80|70||0", "手动记录");
        record("BP", daysAgo(0, "00:01"), "150|95|72||0", "手动记录");
        record("HR", daysAgo(0, "00:01"), "{\"items\":[{\"itemId\":\"HR_RESTING\",\"itemValue\":\"62\"}]}", "手环");

        IRecordLogic logic = (IRecordLogic) RTCModuleTool.service("/healthsign/provider_sign_record_logic");
        RecordEntity latestBp = null;
        // If several BP entries came back, the last one found in the list would win.
        for (RecordEntity e : logic.getLastSignRecord()) {
            if ("BP".equals(e.getType())) {
                latestBp = e;
            }
        }
        assertNotNull(latestBp);
        // getValue2 carries the systolic value: 150 from today's record, not 120 from yesterday's.
        assertEquals(150, latestBp.getValue2(), 0.01);

        IRecordLaunch launch = (IRecordLaunch) RTCModuleTool.service("/healthsign/provider_record_launch");
        // The HR item value comes back as the string 62, and type is a display label rather than
        // the code HR.
        SignRecordModel hr = launch.getRecentRecord(context, "HR");
        assertEquals("62", hr.value);
        assertEquals("静息心率", hr.type);
    }

    @Test
    public void signUtilProviderHandsPushToVisibleResultScreen() {
        RTCModuleConfig.BloodPressureResultParameter p = new RTCModuleConfig.BloodPressureResultParameter();
        // With FROM_PUSH the screen reads its values from pushEntity, here 120|80|70.
        p.from = BloodPressureResultActivity.FROM_PUSH;
        p.pushEntity = new com.google.gson.Gson().fromJson("{\"value\":\"120|80|70\",\"time\":\"1700000000000\"}",
                BloodPressurePushEntity.class);
        BloodPressureResultActivity result = open(BloodPressureResultActivity.class, parameter(p));
        // 120/80 gets the bubble text checked here. The push below must change it.
        assertEquals("正常高值", text(result, R.id.tv_bubble));

        ISignUtil util = (ISignUtil) RTCModuleTool.service("/healthsign/provider_sign_util");
        String push = "{\"value\":\"150|95|72\",\"time\":\"1700000000000\"}";
        // the result screen is not on top: the push is left to the notification
        assertFalse(util.broadcastBP(context, push, "S2"));

        // Builds a fake app task whose top activity is the result screen and installs it through
        // the ActivityManager shadow. broadcastBP looks at this to decide whether the screen is
        // visible.
        ActivityManager.AppTask task = ShadowAppTask.newInstance();
        ActivityManager.RecentTaskInfo info = new ActivityManager.RecentTaskInfo();
        info.topActivity = new ComponentName(context, BloodPressureResultActivity.class);
        shadowOf(task).setTaskInfo(info);
        shadowOf(context.getSystemService(ActivityManager.class)).setAppTasks(Collections.singletonList(task));
        assertTrue(util.broadcastBP(context, push, "S2"));
        idle();
        // Once delivered, the open screen re-rates 150/95 and its bubble changes to the grade
        // asserted here.
        assertEquals("1级高血压", text(result, R.id.tv_bubble));
    }
}
