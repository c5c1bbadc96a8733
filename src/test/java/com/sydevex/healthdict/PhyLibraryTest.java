/*
 * Tests the physical-exam library screen. setUp serves a zip of departments, organs linked by
 * deptid and items linked by orgid, and answers KnowbaseMedExamList with its URL. The first test
 * follows department to organ to PhyItemActivity, whose items arrive inside "mParameter", and then
 * to DictDetailActivity as type 1. The second serves a URL with no file behind it. It checks that
 * the screen shows its no-data text and asks again later with the same lasttime.
 */
package com.sydevex.healthdict;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.sydevex.healthdict.view.healthdict.DictDetailActivity;
import com.sydevex.healthdict.view.healthdict.PhyItemActivity;
import com.sydevex.healthdict.view.healthdict.PhyLibraryActivity;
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
import java.util.ArrayList;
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
 * Physical-exam library: KnowbaseMedExamList names a zip of departments, organs and items; a
 * department lists its organs, an organ opens the page of its items, and an item opens its detail
 * as type 1.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PhyLibraryTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private StandInServer server;
    private List<JsonObject> asked;

    @Before
    public void setUp() throws Exception {
        File data = folder.newFolder("server");
        // Department 1 has organs 10 and 11, and department 2 has organ 20. Organ 10 has items 100
        // and 101, organ 11 has item 110, and organ 20 has none.
        DictTestSupport.zip(data, "phy.zip", "{\"depts\":[{\"id\":1,\"name\":\"内科\"},{\"id\":2,\"name\":\"眼科\"}],"
                + "\"orgs\":[{\"id\":10,\"name\":\"心脏\",\"deptid\":1},{\"id\":11,\"name\":\"肝脏\",\"deptid\":1},{\"id\":20,\"name\":\"视力\",\"deptid\":2}],"
                + "\"items\":[{\"id\":100,\"name\":\"心率\",\"orgid\":10},{\"id\":101,\"name\":\"心律\",\"orgid\":10},{\"id\":110,\"name\":\"肝脏大小\",\"orgid\":11}]}");
        server = DictTestSupport.startServer(data);
        asked = DictTestSupport.answer(server, "KnowbaseMedExamList",
                "{\"lasttime\":1700000000000,\"url\":\"" + server.baseUrl() + "files/phy.zip\"}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void organOpensItsItemsAndAnItemItsDetail() throws Exception {
        PhyLibraryActivity library = open(PhyLibraryActivity.class);
        assertEquals(library.getString(R.string.title_dict_phy), text(library.getWindow().getDecorView(), R.id.text_title_center));
        ListView depts = library.findViewById(R.id.lv_type);
        ListView organs = library.findViewById(R.id.lv_item);
        assertTrue(waitFor(() -> depts.getAdapter().getCount() == 2));
        assertEquals(0, asked.get(0).get("lasttime").getAsLong());
        // Department 1 is selected first, so its two organs are listed.
        assertEquals(2, organs.getAdapter().getCount());

        // Row 0 is organ 10. Its page is started with the organ's name as title and its two items
        // inside "mParameter".
        organs.performItemClick(null, 0, 0);
        idle();
        Intent itemsPage = started(PhyItemActivity.class);
        assertNotNull(itemsPage);
        assertEquals("心脏", parameter(itemsPage).get("title").getAsString());
        assertEquals(2, parameter(itemsPage).getAsJsonArray("items").size());

        // itemsPage is an Intent, so the Intent overload of open reuses its extras as they are.
        PhyItemActivity items = open(PhyItemActivity.class, itemsPage);
        assertEquals("心脏", text(items.getWindow().getDecorView(), R.id.text_title_center));
        ListView list = items.findViewById(R.id.lv_item);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("心律", text(list.getAdapter().getView(1, null, list), R.id.tv_item_phy_item));
        // Row 1 is item 101, which opens its detail as type 1 with its name as title.
        list.performItemClick(null, 1, 1);
        idle();
        Intent detail = started(DictDetailActivity.class);
        assertNotNull(detail);
        assertEquals(101, parameter(detail).get("id").getAsInt());
        assertEquals(1, parameter(detail).get("type").getAsInt());
        assertEquals("心律", parameter(detail).get("title").getAsString());
    }

    @Test
    public void aLibraryWhoseDownloadFailedIsAskedForAgain() throws Exception {
        // No file named missing.zip is written to the served folder, so this download fails. This
        // answer replaces setUp's for the command.
        List<JsonObject> requests = DictTestSupport.answer(server, "KnowbaseMedExamList",
                "{\"lasttime\":1800000000000,\"url\":\"" + server.baseUrl() + "files/missing.zip\"}");
        PhyLibraryActivity first = open(PhyLibraryActivity.class);
        // findViewsWithText appends to the list it is given. Once the no-data text is found, the
        // list stays non-empty for the remaining checks.
        ArrayList<View> empty = new ArrayList<>();
        assertTrue(waitFor(() -> {
            first.getWindow().getDecorView().findViewsWithText(empty, first.getString(R.string.temp_no_data_dict), View.FIND_VIEWS_WITH_TEXT);
            return !empty.isEmpty();
        }));

        // A second screen instance must ask the server again, so two requests are recorded.
        open(PhyLibraryActivity.class);
        assertTrue(waitFor(() -> requests.size() == 2));
        // Both requests carry the same lasttime. After the failed download, the lasttime sent on
        // the next request stays as it was.
        assertEquals(requests.get(0).get("lasttime").getAsLong(), requests.get(1).get("lasttime").getAsLong());
    }
}
