/*
 * Checks the hand-entry and result screens of each sign under Robolectric, with a local
 * StandInServer and a cached user. Record tests type values into the form, tap save, and read the
 * toast, the rows RTCHealthDataTable holds for the sign's type code, and the next started
 * activity. Result tests build an RTCModuleConfig parameter, open the screen with it, and compare
 * the bubble and advice texts. Some tests also wait for the background sync to replace the stored
 * row, or count sync callbacks through a HealthDataViewModel observer. The looper is paused, so
 * asynchronous effects are checked with waitFor.
 */
package com.sydevex.healthsign;

import android.view.View;

import com.google.gson.Gson;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.login.User;
import com.sydevex.database.HealthDataViewModel;
import com.sydevex.database.RTCHealthDataTable;
import com.sydevex.healthsign.healthTool.bloodPressure.BloodPressureRecordActivity;
import com.sydevex.healthsign.healthTool.bloodPressure.BloodPressureResultActivity;
import com.sydevex.healthsign.healthTool.bloodSugar.BloodSugarPushResultActivity;
import com.sydevex.healthsign.healthTool.bloodSugar.BloodSugarResultActivity;
import com.sydevex.healthsign.healthTool.bodyWeight.BodyWeightResultActivity;
import com.sydevex.healthsign.healthTool.sport.ChooseSportTypeActivity;
import com.sydevex.healthsign.healthTool.uricAcid.UricAcidRecordActivity;
import com.sydevex.healthsign.healthTool.whr.WhrResultActivity;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.standin.server.StandInServer;

import android.widget.GridView;
import android.widget.ListView;
import android.widget.ListAdapter;

import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.baseframework.common.database.realm.BodyCompositionRealmModel;
import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.baseframework.util.APPCache;
import com.sydevex.baseframework.util.HealthRankUtil;
import com.sydevex.healthsign.healthTool.bloodSugar.BloodSugerRecordActivity;
import com.sydevex.healthsign.healthTool.bloodfat.BloodFatDetailActivity;
import com.sydevex.healthsign.healthTool.bloodfat.BloodFatListActivity;
import com.sydevex.healthsign.healthTool.bloodfat.BloodFatRecordActivity;
import com.sydevex.healthsign.healthTool.bloodfat.BodyFatRecordAdapter;
import com.sydevex.healthsign.healthTool.bodyWeight.BodyWeightRecordActivity;
import com.sydevex.healthsign.healthTool.main.MyRecordActivity;
import com.sydevex.healthsign.healthTool.main.MyRecordAdapter;
import com.sydevex.baseframework.viewmodel.common.IHealthDataSyncCB;
import com.sydevex.baseframework.model.healthsign.RecordEntity;
import com.sydevex.healthsign.healthTool.sport.SportRecordActivity;
import com.sydevex.healthsign.healthTool.sport.SportResultActivity;
import com.sydevex.healthsign.healthTool.uricAcid.UricAcidResultActivity;
import com.sydevex.healthsign.healthTool.whr.WHRRecordActivity;

