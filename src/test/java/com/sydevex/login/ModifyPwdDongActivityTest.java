/*
 * Opens ModifyPwdDongActivity with a ModifyPwdParameter sent as JSON and walks the
 * send-code-then-set-password flow against the server. A DongChangePwd handler captures mobile,
 * code and operId into an array, which is compared once the screen finishes. The title check links
 * operId "2" to the set-password wording. The closing checks read the hasPwd flag from the shared
 * cache and whether the tips row is still shown.
 */
package com.sydevex.login;

import android.widget.TextView;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.login.view.login.ModifyPwdDongActivity;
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
import static com.sydevex.login.LoginTestSupport.type;
import static com.sydevex.login.LoginTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Setting the password with an SMS code (operId 2, from settings): the code is sent to the
 * account's mobile, the new password is sent with code and operId, and the account then has one.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ModifyPwdDongActivityTest {

    /**
     * A fresh server for each test, stopped in tearDown.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = LoginTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void passwordIsSetWithCode() throws Exception {
        // Slots 0, 1 and 2 receive mobile, code and operId, in the order they are asserted.
        String[] sent = new String[3];
        server.handle("DongChangePwd", call -> {
            sent[0] = call.dataString("mobile");
            sent[1] = call.dataString("code");
            sent[2] = call.dataString("operId");
            return null;
        });
        RTCModuleConfig.ModifyPwdParameter parameter = new RTCModuleConfig.ModifyPwdParameter();
        parameter.mobile = "13800000005";
        // With operId "2" the screen is expected to show the set_pwd title checked below.
        parameter.operId = "2";
        ModifyPwdDongActivity modify = open(ModifyPwdDongActivity.class, parameter(parameter));
        assertEquals(modify.getString(R.string.set_pwd),
                ((TextView) modify.findViewById(R.id.text_title_center)).getText().toString());

        tap(modify, R.id.btn_send_auth);
        assertTrue(waitFor(() -> requested(server, "Authentication")));
        // The send button is expected to turn disabled once the code is requested. It is polled
        // because the change may land after the request is logged.
        assertTrue(waitFor(() -> !modify.findViewById(R.id.btn_send_auth).isEnabled()));

        type(modify, R.id.et_auth, "123456");
        type(modify, R.id.et_pwd, "abc12345");
        tap(modify, R.id.btn_sure);
        assertTrue(waitFor(modify::isFinishing));
        assertEquals("13800000005", sent[0]);
        assertEquals("123456", sent[1]);
        assertEquals("2", sent[2]);
        // The shared cache is expected to record that the account now has a password.
        assertTrue(ArchitectureApplication.mUserCache.getOtherUserInfo().isHasPwd());
        // isShown also needs every ancestor to be visible, so this holds whether the row itself or
        // its container is hidden.
        assertFalse(modify.findViewById(R.id.rl_tips).isShown());
    }
}
