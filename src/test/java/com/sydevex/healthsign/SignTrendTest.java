/*
 * Robolectric tests for the trend and statistics screens of uric acid, waist-to-hip ratio,
 * temperature, blood oxygen, weight, sport, blood fat, body composition, heart rate, sleep and
 * ECG. Each test first stores records through the support helpers, the sign's logic class, a sync
 * or the body composition table, and only then opens the screen, because the screens read what is
 * already stored when created. Assertions read displayed text, statistics adapter rows or, through
 * reflection, the chart's normal band. The main looper is paused, so work that the screens post
 * only runs when a helper idles it or polls with waitFor. setUp builds one user in the shared user
 * cache, and screens that depend on height or sex read that user.
 */
package com.sydevex.healthsign;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.database.realm.BodyCompositionRealmModel;
import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.baseframework.model.login.User;
import com.sydevex.baseframework.util.APPCache;
import com.sydevex.database.BodyCompositionTable;
import com.sydevex.database.HealthDataViewModel;
import com.sydevex.healthsign.healthTool.BaseTrendActivity;
import com.sydevex.healthsign.healthTool.StaticEntity;
import com.sydevex.healthsign.healthTool.bloodfat.BloodFatLogic;
import com.sydevex.healthsign.healthTool.bloodfat.BloodFatTrendAndStaticsActivity;
import com.sydevex.healthsign.healthTool.bloodoxygen.BloodOxygenTrendAndStaticsActivity;
import com.sydevex.healthsign.healthTool.bloodoxygen.ContinuousBloodOxygenTrendAndStaticsActivity;
import com.sydevex.healthsign.healthTool.bodyWeight.BodyWeightTrendAndStaticsActivity;
import com.sydevex.healthsign.healthTool.bodycomposition.BodyCompositionLogic;
import com.sydevex.healthsign.healthTool.bodycomposition.BodyCompositionTrendAndStaticsActivity;
import com.sydevex.healthsign.healthTool.bodytemperature.BodyTemperatureTrendAndStaticsActivity;
import com.sydevex.healthsign.healthTool.ecg.ECGTrendAndStaticsActivity;
import com.sydevex.healthsign.healthTool.ecg.ECGTrendFullActivity;
import com.sydevex.healthsign.healthTool.heartjump.HeartJumpTrendAndStaticsActivity;
import com.sydevex.healthsign.healthTool.sleep.SleepExplainActivity;
import com.sydevex.healthsign.healthTool.sleep.SleepItemDetailActivity;
import com.sydevex.healthsign.SleepItemEnum;
import com.sydevex.healthsign.healthTool.sleep.SleepLogic;
import com.sydevex.healthsign.healthTool.sleep.SleepTrendAndStaticsActivity;
import com.sydevex.healthsign.healthTool.sport.SportListActivity;
import com.sydevex.healthsign.healthTool.sport.SportLogic;
import com.sydevex.healthsign.healthTool.sport.SportTrendAndStaticsActivity;
import com.sydevex.healthsign.healthTool.uricAcid.UricAcidTrendAndStaticsActivity;
import com.sydevex.healthsign.healthTool.whr.WHRTrendAndStaticsActivity;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.standin.server.StandInServer;

import org.achartengine.GraphicalView;
import org.achartengine.chart.XYChart;
import org.achartengine.model.BloodPressureLimit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;

