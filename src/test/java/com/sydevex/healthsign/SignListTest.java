package com.sydevex.healthsign;

import android.app.Activity;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.database.realm.BodyCompositionRealmModel;
import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.baseframework.model.login.User;
import com.sydevex.database.BodyCompositionTable;
import com.sydevex.database.RTCHealthDataTable;
import com.sydevex.healthsign.healthTool.bloodPressure.BloodPressureListActivity;
import com.sydevex.healthsign.healthTool.bloodSugar.BloodSugerListActivity;
import com.sydevex.healthsign.healthTool.bloodfat.BloodFatDetailActivity;
import com.sydevex.healthsign.healthTool.bloodfat.BloodFatItemListActivity;
import com.sydevex.healthsign.healthTool.bloodfat.BloodFatListActivity;
import com.sydevex.healthsign.healthTool.bloodoxygen.BloodOxygenListActivity;
import com.sydevex.healthsign.healthTool.bodyWeight.BodyWeightListActivity;
import com.sydevex.healthsign.healthTool.bodyWeight.BodyWeightTrendAndStaticsActivity;
import com.sydevex.healthsign.healthTool.bodycomposition.BodyComositionItemListActivity;
import com.sydevex.healthsign.healthTool.bodycomposition.BodyComositonDetailActivity;
import com.sydevex.healthsign.healthTool.bodycomposition.BodyCompositionListActivity;
import com.sydevex.healthsign.healthTool.bodytemperature.BodyTemperratureListActivity;
import com.sydevex.healthsign.healthTool.ecg.ECGListItemEntity;
import com.sydevex.healthsign.healthTool.heartjump.HeartJumpListActivity;
import com.sydevex.healthsign.healthTool.heartjump.HeartJumpTrendAndStaticsActivity;
import com.sydevex.healthsign.healthTool.sleep.SleepListActivity;
import com.sydevex.healthsign.healthTool.sleep.SleepTrendAndStaticsActivity;
import com.sydevex.healthsign.healthTool.sport.SportListActivity;
import com.sydevex.healthsign.healthTool.sport.SportLogic;
import com.sydevex.healthsign.healthTool.sport.SportTrendAndStaticsActivity;
import com.sydevex.healthsign.healthTool.uricAcid.UricAcidListActivity;
import com.sydevex.healthsign.healthTool.whr.WhrListActivity;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import static com.sydevex.healthsign.HealthSignTestSupport.confirmDialog;
import static com.sydevex.healthsign.HealthSignTestSupport.idle;
import static com.sydevex.healthsign.HealthSignTestSupport.nextStarted;
import static com.sydevex.healthsign.HealthSignTestSupport.open;
import static com.sydevex.healthsign.HealthSignTestSupport.parameter;
import static com.sydevex.healthsign.HealthSignTestSupport.record;
import static com.sydevex.healthsign.HealthSignTestSupport.row;
import static com.sydevex.healthsign.HealthSignTestSupport.shown;
import static com.sydevex.healthsign.HealthSignTestSupport.text;
import static com.sydevex.healthsign.HealthSignTestSupport.toastIs;
import static com.sydevex.healthsign.HealthSignTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The history list of each sign: two stored records are listed newest first; where the list
 * offers delete, a long press and the dialog's confirm remove the record (locally for a record
 * kept on the phone, through the server for an uploaded one); a tap opens the record's screen.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SignListTest {

    /**
     * Both times share the "yyyy-MM-dd HH:mm" shape. OLD is stored first and NEW second, so a list
     * that only kept insertion order would fail the newest-first checks.
     */
    static final String OLD = "2024-01-02 08:00";
    static final String NEW = "2024-01-03 08:00";

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = HealthSignTestSupport.startServer();
        // A logged-in user with sex, height and birth set, before any screen opens.
        User user = new User();
        user.setSex(1);
        user.setHeight(175);
        user.setBirth("1990-01-01");
        user.setPersonId("P1001");
        ArchitectureApplication.mUserCache.setUser(user);
        ArchitectureApplication.mUserCache.setLogined(true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Two records of a type, the older one first. */
    private static void twoRecords(String type, String oldValue, String newValue) {
        // Both records carry the same source text, so they differ only in time and value.
        record(type, OLD, oldValue, "手动记录");
        record(type, NEW, newValue, "手动记录");
    }

    /** The expandable list of a screen, checked to hold n groups with the newest on top. */
    private static ExpandableListView newestGroupFirst(Activity screen, int n) {
        // Uses the adapter's group count rather than visible children, so the check does not
        // depend on layout.
        ExpandableListView list = shown(screen.findViewById(R.id.list_detaillist));
        assertEquals(n, list.getExpandableListAdapter().getGroupCount());
        // A null convertView makes the adapter build a new group view for position 0.
        View top = list.getExpandableListAdapter().getGroupView(0, false, null, list);
        // After a delete leaves one group, only OLD remains on top. substring(5) drops the year
        // and its dash, since the group row shows the time without a year.
        assertEquals((n == 2 ? NEW : OLD).substring(5), text(top, R.id.measure_time));
        return list;
    }

    private static void longPressAndConfirm(android.widget.AdapterView<?> list) {
        // Calls the listener directly at position 0 with no view, so it always targets the top
        // entry and skips touch handling.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        confirmDialog();
    }

    /** A recycler list of a screen, checked to hold n rows with the newest on top. */
    private static RecyclerView newestRowFirst(Activity screen, int listId, int n, int timeId) {
        RecyclerView list = shown(screen.findViewById(listId));
        assertEquals(n, list.getAdapter().getItemCount());
        // Recycler rows show the full time string, unlike the groups of the expandable lists.
        assertEquals(n == 2 ? NEW : OLD, text(row(list, 0), timeId));
        // Fails if a row stretches to fill the list instead of wrapping its content.
        assertTrue("one row, not a screenful", row(list, 0).getHeight() < list.getHeight() / 2);
        return list;
    }

    private static void deleteTopRow(RecyclerView list) {
        // Here the long press goes through the row view itself, so the row's own listener handles
        // it.
        row(list, 0).performLongClick();
        confirmDialog();
    }

    @Test
    public void bloodPressureListDeletesLocalRecord() {
        // Pipe-separated values, with the newer record higher than the older.
        twoRecords("BP", "120|80|70||0", "150|95|72||0");
        BloodPressureListActivity screen = open(BloodPressureListActivity.class, null);
        ExpandableListView list = newestGroupFirst(screen, 2);
        longPressAndConfirm(list);
        // With one group left, the helper expects OLD on top.
        newestGroupFirst(screen, 1);
        // Also checks the table, so the delete removed the stored row, not just the list entry.
        assertEquals(1, RTCHealthDataTable.getAllByType("BP").size());
    }

    @Test
    public void uploadedRecordIsDeletedOnlyWhenServerAgrees() throws Exception {
        HealthDataRealmModel model = new HealthDataRealmModel();
        model.setType("BP");
        model.setTime(NEW);
        model.setValue("150|95|72||0");
        // isUpload 0 together with a server id sends this delete through the server, not straight
        // to the local table.
        model.setSource("3");
        model.setIsUpload(0);
        model.setServerId("S-9");
        RTCHealthDataTable.saveModel(model);
        // The first answer is an error; its message is expected as a toast, with the row left in
        // place.
        server.handle("DeleteData", call -> {
            throw new StandInServer.CmdException(1, "记录已被锁定");
        });
        BloodPressureListActivity screen = open(BloodPressureListActivity.class, null);
        ExpandableListView list = screen.findViewById(R.id.list_detaillist);
        longPressAndConfirm(list);
        assertTrue(waitFor(() -> toastIs("记录已被锁定")));
        assertEquals(1, RTCHealthDataTable.getAllByType("BP").size());

        // Replaces the handler with a success; the same long press must now remove the row.
        server.handle("DeleteData", call -> null);
        longPressAndConfirm(list);
        // The server round trip is asynchronous, so the empty table is polled, and the list is
        // checked once it is empty.
        assertTrue(waitFor(() -> RTCHealthDataTable.getAllByType("BP").isEmpty()));
        assertEquals(0, list.getExpandableListAdapter().getGroupCount());
    }

    @Test
    public void bloodSugarListDeletesLocalRecord() {
        twoRecords("GLU", "5.2|1||", "7.8|3||");
        BloodSugerListActivity screen = open(BloodSugerListActivity.class, null);
        longPressAndConfirm(newestGroupFirst(screen, 2));
        newestGroupFirst(screen, 1);
    }

    @Test
    public void uricAcidListDeletesLocalRecord() {
        twoRecords("AU", "350|", "450|");
        UricAcidListActivity screen = open(UricAcidListActivity.class, null);
        longPressAndConfirm(newestGroupFirst(screen, 2));
        newestGroupFirst(screen, 1);
    }

    @Test
    public void whrListDeletesLocalRecord() {
        // The newer record carries the larger values.
        twoRecords("WHR", "80.0|80|100|0|", "90.0|90|100|3|");
        WhrListActivity screen = open(WhrListActivity.class, null);
        longPressAndConfirm(newestGroupFirst(screen, 2));
        newestGroupFirst(screen, 1);
    }

    @Test
    public void bodyTemperatureListIsNewestFirst() {
        twoRecords("BT", "36.5|1", "37.6|1");
        newestGroupFirst(open(BodyTemperratureListActivity.class, null), 2);
    }

    @Test
    public void weightListOpensTrendAndDeletesLocalRecord() {
        // Body weight records hold JSON item lists, with weight and height given as item values.
        twoRecords("BC", "{\"items\":[{\"itemId\":\"BC_WEIGHT\",\"itemValue\":\"68\"},{\"itemId\":\"BC_HEIGHT\",\"itemValue\":\"175\"}]}",
                "{\"items\":[{\"itemId\":\"BC_WEIGHT\",\"itemValue\":\"70\"},{\"itemId\":\"BC_HEIGHT\",\"itemValue\":\"175\"}]}");
        BodyWeightListActivity screen = open(BodyWeightListActivity.class, null);
        ListView list = shown(screen.findViewById(R.id.list_detaillist));
        assertEquals(2, list.getAdapter().getCount());
        // This list's adapter items are the stored models, so the time is read from the model.
        assertEquals(NEW, ((HealthDataRealmModel) list.getAdapter().getItem(0)).getTime());
        // A tap on any row opens the trend screen, not a single record.
        list.performItemClick(null, 0, 0);
        assertEquals(BodyWeightTrendAndStaticsActivity.class.getName(), nextStarted());

        // ListView is an AdapterView, so the same long-press helper applies.
        longPressAndConfirm(list);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(OLD, ((HealthDataRealmModel) list.getAdapter().getItem(0)).getTime());
    }

    @Test
    public void sportListOpensTrendAndDeletesLocalRecord() {
        DecimalFormat df = new DecimalFormat("###");
        // Stores two sport records through SportLogic instead of record(), with dates one day
        // apart and the same time of day.
        SportLogic.getInstance().savaUpData("2024-01-02", "08:00", 1, 30, 1, df, RuntimeEnvironment.getApplication(), 0, "");
        SportLogic.getInstance().savaUpData("2024-01-03", "08:00", 2, 40, 2, df, RuntimeEnvironment.getApplication(), 0, "");
        SportListActivity screen = open(SportListActivity.class, null);
        RecyclerView list = newestRowFirst(screen, R.id.recycler_view, 2, R.id.tv_record_time);
        // The top row must show this type label.
        assertEquals("跑步", text(row(list, 0), R.id.tv_type));
        row(list, 0).performClick();
        assertEquals(SportTrendAndStaticsActivity.class.getName(), nextStarted());

        deleteTopRow(list);
        // The toast is checked only after idle().
        idle();
        assertTrue(toastIs(screen.getString(R.string.delete_success)));
        newestRowFirst(screen, R.id.recycler_view, 1, R.id.tv_record_time);
    }

    @Test
    public void sleepListOpensDetailAndDeletesLocalRecord() {
        // Sleep records hold a JSON item list with a total time.
        twoRecords("SLEEP", "{\"items\":[{\"itemId\":\"SLEEP_TOTALTIME\",\"itemValue\":\"400\"}]}",
                "{\"items\":[{\"itemId\":\"SLEEP_TOTALTIME\",\"itemValue\":\"480\"}]}");
        SleepListActivity screen = open(SleepListActivity.class, null);
        RecyclerView list = newestRowFirst(screen, R.id.recycler_view, 2, R.id.tv_date);
        // A tap opens the trend screen, not a single record's detail.
        row(list, 0).performClick();
        assertEquals(SleepTrendAndStaticsActivity.class.getName(), nextStarted());

        deleteTopRow(list);
        newestRowFirst(screen, R.id.recycler_view, 1, R.id.tv_date);
    }

    @Test
    public void sleepListIsEmptyAfterItsLastRecordIsDeleted() {
        // A single record, so deleting it leaves nothing.
        record("SLEEP", OLD, "{\"items\":[{\"itemId\":\"SLEEP_TOTALTIME\",\"itemValue\":\"400\"}]}", "手动记录");
        SleepListActivity screen = open(SleepListActivity.class, null);
        RecyclerView list = newestRowFirst(screen, R.id.recycler_view, 1, R.id.tv_date);
        deleteTopRow(list);
        // Both the table and the adapter must be empty after the last delete.
        assertTrue(RTCHealthDataTable.getAllByType("SLEEP").isEmpty());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void uploadedHeartRateRecordIsDeletedOnTheServerAsHeartRate() throws Exception {
        HealthDataRealmModel model = new HealthDataRealmModel();
        model.setType("HR");
        model.setTime(NEW);
        model.setValue("{\"items\":[{\"itemId\":\"HR_RESTING\",\"itemValue\":\"66\"}]}");
        model.setSource("3");
        model.setIsUpload(0);
        model.setServerId("S-7");
        RTCHealthDataTable.saveModel(model);
        // One-element array, so the lambda can record the type sent to the server.
        String[] type = new String[1];
        server.handle("DeleteData", call -> {
            // Reads the type of the first entry in the request's data array.
            type[0] = call.data.getAsJsonArray().get(0).getAsJsonObject().get("type").getAsString();
            return null;
        });
        HeartJumpListActivity screen = open(HeartJumpListActivity.class, null);
        deleteTopRow(shown(screen.findViewById(R.id.recycler_view)));
        assertTrue(waitFor(() -> RTCHealthDataTable.getAllByType("HR").isEmpty()));
        // The server must be told the record type HR.
        assertEquals("HR", type[0]);
    }

    @Test
    public void heartRateListOpensTrendAndDeletesLocalRecord() {
        twoRecords("HR", "{\"items\":[{\"itemId\":\"HR_RESTING\",\"itemValue\":\"60\"}]}",
                "{\"items\":[{\"itemId\":\"HR_RESTING\",\"itemValue\":\"66\"}]}");
        HeartJumpListActivity screen = open(HeartJumpListActivity.class, null);
        RecyclerView list = newestRowFirst(screen, R.id.recycler_view, 2, R.id.tv_date);
        // The newer record's resting rate, 66, must show in the top row.
        assertEquals("66", text(row(list, 0), R.id.tv_total_time));
        row(list, 0).performClick();
        assertEquals(HeartJumpTrendAndStaticsActivity.class.getName(), nextStarted());

        deleteTopRow(list);
        newestRowFirst(screen, R.id.recycler_view, 1, R.id.tv_date);
    }

    @Test
    public void bloodOxygenListIsNewestFirst() {
        // SpO2 records store values inside a JSON array.
        twoRecords("SPO2", "[{\"values\":\"95\"}]", "[{\"values\":\"98\"}]");
        BloodOxygenListActivity screen = open(BloodOxygenListActivity.class, null);
        RecyclerView list = newestRowFirst(screen, R.id.recycler_view, 2, R.id.tv_measure_time);
        // The top row shows the newer value with a percent sign.
        assertEquals("98%", text(row(list, 0), R.id.tv_value));
    }

    @Test
    public void bloodFatDetailOpenedFromTheListHasNoHistoryButton() {
        // record() returns the stored model, so its id can be handed to the detail screen.
        HealthDataRealmModel model = record("BLOODFAT", NEW, "[{\"itemId\":\"TChol\",\"values\":\"4.0\"}]", "手动记录");
        RTCModuleConfig.BloodFatDetailParameter p = new RTCModuleConfig.BloodFatDetailParameter();
        p.realmModelId = model.getId();
        // showRight false must hide the title's right button.
        p.showRight = false;
        BloodFatDetailActivity screen = open(BloodFatDetailActivity.class, parameter(p));
        assertEquals(View.GONE, screen.findViewById(R.id.btn_title_right).getVisibility());
    }

    @Test
    public void bloodFatListOpensDetailAndItemHistoryIsNewestFirst() {
        // Template with one total cholesterol item; %s fills in its value and status.
        String items = "[{\"itemId\":\"TChol\",\"name\":\"总胆固醇\",\"values\":\"%s\",\"status\":\"%s\"}]";
        // The older record gets status "0" and the newer one status "2".
        twoRecords("BLOODFAT", String.format(items, "4.0", "0"), String.format(items, "6.2", "2"));
        BloodFatListActivity screen = open(BloodFatListActivity.class, null);
        ListView list = shown(screen.findViewById(R.id.lv_ecg));
        assertEquals(2, list.getAdapter().getCount());
        int row = 0;
        ECGListItemEntity top = (ECGListItemEntity) list.getAdapter().getItem(row);
        // The newer record's only item has a non-zero status, and its result text is expected to
        // be formatted with a count of 1.
        assertEquals(screen.getString(R.string.body_composition_excception, 1), top.getResult());
        // Fails if the name view is squeezed to zero width beside the date.
        assertTrue("the name stands beside the date", shown(list.getChildAt(0).findViewById(R.id.tv_record_name)).getWidth() > 0);
        list.performItemClick(null, row, row);
        assertEquals(BloodFatDetailActivity.class.getName(), nextStarted());

        // The item history reads its own table, so item rows are stored before it opens.
        storeItems("TChol", "4.0", "6.2");
        RTCModuleConfig.BloodFatItemListParameter p = new RTCModuleConfig.BloodFatItemListParameter();
        p.bwType = "TChol";
        p.bwTitle = "总胆固醇";
        p.bwUnit = "mmol/L";
        // Item history is checked the same way as a record list: two groups, newest on top.
        newestGroupFirst(open(BloodFatItemListActivity.class, parameter(p)), 2);
    }

    @Test
    public void bodyCompositionListOpensDetailAndItemHistoryIsNewestFirst() {
        twoRecords("BW", "[{\"itemId\":\"BA\",\"values\":\"30\"}]", "[{\"itemId\":\"BA\",\"values\":\"32\"}]");
        BodyCompositionListActivity screen = open(BodyCompositionListActivity.class, null);
        ListView list = shown(screen.findViewById(R.id.lv_ecg));
        assertEquals(2, list.getAdapter().getCount());
        int row = 0;
        ECGListItemEntity top = (ECGListItemEntity) list.getAdapter().getItem(row);
        // 32 is the BA value of the newer record, shown in the top row's name.
        assertEquals(screen.getString(R.string.body_composition_age, 32), top.getName());
        list.performItemClick(null, row, row);
        assertEquals(BodyComositonDetailActivity.class.getName(), nextStarted());

        // Weight item rows for the item history screen below.
        storeItems("WT", "68", "70");
        RTCModuleConfig.BodyCompItemListParameter p = new RTCModuleConfig.BodyCompItemListParameter();
        p.bwType = "WT";
        p.bwTitle = "体重";
        p.bwUnit = "kg";
        ExpandableListView items = newestGroupFirst(open(BodyComositionItemListActivity.class, parameter(p)), 2);
        View top2 = items.getExpandableListAdapter().getGroupView(0, false, null, items);
        // The top group shows the newer item's value, 70.
        assertEquals("70", text(top2, R.id.pressure_item));
    }

    @Test
    public void bodyCompositionListShowsARecordWithoutItems() {
        // The older record's value is an empty string, yet it must still be counted and drawn.
        twoRecords("BW", "", "[{\"itemId\":\"BA\",\"values\":\"32\"}]");
        BodyCompositionListActivity screen = open(BodyCompositionListActivity.class, null);
        ListView list = shown(screen.findViewById(R.id.lv_ecg));
        assertEquals(2, list.getAdapter().getCount());
        // Both rows must be laid out as children, not just counted by the adapter.
        assertEquals(2, list.getChildCount());
    }

    /** Item rows as the sync keeps them: one per record, the older value first. */
    private static void storeItems(String itemId, String oldValue, String newValue) {
        // Cleared first, so only these two rows exist for the item.
        BodyCompositionTable.clearData();
        List<BodyCompositionRealmModel> rows = new ArrayList<>();
        // Each entry holds the time, the value and a server id suffix, so both rows get different
        // server ids.
        String[][] data = {{OLD, oldValue, "1"}, {NEW, newValue, "2"}};
        for (String[] d : data) {
            BodyCompositionRealmModel m = new BodyCompositionRealmModel();
            m.setServerId(itemId + d[2]);
            m.setItemId(itemId);
            m.setTime(d[0]);
            m.setValues(d[1]);
            m.setStatus("0");
            rows.add(m);
        }
        // Inserted as one batch, then idle() is called before the screen opens.
        BodyCompositionTable.insert(rows);
        idle();
    }

    @Test
    public void bodyCompositionDetailGroupsItsItems() {
        // opened from the list screen (or My record) with the record to show
        Activity from = open(BodyCompositionListActivity.class, null);
        HealthDataRealmModel model = record("BW", NEW, "{\"items\":["
                + "{\"itemId\":\"WT\",\"itemName\":\"体重\",\"itemValue\":\"70\",\"itemGroup\":1,\"itemIndex\":\"1\"},"
                + "{\"itemId\":\"BFR\",\"itemName\":\"体脂率\",\"itemValue\":\"22.5\",\"itemGroup\":2,\"itemIndex\":\"1\"},"
                + "{\"itemId\":\"SMRWB\",\"itemName\":\"肌肉率\",\"itemValue\":\"40\",\"itemGroup\":2,\"itemIndex\":\"2\"}]}", "体脂秤");
        // The static launcher is expected to start the detail screen from the given activity with
        // this record.
        BodyComositonDetailActivity.actionToBodyComositonDetailActivity(from, model);
        assertEquals(BodyComositonDetailActivity.class.getName(), nextStarted());
        // Opened with no parameter, yet tv_time must show the record's time.
        BodyComositonDetailActivity detail = open(BodyComositonDetailActivity.class, null);
        assertEquals(NEW, text(detail, R.id.tv_time));
        ExpandableListView groups = shown(detail.findViewById(R.id.listView_detail));
        // The items carry itemGroup 1 and 2, so two groups are expected; the second holds the two
        // group-2 items.
        assertEquals(2, groups.getExpandableListAdapter().getGroupCount());
        View second = groups.getExpandableListAdapter().getGroupView(1, true, null, groups);
        // The second group's header must be the bw_group2 string.
        assertEquals(detail.getString(R.string.bw_group2), text(second, R.id.tv_header_name));
    }
}
