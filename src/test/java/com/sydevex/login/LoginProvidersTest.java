/*
 * Looks the two account providers up by ARouter path, checks their concrete types, and calls them
 * without opening their own screens. Each test first opens a LoginActivity so an activity is in
 * the foreground when the provider runs. The token test then polls the static user cache, and the
 * scan test polls the code captured by an AddEnt handler.
 */
package com.sydevex.login;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.service.scanner.IEntScanner;
import com.sydevex.login.view.login.LoginActivity;
import com.sydevex.login.viewmodel.login.JoinEntViewModel;
import com.sydevex.login.viewmodel.login.LoginViewModelProxy;
import com.sydevex.provider.login.ILogin;
import com.sydevex.standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import static com.sydevex.login.LoginTestSupport.open;
import static com.sydevex.login.LoginTestSupport.requested;
import static com.sydevex.login.LoginTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The account providers: "/account/provider_account_login" signs in with a saved token, and
 * "/account/provider_scanner_join_ent" sends a scanned enterprise code to the server.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LoginProvidersTest {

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
    public void accountLoginProviderSignsInWithToken() throws Exception {
        // navigation() on a provider path returns the provider instance instead of starting a
        // screen, so the result can be type-checked and cast.
        Object provider = ARouter.getInstance().build("/account/provider_account_login").navigation();
        assertTrue(provider instanceof LoginViewModelProxy);

        // As on the splash screen, an activity is showing when the saved token is used.
        open(LoginActivity.class, null);
        ((ILogin) provider).login("saved-token");
        // Checked with no wait: login stores the given token synchronously, before any reply comes
        // back.
        assertEquals("saved-token", ArchitectureApplication.mUserCache.getToken());
        // The request log is the failure message, so a failed wait lists every command the server
        // did receive.
        assertTrue(server.requestLog().toString(), waitFor(() -> requested(server, "Login")));
        // The server's new token replaces the saved one once the login reply is applied.
        assertTrue(waitFor(() -> ArchitectureApplication.mUserCache.getToken().startsWith("standin")));
        // Read without waiting, because the token has already been replaced by the reply by this
        // point.
        assertTrue(ArchitectureApplication.mUserCache.isLogined());
    }

    @Test
    public void joinEntProviderSendsScannedCode() throws Exception {
        String[] entCode = new String[1];
        server.handle("AddEnt", call -> {
            entCode[0] = call.dataString("entCode");
            // Returning null gives a reply with no data; this test only checks which code arrived.
            return null;
        });
        Object provider = ARouter.getInstance().build("/account/provider_scanner_join_ent").navigation();
        assertTrue(provider instanceof JoinEntViewModel);

        LoginActivity scanning = open(LoginActivity.class, null);
        ((IEntScanner) provider).analyzeQRcode(scanning, null, "SCAN-ENT-1");
        assertTrue(waitFor(() -> "SCAN-ENT-1".equals(entCode[0])));
    }
}
