package com.sydevex.runtimeconfig;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.sydevex.baseframework.model.ResVO;
import com.sydevex.baseframework.model.act.ActModel;
import com.sydevex.baseframework.model.ad.Adver;
import com.sydevex.browser.WebTestSupport;
import com.sydevex.browser.view.H5ImActivity;
import com.sydevex.browser.view.SimpleWebViewTitleAndUrlActivity;
import com.sydevex.browser.view.VellatorMallWebviewActivity;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.sydevex.standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.sydevex.browser.WebTestSupport.idle;
import static com.sydevex.browser.WebTestSupport.page;
import static com.sydevex.browser.WebTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launch helpers of runtimeconfig open their screens; the module config carries objects as JSON. */
@RunWith(RobolectricTestRunner.class)
public class LaunchUtilsTest {

    private StandInServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own server; page(server) is a URL on it that the launched screens are
        // expected to carry.
        server = WebTestSupport.startServer();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Waits for the next screen the app starts; answers its intent. */
    private Intent started() throws Exception {
        // A one-element array lets the polling lambda keep the intent it found. On timeout the
        // server's request log becomes the failure message.
        Intent[] next = new Intent[1];
        assertTrue(server.requestLog().toString(), waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null));
        return next[0];
    }

    /**
     * Runs a launch that asks the server first and answers the screen it starts. These helpers
     * keep their view model only in a local variable and the model holds it weakly (BaseModel), so
     * a garbage collection between request and answer drops the answer; the launch is then asked
     * again, at most five times, each after a collection so that another is less likely.
     */
    private Intent startedAfterRequest(Runnable launch) throws Exception {
        for (int i = 0; i < 5; i++) {
            System.gc();
            launch.run();
            Intent[] next = new Intent[1];
            // Each attempt polls for up to 4 s. It drains the main looper each turn and sleeps 10
            // ms so the server thread can answer.
            long end = System.currentTimeMillis() + 4_000;
            while (System.currentTimeMillis() < end) {
                idle();
                if ((next[0] = shadowOf(app).getNextStartedActivity()) != null) {
                    return next[0];
                }
                Thread.sleep(10);
            }
        }
        // Reached only after five attempts without a started screen.
        throw new AssertionError("no screen started; requests: " + server.requestLog());
    }

    /**
     * A screen counts as opened when the intent targets the expected class and carries the
     * expected URL in the mStringValue extra.
     */
    private static void assertScreen(Class<?> screen, String value, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(value, intent.getStringExtra("mStringValue"));
    }

    @Test
    public void chunYuDoctorOpensTheDoctorPage() throws Exception {
        server.handle("ChunYuDoctor", call -> {
            JsonObject data = new JsonObject();
            // The helper reads the page URL from the answer's data field and opens it in
            // H5ImActivity.
            data.addProperty("data", page(server));
            return data;
        });
        assertScreen(H5ImActivity.class, page(server), startedAfterRequest(ChunYuDoctorLaunchUtils::toChunYuPage));
    }

    @Test
    public void imChatOpensTheChatPage() throws Exception {
        server.handle("GetChatUrl", call -> {
            JsonObject data = new JsonObject();
            // The service id is echoed into the URL, so the assertion also proves the helper sent
            // "s9" as serviceId.
            data.addProperty("chatUrl", page(server) + "?service=" + call.dataString("serviceId"));
            return data;
        });
        assertScreen(H5ImActivity.class, page(server) + "?service=s9",
                startedAfterRequest(() -> ImChatLaunchUtils.toChatPage("s9")));
    }

    @Test
    public void adOpensItsLink() throws Exception {
        Adver adver = new Adver();
        adver.name = "广告";
        adver.resVO = new ResVO();
        // With resKey 301 and a URL as resValue, the ad opens VellatorMallWebviewActivity directly
        // with no server request.
        adver.resVO.resKey = 301;
        adver.resVO.resValue = page(server);
        AdActLaunchUtils.toAnywhere(app, adver);
        assertScreen(VellatorMallWebviewActivity.class, page(server), started());
    }

    @Test
    public void activityOfTypeSixOpensItsDetailPage() throws Exception {
        ActModel act = new ActModel();
        // An activity of type 6 opens its actDetailUrl without asking the server.
        act.type = 6;
        act.actDetailUrl = page(server);
        ActLaunchUtils.toActDetailByType(app, act);
        assertScreen(VellatorMallWebviewActivity.class, page(server), started());
    }

    @Test
    public void resourceDetailIsFetchedThenOpened() throws Exception {
        server.handle("ResDetail", call -> {
            JsonObject data = new JsonObject();
            data.addProperty("resKey", 301);
            data.addProperty("resValue", page(server));
            return data;
        });
        ResVO resVO = new ResVO();
        resVO.resKey = 301;
        // The empty resValue makes the helper fetch ResDetail first. The answer supplies key 301
        // and the page URL that is then opened.
        resVO.resValue = "";
        assertScreen(VellatorMallWebviewActivity.class, page(server),
                startedAfterRequest(() -> ResDetailViewModel.toResVODetail(app, "资源", resVO, null)));
    }

    @Test
    public void moduleConfigCarriesTheParameterAsJson() throws Exception {
        RTCModuleConfig.SimpleWebParameter p = new RTCModuleConfig.SimpleWebParameter();
        p.title = "标题";
        p.url = page(server);
        // launchNormal serializes the parameter object into the mParameter extra. Idling lets the
        // navigation run before the started intent is read.
        RTCModuleTool.launchNormal(app, "/web_view/simple_title_url", p);
        idle();
        Intent intent = started();
        assertEquals(SimpleWebViewTitleAndUrlActivity.class.getName(), intent.getComponent().getClassName());
        // The same serialization service is looked up by its ARouter path, so the round trip uses
        // the app's own JSON format.
        SerializationService json = (SerializationService) ARouter.getInstance().build("/runtimeconfig/json_service").navigation();
        assertNotNull(json);
        RTCModuleConfig.SimpleWebParameter back = json.parseObject(intent.getStringExtra("mParameter"), RTCModuleConfig.SimpleWebParameter.class);
        assertEquals("标题", back.title);
        assertEquals(page(server), back.url);
    }
}
