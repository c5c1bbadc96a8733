package com.sydevex.login;

import android.content.Intent;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.login.view.login.LoginActivity;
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
import static org.junit.Assert.assertTrue;

/**
 * Login screen: password login with a wrong password shows the server's message, an empty mobile
 * is refused before any request, and a code login signs the user in.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LoginActivityTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = LoginTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private LoginActivity openWith(String mobile) {
        return open(LoginActivity.class, new Intent().putExtra("mStringValue", mobile));
    }

    @Test
    public void wrongPasswordShowsServerMessage() throws Exception {
        server.handle("DongLoginByPwd", call -> {
            throw new StandInServer.CmdException(11, "密码错误，请重新输入");
        });
        LoginActivity login = openWith("13800000001");
        tap(login, R.id.tv_login_type);
        type(login, R.id.et_pwd, "wrong-pwd");
        tap(login, R.id.login_btn);

        assertTrue(waitFor(() -> toastIs("密码错误，请重新输入")));
        assertTrue(requested(server, "DongLoginByPwd"));
    }

    @Test
    public void emptyMobileIsRefusedBeforeAnyRequest() throws Exception {
        LoginActivity login = openWith("13800000001");
        type(login, R.id.et_tel, "");
        type(login, R.id.et_auth_code, "123456");
        tap(login, R.id.login_btn);

        assertTrue(toastIs(login.getString(R.string.mobile_notnull)));
        LoginTestSupport.settle(500);
        assertTrue(server.requestLog().isEmpty());
    }

    @Test
    public void loginByCodeSignsIn() throws Exception {
        LoginActivity login = openWith("13800000002");
        tap(login, R.id.btn_send_auth);
        assertTrue(waitFor(() -> requested(server, "Authentication")));

        type(login, R.id.et_auth_code, "123456");
        tap(login, R.id.login_btn);

        assertTrue(waitFor(() -> "13800000002".equals(ArchitectureApplication.mUserCache.getUser().getMobile())));
        assertTrue(waitFor(() -> ArchitectureApplication.mUserCache.isLogined()));
    }
}
