/*
 * Robolectric tests for the blood pressure, blood sugar and uric acid trend screens and for the
 * ECG list. Each case stores records through HealthSignTestSupport.record, using timestamps built
 * from today's date, then opens the screen and reads its views. A screen started by an action is
 * checked with nextStarted, and a value that appears later is polled with waitFor. setUp gives the
 * cached user a sex and height and computes today once, so every record in a case is dated on the
 * day the test runs.
 */
package com.sydevex.healthsign;

import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.login.User;
import com.sydevex.baseframework.util.APPCache;
import com.sydevex.healthsign.healthTool.StaticEntity;
import com.sydevex.healthsign.healthTool.bloodPressure.BloodPressTrendAndStaticsActivity;
import com.sydevex.healthsign.healthTool.bloodPressure.BloodPressureRecordActivity;
import com.sydevex.healthsign.healthTool.bloodSugar.BloodSugarTrendAndStaticsActivity;
import com.sydevex.healthsign.healthTool.ecg.ECGListActivity;
import com.sydevex.healthsign.healthTool.uricAcid.UricAcidTrendAndStaticsActivity;
import com.sydevex.standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static com.sydevex.healthsign.HealthSignTestSupport.open;
import static com.sydevex.healthsign.HealthSignTestSupport.record;
import static com.sydevex.healthsign.HealthSignTestSupport.tap;
import static com.sydevex.healthsign.HealthSignTestSupport.text;
import static com.sydevex.healthsign.HealthSignTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Trend and statistics screens: the latest record fills the circle and its time, the statistics
 * list has one row per series, the day buttons switch the statistics title; the ECG list shows
 * the stored ECG records.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TrendAndListTest {

    private StandInServer server;
    /**
     * Date of the run day as yyyy-MM-dd; cases add a time such as 08:00 to it to build record
     * timestamps.
     */
    private String today;

    @Before
    public void setUp() throws Exception {
        server = HealthSignTestSupport.startServer();
        User user = new User();
        user.setSex(1);
        user.setHeight(175);
        ArchitectureApplication.mUserCache.setUser(user);
        // A fixed locale keeps the date text independent of the machine's default locale.
        today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void bloodPressureTrendShowsLatestAndStatistics() {
        // BP value as pipe-separated fields: 128, 82 and 70, then an empty field, then 0.
        record("BP", today + " 08:00", "128|82|70||0", "手动记录");
        BloodPressTrendAndStaticsActivity trend = open(BloodPressTrendAndStaticsActivity.class, null);
        // The expected title is the last_record string formatted with 血压.
        assertEquals(trend.getString(R.string.last_record, "血压"), text(trend, R.id.tv_title));
        assertEquals(today + " 08:00", text(trend, R.id.tv_time));
        ListView stats = HealthSignTestSupport.shown(trend.findViewById(R.id.statistics_list));
        // Only a lower bound is fixed, so extra statistics rows do not fail the case.
        assertTrue(stats.getAdapter().getCount() >= 2);
        // Tapping the 90-day button must change the statistics title to one that contains 90天.
        tap(trend, R.id.rl_90days);
        assertTrue(text(trend, R.id.tv_statistics_title).contains("90天"));
    }

    @Test
    public void bloodPressureRecordWithNoBoundDeviceOpensManualEntry() throws Exception {
        // measured by a device before; the bind check now answers no device
        APPCache.getInstance().setBloodPressureType(1);
        BloodPressTrendAndStaticsActivity trend = open(BloodPressTrendAndStaticsActivity.class, null);
        // With no bound device, the record button must reset the stored type from 1 to 0 and then
        // start the manual entry screen.
        tap(trend, R.id.record_btn);
        // The reset is polled with waitFor instead of being asserted straight away after the tap.
        assertTrue(waitFor(() -> APPCache.getInstance().getBloodPressureType() == 0));
        assertEquals(BloodPressureRecordActivity.class.getName(), HealthSignTestSupport.nextStarted());
    }

    @Test
    public void bloodSugarTrendCountsReadingWithoutMealCodeAsRandom() {
        // A plain value with no pipe fields, so the record carries no meal code.
        record("GLU", today + " 07:00", "5.6", "手动记录");
        BloodSugarTrendAndStaticsActivity trend = open(BloodSugarTrendAndStaticsActivity.class, null);
        // The reading must be averaged into the row at index 3, giving 5.6 within 0.01.
        ListView stats = HealthSignTestSupport.shown(trend.findViewById(R.id.statistics_list));
        // the fourth period is the random one
        assertEquals(5.6, ((StaticEntity) stats.getAdapter().getItem(3)).getAverageValue(), 0.01);
    }

    @Test
    public void bloodSugarTrendHasFourPeriods() throws Exception {
        // Here the second field carries a code 1; the list still has four rows whatever the code.
        record("GLU", today + " 07:00", "5.6|1||", "手动记录");
        BloodSugarTrendAndStaticsActivity trend = open(BloodSugarTrendAndStaticsActivity.class, null);
        ListView stats = HealthSignTestSupport.shown(trend.findViewById(R.id.statistics_list));
        assertEquals(4, stats.getAdapter().getCount());
        // The circle value is filled in later, so it is polled before the unit is read.
        assertTrue(waitFor(() -> "5.6".equals(text(trend, R.id.tv_value))));
        assertEquals("mmol/L", text(trend, R.id.tv_unit));
        View circle = trend.findViewById(R.id.rl_circle); // the value stands in the middle of its ring
        // The centres may differ by at most a tenth of the ring's width: for a 300 px ring that is
        // 30 px.
        assertEquals(HealthSignTestSupport.centreX(circle), HealthSignTestSupport.centreX(trend.findViewById(R.id.tv_value)),
                circle.getWidth() / 10f);
    }

    @Test
    public void uricAcidTrendWithoutRecordShowsDash() {
        UricAcidTrendAndStaticsActivity trend = open(UricAcidTrendAndStaticsActivity.class, null);
        // With no uric acid record stored, the value view shows exactly a dash followed by a
        // space.
        assertEquals("- ", text(trend, R.id.tv_value));
    }

    @Test
    public void ecgListShowsRecords() {
        // One older and one current ECG record, both with empty item lists; the list must show
        // both, with today's first.
        record("ECG", "2024-01-02 09:00", "{\"items\":[]}", "心电设备");
        record("ECG", today + " 09:00", "{\"items\":[]}", "心电设备");
        ECGListActivity list = open(ECGListActivity.class, null);
        RecyclerView rv = HealthSignTestSupport.shown(list.findViewById(R.id.rv_ecg));
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals(today + " 09:00", text(HealthSignTestSupport.row(rv, 0), R.id.tv_date));
        // Clicking the first row must start the ECG trend screen.
        HealthSignTestSupport.row(rv, 0).performClick();
        assertEquals(com.sydevex.healthsign.healthTool.ecg.ECGTrendAndStaticsActivity.class.getName(),
                HealthSignTestSupport.nextStarted());
    }
}
