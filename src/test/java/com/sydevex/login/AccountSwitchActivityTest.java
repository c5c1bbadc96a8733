/*
 * Walks the account-switch screen through its whole flow in one test. The screen opens with the
 * registration data as JSON and shows masked forms of the old name and mobile. It sends the code
 * request for the old mobile, then submits the code and rebinds. One handler captures the mobile
 * the code goes to; the other answers the rebind with a user whose mobile echoes the request, and
 * the test ends by checking the cache holds that user as logged in.
 */
package com.sydevex.login;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.login.model.login.RegisterModel;
import com.sydevex.login.view.login.AccountSwitchActivity;
import com.sydevex.standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import static com.sydevex.login.LoginTestSupport.open;
import static com.sydevex.login.LoginTestSupport.parameter;
import static com.sydevex.login.LoginTestSupport.tap;
import static com.sydevex.login.LoginTestSupport.type;
import static com.sydevex.login.LoginTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Switching the account an ID number is bound to: the screen masks the old account, the code goes
 * to the old mobile, and the rebind signs the user in with the returned account.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AccountSwitchActivityTest {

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
    public void oldMobileVerifiesAndRebinds() throws Exception {
        String[] codeMobile = new String[1];
        server.handle("Authentication", call -> {
            codeMobile[0] = call.dataString("mobile");
            return null;
        });
        // The returned user takes its mobile from the request, so the cached mobile shows which
        // number the screen submitted.
        server.handle("BindNewMobile", call -> {
            JsonObject user = new JsonObject();
            user.addProperty("userid", "u-7");
            user.addProperty("mobile", call.dataString("mobile"));
            JsonObject data = new JsonObject();
            data.add("user", user);
            return data;
        });
        // The old and new mobiles differ, which tells the code request (old mobile) apart from the
        // rebind (new mobile).
        RegisterModel.RegisterResModel.RegisterReqData data = new RegisterModel.RegisterResModel.RegisterReqData();
        data.setOldUserName("赵六");
        data.setIdNo("11010519491231002X");
        data.setOldMobile("13900001234");
        data.setMobile("13800000007");
        AccountSwitchActivity switcher = open(AccountSwitchActivity.class, parameter(data));

        String msg = ((TextView) switcher.findViewById(R.id.tv_msg)).getText().toString();
        // The expected mask keeps the first character of the name and the first three and last
        // four digits of the mobile.
        assertTrue(msg.contains("赵**") && msg.contains("139****1234"));

        tap(switcher, R.id.rl_change_phone);
        tap(switcher, R.id.btn_send_auth);
        assertTrue(waitFor(() -> "13900001234".equals(codeMobile[0])));

        // Any six digits pass, because the BindNewMobile handler never reads the code.
        type(switcher, R.id.et_auth_code, "123456");
        tap(switcher, R.id.btn_submit);
        assertTrue(waitFor(switcher::isFinishing));
        assertEquals("13800000007", ArchitectureApplication.mUserCache.getUser().getMobile());
        assertTrue(ArchitectureApplication.mUserCache.isLogined());
    }
}
