/*
 * Drives MainActivity through its bottom tabs and its home page against the test server. A tab is
 * tapped by clicking its view and draining the looper. The page in view is found by scanning the
 * fragment manager for the one that is added and not hidden in the main container. Each switch is
 * confirmed by the page's type and, for three tabs, by the request that page sends. The home
 * checks poll with waitFor until answers set beforehand reach the views.
 */
package com.sydevex.application;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.sydevex.application.view.MainActivity;
import com.sydevex.application.view.fragment.DiscoveryFragment;
import com.sydevex.application.view.fragment.H5PageFragment;
import com.sydevex.application.view.fragment.MainFragment;
import com.sydevex.application.view.fragment.PersonCenterFragment;
import com.sydevex.other.view.sos.SosActivity;
import com.sydevex.standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import static com.sydevex.application.AppTestSupport.requested;
import static com.sydevex.application.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Main screen (/application/main): it opens on the home tab, and the bottom tabs switch to health
 * home, discovery and mine, each loading its page; the home shows the unread message count from
 * the server (99+ above 99) and, when the enterprise has SOS, the floating SOS button, which opens
 * SOS with the enterprise's SOS settings.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MainScreenTest {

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

    /** The page the main screen shows now. */
    private static Fragment shown(MainActivity main) {
        // Fails when two fragments in the container are both added and not hidden, and returns
        // null when none is.
        Fragment shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // The container id check leaves out fragments added anywhere other than the main
            // container.
            if (f.isAdded() && !f.isHidden() && f.getId() == R.id.main_fragment_container) {
                assertTrue("two pages shown: " + shown + ", " + f, shown == null);
                shown = f;
            }
        }
        return shown;
    }

    private static void tapTab(MainActivity main, int tabId) {
        // Idle after the click lets the fragment transaction and the page's start-up work run
        // before the caller checks.
        main.findViewById(tabId).performClick();
        AppTestSupport.idle();
    }

    @Test
    public void tabsSwitchBetweenPages() throws Exception {
        MainActivity main = AppTestSupport.openMain();
        assertTrue(shown(main) instanceof MainFragment);
        // The home page is recognised by its EntHome request as well as by its type.
        assertTrue(waitFor(() -> requested(server, "EntHome")));

        tapTab(main, R.id.tab_disc);
        assertTrue(shown(main) instanceof DiscoveryFragment);
        assertTrue(waitFor(() -> requested(server, "AdvertList")));

        tapTab(main, R.id.tab_mine);
        assertTrue(shown(main) instanceof PersonCenterFragment);
        assertTrue(waitFor(() -> requested(server, "UserInfo")));

        tapTab(main, R.id.tab_healthy);
        // No request is awaited for the health tab; only its page type is checked.
        assertTrue(shown(main) instanceof H5PageFragment);

        tapTab(main, R.id.tab_home);
        assertTrue(shown(main) instanceof MainFragment);
    }

    @Test
    public void homeShowsUnreadCount() throws Exception {
        // 120 is above 99, so the badge is expected to read 99+.
        AppTestSupport.answer(server, "EntChatReminder", "{\"unReadMsgs\":120}");
        MainActivity main = AppTestSupport.openMain();
        TextView unread = main.findViewById(R.id.tv_item_unread);
        assertTrue(server.requestLog().toString(), waitFor(() -> unread.getVisibility() == View.VISIBLE));
        assertEquals("99+", unread.getText().toString());

        // The answer changes before refreshData, so the second load returns zero. Zero must hide
        // the badge rather than show 0.
        AppTestSupport.answer(server, "EntChatReminder", "{\"unReadMsgs\":0}");
        // Right after opening, the home is the page in view, so the cast holds.
        MainFragment home = (MainFragment) shown(main);
        home.refreshData();
        assertTrue(waitFor(() -> unread.getVisibility() == View.GONE));
    }

    @Test
    public void sosButtonOpensSos() throws Exception {
        // The sos object in the EntHome answer is what the button's visibility is waited on. Its
        // title and interval are then checked on the SOS page.
        AppTestSupport.answer(server, "EntHome",
                "{\"entName\":\"测试企业\",\"sos\":{\"title\":\"一键求助\",\"summary\":\"遇险时按下\",\"interval\":\"5\"}}");
        MainActivity main = AppTestSupport.openMain();
        View sos = main.findViewById(R.id.iv_sos);
        assertTrue(server.requestLog().toString(), waitFor(() -> sos.getVisibility() == View.VISIBLE));

        sos.performClick();
        AppTestSupport.idle();
        Intent opened = AppTestSupport.started(SosActivity.class);
        assertNotNull(opened);
        // The SOS page gets the enterprise's sos settings as its parameter object. The interval
        // arrives as the string 5, as the server sent it.
        assertEquals("一键求助", AppTestSupport.parameter(opened).get("title").getAsString());
        assertEquals("5", AppTestSupport.parameter(opened).get("interval").getAsString());
    }
}
