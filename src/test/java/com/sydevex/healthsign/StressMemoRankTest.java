/*
 * Robolectric tests for the stress, memo, important-sign and sign-ranking screens, each run
 * against a local HTTP server that is started before every case and stopped after it. Each case
 * follows the same steps: it seeds data through HealthSignTestSupport.record or a cache, opens the
 * activity with open, drives its views, then asserts on adapters, caches or the health data table.
 * Under the paused looper mode, queued main-thread work runs only when the looper is idled. setUp
 * puts a user with person id P1001 into both the shared user cache and APPCache before any screen
 * opens.
 */
package com.sydevex.healthsign;

import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.Gson;
import com.sydevex.baseframework.model.cache.CacheUtils;
import com.sydevex.baseframework.model.health.HealthHomeModel;
import com.sydevex.baseframework.model.healthsign.HealthNotesModel;
import com.sydevex.baseframework.model.healthsign.RecordEntity;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.healthsign.healthTool.memo.HealthMemoActivity;
import com.sydevex.healthsign.healthTool.stress.StressListActivity;
import com.sydevex.healthsign.healthTool.stress.StressLogic;
import com.sydevex.healthsign.healthTool.stress.StressTrendAndStaticsActivity;
import com.sydevex.healthsign.view.ImportantSignActivity;
import com.sydevex.healthsign.view.SignRankingActivity;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.List;

