/*
 * Each test opens LoginActivity with the mobile passed in the "mStringValue" extra, fills the code
 * or password field, taps login, then polls the static user cache for the outcome. The
 * StandInServer answers with its default handlers unless a test installs its own for "Login". The
 * password test instead merges a mobile-to-password map into the server's store under "passwords".
 * Refusals are checked right after the tap. Requests that must not happen are checked by settling
 * first and then finding the request log empty. The last test opens a database for a previous
 * personId and checks that a push id stored there is gone after a login under another personId.
 */
package com.sydevex.login;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.database.DatabaseSDKProvider;
import com.sydevex.baseframework.model.login.User;
import com.sydevex.database.PushIdTable;
import com.sydevex.login.view.login.LoginActivity;
import com.sydevex.login.view.login.RegisterActivity;
import com.sydevex.standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import static com.sydevex.login.LoginTestSupport.open;
import static com.sydevex.login.LoginTestSupport.requested;
import static com.sydevex.login.LoginTestSupport.tap;
import static com.sydevex.login.LoginTestSupport.toastIs;
import static com.sydevex.login.LoginTestSupport.type;
import static com.sydevex.login.LoginTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Login screen: a password login and a code login sign the user in; a password other than the one
 * kept for the mobile shows the server's message; an empty mobile, an empty password and an unchecked agreement are refused
 * before any request; a reply for a new user (state 2) opens registration.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LoginActivityTest {

    /**
     * A fresh server for each test, so handlers and the request log start empty every time.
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

    /**
     * Passes the mobile as a string extra. Tests that need another value overwrite the field
     * afterwards with type.
     */
    private LoginActivity openWith(String mobile) {
        return open(LoginActivity.class, new Intent().putExtra("mStringValue", mobile));
    }

    @Test
    public void emptyMobileIsRefusedBeforeAnyRequest() throws Exception {
        LoginActivity login = openWith("13800000001");
        // Clears the field after opening, which overrides the mobile from the extra so the
        // empty-mobile check is the one that fires.
        type(login, R.id.et_tel, "");
        type(login, R.id.et_auth_code, "123456");
        tap(login, R.id.login_btn);

        assertTrue(toastIs(login.getString(R.string.mobile_notnull)));
        LoginTestSupport.settle(500);
        // An empty log shows that not even a code request was sent.
        assertTrue(server.requestLog().isEmpty());
    }

    @Test
    public void loginByCodeSignsIn() throws Exception {
        LoginActivity login = openWith("13800000002");
        // The code is requested first; waitFor confirms the Authentication call reached the server
        // before the code is typed.
        tap(login, R.id.btn_send_auth);
        assertTrue(waitFor(() -> requested(server, "Authentication")));

        type(login, R.id.et_auth_code, "123456");
        tap(login, R.id.login_btn);

        // The mobile and the logged-in flag are polled separately, since they can be applied on
        // different looper passes.
        assertTrue(waitFor(() -> "13800000002".equals(ArchitectureApplication.mUserCache.getUser().getMobile())));
        assertTrue(waitFor(() -> ArchitectureApplication.mUserCache.isLogined()));
    }

    @Test
    public void wrongPasswordShowsServerMessageAndTheRightOneSignsIn() throws Exception {
        // The cache is static, so the signed-out state is reset before checking that a wrong
        // password leaves the user signed out.
        ArchitectureApplication.mUserCache.setLogined(false);
        JsonObject kept = new JsonObject();
        // Merged into the server's store under "passwords" as mobile mapped to password, on top of
        // any seed data, so the DongLoginByPwd reply depends on what is typed.
        kept.addProperty("13800000011", "abc12345"); // the password set for this mobile
        server.store().merge("passwords", kept);
        LoginActivity login = openWith("13800000011");
        // Switches to password login; both password tests tap it before they use et_pwd.
        tap(login, R.id.tv_login_type);
        type(login, R.id.et_pwd, "wrong-pwd");
        tap(login, R.id.login_btn);
        // toastIs compares the whole text, so the toast must equal the server's message exactly.
        assertTrue(waitFor(() -> toastIs("手机号或密码错误")));
        assertTrue(requested(server, "DongLoginByPwd"));
        assertFalse(ArchitectureApplication.mUserCache.isLogined());

        type(login, R.id.et_pwd, "abc12345");
        tap(login, R.id.login_btn);
        assertTrue(waitFor(() -> ArchitectureApplication.mUserCache.isLogined()));
        assertEquals("13800000011", ArchitectureApplication.mUserCache.getUser().getMobile());
        // The "standin" prefix shows the token came from the server's reply and is not one left
        // earlier in the cache.
        assertTrue(ArchitectureApplication.mUserCache.getToken().startsWith("standin"));
    }

    @Test
    public void emptyPasswordAndUncheckedAgreementAreRefusedBeforeAnyRequest() throws Exception {
        LoginActivity login = openWith("13800000012");
        tap(login, R.id.tv_login_type);
        // Taps login with the password still empty, which must give the pwd_hint refusal first.
        tap(login, R.id.login_btn);
        assertTrue(toastIs(login.getString(R.string.pwd_hint)));

        type(login, R.id.et_pwd, "abc12345");
        // The agreement starts checked in this test, so one tap unchecks it and the next login is
        // refused with check_service.
        tap(login, R.id.login_checkbox);
        tap(login, R.id.login_btn);
        assertTrue(toastIs(login.getString(R.string.check_service)));

        LoginTestSupport.settle(500);
        assertTrue(server.requestLog().isEmpty());
    }

    @Test
    public void newUserReplyOpensRegistration() throws Exception {
        ArchitectureApplication.mUserCache.setLogined(false);
        // State 2 is the new-user reply, so this login should open registration instead of signing
        // in.
        server.handle("Login", call -> loginReply(2, call.dataString("mobile")));
        LoginActivity login = openWith("13800000013");
        type(login, R.id.et_auth_code, "123456");
        tap(login, R.id.login_btn);

        Intent[] next = new Intent[1];
        // The intent is kept through the assignment inside the lambda, because
        // getNextStartedActivity removes it from Robolectric's queue and a second call would not
        // return it.
        assertTrue(waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        assertEquals(RegisterActivity.class.getName(), next[0].getComponent().getClassName());
        // The RegisterParameter travels as JSON text in "mParameter", so a substring check for the
        // mobile is enough.
        assertTrue(next[0].getStringExtra("mParameter").contains("13800000013"));
        assertFalse(ArchitectureApplication.mUserCache.isLogined());
    }

    @Test
    public void anotherUsersLoginOpensTheirOwnDatabase() throws Exception {
        // the user signed in before kept a record in their database
        User before = new User();
        // The previous user's personId is cached before initDB opens the database, and the push id
        // is inserted while that user is current.
        before.setPersonId("770001");
        ArchitectureApplication.mUserCache.setUser(before);
        ArchitectureApplication.mUserCache.setLogined(false);
        DatabaseSDKProvider.getInstance().initDB(RuntimeEnvironment.getApplication());
        PushIdTable.insertId("push-770001");

        server.handle("Login", call -> {
            JsonObject reply = loginReply(1, call.dataString("mobile"));
            // Only personId is changed in a normal state-1 reply, so this login differs from the
            // previous user in that field alone.
            reply.getAsJsonObject("user").addProperty("personId", "770002");
            return reply;
        });
        LoginActivity login = openWith("13800000014");
        type(login, R.id.et_auth_code, "123456");
        tap(login, R.id.login_btn);

        assertTrue(waitFor(() -> ArchitectureApplication.mUserCache.isLogined()));
        assertEquals("770002", ArchitectureApplication.mUserCache.getPersonId());
        // The push id stored for the previous user is no longer found once the new user is signed
        // in.
        assertFalse(PushIdTable.checkExist("push-770001"));
    }

    /** A login reply of the given state for a user with the given mobile. */
    private static JsonObject loginReply(int state, String mobile) {
        // Builds "userid" and "sessionId" from the mobile so each test's reply is distinct. The
        // state value decides between signing in (1) and registration (2) in these tests.
        JsonObject user = new JsonObject();
        user.addProperty("userid", "u-" + mobile);
        user.addProperty("mobile", mobile);
        JsonObject data = new JsonObject();
        data.addProperty("state", state);
        data.addProperty("sessionId", "session-" + mobile);
        data.add("user", user);
        return data;
    }
}