import static com.sydevex.healthsign.HealthSignTestSupport.daysAgo;
import static com.sydevex.healthsign.HealthSignTestSupport.idle;
import static com.sydevex.healthsign.HealthSignTestSupport.nextStarted;
import static com.sydevex.healthsign.HealthSignTestSupport.open;
import static com.sydevex.healthsign.HealthSignTestSupport.parameter;
import static com.sydevex.healthsign.HealthSignTestSupport.record;
import static com.sydevex.healthsign.HealthSignTestSupport.tap;
import static com.sydevex.healthsign.HealthSignTestSupport.text;
import static com.sydevex.healthsign.HealthSignTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Trend and statistics screens of the signs not covered by TrendAndListTest: the latest record
 * fills the circle, and the statistics follow the period chosen (a record of today and one of 60
 * days ago: 30 days sees the first, 90 days both). Screens with one record's chart (heart rate,
 * sleep, ECG, continuous blood oxygen) show that record's figures.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SignTrendTest {

    /**
     * Started fresh for every test and stopped in tearDown, so no test sees another test's server
     * state.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = HealthSignTestSupport.startServer();
        // The body composition table holds data outside any single screen, so it is cleared before
        // each test; otherwise records inserted by one test would change the averages another test
        // expects.
        BodyCompositionTable.clearData();
        User user = new User();
        user.setSex(1);
        user.setHeight(175);
        user.setBirth("1990-01-01");
        user.setPersonId("P1001");
        // Male, 175 cm tall and born in 1990, set before any screen opens so that screens reading
        // the user find one; the weight band test lowers the height to 170 to get its own numbers.
        ArchitectureApplication.mUserCache.setUser(user);
    }

    @After
    public void tearDown() {
        // Stops the server so that it does not outlive the test.
        server.stop();
    }

    /** A record of today and one of 60 days ago. */
    private static void todayAnd60DaysAgo(String type, String today, String before) {
        // The older record is stored first, in the morning 60 days back, so it falls inside the
        // 90-day window but outside the 30-day one.
        record(type, daysAgo(60, "08:00"), before, "手动记录");
        // Today's record is dated 00:01, the first minute of the day, so on almost every run it is
        // already in the past and counts as the latest record.
        record(type, daysAgo(0, "00:01"), today, "手动记录");
    }

    private static StaticEntity stat(Activity screen, int row) {
        // The statistics list is fetched through shown(), and the adapter's item is read instead
        // of the row's text so that assertions compare numbers.
        ListView stats = HealthSignTestSupport.shown(screen.findViewById(R.id.statistics_list));
        // Row numbers follow the adapter order; the continuous blood oxygen test reads row 1 as
        // the second series.
        return (StaticEntity) stats.getAdapter().getItem(row);
    }

    /** Average of statistics row 0 for 30 days, then for 90 days. */
    private static void averages(Activity screen, double in30, double in90) {
        assertEquals(in30, stat(screen, 0).getAverageValue(), 0.01);
        // After switching to 90 days the list is read again through stat(), so the second
        // assertion checks the recomputed row and not a cached entity.
        tap(screen, R.id.rl_90days);
        assertEquals(in90, stat(screen, 0).getAverageValue(), 0.01);
    }

    @Test
    public void uricAcidTrendFollowsPeriod() {
        // Values use the stored pipe-separated form, with the figure first.
        todayAnd60DaysAgo("AU", "420|", "300|");
        UricAcidTrendAndStaticsActivity trend = open(UricAcidTrendAndStaticsActivity.class, null);
        assertEquals("420", text(trend, R.id.tv_value));
        // Only today's 420 falls within 30 days; with 90 days the average is (420 + 300) / 2 =
        // 360.
        averages(trend, 420, 360);
    }

    @Test
    public void whrTrendFollowsPeriod() {
        todayAnd60DaysAgo("WHR", "85.0|80|94|0|", "75.0|70|93|0|");
        WHRTrendAndStaticsActivity trend = open(WHRTrendAndStaticsActivity.class, null);
        assertEquals("0.85", text(trend, R.id.tv_rate));
        // Row 0 averages the second field: 80 alone within 30 days, and (80 + 70) / 2 = 75 within
        // 90 days.
        averages(trend, 80, 75);
    }

    @Test
    public void bodyTemperatureTrendFollowsPeriod() {
        // The 36.5 record is today's, so 30 days average 36.5 and 90 days (36.5 + 37.5) / 2 =
        // 37.0.
        todayAnd60DaysAgo("BT", "36.5|1", "37.5|1");
        BodyTemperatureTrendAndStaticsActivity trend = open(BodyTemperatureTrendAndStaticsActivity.class, null);
        averages(trend, 36.5, 37.0);
    }

    @Test
    public void bloodOxygenTrendFollowsPeriod() {
        // Blood oxygen is stored as a JSON array whose "values" field carries the reading.
        todayAnd60DaysAgo("SPO2", "[{\"values\":\"98\"}]", "[{\"values\":\"94\"}]");
        BloodOxygenTrendAndStaticsActivity trend = open(BloodOxygenTrendAndStaticsActivity.class, null);
        averages(trend, 98, 96);
    }

    @Test
    public void weightTrendFollowsPeriod() {
        // Weight comes from body composition records whose items include weight and height, stored
        // as the type "BC".
        todayAnd60DaysAgo("BC", "{\"items\":[{\"itemId\":\"BC_WEIGHT\",\"itemValue\":\"70\"},{\"itemId\":\"BC_HEIGHT\",\"itemValue\":\"175\"}]}",
                "{\"items\":[{\"itemId\":\"BC_WEIGHT\",\"itemValue\":\"66\"},{\"itemId\":\"BC_HEIGHT\",\"itemValue\":\"175\"}]}");
        BodyWeightTrendAndStaticsActivity trend = open(BodyWeightTrendAndStaticsActivity.class, null);
        averages(trend, 70, 68);
        // Unlike the other signs here, the weight screen also shows the title's right-hand button;
        // its averages are 70, then (70 + 66) / 2 = 68.
        assertEquals(View.VISIBLE, trend.findViewById(R.id.btn_title_right).getVisibility());
    }

    @Test
    public void sportTrendFollowsPeriod() throws Exception {
        DecimalFormat df = new DecimalFormat("###");
        String[] before = daysAgo(60, "08:00").split(" ");
        String[] today = daysAgo(0, "00:01").split(" ");
        // Each saved session splits the date and time of daysAgo back into separate arguments; per
        // the row 0 check below, the 30 and 40 passed here are the minutes, so 90 days total 30 +
        // 40 = 70.
        SportLogic.getInstance().savaUpData(before[0], before[1], 1, 30, 1, df, RuntimeEnvironment.getApplication(), 0, "");
        SportLogic.getInstance().savaUpData(today[0], today[1], 2, 40, 2, df, RuntimeEnvironment.getApplication(), 0, "");
        // Opening the screen is what sends the step-target query; resuming sends the second one
        // counted below.
        SportTrendAndStaticsActivity trend = open(SportTrendAndStaticsActivity.class, null);
        // row 0 holds the minutes: its high value is the total of the period
        assertEquals(40, stat(trend, 0).getHighValue(), 0.01);
        tap(trend, R.id.rl_90days);
        assertEquals(70, stat(trend, 0).getHighValue(), 0.01);
        // the title's history entry shows and opens the sport list
        assertEquals(View.VISIBLE, trend.findViewById(R.id.btn_title_right).getVisibility());
        assertEquals(trend.getString(R.string.history_record), text(trend, R.id.btn_title_right));
        tap(trend, R.id.btn_title_right);
        assertEquals(SportListActivity.class.getName(), nextStarted());
        // the step-target queries of create and resume are answered and handled here, so neither
        // fails on the stopped server and toasts into the next test's setup
        assertTrue(waitFor(() -> server.requestLog().size() == 2));
        // The pause lets both answers reach the client before idle() runs their callbacks on the
        // paused looper, while the server is still up.
        Thread.sleep(200);
        idle();
    }

    private static BodyCompositionRealmModel item(String itemId, String name, String value, String time, String serverId) {
        // Builds an item in the form the body composition table and the trend screens take, with
        // status "0" and no unit or normal range unless set afterwards.
        BodyCompositionRealmModel m = new BodyCompositionRealmModel();
        m.setServerId(serverId);
        m.setItemId(itemId);
        m.setName(name);
        m.setValues(value);
        m.setTime(time);
        m.setStatus("0");
        return m;
    }

    @Test
    public void bloodFatItemTrendShowsItemAndItsStatistics() {
        // two records saved as the record screen saves them
        BloodFatLogic.getInstance().syncBf(RuntimeEnvironment.getApplication(), daysAgo(60, "08:00"), "4.0", "1.2", "1.3", "2.5");
        // The first record, 60 days back, holds total cholesterol 4.0 and today's holds 6.2;
        // idle() then lets the saving finish before the screen reads it.
        BloodFatLogic.getInstance().syncBf(RuntimeEnvironment.getApplication(), daysAgo(0, "00:01"), "6.2", "1.2", "1.3", "2.5");
        idle();
        // The item passed to the screen names the record by itemId and carries the unit and normal
        // range, which the screen reads from this object and not from storage.
        BodyCompositionRealmModel latest = item("TChol", "总胆固醇", "6.2", daysAgo(0, "00:01"), "TChol2");
        latest.setUnit("mmol/L");
        latest.setLow("2.2");
        latest.setHight("5.7");
        RTCModuleConfig.BloodFatTrendParameter p = new RTCModuleConfig.BloodFatTrendParameter();
        p.item = latest;
        // The item reaches the screen through the module parameter and not through static fields
        // as in body composition.
        BloodFatTrendAndStaticsActivity trend = open(BloodFatTrendAndStaticsActivity.class, parameter(p));
        assertEquals("6.20", text(trend, R.id.tv_value));
        assertEquals(View.GONE, trend.findViewById(R.id.no_dara_layout).getVisibility());
        // The average is (4.0 + 6.2) / 2 = 5.1, so the period shown on opening already reaches the
        // record of 60 days back, unlike the signs tested above.
        assertEquals(5.1, stat(trend, 0).getAverageValue(), 0.01);
        tap(trend, R.id.rl_365days);
        // The statistics title is checked to name the chosen period, using the text of the 365-day
        // tab itself.
        assertTrue(trend.tv_statistics_title.getText().toString().contains(trend.tv_365.getText()));
    }

    @Test
    public void bodyCompositionItemTrendShowsItemAndItsStatistics() throws Exception {
        // the sync hands the app the two body composition records of RecordSync.json
        APPCache.getInstance().setLastTime(0);
        // The sync runs in the background, so the test polls until the body fat rate list has both
        // records.
        HealthDataViewModel.getInstance().healthDataSync();
        assertTrue(waitFor(() -> BodyCompositionLogic.getInstance().getListData("BFR").size() == 2));
        BodyCompositionRealmModel latest = BodyCompositionLogic.getInstance().getListData("BFR").get(0);
        assertEquals("900002", latest.getServerId());
        // The launch helper keeps the record in static fields and starts the screen; under
        // Robolectric the start is only recorded, so the screen is then created by open() with no
        // parameter.
        BodyCompositionTrendAndStaticsActivity.actionToBodyCompositionTrendAndStaticsActivity(
                RuntimeEnvironment.getApplication(), "10", latest, latest.getTime());
        assertEquals(BodyCompositionTrendAndStaticsActivity.class.getName(), nextStarted());
        BodyCompositionTrendAndStaticsActivity trend = open(BodyCompositionTrendAndStaticsActivity.class, null);
        // Shows the latest record's 18.0, yet row 0 averages 19.0, so the older synced record is
        // counted in the statistics too.
        assertEquals("18.0", text(trend, R.id.tv_value));
        assertEquals(View.GONE, trend.findViewById(R.id.no_dara_layout).getVisibility());
        assertEquals(19.0, stat(trend, 0).getAverageValue(), 0.01);
    }

    /** The normal band drawn behind the chart of trend page {@code page}. */
    @SuppressWarnings("unchecked")
    private static BloodPressureLimit band(BaseTrendActivity screen, int page) throws Exception {
        // Each trend page is a view in viewList; its trend_layout holds the chart view as its
        // first child.
        LinearLayout layout = screen.viewList.get(page).findViewById(R.id.trend_layout);
        // The chart and its limits have no public getter, so both private fields are read by
        // reflection.
        java.lang.reflect.Field chart = GraphicalView.class.getDeclaredField("mChart");
        chart.setAccessible(true);
        java.lang.reflect.Field limits = XYChart.class.getDeclaredField("mLimits");
        limits.setAccessible(true);
        // Returns the first limit only; a chart that draws no band throws
        // IndexOutOfBoundsException here instead of returning null.
        return ((List<BloodPressureLimit>) limits.get(chart.get(layout.getChildAt(0)))).get(0);
    }

    @Test
    public void bodyCompositionWeightTrendBandIsWeightForHeight() throws Exception {
        // The user's height is changed before the screen opens, because the band is computed from
        // it when the chart is drawn.
        ArchitectureApplication.mUserCache.getUser().setHeight(170);
        BodyCompositionRealmModel latest = item("WT", "体重", "68", daysAgo(0, "00:01"), "WT2");
        BodyCompositionTable.insert(Arrays.asList(item("WT", "体重", "70", daysAgo(60, "08:00"), "WT1"), latest));
        BodyCompositionTrendAndStaticsActivity.actionToBodyCompositionTrendAndStaticsActivity(
                RuntimeEnvironment.getApplication(), "10", latest, latest.getTime());
        BodyCompositionTrendAndStaticsActivity trend = open(BodyCompositionTrendAndStaticsActivity.class, null);
        // BMI 18.5 to 24 at 1.70 m
        assertEquals(53.5, band(trend, 0).getLow(), 0.1);
        // At 1.70 m, 18.5 × 2.89 = 53.465 and 24 × 2.89 = 69.36, hence 53.5 and 69.4 within 0.1.
        assertEquals(69.4, band(trend, 0).getHigh(), 0.1);
    }

    @Test
    public void bodyCompositionTrendRecreatedWithoutItsRecordCloses() throws Exception {
        // the process was killed in the background: the launch helper's static fields are unset
        for (java.lang.reflect.Field f : BodyCompositionTrendAndStaticsActivity.class.getDeclaredFields()) {
            // Primitive fields are skipped because setting a primitive field to null throws
            // IllegalArgumentException.
            if (java.lang.reflect.Modifier.isStatic(f.getModifiers()) && !f.getType().isPrimitive()) {
                f.setAccessible(true);
                f.set(null, null);
            }
        }
        BodyCompositionTrendAndStaticsActivity trend = open(BodyCompositionTrendAndStaticsActivity.class, null);
        // With no record left in the static fields, the screen finishes itself in onCreate instead
        // of failing.
        assertTrue(trend.isFinishing());
    }

    @Test
    public void continuousBloodOxygenShowsBothSeries() {
        record("SPO2", daysAgo(0, "00:01"),
                "[{\"list\":\"97,98,96\",\"max\":\"98\",\"min\":\"96\",\"mean\":\"97\",\"secondCount\":\"3\","
                        + "\"startTime\":\"2024-01-03 08:00:00\",\"endTime\":\"2024-01-03 08:00:03\"},"
                        + "{\"list\":\"70,72,71\",\"max\":\"72\",\"min\":\"70\",\"mean\":\"71\",\"secondCount\":\"3\","
                        + "\"startTime\":\"2024-01-03 08:00:00\",\"endTime\":\"2024-01-03 08:00:03\"}]", "血氧仪");
        // The first array entry is the oxygen series and the second is the pulse series; the
        // duration comes from secondCount, 3.
        ContinuousBloodOxygenTrendAndStaticsActivity trend = open(ContinuousBloodOxygenTrendAndStaticsActivity.class, null);
        assertEquals("3" + trend.getString(R.string.unit_seconds), text(trend, R.id.tv_duration));
        assertEquals(97, stat(trend, 0).getAverageValue(), 0.01);
        // Row 0 averages the oxygen series, mean 97, and row 1 the pulse series, mean 71.
        assertEquals(71, stat(trend, 1).getAverageValue(), 0.01);
    }

    @Test
    public void continuousBloodOxygenPulseChartHasPulseBand() throws Exception {
        record("SPO2", daysAgo(0, "00:01"),
                "[{\"list\":\"97,98,96\",\"max\":\"98\",\"min\":\"96\",\"mean\":\"97\",\"secondCount\":\"3\","
                        + "\"startTime\":\"2024-01-03 08:00:00\",\"endTime\":\"2024-01-03 08:00:03\"},"
                        + "{\"list\":\"70,72,71\",\"max\":\"72\",\"min\":\"70\",\"mean\":\"71\",\"secondCount\":\"3\","
                        + "\"startTime\":\"2024-01-03 08:00:00\",\"endTime\":\"2024-01-03 08:00:03\"}]", "血氧仪");
        ContinuousBloodOxygenTrendAndStaticsActivity trend = open(ContinuousBloodOxygenTrendAndStaticsActivity.class, null);
        // Page 0 is the oxygen chart, whose band starts at 94.
        assertEquals(94, band(trend, 0).getLow(), 0.01);
        // the pulse page (脉率) has the pulse rate's normal range, not the oxygen one
        assertEquals(60, band(trend, 1).getLow(), 0.01);
        assertEquals(100, band(trend, 1).getHigh(), 0.01);
    }

    @Test
    public void heartRateTrendShowsLatestRecord() {
        record("HR", daysAgo(0, "00:01"), "{\"items\":[{\"itemId\":\"HR_MIN\",\"itemValue\":\"55\"},{\"itemId\":\"HR_MAX\",\"itemValue\":\"120\"},"
                + "{\"itemId\":\"HR_RESTING\",\"itemValue\":\"62\"},{\"itemId\":\"HR_CONTINUOUS\",\"itemValue\":\"[{\\\"date\\\":\\\"3600\\\",\\\"count\\\":\\\"70\\\"}]\"}]}", "手环");
        // Resting, minimum and maximum come from their own items, not from the continuous series.
        HeartJumpTrendAndStaticsActivity trend = open(HeartJumpTrendAndStaticsActivity.class, null);
        assertEquals(trend.getString(R.string.hr_resting, "62"), text(trend, R.id.normal_hr));
        assertEquals(trend.getString(R.string.hr_min_max, "55", "120"), text(trend, R.id.tv_hr_min_max));
    }

    @Test
    public void sleepTrendOpensItemDetailAndExplanation() {
        // Deep 120, light 300 and REM 60 add up to the total of 480, which is also the night time.
        String value = "{\"checkTime\":\"1704240000000\",\"items\":[{\"itemId\":\"SLEEP_NIGHTTIME\",\"itemValue\":\"480\"},"
                + "{\"itemId\":\"SLEEP_TOTALTIME\",\"itemValue\":\"480\"},{\"itemId\":\"SLEEP_DEEPTIME\",\"itemValue\":\"120\"},"
                + "{\"itemId\":\"SLEEP_LIGHTTIME\",\"itemValue\":\"300\"},{\"itemId\":\"SLEEP_REM\",\"itemValue\":\"60\"},"
                + "{\"itemId\":\"SLEEP_STARTTIME\",\"itemValue\":\"1704208000000\"},{\"itemId\":\"SLEEP_ENDTIME\",\"itemValue\":\"1704236800000\"}]}";
        HealthDataRealmModel model = record("SLEEP", daysAgo(0, "00:01"), value, "手环");
        SleepTrendAndStaticsActivity trend = open(SleepTrendAndStaticsActivity.class, null);
        // Only a digit 8 is checked, so the assertion does not depend on the unit string around
        // it.
        assertTrue(text(trend, R.id.tv_sleep_night).contains("8"));
        // Taps only record the started intent; nextStarted reads it, so the detail and explanation
        // screens are opened explicitly further on.
        tap(trend, R.id.rl_sleep_night);
        assertEquals(SleepItemDetailActivity.class.getName(), nextStarted());
        tap(trend, R.id.iv_explain);
        assertEquals(SleepExplainActivity.class.getName(), nextStarted());

        RTCModuleConfig.SleepItemParameter p = new RTCModuleConfig.SleepItemParameter();
        // The detail screen gets the same record converted by the sleep logic, as the trend screen
        // would pass it.
        p.data = SleepLogic.getInstance().getSleepDataByRealm(model);
        p.itemType = SleepItemEnum.SLEEP_NIGHT;
        SleepItemDetailActivity item = open(SleepItemDetailActivity.class, parameter(p));
        assertEquals("正常", text(item, R.id.tv_sleep_state));

        // The explanation screen takes no parameter; its first item text is compared with the
        // resource string.
        SleepExplainActivity explain = open(SleepExplainActivity.class, null);
        assertEquals(explain.getString(R.string.item_night_1), text(explain, R.id.tv_item_1));
    }

    @Test
    public void ecgTrendShowsRecordAndOpensFullScreen() throws Exception {
        // The extra last argument is passed through to record together with the source.
        HealthDataRealmModel model = record("ECG", daysAgo(0, "00:01"), "{\"items\":[{\"itemId\":\"ECG_HR\",\"itemValue\":\"72\"},"
                + "{\"itemId\":\"ECG_RESULT\",\"conclusion\":{\"result\":\"窦性心律\"}},"
                + "{\"itemId\":\"ECG_DATA\",\"itemValue\":\"[{\\\"ecgTime\\\":\\\"0\\\",\\\"ecgData\\\":\\\"0.1\\\"},{\\\"ecgTime\\\":\\\"1\\\",\\\"ecgData\\\":\\\"0.3\\\"}]\"}]}", "心电贴", "31");
        RTCModuleConfig.ECGDetailParameter p = new RTCModuleConfig.ECGDetailParameter();
        p.id = model.getId();
        // The ECG screen finds the record by its stored id, so the parameter carries only that id.
        ECGTrendAndStaticsActivity trend = open(ECGTrendAndStaticsActivity.class, parameter(p));
        assertEquals("72", text(trend, R.id.tv_value));
        // The description adds a resource prefix to the conclusion's result string.
        assertEquals("心电图诊断：窦性心律", text(trend, R.id.tv_desc));
        tap(trend, R.id.iv_full);
        // Reading the shadow directly returns the full Intent, so its extras can be checked, which
        // nextStarted does not give.
        Intent full = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(full);
        assertEquals(ECGTrendFullActivity.class.getName(), full.getComponent().getClassName());
        // The record id travels as a long extra under "mLongValue", and the full screen is opened
        // below with that same extra.
        assertEquals(model.getId(), full.getLongExtra("mLongValue", 0));

        ECGTrendFullActivity screen = open(ECGTrendFullActivity.class, new Intent().putExtra("mLongValue", model.getId()));
        // The full screen fills its heart rate in posted work, so the test polls until it shows 72
        // followed by the minute unit.
        assertTrue(waitFor(() -> ("72" + screen.getString(R.string.time_minute)).equals(text(screen, R.id.tv_hr))));
    }
}
