/*
 * Each test opens JoinEntActivity with a JoinEntParameter serialized into the mParameter extra,
 * installs an "AddEnt" handler on a fresh StandInServer, then types and taps through
 * LoginTestSupport. The handlers record what the app sent into arrays captured from the test,
 * because the request is served on another thread and a lambda may only capture effectively final
 * locals. Setup puts the same mobile in the user cache and in APPCache's last login name, and the
 * join request is expected to carry it. Any assertion that follows a request uses waitFor, since
 * replies are applied only while the main looper is idled.
 */
package com.sydevex.login;

import com.google.gson.JsonObject;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.login.User;
import com.sydevex.baseframework.util.APPCache;
import com.sydevex.login.view.login.JoinEntActivity;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import static com.sydevex.login.LoginTestSupport.open;
import static com.sydevex.login.LoginTestSupport.parameter;
import static com.sydevex.login.LoginTestSupport.requested;
import static com.sydevex.login.LoginTestSupport.tap;
import static com.sydevex.login.LoginTestSupport.toastIs;
import static com.sydevex.login.LoginTestSupport.type;
import static com.sydevex.login.LoginTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Joining an enterprise by its code: the code goes out with the last login name; an accepted join
 * (state 1, no department page) registers the user into the returned enterprise; an empty code is
 * refused before any request, and a code the server finds invalid (state 3) shows its message and
 * registers nothing.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class JoinEntActivityTest {

    /**
     * A new server is started for each test and stopped in tearDown, so neither handlers nor the
     * request log carry over between tests.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // startServer also points HOST_URL at this server, so it has to run before any activity
        // sends a request.
        server = LoginTestSupport.startServer();
        User user = new User();
        user.setMobile("13800000008");
        ArchitectureApplication.mUserCache.setUser(user);
        // The join request is expected to send this last login name as its mobile; sent[1] is
        // compared against it.
        APPCache.getInstance().setLastLoginName("13800000008");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void enterpriseCodeJoinsAndRegisters() throws Exception {
        // Slot 0 receives the sent entCode and slot 1 the sent mobile. An array is used because
        // the lambda cannot assign to a local variable.
        String[] sent = new String[2];
        server.handle("AddEnt", call -> {
            sent[0] = call.dataString("entCode");
            sent[1] = call.dataString("mobile");
            JsonObject user = new JsonObject();
            user.addProperty("name", "王五");
            user.addProperty("sex", 1);
            user.addProperty("birth", "1990-01-01");
            user.addProperty("height", 170);
            user.addProperty("weight", 60);
            JsonObject data = new JsonObject();
            // State 1 marks the join as accepted. The entId given here is the value the test later
            // expects in the cached other-user info.
            data.addProperty("state", 1);
            data.addProperty("entId", "ENT-9");
            data.addProperty("sessionId", "session-9");
            data.add("user", user);
            return data;
        });
        RTCModuleConfig.JoinEntParameter parameter = new RTCModuleConfig.JoinEntParameter();
        parameter.sessionId = "session-8";
        JoinEntActivity join = open(JoinEntActivity.class, parameter(parameter));

        type(join, R.id.et_ent, "E1001");
        tap(join, R.id.btn_join);
        // The captured fields are compared only after this wait, which gives the AddEnt handler
        // the whole wait to run.
        assertTrue(waitFor(() -> requested(server, "Register")));
        assertEquals("E1001", sent[0]);
        assertEquals("13800000008", sent[1]);
        // Polled on its own, because the cache update can land on a later looper pass than the
        // Register request.
        assertTrue(waitFor(() -> "ENT-9".equals(ArchitectureApplication.mUserCache.getOtherUserInfo().getEntId())));
    }

    @Test
    public void emptyOrInvalidCodeRegistersNothing() throws Exception {
        // Answers every AddEnt with state 3 and no other fields, which is the invalid-code case.
        server.handle("AddEnt", call -> {
            JsonObject data = new JsonObject();
            data.addProperty("state", 3);
            return data;
        });
        RTCModuleConfig.JoinEntParameter parameter = new RTCModuleConfig.JoinEntParameter();
        parameter.sessionId = "session-11";
        JoinEntActivity join = open(JoinEntActivity.class, parameter(parameter));

        // The code field is still empty here. The refusal toast is checked straight after tap's
        // idle with no waitFor, so the refusal has to happen synchronously.
        tap(join, R.id.btn_join);
        assertTrue(toastIs(join.getString(R.string.input_ent_code)));
        // No AddEnt entry in the log shows that the empty code was stopped before any request went
        // out.
        assertFalse(requested(server, "AddEnt"));

        type(join, R.id.et_ent, "E0000");
        tap(join, R.id.btn_join);
        assertTrue(waitFor(() -> toastIs(join.getString(R.string.add_ent_result_3))));
        // Gives a late Register request half a second of real time to show up before its absence
        // is asserted. A check made right after the toast could pass too early.
        LoginTestSupport.settle(500);
        assertFalse(requested(server, "Register"));
        // The activity is expected to stay open after a refused code.
        assertFalse(join.isFinishing());
    }
}
