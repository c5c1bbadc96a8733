/*
 * Drives the enterprise application flow end to end. The server records EntRegister requests and
 * answers with an enterprise id, a phone and a login link. The form is reached from the main
 * screen through its module path, filled by setting the text of each field, and submitted. The
 * test then checks four things in turn: the request's fields, the form finishing, the new id in
 * the user cache, and the result page started from the form with the answer's values shown.
 */
package com.sydevex.application;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.sydevex.application.view.applyent.ApplyEntActivity;
import com.sydevex.application.view.applyent.ApplyEntResultActivity;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.List;

import static com.sydevex.application.AppTestSupport.text;
import static com.sydevex.application.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Apply for an enterprise (/application/apply_ent): the filled form goes to the server
 * (EntRegister) with the signed-in user as admin; the new enterprise becomes the user's and its
 * result page (/application/apply_success) tells where to sign in and whom to call.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ApplyEntTest {

    private StandInServer server;

    /**
     * The signed-in user is needed here because the request is expected to carry that user's name
     * and mobile as the admin's.
     */
    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.signIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The text is set directly, with no key events; the submit click reads the fields as they
     * stand.
     */
    private static void type(ApplyEntActivity form, int id, String value) {
        ((EditText) form.findViewById(id)).setText(value);
    }

    @Test
    public void appliedEnterpriseBecomesUsersAndResultShown() throws Exception {
        // Each answer field is checked later: entId in the user cache, the login link and the
        // phone on the result page.
        List<JsonObject> sent = AppTestSupport.record(server, "EntRegister",
                "{\"entId\":\"ent-900\",\"customerPhone\":\"400-800-1234\",\"loginUrl\":\"https://ent.example/login\"}");
        // Following the module path from the main screen reaches the form the same way the app
        // does, instead of opening it directly.
        ApplyEntActivity form = AppTestSupport.navigate(AppTestSupport.openMain(), RTCModuleConfig.MODULE_APPLY_ENT, ApplyEntActivity.class);

        type(form, R.id.et_ent_name, "健康科技");
        type(form, R.id.et_ent_code, "JKKJ01");
        type(form, R.id.et_person_name, "admin01");
        type(form, R.id.et_person_password, "abc123!");
        // Both password fields hold the same value.
        type(form, R.id.et_person_password2, "abc123!");
        ((CheckBox) form.findViewById(R.id.checkbox)).setChecked(true);
        form.findViewById(R.id.btn_submit).performClick();
        AppTestSupport.idle();

        // The request log is used as the failure message, so a failed wait shows which commands
        // the app did send.
        assertTrue(server.requestLog().toString(), waitFor(() -> !sent.isEmpty()));
        JsonObject request = sent.get(0);
        assertEquals("健康科技", request.get("name").getAsString());
        assertEquals("JKKJ01", request.get("code").getAsString());
        assertEquals("admin01", request.get("adminName").getAsString());
        assertEquals("abc123!", request.get("pwd").getAsString());
        // These two fields come from the signed-in user, not from the form.
        assertEquals("王五", request.get("adminUserName").getAsString());
        assertEquals("13800000500", request.get("adminMobile").getAsString());

        assertTrue(waitFor(form::isFinishing));
        // The answer's "ent-900" replaces the "ent-5" that signIn stored.
        assertEquals("ent-900", ArchitectureApplication.mUserCache.getOtherUserInfo().getEntId());
        Intent result = AppTestSupport.started(ApplyEntResultActivity.class);
        assertNotNull(result);
        ApplyEntResultActivity page = AppTestSupport.open(ApplyEntResultActivity.class, result);
        // The message only has to contain the login link, while the phone view must show exactly
        // the answered number.
        assertTrue(text(page.getWindow().getDecorView(), R.id.tv_msg).contains("https://ent.example/login"));
        assertEquals("400-800-1234", text(page.getWindow().getDecorView(), R.id.tv_phone));
    }
}
