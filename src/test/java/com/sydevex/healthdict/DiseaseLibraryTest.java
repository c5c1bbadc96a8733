/*
 * Tests the disease library screen. setUp writes a zip of two types and three diseases into a
 * temporary folder the server serves. KnowbaseDiseaseList is answered with that zip's URL. The
 * test waits for the download to fill the type list, checks the first type's diseases, and
 * switches type. A disease tap must start DictDetailActivity with the disease's id, title and type
 * 2.
 */
package com.sydevex.healthdict;

import android.content.Intent;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.sydevex.healthdict.view.healthdict.DictDetailActivity;
import com.sydevex.healthdict.view.healthdict.DiseaseLibraryActivity;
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
 * Disease library: KnowbaseDiseaseList names a zip, which is downloaded, unzipped and cached; the
 * types are listed on the left and the chosen type's diseases on the right, each opening its
 * detail as type 2.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DiseaseLibraryTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private StandInServer server;
    private List<JsonObject> asked;

    @Before
    public void setUp() throws Exception {
        // A fresh folder per test. startServer serves its "files" subfolder.
        File data = folder.newFolder("server");
        // Type 1 holds diseases 11 and 12, and type 2 holds only 21.
        DictTestSupport.zip(data, "disease.zip", "{\"types\":[{\"id\":1,\"name\":\"心血管\"},{\"id\":2,\"name\":\"呼吸\"}],"
                + "\"disease\":[{\"id\":11,\"name\":\"高血压\",\"type\":1},{\"id\":12,\"name\":\"冠心病\",\"type\":1},{\"id\":21,\"name\":\"哮喘\",\"type\":2}]}");
        server = DictTestSupport.startServer(data);
        // The URL points back at the same server, so the screen's download is served from the
        // folder above.
        asked = DictTestSupport.answer(server, "KnowbaseDiseaseList",
                "{\"lasttime\":1700000000000,\"url\":\"" + server.baseUrl() + "files/disease.zip\"}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void libraryIsDownloadedAndListedByType() throws Exception {
        DiseaseLibraryActivity library = open(DiseaseLibraryActivity.class);
        assertEquals(library.getString(R.string.title_dict_disease), text(library.getWindow().getDecorView(), R.id.text_title_center));
        ListView types = library.findViewById(R.id.lv_type);
        ListView items = library.findViewById(R.id.lv_item);
        // The download and unzip finish off the main thread, so the list is polled rather than
        // read right after open.
        assertTrue(waitFor(() -> types.getAdapter().getCount() == 2));
        // The first request sends lasttime 0, since nothing is cached yet for this user.
        assertEquals(0, asked.get(0).get("lasttime").getAsLong());
        // The first type is selected without a tap, so its two diseases are shown in zip order and
        // row 1 is the second.
        assertEquals(2, items.getAdapter().getCount());
        assertEquals("冠心病", text(items.getAdapter().getView(1, null, items), R.id.tv_item_disease_item));

        // Position 1 selects type 2, which leaves only disease 21.
        types.performItemClick(null, 1, 1);
        idle();
        assertEquals(1, items.getAdapter().getCount());
        assertEquals("呼吸", text(types.getAdapter().getView(1, null, types), R.id.tv_item_disease_type));

        // Row 0 is now disease 21, and its intent carries id 21, type 2 and its name as title.
        items.performItemClick(null, 0, 0);
        idle();
        Intent detail = started(DictDetailActivity.class);
        assertNotNull(detail);
        assertEquals(21, parameter(detail).get("id").getAsInt());
        assertEquals(2, parameter(detail).get("type").getAsInt());
        assertEquals("哮喘", parameter(detail).get("title").getAsString());
    }
}