import static com.sydevex.healthsign.HealthSignTestSupport.open;
import static com.sydevex.healthsign.HealthSignTestSupport.parameter;
import static com.sydevex.healthsign.HealthSignTestSupport.record;
import static com.sydevex.healthsign.HealthSignTestSupport.tap;
import static com.sydevex.healthsign.HealthSignTestSupport.text;
import static com.sydevex.healthsign.HealthSignTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Stress list and detail, the health data memo, the important signs of the health document and
 * the ordering of the sign cards.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StressMemoRankTest {

    /**
     * Stress record value as JSON: average 45, max 70, min 20, and a STRESS_DATA item whose value
     * is itself a JSON array held in a string, hence the doubled escaping.
     */
    static final String STRESS = "{\"items\":[{\"itemId\":\"STRESS_AVG\",\"itemValue\":\"45\"},"
            + "{\"itemId\":\"STRESS_MAX\",\"itemValue\":\"70\"},{\"itemId\":\"STRESS_MIN\",\"itemValue\":\"20\"},"
            + "{\"itemId\":\"STRESS_DATA\",\"itemValue\":\"[{\\\"date\\\":\\\"3600\\\",\\\"count\\\":\\\"40\\\"}]\"}]}";

    /**
     * A new server is created in setUp and stopped in tearDown, so no server state carries from
     * one case to the next.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = HealthSignTestSupport.startServer();
        // Only the person id is set on this user; the user cache must hold it before any screen is
        // opened.
        com.sydevex.baseframework.model.login.User user = new com.sydevex.baseframework.model.login.User();
        user.setPersonId("P1001");
        ArchitectureApplication.mUserCache.setUser(user);
        // the local cache (memo notes) is kept per user id
        com.sydevex.baseframework.util.APPCache.getInstance().setUserId("P1001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void stressRecordIsListedAndDetailed() {
        // Two STRESS records with identical values on consecutive days, so the list must show two
        // rows and order them by time.
        record("STRESS", "2024-01-02 22:00", STRESS, "手环");
        record("STRESS", "2024-01-03 22:00", STRESS, "手环");
        // Two mappings are checked: an average of 45 gives the status 正常, and a value of 85 gives
        // the colour resource stress_level_4.
        assertEquals("正常", StressLogic.getStressStatus(45));
        assertEquals(R.color.stress_level_4, StressLogic.getStressLevelColor(85));
        // getLatestRecord picks a stored record, getValueEntity parses its value and getStressData
        // reads the fields from it; both records carry the same JSON, so stressAvg is 45 whichever
        // record is picked.
        assertEquals("45", StressLogic.getInstance().getStressData(
                com.sydevex.healthsign.HealthToolUtil.getValueEntity(StressLogic.getInstance().getLatestRecord())).stressAvg);

        StressListActivity list = open(StressListActivity.class, null);
        RecyclerView rv = HealthSignTestSupport.shown(list.findViewById(R.id.recycler_view));
        assertEquals(2, rv.getAdapter().getItemCount());
        // Rows are newest first: row 0 is the 2024-01-03 record, not the 2024-01-02 one.
        assertEquals("2024-01-03 22:00", text(HealthSignTestSupport.row(rv, 0), R.id.tv_date));
        // long press and confirm delete the (local) record
        HealthSignTestSupport.row(rv, 0).performLongClick();
        HealthSignTestSupport.confirmDialog();
        // The adapter drops to one row, and the next line checks that the stored STRESS record was
        // removed as well, leaving one in RTCHealthDataTable.
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals(1, com.sydevex.database.RTCHealthDataTable.getAllByType("STRESS").size());

        StressTrendAndStaticsActivity detail = open(StressTrendAndStaticsActivity.class, null);
        // Only the presence of a fragment in the ll_chart container is checked, not the chart
        // contents.
        assertNotNull(detail.getSupportFragmentManager().findFragmentById(R.id.ll_chart));
    }

    @Test
    public void memoJoinsChosenNotesAndText() {
        // Two BP notes, n1 and n2, are saved with CacheUtils, so the memo screen can build one
        // checkbox per cached note.
        HealthNotesModel.HealthNotesRspModel notes = new Gson().fromJson(
                "{\"data\":[{\"notesId\":\"n1\",\"notesName\":\"饭后\",\"notesType\":\"BP\"},{\"notesId\":\"n2\",\"notesName\":\"运动后\",\"notesType\":\"BP\"}]}",
                HealthNotesModel.HealthNotesRspModel.class);
        CacheUtils.getInstance().save(notes);
        // A one-element array lets the lambda observer hand the saved string out, because a
        // captured local must be effectively final.
        final String[] saved = new String[1];
        HealthDataNotesSaveObserver observer = notes1 -> saved[0] = notes1;
        // The observer is added to the singleton before saving and removed right after it, so it
        // cannot receive saves from later cases.
        HealthNotesSaveLogic.getInstance().addObserver(observer);

        RTCModuleConfig.MemoParameter p = new RTCModuleConfig.MemoParameter();
        p.notesType = "BP";
        // memos holds note ids, then #, then text; here n1 is chosen and 头晕 is the text.
        p.memos = "n1#头晕";
        p.from = 1;
        HealthMemoActivity memo = open(HealthMemoActivity.class, parameter(p));
        FlexboxLayout tags = memo.findViewById(R.id.fl_notes);
        assertEquals(2, tags.getChildCount());
        // The first checkbox starts checked because n1 appears in memos.
        assertTrue(((CheckBox) tags.getChildAt(0)).isChecked());
        ((CheckBox) tags.getChildAt(1)).setChecked(true);
        type(memo, R.id.et_memo, "早上");
        tap(memo, R.id.btn_save);
        HealthNotesSaveLogic.getInstance().removeObserver(observer);
        // Chosen ids are joined with commas, then # and the typed text: n1 (preset) plus n2
        // (checked here) gives n1,n2#早上, and 头晕 is no longer present.
        assertEquals("n1,n2#早上", saved[0]);
    }

    @Test
    public void importantSignsAreListed() {
        // Health document data with a name, age, one tag and two signs: 血压 with level 2 and a
        // unit, and BMI with level 0 and no unit.
        HealthHomeModel.HealthHomeRspModel.HealthHomeRspData data = new Gson().fromJson(
                "{\"name\":\"张三\",\"age\":35,\"tagNames\":[\"高血压\"],\"myHealthAll\":[{\"title\":\"血压\",\"value\":\"150/95\",\"unit\":\"mmHg\",\"level\":2},"
                        + "{\"title\":\"BMI\",\"value\":\"22.1\",\"level\":0}]}",
                HealthHomeModel.HealthHomeRspModel.HealthHomeRspData.class);
        // The data goes in as the screen's parameter, so nothing has to be fetched for it.
        ImportantSignActivity sign = open(ImportantSignActivity.class, parameter(data));
        assertEquals("张三", text(sign, R.id.tv_name));
        RecyclerView rv = HealthSignTestSupport.shown(sign.findViewById(R.id.rv_sign));
        assertEquals(2, rv.getAdapter().getItemCount());
        // A row taller than half the list would still pass the count check, so the height is
        // checked separately.
        assertTrue("a row, not a screenful", rv.getChildAt(0).getHeight() < rv.getHeight() / 2);
    }

    @Test
    public void rankingMoveIsSaved() {
        // Opened with no parameter, the ranking screen supplies its own card list; at least four
        // cards are needed so that index 3 exists.
        SignRankingActivity rank = open(SignRankingActivity.class, null);
        List<RecordEntity> items = rank.getItems();
        assertTrue(items.size() > 3);
        String moved = items.get(3).getType();
        // The card at index 3 moves to the top, and the move must be in the user cache at once:
        // the first entry of signList2 then holds that card's type.
        rank.move(3, 0);
        assertEquals(moved, ArchitectureApplication.mUserCache.getOtherUserInfo().getSignList2().get(0).get("type").getAsString());
    }
}
