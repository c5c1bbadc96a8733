/*
 * Checks three plain web screens. Each one is opened with a JSON mParameter holding the test page
 * URL and a title. The test then reads the URL the WebView last loaded, the title bar text and,
 * for one screen, the JavaScript bridge object. setUp starts a server and signs a user in before
 * every test, and tearDown stops it, so each test gets a fresh server and base URL.
 */
package com.sydevex.browser;

import android.widget.TextView;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.browser.common.WebviewReceiver;
import com.sydevex.browser.view.BackFinishWebViewActivity;
import com.sydevex.browser.view.CommonSimpleWebviewActivity;
import com.sydevex.browser.view.SimpleWebViewTitleAndUrlActivity;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.sydevex.browser.WebTestSupport.bridge;
import static com.sydevex.browser.WebTestSupport.loadedUrl;
import static com.sydevex.browser.WebTestSupport.open;
import static com.sydevex.browser.WebTestSupport.page;
import static com.sydevex.browser.WebTestSupport.parameter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The plain web screens open their page and the page's bridge calls reach the app. */
@RunWith(RobolectricTestRunner.class)
public class SimpleWebScreensTest {

    /**
     * Belongs to the current test. page(server) is built from its base URL, so no parameter can be
     * made before setUp has run.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = WebTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Puts the server's test page into the parameter, so each loadedUrl assertion can compare the
     * result with page(server).
     */
    private RTCModuleConfig.SimpleWebParameter simple(String title) {
        RTCModuleConfig.SimpleWebParameter p = new RTCModuleConfig.SimpleWebParameter();
        p.url = page(server);
        p.title = title;
        return p;
    }

    @Test
    public void commonSimpleOpensPageAndBridgeAnswersUserId() {
        CommonSimpleWebviewActivity a = open(CommonSimpleWebviewActivity.class, parameter(simple("普通页面")));
        assertEquals(page(server), loadedUrl(a));
        assertEquals("普通页面", ((TextView) a.findViewById(R.id.text_title_center)).getText().toString());
        // "vellator" is the window name the page calls. The cast holds only because the screen
        // registers a WebviewReceiver under that name. The id must equal the person id that
        // startServer put into the user cache.
        WebviewReceiver receiver = (WebviewReceiver) bridge(a, "vellator");
        assertEquals(ArchitectureApplication.mUserCache.getPersonId(), receiver.getUserId());
    }

    @Test
    public void titleAndUrlShowsTitle() {
        SimpleWebViewTitleAndUrlActivity a = open(SimpleWebViewTitleAndUrlActivity.class, parameter(simple("标题")));
        assertEquals(page(server), loadedUrl(a));
        assertEquals("标题", ((TextView) a.findViewById(R.id.text_title_center)).getText().toString());
    }

    @Test
    public void backFinishClosesOnBack() {
        BackFinishWebViewActivity a = open(BackFinishWebViewActivity.class, parameter(simple("返回关闭")));
        assertEquals(page(server), loadedUrl(a));
        // finish() sets isFinishing to true at once, so the test needs no lifecycle step to see
        // the back button close the screen.
        a.findViewById(R.id.btn_title_left).performClick();
        assertTrue(a.isFinishing());
    }
}
