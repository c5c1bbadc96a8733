/*
 * Robolectric tests for the urine routine screens: upload and analysis of a strip photo through
 * UrineStripService, the retake dialogs, the guide and colour card, the record list and detail,
 * and the single-item detail and history. Upload cases must call startNdf before opening the
 * upload screen, because it mounts the strip service on the server and caches the encrypted
 * parameters that give the screen its address and keys. The service is then driven by hand:
 * uploads() reports what arrived, and analyseAs sets the result that the screen's repeated queries
 * pick up. Stored records are checked through RTCHealthDataTable, started screens through
 * nextStarted, and dialogs through ShadowDialog.
 */
package com.sydevex.healthsign;

import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.baseframework.model.healthsign.SignItemEntity;
import com.sydevex.healthsign.healthTool.niaodaifu.RoutineUrineTestDetailActivity;
import com.sydevex.healthsign.healthTool.niaodaifu.RoutineUrineTestListActivity;
import com.sydevex.healthsign.healthTool.urineroutine.UrineRoutineCardActivity;
import com.sydevex.healthsign.healthTool.urineroutine.UrineRoutineGuideActivity;
import com.sydevex.healthsign.healthTool.urineroutine.UrineRoutineSingleItemDetailActivity;
import com.sydevex.healthsign.healthTool.urineroutine.UrineRoutineSingleListActivity;
import com.sydevex.healthsign.healthTool.urineroutine.UrineRoutineTestActivity;
import com.sydevex.healthsign.healthTool.urineroutine.UrineRoutineBindLogic;
import com.sydevex.healthsign.healthTool.urineroutine.UrineRoutineDetailLogic;
import com.sydevex.healthsign.healthTool.urineroutine.UrineRoutineUploadActivity;
import com.sydevex.healthsign.healthTool.urineroutine.UrineRoutineUploadLogic;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.view.base.BaseLogic;
import com.sydevex.baseframework.model.apiparameter30.ApiParameter30Model;
import com.sydevex.baseframework.model.cache.CacheUtils;
import com.sydevex.baseframework.model.login.User;
import com.sydevex.baseframework.util.DesPlus;
import com.sydevex.baseframework.util.UtilTool;
import com.sydevex.database.RTCHealthDataTable;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.standin.server.StandInServer;
import com.sydevex.standin.urine.UrineStripService;

