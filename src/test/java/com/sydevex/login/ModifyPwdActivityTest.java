/*
 * Puts a mobile in the static user cache, opens ModifyPwdActivity with no extras, and records the
 * mobile carried by the ChangePwd request through a handler. The same screen is used for the
 * refused and the accepted attempt, so only the new-password field is retyped between them.
 */
package com.sydevex.login;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.login.User;
import com.sydevex.login.view.login.ModifyPwdActivity;
import com.sydevex.standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import static com.sydevex.login.LoginTestSupport.open;
import static com.sydevex.login.LoginTestSupport.requested;
import static com.sydevex.login.LoginTestSupport.tap;
import static com.sydevex.login.LoginTestSupport.toastIs;
import static com.sydevex.login.LoginTestSupport.type;
import static com.sydevex.login.LoginTestSupport.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Changing the password with the old one: the same password twice is refused, a new one is sent
 * for the cached user's mobile and the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ModifyPwdActivityTest {

    /**
     * A fresh server for each test, stopped in tearDown.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = LoginTestSupport.startServer();
        User user = new User();
        user.setMobile("13800000004");
        // The test expects this cached mobile in the ChangePwd request, since no mobile is typed
        // on the screen.
        ArchitectureApplication.mUserCache.setUser(user);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void newPasswordIsSentAndScreenCloses() throws Exception {
        // Array slot so the handler lambda can store the mobile it received.
        String[] sentMobile = new String[1];
        server.handle("ChangePwd", call -> {
            sentMobile[0] = call.dataString("mobile");
            return null;
        });
        ModifyPwdActivity modify = open(ModifyPwdActivity.class, null);

        type(modify, R.id.et_pwd_old, "123456");
        // Old and new password are equal, which must be refused before any request.
        type(modify, R.id.et_pwd_new, "123456");
        tap(modify, R.id.btn_sure);
        assertTrue(toastIs(modify.getString(R.string.password_is_same)));
        // Checked right after the tap with no wait, so the refusal has to be synchronous.
        assertFalse(requested(server, "ChangePwd"));

        type(modify, R.id.et_pwd_new, "654321");
        tap(modify, R.id.btn_sure);
        // sentMobile is read only after the screen has finished.
        assertTrue(waitFor(modify::isFinishing));
        assertTrue("13800000004".equals(sentMobile[0]));
    }
}
