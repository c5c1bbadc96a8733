package com.sydevex.healthdict;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.sydevex.healthdict.view.healthdict.DictSearchActivity;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.List;

import static com.sydevex.healthdict.DictTestSupport.count;
import static com.sydevex.healthdict.DictTestSupport.dialogShows;
import static com.sydevex.healthdict.DictTestSupport.idle;
import static com.sydevex.healthdict.DictTestSupport.open;
import static com.sydevex.healthdict.DictTestSupport.text;
import static com.sydevex.healthdict.DictTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Dictionary search: a keyword is sent as KnowbaseQuery (page 1, ten a page, the page's type as
 * source) and the hits are listed with their titles built by type; an empty keyword sends nothing
 * and only hints.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DictSearchTest {

    private StandInServer server;
    private List<JsonObject> queries;

    @Before
    public void setUp() throws Exception {
        server = DictTestSupport.startServer(null);
        // One page of two hits, type 1 and type 2, each with the fields its row title uses. The
        // list records each query body.
        queries = DictTestSupport.answer(server, "KnowbaseQuery", "{\"pageCnt\":1,\"pageNo\":1,\"pageSize\":10,\"cnt\":2,\"datas\":["
                + "{\"id\":7,\"type\":1,\"title\":\"高血压\",\"diseaseName\":\"高血压\",\"typeName\":\"心血管\",\"summary\":\"血压持续升高\",\"url\":\"http://127.0.0.1/d/7\"},"
                + "{\"id\":9,\"type\":2,\"title\":\"血压\",\"itemName\":\"血压\",\"departmentName\":\"内科\",\"childName\":\"收缩压\"}]}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void keywordIsSearchedAndHitsListed() throws Exception {
        RTCModuleConfig.DictSearchParameter parameter = new RTCModuleConfig.DictSearchParameter();
        parameter.keyword = "血压";
        // The page's type goes out as the query's source, 2 here.
        parameter.type = 2;
        DictSearchActivity search = open(DictSearchActivity.class, parameter);
        RecyclerView list = search.findViewById(R.id.rv_search);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 2));
        // The keyword from the parameter is searched on opening. The first page is asked for with
        // ten entries per page.
        assertEquals("血压", queries.get(0).get("keyword").getAsString());
        assertEquals(1, queries.get(0).get("pageNo").getAsInt());
        assertEquals(10, queries.get(0).get("pageSize").getAsInt());
        assertEquals(2, queries.get(0).get("source").getAsInt());

        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View first = list.getChildAt(0);
        // Type 1 rows format the title with typeName, while type 2 rows use departmentName. Only
        // the type 2 row also shows childName.
        assertEquals(search.getString(R.string.dict_name, "高血压", "心血管"), text(first, R.id.tv_name));
        View second = list.getChildAt(1);
        assertEquals(search.getString(R.string.dict_name, "血压", "内科"), text(second, R.id.tv_name));
        assertEquals("收缩压", text(second, R.id.tv_more));
    }

    @Test
    public void emptyKeywordSendsNothing() throws Exception {
        // A parameter without a keyword, so the input starts empty and focused.
        DictSearchActivity search = open(DictSearchActivity.class, new RTCModuleConfig.DictSearchParameter());
        EditText input = search.findViewById(R.id.et_search);
        assertTrue(input.hasFocus());
        // Pressing the search action with empty input shows the no-word hint.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertTrue(dialogShows(search.getString(R.string.dict_search_no_word)));
        // The sleep and second idle leave room for any late request before the server's count is
        // checked to be zero.
        Thread.sleep(300);
        idle();
        assertEquals(0, count(server, "KnowbaseQuery"));
        assertEquals(0, ((RecyclerView) search.findViewById(R.id.rv_search)).getAdapter().getItemCount());
    }
}