import android.content.Intent;
import android.widget.TextView;
import android.os.Bundle;
import android.widget.ExpandableListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static com.sydevex.healthsign.HealthSignTestSupport.nextStarted;
import static com.sydevex.healthsign.HealthSignTestSupport.open;
import static com.sydevex.healthsign.HealthSignTestSupport.parameter;
import static com.sydevex.healthsign.HealthSignTestSupport.record;
import static com.sydevex.healthsign.HealthSignTestSupport.tap;
import static com.sydevex.healthsign.HealthSignTestSupport.text;
import static com.sydevex.healthsign.HealthSignTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Urine routine: a photo uploaded from the upload screen goes to the strip service, is kept once
 * the service has analysed it and its detail opens; a refused binding offers a retake with the
 * service's message; the test entry opens the guide and the colour card; the guide pages follow the
 * step buttons; a stored urine record is listed, its detail lists the items in order with their
 * state, and an item opens its single-item detail; the single-item history lists that item.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class UrineRoutineTest {

    /** Two items of a urine record: protein abnormal (level 1), pH normal. */
    static final String VALUE = "{\"companyCode\":\"ndf\",\"inputSources\":\"13\",\"deviceName\":\"尿大夫\",\"itemKey\":\"9\",\"deviceType\":6,"
            + "\"items\":[{\"itemId\":\"URINE_PH\",\"itemName\":\"酸碱度\",\"itemValue\":\"6.5\",\"itemUnit\":\"/\",\"itemDesc\":\"尿液酸碱度\","
            + "\"itemValueDesc\":\"正常\",\"measureTime\":\"2024-01-02 08:00\",\"result\":{\"level\":\"0\",\"normalMaxValue\":\"4.5-8.0\"}},"
            + "{\"itemId\":\"URINE_PROTEIN\",\"itemName\":\"蛋白质\",\"itemValue\":\"+\",\"itemUnit\":\"g/L\",\"itemDesc\":\"尿蛋白\","
            + "\"itemValueDesc\":\"偏高\",\"measureTime\":\"2024-01-02 08:00\",\"result\":{\"level\":\"1\",\"normalMaxValue\":\"阴性\"}}]}";

    /**
     * A new server is created in setUp and stopped in tearDown; startNdf mounts the strip service
     * on it within a single case.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = HealthSignTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The urine strip service (尿大夫) beside the server, which the upload screen binds, uploads to and asks. */
    private UrineStripService ndf;

    /**
     * The service is always created with k1 and s1, while appsecret is what the app receives.
     * Passing s1 lets binding succeed; passing s2 gets it refused, as
     * refusedBindingOffersRetakeWithServiceMessage shows with the service's message.
     */
    private void startNdf(String appsecret) throws Exception {
        // ndfServerUrl below is the server's base URL plus ndf/, the path the service is mounted
        // under.
        ndf = new UrineStripService("k1", "s1").mountOn(server);
        // the service's address and keys come with the app's parameters, encrypted for this device
        DesPlus des = new DesPlus(UtilTool.getImei());
        List<ApiParameter30Model.ApiParameter30RspModel.ApiParameter30RspData> list = new ArrayList<>();
        String[][] params = {{"ndfServerUrl", server.baseUrl() + "ndf/"}, {"ndfAppkey", "k1"}, {"ndfAppsecret", appsecret}};
        // Each pair keeps its key in plain text and has only its value encrypted.
        for (String[] kv : params) {
            ApiParameter30Model.ApiParameter30RspModel.ApiParameter30RspData d = new ApiParameter30Model.ApiParameter30RspModel.ApiParameter30RspData();
            d.key = kv[0];
            // The value is encrypted with the DesPlus built from getImei, the same key source the
            // app side would need to read it back.
            d.value = des.getEncString(kv[1]);
            list.add(d);
        }
        ApiParameter30Model.ApiParameter30RspModel model = new ApiParameter30Model.ApiParameter30RspModel();
        model.setData(list);
        // The user is set here rather than in setUp, so only the cases that call startNdf have a
        // user with person id P1001.
        User user = new User();
        user.setPersonId("P1001");
        ArchitectureApplication.mUserCache.setUser(user);
        com.sydevex.baseframework.util.APPCache.getInstance().setUserId("P1001");
        CacheUtils.getInstance().save(ApiParameter30Model.ApiParameter30RspModel.class, model);
    }

    /**
     * Writes four bytes to a new temporary .jpg file and returns an intent whose imagePath extra
     * is that file's path; the upload screen is opened with this intent.
     */
    private static Intent photo() throws Exception {
        File image = File.createTempFile("urine", ".jpg");
        Files.write(image.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        return new Intent().putExtra("imagePath", image.getPath());
    }

    @Test
    public void uploadedPhotoIsAnalysedStoredAndShown() throws Exception {
        // s1 matches the service's own secret, so binding succeeds.
        startNdf("s1");
        UrineRoutineUploadActivity upload = open(UrineRoutineUploadActivity.class, photo());
        // bound and uploaded; nothing is kept while the strip is being analysed
        assertTrue(waitFor(() -> ndf.uploads() == 1));
        // The looper is idled every 50 ms for 3000 ms, which covers at least one 2500 ms repeat
        // query; the service has no analysis result yet, so nothing may be stored.
        for (long end = System.currentTimeMillis() + 3000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            HealthSignTestSupport.idle(); // the screen asks again every 2.5 s
        }
        assertTrue(RTCHealthDataTable.getAllByType("URINE").isEmpty());

        // One protein item with status 1; the stored value must then contain URINE_PROTEIN, so the
        // service's 蛋白质 item ends up under that item id.
        ndf.analyseAs(JsonParser.parseString("[{\"cname\":\"蛋白质\",\"record_detail_value\":\"+\",\"unit\":\"g/L\","
                + "\"detail_value_desc\":\"偏高\",\"record_detail_status\":\"1\",\"standard_value\":\"阴性\"}]").getAsJsonArray());
        assertTrue(waitFor(() -> !RTCHealthDataTable.getAllByType("URINE").isEmpty()));
        assertTrue(RTCHealthDataTable.getAllByType("URINE").get(0).getValue().contains("URINE_PROTEIN"));
        // Once the record is stored, the upload screen finishes and the record detail is the next
        // screen started.
        assertTrue(waitFor(upload::isFinishing));
        assertEquals(RoutineUrineTestDetailActivity.class.getName(), nextStarted());
    }

    @Test
    public void analysisWithoutItemsOffersRetake() throws Exception {
        // upload screens of earlier cases still listen to the strip service's logic: only this one may answer
        for (Object logic : new Object[]{UrineRoutineBindLogic.getInstance(), UrineRoutineUploadLogic.getInstance(), UrineRoutineDetailLogic.getInstance()}) {
            // mObservers is declared on BaseLogic, so it is read by reflection on each of the
            // three singletons and emptied; the singletons outlive the screens of earlier cases.
            java.lang.reflect.Field observers = BaseLogic.class.getDeclaredField("mObservers");
            observers.setAccessible(true);
            ((java.util.Set<?>) observers.get(logic)).clear();
        }
        startNdf("s1");
        UrineRoutineUploadActivity upload = open(UrineRoutineUploadActivity.class, photo());
        assertTrue(waitFor(() -> ndf.uploads() == 1));
        // An empty result array counts as an analysis with no items: a retake dialog with
        // urine_dialog_hint is shown, the screen stays open and nothing is stored.
        ndf.analyseAs(new JsonArray());
        // the retake dialog, not the waiting one
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && upload.getString(R.string.urine_dialog_hint).equals(
                ((TextView) ShadowDialog.getLatestDialog().findViewById(com.sydevex.baseframework.R.id.content)).getText().toString())));
        assertFalse(upload.isFinishing());
        assertTrue(RTCHealthDataTable.getAllByType("URINE").isEmpty());
    }

    @Test
    public void refusedBindingOffersRetakeWithServiceMessage() throws Exception {
        // s2 differs from the service's s1, so binding is refused and the dialog shows the
        // service's own message unchanged.
        startNdf("s2");
        open(UrineRoutineUploadActivity.class, photo());
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null));
        TextView message = ShadowDialog.getLatestDialog().findViewById(com.sydevex.baseframework.R.id.content);
        assertEquals("appkey或appsecret错误", message.getText().toString());
        assertTrue(RTCHealthDataTable.getAllByType("URINE").isEmpty());
    }

    @Test
    public void testEntryOpensGuideAndCard() {
        // Each tap is checked against the next started activity, so the two taps are asserted in
        // order.
        UrineRoutineTestActivity test = open(UrineRoutineTestActivity.class, null);
        tap(test, R.id.ll_urine_guide);
        assertEquals(UrineRoutineGuideActivity.class.getName(), nextStarted());
        tap(test, R.id.ll_urine_card);
        assertEquals(UrineRoutineCardActivity.class.getName(), nextStarted());
        // The card screen is opened directly so that its centred title can be checked.
        UrineRoutineCardActivity card = open(UrineRoutineCardActivity.class, null);
        assertEquals(card.getString(R.string.urine_routine_card_title), text(card, R.id.text_title_center));
    }

    @Test
    public void guidePagesFollowStepButtons() {
        UrineRoutineGuideActivity guide = open(UrineRoutineGuideActivity.class, null);
        ViewPager pager = guide.findViewById(R.id.vp_splash);
        // There are four guide pages, and the third step button selects page index 2: buttons
        // count from 1, pages from 0.
        assertEquals(4, pager.getAdapter().getCount());
        tap(guide, R.id.btn_urine_guide_3);
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void recordIsListedAndItsDetailShowsItems() {
        // record returns the stored model, whose id is then given to the detail screen as
        // recordId.
        HealthDataRealmModel model = record("URINE", "2024-01-02 08:00", VALUE, "尿大夫");
        RoutineUrineTestListActivity list = open(RoutineUrineTestListActivity.class, null);
        ListView rows = HealthSignTestSupport.shown(list.findViewById(R.id.lv_ecg));
        assertEquals(1, rows.getAdapter().getCount());

        Intent intent = new Intent().putExtra("recordId", model.getId()).putExtra("fromList", true);
        RoutineUrineTestDetailActivity detail = open(RoutineUrineTestDetailActivity.class, intent);
        // VALUE has exactly one item at level 1, so the result line is body_composition_excception
        // formatted with 1.
        assertEquals(detail.getString(R.string.body_composition_excception, 1), text(detail, R.id.tv_result));
        ListView items = HealthSignTestSupport.shown(detail.findViewById(R.id.lv_items));
        assertEquals(2, items.getAdapter().getCount());
        // fixed order: protein before pH
        assertEquals("蛋白质", ((SignItemEntity) items.getAdapter().getItem(0)).getItemName());
        // A null view at position 0 is enough for the item click to start the single-item detail.
        items.performItemClick(null, 0, 0);
        assertEquals(UrineRoutineSingleItemDetailActivity.class.getName(), nextStarted());
    }

    @Test
    public void singleItemDetailAndHistory() {
        // The item is built directly from JSON and passed in a Bundle with its record time and
        // device name; no stored record is needed for this screen.
        SignItemEntity item = new com.google.gson.Gson().fromJson("{\"itemId\":\"URINE_PROTEIN\",\"itemName\":\"蛋白质\",\"itemValue\":\"+\","
                + "\"itemUnit\":\"g/L\",\"itemDesc\":\"尿蛋白\",\"itemValueDesc\":\"偏高\",\"result\":{\"level\":\"1\",\"normalMaxValue\":\"阴性\"}}",
                SignItemEntity.class);
        Bundle b = new Bundle();
        b.putString("recordTime", "2024-01-02 08:00");
        b.putString("deviceName", "尿大夫");
        b.putSerializable("item", item);
        UrineRoutineSingleItemDetailActivity detail = open(UrineRoutineSingleItemDetailActivity.class, new Intent().putExtras(b));
        // item_result joins the value and unit as +(g/L), and item_value shows the normalMaxValue
        // 阴性.
        assertEquals("+(g/L)", text(detail, R.id.item_result));
        assertEquals("阴性", text(detail, R.id.item_value));
        // its title bar offers the item's history
        assertEquals(android.view.View.VISIBLE, detail.findViewById(R.id.btn_title_right2).getVisibility());
        tap(detail, R.id.btn_title_right2);
        assertEquals(UrineRoutineSingleListActivity.class.getName(), nextStarted());

        // The history reads stored records, so one is stored before the list is opened.
        record("URINE", "2024-01-02 08:00", VALUE, "尿大夫");
        RTCModuleConfig.UrineRoutineListParameter p = new RTCModuleConfig.UrineRoutineListParameter();
        // type selects which item id to list; the stored VALUE contains URINE_PROTEIN, so at least
        // one group is expected.
        p.type = "URINE_PROTEIN";
        p.title = "蛋白质";
        UrineRoutineSingleListActivity history = open(UrineRoutineSingleListActivity.class, parameter(p));
        ExpandableListView lv = HealthSignTestSupport.shown(history.findViewById(R.id.list_detaillist));
        assertTrue(lv.getExpandableListAdapter().getGroupCount() >= 1);
    }
}
