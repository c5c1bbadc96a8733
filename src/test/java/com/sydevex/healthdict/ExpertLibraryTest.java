/*
 * Tests the expert library screen, ExpertLibraryActivity. Both tests share one KnowbaseTagList
 * answer: a category entry (type 1, id 5) and a question entry (type 2, with a url). Opened with a
 * default DictSearchParameter, the screen asks for tagid 0, and a tap on the category must reopen
 * the same screen. That new screen gets the category's id as "type" and its name as "keyword".
 * Opened with such a parameter, it asks for that tag id and shows the name as its title.
 */
package com.sydevex.healthdict;

import android.content.Intent;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.sydevex.healthdict.view.healthdict.ExpertLibraryActivity;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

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
 * Expert library and its common questions: KnowbaseTagList with the page's tag id; a category
 * opens the same screen one level down with its id and name, whose questions are listed under
 * that name.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ExpertLibraryTest {

    private StandInServer server;
    private List<JsonObject> asked;

    @Before
    public void setUp() throws Exception {
        server = DictTestSupport.startServer(null);
        // The same reply serves every request, whatever tagid is sent.
        asked = DictTestSupport.answer(server, "KnowbaseTagList", "[{\"id\":5,\"name\":\"饮食\",\"type\":1},"
                + "{\"id\":6,\"name\":\"高血压能喝酒吗\",\"type\":2,\"url\":\"http://127.0.0.1/q/6\"}]");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void expertLibraryListsTagsAndOpensACategory() throws Exception {
        ExpertLibraryActivity library = open(ExpertLibraryActivity.class, new RTCModuleConfig.DictSearchParameter());
        assertEquals(library.getString(R.string.title_dict_question), text(library.getWindow().getDecorView(), R.id.text_title_center));
        ListView list = library.findViewById(R.id.lv_question);
        assertTrue(waitFor(() -> list.getAdapter().getCount() == 2));
        // A default parameter must lead to a request for tagid 0.
        assertEquals(0, asked.get(0).get("tagid").getAsInt());
        assertEquals("高血压能喝酒吗", text(list.getAdapter().getView(1, null, list), R.id.tv_item_phy_item));

        // Row 0 is the type 1 entry, so the tap must open ExpertLibraryActivity again rather than
        // a question.
        list.performItemClick(null, 0, 0);
        idle();
        Intent nested = started(ExpertLibraryActivity.class);
        assertNotNull(nested);
        // The category's id 5 travels as "type" and its name as "keyword".
        assertEquals(5, parameter(nested).get("type").getAsInt());
        assertEquals("饮食", parameter(nested).get("keyword").getAsString());
    }

    @Test
    public void commonQuestionsOfATagAreListedUnderItsName() throws Exception {
        // This builds by hand the parameter the nested intent above carries.
        RTCModuleConfig.DictSearchParameter parameter = new RTCModuleConfig.DictSearchParameter();
        parameter.type = 5;
        parameter.keyword = "饮食";
        ExpertLibraryActivity questions = open(ExpertLibraryActivity.class, parameter);
        assertEquals("饮食", text(questions.getWindow().getDecorView(), R.id.text_title_center));
        ListView list = questions.findViewById(R.id.lv_question);
        assertTrue(waitFor(() -> list.getAdapter().getCount() == 2));
        // The keyword becomes the title, and the tag id 5 is sent as tagid.
        assertEquals(5, asked.get(0).get("tagid").getAsInt());
        // The reply is the same as in the first test, so row 0 is again the category's name.
        assertEquals("饮食", text(list.getAdapter().getView(0, null, list), R.id.tv_item_phy_item));
    }
}
