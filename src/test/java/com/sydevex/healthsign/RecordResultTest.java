package com.sydevex.healthsign;

import com.google.gson.Gson;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.login.User;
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

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import static com.sydevex.healthsign.HealthSignTestSupport.nextStarted;
import static com.sydevex.healthsign.HealthSignTestSupport.open;
import static com.sydevex.healthsign.HealthSignTestSupport.parameter;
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

    private StandInServer server;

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
        BloodPressureRecordActivity record = open(BloodPressureRecordActivity.class,
                parameter(new RTCModuleConfig.BloodPressureRecordParameter()));
        type(record, R.id.et_value, "");
        tap(record, R.id.btn_save);
        assertTrue(toastIs("高压数据不能为空"));

        type(record, R.id.et_value, "130");
        type(record, R.id.et_value_low, "85");
        type(record, R.id.et_value_hr, "72");
        tap(record, R.id.btn_save);
        assertEquals(1, RTCHealthDataTable.getAllByType("BP").size());
        assertEquals(BloodPressureResultActivity.class.getName(), nextStarted());
    }

    @Test
    public void bloodSugarResultRatesFastingValue() {
        RTCModuleConfig.GLUResultParameter p = new RTCModuleConfig.GLUResultParameter();
        p.value = 5.0;
        p.type = "1";
        p.time = "2024-01-01 07:30";
        BloodSugarResultActivity result = open(BloodSugarResultActivity.class, parameter(p));
        assertEquals("正常", text(result, R.id.tv_bubble));
        assertEquals(result.getString(R.string.normal_str_glu_empty), text(result, R.id.tv_normal));
    }

    @Test
    public void pushedBloodSugarResultShowsValueAndSource() throws Exception {
        RTCModuleConfig.BloodSugarPushResultParameter p = new RTCModuleConfig.BloodSugarPushResultParameter();
        p.pushEntity = new Gson().fromJson("{\"value\":\"6.2\",\"time\":\"1700000000000\",\"dname\":\"糖护士\",\"pic\":\"\",\"serverId\":\"s1\"}",
                com.sydevex.baseframework.model.healthsign.glu.BloodSugarPushEntity.class);
        BloodSugarPushResultActivity result = open(BloodSugarPushResultActivity.class, parameter(p));
        assertTrue(text(result, R.id.tv_data_source).endsWith("糖护士"));
        assertTrue(waitFor(() -> "6.2".equals(text(result, R.id.tv_value))));
    }

    @Test
    public void bodyWeightResultRatesBmi() {
        RTCModuleConfig.WeightResultParameter p = new RTCModuleConfig.WeightResultParameter();
        p.weightValue = 70;
        p.heightValue = 175;
        p.bmiValue = 22.86;
        p.time = "2024-01-01 07:30";
        BodyWeightResultActivity result = open(BodyWeightResultActivity.class, parameter(p));
        assertEquals("正常", text(result, R.id.tv_bubble));
    }

    @Test
    public void uricAcidZeroIsRefused() {
        UricAcidRecordActivity record = open(UricAcidRecordActivity.class, null);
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
        p.whrValue = 80;
        p.time = "2024-01-01 07:30";
        WhrResultActivity result = open(WhrResultActivity.class, parameter(p));
        assertEquals("正常", text(result, R.id.tv_bubble));
    }

    @Test
    public void sportTypesAreOffered() {
        ChooseSportTypeActivity choose = open(ChooseSportTypeActivity.class, null);
        GridView grid = choose.findViewById(R.id.grid_choose_sport_type);
        assertEquals(11, grid.getAdapter().getCount());
    }
}