import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import static com.sydevex.healthsign.HealthSignTestSupport.nextStarted;
import static com.sydevex.healthsign.HealthSignTestSupport.open;
import static com.sydevex.healthsign.HealthSignTestSupport.parameter;
import static com.sydevex.healthsign.HealthSignTestSupport.row;
import static com.sydevex.healthsign.HealthSignTestSupport.tap;
import static com.sydevex.healthsign.HealthSignTestSupport.text;
import static com.sydevex.healthsign.HealthSignTestSupport.toastIs;
import static com.sydevex.healthsign.HealthSignTestSupport.type;
import static com.sydevex.healthsign.HealthSignTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Recording a sign by hand and the result screens: a missing or out-of-range value is refused
 * with the code's message; an accepted value is stored and its result screen rates it.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RecordResultTest {

    /**
     * Created per test and stopped in tearDown, so answers set up for one test never reach
     * another.
     */
    private StandInServer server;

    /**
     * Caches a user with sex 1 and height 175. The weight screen's stored BMI matches this height.
     */
    @Before
    public void setUp() throws Exception {
        server = HealthSignTestSupport.startServer();
        User user = new User();
        user.setSex(1);
        user.setHeight(175);
        user.setBirth("1990-01-01");
        ArchitectureApplication.mUserCache.setUser(user);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void bloodPressureEmptyIsRefusedAndValidIsStored() throws Exception {
        // A default parameter with no fields set, the same form the screen gets with nothing
        // prefilled.
        BloodPressureRecordActivity record = open(BloodPressureRecordActivity.class,
                parameter(new RTCModuleConfig.BloodPressureRecordParameter()));
        // An empty systolic field is refused with the required-value toast, before any row is
        // written.
        type(record, R.id.et_value, "");
        tap(record, R.id.btn_save);
        assertTrue(toastIs("高压数据不能为空"));

        // a sync of an earlier test whose answer never came back would keep this one from starting
        HealthDataViewModel.getInstance().doSomethingLast(null);
        type(record, R.id.et_value, "130");
        type(record, R.id.et_value_low, "85");
        type(record, R.id.et_value_hr, "72");
        tap(record, R.id.btn_save);
        // The row is written as soon as save is tapped, before any server answer. The result
        // screen is started next.
        assertEquals(1, RTCHealthDataTable.getAllByType("BP").size());
        assertEquals(BloodPressureResultActivity.class.getName(), nextStarted());
        // the sync replaces the row with the server's, its time with seconds as the screens read it
        assertTrue(waitFor(() -> RTCHealthDataTable.getAllByType("BP").get(0).getTime().matches(".* \\d\\d:\\d\\d:\\d\\d")));
        // The count stays at 1 after the sync: the server's row replaces the local one instead of
        // being added beside it.
        assertEquals(1, RTCHealthDataTable.getAllByType("BP").size());
        // The message treats an upload flag of 0 as uploaded.
        assertEquals("uploaded", 0, RTCHealthDataTable.getAllByType("BP").get(0).getIsUpload());
    }

    @Test
    public void bloodSugarResultRatesFastingValue() {
        RTCModuleConfig.GLUResultParameter p = new RTCModuleConfig.GLUResultParameter();
        p.value = 5.0;
        // Type 1 with 5.0 is the fasting case named by the test, and it is rated normal.
        p.type = "1";
        p.time = "2024-01-01 07:30";
        BloodSugarResultActivity result = open(BloodSugarResultActivity.class, parameter(p));
        assertEquals("正常", text(result, R.id.tv_bubble));
        // The normal-range caption comes from the normal_str_glu_empty string resource.
        assertEquals(result.getString(R.string.normal_str_glu_empty), text(result, R.id.tv_normal));
        // the bubble stands over the middle one of the five bars
        View levels = result.findViewById(R.id.levelPanel);
        // Each of the five bars is a fifth of the panel's width. A tolerance of a tenth, half a
        // bar either side, keeps the bubble's centre inside the middle bar.
        assertEquals(HealthSignTestSupport.centreX(levels), HealthSignTestSupport.centreX(result.findViewById(R.id.tv_bubble)),
                levels.getWidth() / 10f);
    }

    @Test
    public void pushedBloodSugarResultShowsValueAndSource() throws Exception {
        RTCModuleConfig.BloodSugarPushResultParameter p = new RTCModuleConfig.BloodSugarPushResultParameter();
        // The push carries its time as a millisecond string, and dname is the source shown on
        // screen.
        p.pushEntity = new Gson().fromJson("{\"value\":\"6.2\",\"time\":\"1700000000000\",\"dname\":\"糖护士\",\"pic\":\"\",\"serverId\":\"s1\"}",
                com.sydevex.baseframework.model.healthsign.glu.BloodSugarPushEntity.class);
        BloodSugarPushResultActivity result = open(BloodSugarPushResultActivity.class, parameter(p));
        assertTrue(text(result, R.id.tv_data_source).endsWith("糖护士"));
        // The value appears only after the screen has processed the push, so it is polled.
        assertTrue(waitFor(() -> "6.2".equals(text(result, R.id.tv_value))));
    }

    @Test
    public void bodyWeightResultRatesBmi() {
        RTCModuleConfig.WeightResultParameter p = new RTCModuleConfig.WeightResultParameter();
        p.weightValue = 70;
        p.heightValue = 175;
        // 70 kg at 1.75 m gives 70 / 3.0625 = 22.857, passed rounded as 22.86.
        p.bmiValue = 22.86;
        p.time = "2024-01-01 07:30";
        BodyWeightResultActivity result = open(BodyWeightResultActivity.class, parameter(p));
        assertEquals("正常", text(result, R.id.tv_bubble));
    }

    @Test
    public void uricAcidZeroIsRefused() {
        UricAcidRecordActivity record = open(UricAcidRecordActivity.class, null);
        // Zero is refused with its own resource message, and no AU row is written.
        type(record, R.id.et_value, "0");
        tap(record, R.id.btn_save);
        assertTrue(toastIs(record.getString(R.string.uric_acid_value_not_zero)));
        assertEquals(0, RTCHealthDataTable.getAllByType("AU").size());
    }

    @Test
    public void whrResultRatesRatio() {
        RTCModuleConfig.WhrResultParameter p = new RTCModuleConfig.WhrResultParameter();
        p.waistValue = 80;
        p.hipValue = 100;
        // whrValue is the ratio 80 / 100 = 0.80 expressed as 80.
        p.whrValue = 80;
        p.time = "2024-01-01 07:30";
        WhrResultActivity result = open(WhrResultActivity.class, parameter(p));
        assertEquals("正常", text(result, R.id.tv_bubble));
    }

    @Test
    public void sportTypesAreOffered() {
        ChooseSportTypeActivity choose = open(ChooseSportTypeActivity.class, null);
        GridView grid = choose.findViewById(R.id.grid_choose_sport_type);
        // The grid offers 11 sport types.
        assertEquals(11, grid.getAdapter().getCount());
        final int[] chosen = {-1};
        // The observer is registered on the ChooseSportTypeLogic singleton and removed right after
        // the click, so it does not outlive the test.
        com.sydevex.healthsign.healthTool.sport.ChooseSportTypeObserver observer = pos -> chosen[0] = pos;
        com.sydevex.healthsign.healthTool.sport.ChooseSportTypeLogic.getInstance().addObserver(observer);
        // performItemClick at position 4 must reach the observer as 4 and then close the screen.
        grid.performItemClick(null, 4, 4);   // 游泳
        com.sydevex.healthsign.healthTool.sport.ChooseSportTypeLogic.getInstance().removeObserver(observer);
        assertEquals(4, chosen[0]);
        assertTrue(choose.isFinishing());
    }

    @Test
    public void bloodPressureResultRatesAndAdvises() {
        RTCModuleConfig.BloodPressureResultParameter p = new RTCModuleConfig.BloodPressureResultParameter();
        // FROM_REACK_AGENT makes the screen use highValue, lowValue and heartValue directly.
        // 150/95 gets the grade and advice asserted below.
        p.from = BloodPressureResultActivity.FROM_REACK_AGENT;
        p.highValue = 150;
        p.lowValue = 95;
        p.heartValue = 72;
        p.time = "2024-01-01 07:30";
        BloodPressureResultActivity result = open(BloodPressureResultActivity.class, parameter(p));
        assertEquals("1级高血压", text(result, R.id.tv_bubble));
        assertEquals("1级高血压水平，加强运动可调节血压!", text(result, R.id.tv_advice));
    }

    @Test
    public void bloodSugarOutOfRangeIsRefusedAndValidIsStored() {
        BloodSugerRecordActivity record = open(BloodSugerRecordActivity.class,
                parameter(new RTCModuleConfig.BloodSugerRecordParameter()));
        // 40 is outside the accepted glucose range, so the range toast appears and nothing is
        // stored.
        type(record, R.id.et_value, "40");
        tap(record, R.id.btn_save);
        assertTrue(toastIs(record.getString(R.string.blood_sugar_can_not_in_range)));
        assertEquals(0, RTCHealthDataTable.getAllByType("GLU").size());

        type(record, R.id.et_value, "5.6");
        tap(record, R.id.btn_save);
        List<HealthDataRealmModel> saved = RTCHealthDataTable.getAllByType("GLU");
        assertEquals(1, saved.size());
        // The stored value starts with the typed 5.6; the fields after it are not checked.
        assertTrue(saved.get(0).getValue().startsWith("5.6"));
        assertEquals(BloodSugarResultActivity.class.getName(), nextStarted());
    }

    @Test
    public void bodyWeightOutOfRangeIsRefusedAndValidIsStoredWithBmi() throws Exception {
        BodyWeightRecordActivity record = open(BodyWeightRecordActivity.class, null);
        // 250 is outside the accepted weight range and refused with the BMI range message.
        type(record, R.id.et_value, "250");
        tap(record, R.id.btn_save);
        assertTrue(toastIs(record.getString(R.string.bmi_value_not_in_range)));

        HealthDataViewModel.getInstance().doSomethingLast(null); // as for the blood pressure
        type(record, R.id.et_value, "70");
        tap(record, R.id.btn_save);
        List<HealthDataRealmModel> saved = RTCHealthDataTable.getAllByType("BC");
        assertEquals(1, saved.size());
        // The weight is stored as a JSON item list that includes a BC_BMI item with the value
        // 22.86, as with the 175 height: 70 / 1.75² ≈ 22.857.
        assertTrue(saved.get(0).getValue().contains("\"BC_BMI\""));
        assertTrue(saved.get(0).getValue().contains("\"22.86\""));
        assertEquals(BodyWeightResultActivity.class.getName(), nextStarted());
        // kept as it is sent, the weight comes back from the sync with its time to the second
        assertTrue(waitFor(() -> RTCHealthDataTable.getAllByType("BC").get(0).getTime().matches(".* \\d\\d:\\d\\d:\\d\\d")));
        assertEquals(1, RTCHealthDataTable.getAllByType("BC").size());
    }

    @Test
    public void bodyWeightIsStoredOnAPhoneWithDecimalComma() {
        Locale locale = Locale.getDefault();
        // Under a decimal-comma locale the save still writes one BC row and opens the result.
        Locale.setDefault(Locale.GERMANY);
        try {
            BodyWeightRecordActivity record = open(BodyWeightRecordActivity.class, null);
            type(record, R.id.et_value, "70");
            tap(record, R.id.btn_save);
            assertEquals(1, RTCHealthDataTable.getAllByType("BC").size());
            assertEquals(BodyWeightResultActivity.class.getName(), nextStarted());
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void bloodFatEmptyItemIsRefusedAndFullRecordOpensRatedDetail() throws Exception {
        final int[] synced = {0};
        // Counts every sync callback, so the test can wait for each save's upload to finish.
        IHealthDataSyncCB cb = background -> synced[0]++;
        HealthDataViewModel.getInstance().addObserver(cb);
        BloodFatRecordActivity record = open(BloodFatRecordActivity.class, null);
        tap(record, R.id.btn_save);
        // Saving with every item empty names the first item in the required-data message.
        assertTrue(toastIs(record.getString(R.string.please_save_data, "总胆固醇")));

        BodyFatRecordAdapter items = (BodyFatRecordAdapter) HealthSignTestSupport.shown((GridView) record.findViewById(R.id.gridView)).getAdapter();
        // refresh(value, index) fills the four items in order; 6.2 and 1.2 are the two rated
        // below.
        items.refresh("6.2", 0);
        items.refresh("1.2", 1);
        items.refresh("1.3", 2);
        items.refresh("2.5", 3);
        // The date field is set to yesterday's date.
        type(record, R.id.tv_date, HealthSignTestSupport.daysAgo(1, "").trim());
        tap(record, R.id.btn_save);
        List<HealthDataRealmModel> saved = RTCHealthDataTable.getAllByType("BLOODFAT");
        assertEquals(1, saved.size());
        assertEquals(BloodFatDetailActivity.class.getName(), nextStarted());
        // Exactly one sync after the first save; the second record is started only after it.
        assertTrue(waitFor(() -> synced[0] == 1));

        RTCModuleConfig.BloodFatDetailParameter p = new RTCModuleConfig.BloodFatDetailParameter();
        // The detail screen is opened for the saved row by its id.
        p.realmModelId = saved.get(0).getId();
        BloodFatDetailActivity detail = open(BloodFatDetailActivity.class, parameter(p));
        ListAdapter grid = HealthSignTestSupport.shown((GridView) detail.findViewById(R.id.gridView)).getAdapter();
        assertEquals(4, grid.getCount());
        // 6.2 is above 5.7 (high), 1.2 within 0.2-1.7 (normal)
        assertEquals("2", ((BodyCompositionRealmModel) grid.getItem(0)).getStatus());
        assertEquals("0", ((BodyCompositionRealmModel) grid.getItem(1)).getStatus());

        // a second record: after the syncs each shows once in the list, my record shows the latest
        BloodFatRecordActivity second = open(BloodFatRecordActivity.class, null);
        items = (BodyFatRecordAdapter) ((GridView) second.findViewById(R.id.gridView)).getAdapter();
        // The second record: the first item is 5.1 and the other three are 1.4.
        for (int i = 0; i < 4; i++) {
            items.refresh(i == 0 ? "5.1" : "1.4", i);
        }
        tap(second, R.id.btn_save);
        // Waits for the second sync before reading the lists, then removes the observer so it does
        // not outlive the test.
        assertTrue(waitFor(() -> synced[0] == 2));
        HealthDataViewModel.getInstance().removeObserver(cb);
        ListView list = open(BloodFatListActivity.class, null).findViewById(R.id.lv_ecg);
        assertEquals(2, list.getAdapter().getCount());
        MyRecordActivity my = open(MyRecordActivity.class, null);
        String latest = null;
        for (RecordEntity row : ((MyRecordAdapter) ((RecyclerView) my.findViewById(R.id.record_list)).getAdapter()).getDatas()) {
            // Keeps the txtValue of the last BLOODFAT row in the adapter's data. That row must be
            // the newer record's first item, 5.1.
            latest = "BLOODFAT".equals(row.getType()) ? row.txtValue : latest;
        }
        assertEquals("5.1", latest);
    }

    @Test
    public void uricAcidValidIsStoredAndResultRatesIt() {
        UricAcidRecordActivity record = open(UricAcidRecordActivity.class, null);
        // 450 passes the check and is stored under AU.
        type(record, R.id.et_value, "450");
        tap(record, R.id.btn_save);
        assertEquals(1, RTCHealthDataTable.getAllByType("AU").size());
        assertEquals(UricAcidResultActivity.class.getName(), nextStarted());

        RTCModuleConfig.UCResultParameter p = new RTCModuleConfig.UCResultParameter();
        p.value = 450;
        p.time = "2024-01-01 07:30";
        UricAcidResultActivity result = open(UricAcidResultActivity.class, parameter(p));
        // 450 is rated high, with the matching advice.
        assertEquals("偏高", text(result, R.id.tv_bubble));
        assertEquals("血尿酸偏高，建议咨询医生!", text(result, R.id.tv_advice));
    }

    @Test
    public void whrOutOfRangeIsRefusedAndValidIsStored() {
        WHRRecordActivity record = open(WHRRecordActivity.class, null);
        // A waist of 40 is refused with the below-50 message even though the hip is valid.
        type(record, R.id.et_value, "40");
        type(record, R.id.et_value_hip, "100");
        tap(record, R.id.btn_save);
        assertTrue(toastIs("腰围数据不能低于50"));

        type(record, R.id.et_value, "80");
        type(record, R.id.et_value_hip, "100");
        tap(record, R.id.btn_save);
        List<HealthDataRealmModel> saved = RTCHealthDataTable.getAllByType("WHR");
        assertEquals(1, saved.size());
        // Stored as ratio|waist|hip: 80 / 100 gives 0.80, written as 80.0, followed by 80 and 100.
        assertTrue(saved.get(0).getValue().startsWith("80.0|80|100|"));
        assertEquals(WhrResultActivity.class.getName(), nextStarted());
    }

    @Test
    public void sportTypeIsChosenAndRecordOpensItsResult() {
        RTCModuleConfig.SportRecordParameter p = new RTCModuleConfig.SportRecordParameter();
        // The strength is passed in by the parameter; only the type and the time are chosen on the
        // screen.
        p.sportStrength = 2;
        SportRecordActivity record = open(SportRecordActivity.class, parameter(p));
        RecyclerView types = record.findViewById(R.id.rv_glu_type);
        row(types, 1).findViewById(R.id.tv_type).performClick();   // 跑步
        type(record, R.id.et_value, "400");
        tap(record, R.id.btn_save);
        // 400 minutes is outside the accepted time range and refused.
        assertTrue(toastIs(record.getString(R.string.sport_time_not_in_range)));

        type(record, R.id.et_value, "40");
        tap(record, R.id.btn_save);
        List<HealthDataRealmModel> saved = RTCHealthDataTable.getAllByType("SP");
        assertEquals(1, saved.size());
        // The saved item list names SP_RUN, the type chosen from the row at index 1.
        assertTrue(saved.get(0).getValue().contains("SP_RUN"));
        assertEquals(SportResultActivity.class.getName(), nextStarted());

        RTCModuleConfig.SportResultParameter r = new RTCModuleConfig.SportResultParameter();
        // The result screen takes type 2 for the running case, so its project label reads as
        // running.
        r.type = 2;
        r.strength = 2;
        r.value = 40;
        r.isTime = true;
        r.time = "2024-01-01 07:30";
        SportResultActivity result = open(SportResultActivity.class, parameter(r));
        assertEquals("跑步", text(result, R.id.tv_project));
        // The expected calories come from the same HealthRankUtil call with type 2, strength 2 and
        // 40, so the check covers the text built around the number, not the formula.
        int cal = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getSportCalorie(2, 2, 40);
        assertEquals(result.getString(R.string.sport_result_cal, "" + cal), text(result, R.id.tv_cal));
    }
}
