/*
 * Tests the dictionary home screen. Hot keywords come from KnowbaseKeywords and fill a
 * BFWFlowLayout, one child per keyword. Tapping a keyword must start DictSearchActivity with that
 * keyword and type 0. Tapping the disease entry must start DiseaseLibraryActivity.
 */
package com.sydevex.healthdict;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.sydevex.baseframework.view.common.BFWFlowLayout;
import com.sydevex.healthdict.view.healthdict.DictSearchActivity;
import com.sydevex.healthdict.view.healthdict.DiseaseLibraryActivity;
import com.sydevex.healthdict.view.healthdict.HealthDictActivity;
import com.sydevex.standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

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
 * Dictionary home: the hot keywords come from KnowbaseKeywords; a keyword opens the search with
 * it, and the library entries open their libraries.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HealthDictHomeTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = DictTestSupport.startServer(null);
        // There are two keywords, so the layout should end up with two children in reply order.
        DictTestSupport.answer(server, "KnowbaseKeywords", "[{\"id\":1,\"name\":\"高血压\"},{\"id\":2,\"name\":\"血常规\"}]");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void homeShowsKeywordsAndOpensSearchAndLibraries() throws Exception {
        HealthDictActivity home = open(HealthDictActivity.class);
        View root = home.getWindow().getDecorView();
        assertEquals(home.getString(R.string.title_dict), text(root, R.id.text_title_center));
        BFWFlowLayout labels = home.findViewById(R.id.keyword_label);
        // If the wait times out, the server's request log becomes the failure message, showing
        // whether KnowbaseKeywords was ever asked for.
        assertTrue(server.requestLog().toString(), waitFor(() -> labels.getChildCount() == 2));
        assertEquals(View.VISIBLE, labels.getVisibility());
        assertEquals("血常规", ((TextView) labels.getChildAt(1)).getText().toString());

        // Child 1 is the second keyword.
        labels.getChildAt(1).performClick();
        idle();
        Intent search = started(DictSearchActivity.class);
        assertNotNull(search);
        assertEquals("血常规", parameter(search).get("keyword").getAsString());
        // A keyword search is started with type 0.
        assertEquals(0, parameter(search).get("type").getAsInt());

        // started already took the search intent off the queue, so the next lookup sees only what
        // this tap started.
        home.findViewById(R.id.iv_dict_disease).performClick();
        idle();
        assertNotNull(started(DiseaseLibraryActivity.class));
    }
}
