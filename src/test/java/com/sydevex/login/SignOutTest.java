/*
 * Starts from a signed-in user with a token and an open database, then opens JoinEntActivity and
 * looks up accounts by ID number. A FindMobiles handler answers with only a message, which the app
 * shows in a dialog, and clicking the dialog's right button must end the session. Results are read
 * from the shared user cache and from Robolectric's queue of started activities.
 */
package com.sydevex.login;

import android.app.Dialog;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.database.DatabaseSDKProvider;
import com.sydevex.baseframework.model.login.User;
import com.sydevex.login.view.login.JoinEntActivity;
import com.sydevex.login.view.login.LoginActivity;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import static com.sydevex.login.LoginTestSupport.open;
import static com.sydevex.login.LoginTestSupport.parameter;
import static com.sydevex.login.LoginTestSupport.tap;
import static com.sydevex.login.LoginTestSupport.type;
import static com.sydevex.login.LoginTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Signing out to switch to the account found by ID number: the found account is offered in a
 * dialog, "切换" signs the current user out and opens login.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SignOutTest {

    /**
     * A fresh server for each test, stopped in tearDown.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = LoginTestSupport.startServer();
        User user = new User();
        user.setMobile("13800000009");
        ArchitectureApplication.mUserCache.setUser(user);
        ArchitectureApplication.mUserCache.setToken("token-9");
        // The cache starts logged in and holds a token, so the sign-out's effect on both can be
        // seen.
        ArchitectureApplication.mUserCache.setLogined(true);
        DatabaseSDKProvider.getInstance().initDB(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void switchSignsOutAndOpensLogin() throws Exception {
        server.handle("FindMobiles", call -> {
            // The reply has only a message: the handler sets call.message and returns no data.
            call.message = "该身份证号已绑定手机号139****1234";
            return null;
        });
        RTCModuleConfig.JoinEntParameter parameter = new RTCModuleConfig.JoinEntParameter();
        parameter.sessionId = "session-10";
        JoinEntActivity join = open(JoinEntActivity.class, parameter(parameter));

        type(join, R.id.et_id_card, "11010519491231002X");
        tap(join, R.id.tv_find);
        // The latest dialog is checked for null and for being shown, since it only appears after
        // the FindMobiles reply is handled.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The button is looked up in the dialog's own views; the single idle below runs the
        // sign-out and the start of login.
        dialog.findViewById(R.id.btn_right).performClick();
        LoginTestSupport.idle();

        assertFalse(ArchitectureApplication.mUserCache.isLogined());
        // After sign-out the token is an empty string, not null.
        assertEquals("", ArchitectureApplication.mUserCache.getToken());
        assertEquals(LoginActivity.class.getName(), LoginTestSupport.nextStarted());
    }
}
