package com.vellator.scanner;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.sydevex.browser.WebTestSupport;
import com.sydevex.browser.view.DepartmentSelectWebViewActivity;
import com.sydevex.healthactivity.view.signin.SignInActivity;
import com.sydevex.healthdevices.common.bong.DeviceUnbindActivity;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.sydevex.runtimeconfig.scanner.ScannerVellatorViewModel;
import com.sydevex.standin.server.StandInServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static com.sydevex.browser.WebTestSupport.idle;
import static com.sydevex.browser.WebTestSupport.page;
import static com.sydevex.browser.WebTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The scanner hands a scanned code to the provider of its ability: the device, enterprise and
 * sign-in providers act on it (each through the stand-in server) and open their next screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ScannerProvidersTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = WebTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens the scan screen the way the builder's caller does and lets it read the code. */
    private static ScanActivity scan(ScannerVellatorViewModel.Builder builder, String code) {
        // A bare Activity acts as the caller. The intent that scanner() started from it is taken
        // from its shadow and used to build the real ScanActivity, so that screen receives the
        // builder's extras.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        builder.setContext(host).setTitle("扫描").build().scanner();
        Intent launch = shadowOf(host).getNextStartedActivity();
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class, launch).setup().get();
        // Runs pending main-thread work from setup before the code is handed in.
        idle();
        // Calls the decode callback directly with a QR_CODE result, so no camera is involved; the
        // other two arguments are null and 0.
        scan.handleDecode(new Result(code, null, null, BarcodeFormat.QR_CODE), null, 0);
        return scan;
    }

    /** The next screen the app starts (waits for the server's answers). */
    private Intent next(Class<?> screen) throws Exception {
        // The one-element array lets the lambda store the intent it found, because a lambda can
        // only capture effectively final locals.
        Intent[] got = new Intent[1];
        // Polls the application's shadow until some activity is started. On timeout the failure
        // message is the server's request log, which shows which commands did arrive.
        assertTrue(server.requestLog().toString(),
                waitFor(() -> (got[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        // Checks by class name, so starting the wrong screen fails here instead of at the extras
        // checks.
        assertEquals(screen.getName(), got[0].getComponent().getClassName());
        return got[0];
    }

    private List<JsonObject> record(String cmd, String answer) {
        // A copy-on-write list, because the handler may run on a server thread while the test
        // reads the list.
        List<JsonObject> requests = new CopyOnWriteArrayList<>();
        server.handle(cmd, call -> {
            requests.add(call.data.getAsJsonObject());
            // Each request's data is recorded, and the fixed answer text is parsed as JSON and
            // passed through call.fit as the reply.
            return call.fit(JsonParser.parseString(answer));
        });
        return requests;
    }

    @Test
    public void deviceCodeIsBoundAndItsPageOpens() throws Exception {
        // The bind answer's sn must reach the unbind screen. The builder's company code, device
        // type 9 and the scanned code must appear in the request, and its person id in the extras.
        List<JsonObject> binds = record("UserBindDevice",
                "[{\"type\":\"9\",\"companyCode\":\"sannuo\",\"deviceName\":\"血糖仪\",\"sn\":\"SN-9\",\"order\":\"1\"}]");
        ScanActivity scan = scan(new ScannerVellatorViewModel.Builder().setAbility(ScannerVellatorViewModel.Ability.DEVICE)
                .setCompanyCode("sannuo").setDeviceType(9).setFrom(2).setPersonId("770001"), "QR-9");
        Intent unbind = next(DeviceUnbindActivity.class);
        assertEquals("SN-9", unbind.getStringExtra("sn"));
        assertEquals("770001", unbind.getStringExtra("personId"));
        assertEquals("QR-9", binds.get(0).get("qrCode").getAsString());
        assertEquals("sannuo", binds.get(0).get("companyCode").getAsString());
        assertEquals(9, binds.get(0).get("deviceType").getAsInt());
        assertTrue(scan.isFinishing());
    }

    @Test
    public void refusedDeviceCodeShowsTheServersMessage() throws Exception {
        server.handle("UserBindDevice", call -> {
            // Throwing CmdException makes the server fail the command with code -1 and this
            // message; the error screen's parameter must contain the message.
            throw new StandInServer.CmdException(-1, "设备不存在");
        });
        ScanActivity scan = scan(new ScannerVellatorViewModel.Builder().setAbility(ScannerVellatorViewModel.Ability.DEVICE)
                .setPersonId("770001"), "QR-X");
        Intent error = next(ScanErrorActivity.class);
        assertTrue(error.getStringExtra("mParameter").contains("设备不存在"));
        assertTrue(scan.isFinishing());
    }

    @Test
    public void enterpriseCodeJoinsAndOpensDepartmentSelect() throws Exception {
        List<JsonObject> joins = record("AddEnt", "{\"state\":1,\"entId\":\"e1\",\"sessionId\":\"s1\",\"selectDepartUrl\":\""
                + page(server) + "\",\"user\":{\"name\":\"李四\"}}");
        ScanActivity scan = scan(new ScannerVellatorViewModel.Builder().setAbility(ScannerVellatorViewModel.Ability.ENT)
                .setCardId("s1"), "ENT-7");
        Intent select = next(DepartmentSelectWebViewActivity.class);
        assertEquals(page(server), select.getStringExtra("mStringValue"));
        assertEquals("ENT-7", joins.get(0).get("entCode").getAsString());
        assertTrue(scan.isFinishing());
        // Unregisters the join provider from the default EventBus so it isn't left subscribed for
        // later tests.
        EventBus.getDefault().unregister(RTCModuleTool.service("/account/provider_scanner_join_ent"));
    }

    @Test
    public void activityCodeOpensItsSignIn() throws Exception {
        // Two commands are chained: HomeScan answers with activity id 77, which the app then
        // requests through SceneCheckinDetail. The detail's actName must end up in the sign-in
        // screen's parameter.
        List<JsonObject> scans = record("HomeScan", "{\"scanType\":\"1\",\"act\":{\"id\":\"77\"}}");
        List<JsonObject> details = record("SceneCheckinDetail", "{\"actId\":77,\"actName\":\"义诊\",\"recentState\":1}");
        ScanActivity scan = scan(new ScannerVellatorViewModel.Builder().setAbility(ScannerVellatorViewModel.Ability.SIGN_IN_ACT), "ACT-77");
        Intent signIn = next(SignInActivity.class);
        assertTrue(signIn.getStringExtra("mParameter").contains("义诊"));
        assertEquals("ACT-77", scans.get(0).get("codeStr").getAsString());
        assertEquals(77, details.get(0).get("actId").getAsLong());
        assertTrue(scan.isFinishing());
    }
}
