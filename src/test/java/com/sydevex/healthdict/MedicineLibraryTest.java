/*
 * Tests the medicine library screen. setUp serves a zip of two drug types and three drugs, whose
 * types are strings. KnowbaseDrugList is answered with its URL. The first test checks the first
 * type's drugs are ordered by pinyin and open DictDetailActivity as type 3, then switches type.
 * The second test serves another zip to check that type 1 does not pick up a drug of type "12".
 */
package com.sydevex.healthdict;

import android.content.Intent;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.sydevex.healthdict.view.healthdict.DictDetailActivity;
import com.sydevex.healthdict.view.healthdict.MedicineLibraryActivity;
import com.sydevex.standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.util.List;

import static com.sydevex.healthdict.DictTestSupport.idle;
import static com.sydevex.healthdict.DictTestSupport.open;
import static com.sydevex.healthdict.DictTestSupport.parameter;
import static com.sydevex.healthdict.DictTestSupport.started;
import static com.sydevex.healthdict.DictTestSupport.text;
import static com.sydevex.healthdict.DictTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Medicine library: KnowbaseDrugList names a zip of drugs and types; the chosen type's drugs are
 * listed by pinyin initial and open their detail as type 3.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MedicineLibraryTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private StandInServer server;
    private List<JsonObject> asked;

    @Before
    public void setUp() throws Exception {
        File data = folder.newFolder("server");
        // Drug types are strings here ("1"), while type ids are numbers. Type 1 holds drugs 31 and
        // 32, and type 2 holds 33.
        DictTestSupport.zip(data, "drug.zip", "{\"types\":[{\"id\":1,\"name\":\"降压药\"},{\"id\":2,\"name\":\"感冒药\"}],"
                + "\"drug\":[{\"id\":31,\"name\":\"硝苯地平\",\"pinyin\":\"xbdp\",\"type\":\"1\"},"
                + "{\"id\":32,\"name\":\"氨氯地平\",\"pinyin\":\"aldp\",\"type\":\"1\"},"
                + "{\"id\":33,\"name\":\"布洛芬\",\"pinyin\":\"blf\",\"type\":\"2\"}]}");
        server = DictTestSupport.startServer(data);
        asked = DictTestSupport.answer(server, "KnowbaseDrugList",
                "{\"lasttime\":1700000000000,\"url\":\"" + server.baseUrl() + "files/drug.zip\"}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void drugsAreListedByTypeAndOpenTheirDetail() throws Exception {
        MedicineLibraryActivity library = open(MedicineLibraryActivity.class);
        assertEquals(library.getString(R.string.title_dict_medicine), text(library.getWindow().getDecorView(), R.id.text_title_center));
        ListView types = library.findViewById(R.id.lv_type);
        ListView items = library.findViewById(R.id.lv_item);
        assertTrue(waitFor(() -> types.getAdapter().getCount() == 2));
        // The first request sends lasttime 0, since nothing is cached yet.
        assertEquals(0, asked.get(0).get("lasttime").getAsLong());
        assertEquals(2, items.getAdapter().getCount());
        // Drug 32 (pinyin "aldp") comes first although the zip lists it second. Rows are ordered
        // by pinyin, so "aldp" sorts before "xbdp".
        assertEquals("氨氯地平", text(items.getAdapter().getView(0, null, items), R.id.tv_item_disease_item));

        // After that ordering, row 1 is drug 31, so its detail must carry id 31 and type 3.
        items.performItemClick(null, 1, 1);
        idle();
        Intent detail = started(DictDetailActivity.class);
        assertNotNull(detail);
        assertEquals(31, parameter(detail).get("id").getAsInt());
        assertEquals(3, parameter(detail).get("type").getAsInt());

        // Position 1 selects type 2, whose one drug is 33.
        types.performItemClick(null, 1, 1);
        idle();
        assertEquals(1, items.getAdapter().getCount());
        assertEquals("布洛芬", text(items.getAdapter().getView(0, null, items), R.id.tv_item_disease_item));
    }

    @Test
    public void aTypeListsNoDrugsOfATypeWhoseIdHoldsItsDigits() throws Exception {
        // This is the folder setUp created with newFolder("server") and the server is already
        // serving, so the new zip can be downloaded at once.
        File data = new File(folder.getRoot(), "server");
        // The type ids are 1 and 12, and drug 34's type string "12" begins with "1".
        DictTestSupport.zip(data, "drug12.zip", "{\"types\":[{\"id\":1,\"name\":\"降压药\"},{\"id\":12,\"name\":\"降糖药\"}],"
                + "\"drug\":[{\"id\":31,\"name\":\"硝苯地平\",\"pinyin\":\"xbdp\",\"type\":\"1\"},"
                + "{\"id\":34,\"name\":\"二甲双胍\",\"pinyin\":\"ejsg\",\"type\":\"12\"}]}");
        // This answer replaces setUp's for the same command and has no lasttime. The test relies
        // on the server serving this later answer.
        DictTestSupport.answer(server, "KnowbaseDrugList",
                "{\"url\":\"" + server.baseUrl() + "files/drug12.zip\"}");
        MedicineLibraryActivity library = open(MedicineLibraryActivity.class);
        ListView types = library.findViewById(R.id.lv_type);
        ListView items = library.findViewById(R.id.lv_item);
        assertTrue(waitFor(() -> types.getAdapter().getCount() == 2));
        // Type 1 is selected first and must list only drug 31. Drug 34, of type "12", must not be
        // counted as type 1.
        assertEquals(1, items.getAdapter().getCount());
        assertEquals("硝苯地平", text(items.getAdapter().getView(0, null, items), R.id.tv_item_disease_item));
    }
}
