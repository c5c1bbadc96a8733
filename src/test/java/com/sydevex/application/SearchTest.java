/*
 * Robolectric tests of the search screen and its local stores. The first runs the whole flow from
 * the home's search icon to an opened result page, checking the results list and the history
 * table. The second writes two versions of one page record straight through RTCSearchDBUtil and
 * checks which one is kept. Each test signs in against a fresh local server.
 */
package com.sydevex.application;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.application.view.MainActivity;
import com.sydevex.application.view.search.SearchActivity;
import com.sydevex.baseframework.common.database.realm.SearchDataRealmModel;
import com.sydevex.baseframework.common.database.realm.SearchRecordRealmModel;
import com.sydevex.browser.view.VellatorMallWebviewActivity;
import com.sydevex.database.RTCSearchDBUtil;
import com.sydevex.database.RTCSearchRecordTable;
import com.sydevex.standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.Date;

import static com.sydevex.application.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Global search (RTCModuleConfig.MODULE_MAIN_SEARCH, opened by the home's search icon): a word
 * finds the app's pages by their names, the word is kept in the search history, and a found page
 * opens (the blood pressure entry opens the record web page's form).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SearchTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.signIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void wordFindsPagesAndOpensOne() throws Exception {
        MainActivity main = AppTestSupport.openMain();
        main.findViewById(R.id.iv_search).performClick();
        AppTestSupport.idle();
        // The activity the icon started is captured and then opened by the test itself from that
        // same intent.
        Intent opened = AppTestSupport.started(SearchActivity.class);
        assertNotNull("the search icon opened no search", opened);
        SearchActivity search = AppTestSupport.open(SearchActivity.class, opened);

        ((EditText) search.findViewById(R.id.et_search)).setText("血压");
        // The looper is drained after typing, so the word is in place before the search button is
        // tapped.
        AppTestSupport.idle();
        search.findViewById(R.id.tv_search).performClick();
        AppTestSupport.idle();

        RecyclerView results = search.findViewById(R.id.rv_result);
        assertTrue(waitFor(() -> AppTestSupport.row(results, R.id.tv_name, "测量血压") != null));
        // The empty view stays hidden once there are results.
        assertEquals(View.GONE, search.findViewById(R.id.ll_empty).getVisibility());
        boolean kept = false;
        // History is read back from the search record table rather than from the screen.
        for (SearchRecordRealmModel record : RTCSearchRecordTable.getSearchRecords()) {
            kept |= "血压".equals(record.getInputText());
        }
        assertTrue("search word not kept in history", kept);

        AppTestSupport.row(results, R.id.tv_name, "测量血压").findViewById(R.id.rl_content).performClick();
        AppTestSupport.idle();
        Intent page = AppTestSupport.started(VellatorMallWebviewActivity.class);
        assertNotNull(page);
        // The URL extra doubles as the failure message, so a wrong page shows what was actually
        // opened.
        assertTrue(page.getStringExtra("mStringValue"), page.getStringExtra("mStringValue").endsWith("/bp/form"));
    }

    @Test
    public void expiredRecordTakesNewServerData() {
        SearchDataRealmModel old = new SearchDataRealmModel();
        old.setSearchIdentify("INFO901");
        old.setResTitle("旧标题");
        // Two hours old: 2 × 60 × 60 × 1000 = 7,200,000 ms before now.
        old.setUpdateTime(new Date().getTime() - 2 * 60 * 60 * 1000L);
        RTCSearchDBUtil.insertUpdatePageData(old);
        SearchDataRealmModel fresh = new SearchDataRealmModel();
        fresh.setSearchIdentify("INFO901");
        // The newer copy has the same id and no update time of its own.
        fresh.setResTitle("新标题");
        RTCSearchDBUtil.insertUpdatePageData(fresh);
        SearchDataRealmModel stored = RTCSearchDBUtil.getPageById("INFO901");
        assertEquals("新标题", stored.getResTitle());
        // The stored time must fall within the last 60,000 ms. So the insert is expected to stamp
        // a new time rather than keep the two-hour-old one.
        assertTrue(new Date().getTime() - stored.getUpdateTime() < 60 * 1000L);
    }
}
