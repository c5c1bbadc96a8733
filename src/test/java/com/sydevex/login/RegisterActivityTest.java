/*
 * Builds a RegisterParameter with state 2 and a response object holding a sessionId or user, sends
 * it as JSON, and works the form through text fields and taps. The first test submits once without
 * a sex to see a refusal with no request, then picks one and submits again. The second test gives
 * a profile with only a name and reads it back from the name field.
 */
package com.sydevex.login;

import android.widget.TextView;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.login.AddEntModel;
import com.sydevex.baseframework.model.login.RegisterParameter;
import com.sydevex.baseframework.model.login.User;
import com.sydevex.login.view.login.RegisterActivity;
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
 * Registration: a form without a sex is refused; the filled form is registered and signs the user
 * in.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RegisterActivityTest {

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
    public void filledFormRegistersAndSignsIn() throws Exception {
        RegisterParameter parameter = new RegisterParameter();
        parameter.mobile = "13800000003";
        // State 2 matches the new-user login reply that opens this screen.
        parameter.state = 2;
        parameter.rspData = new AddEntModel.AddEntRspModel.AddEntRspData();
        parameter.rspData.sessionId = "session-3";
        RegisterActivity register = open(RegisterActivity.class, parameter(parameter));

        type(register, R.id.et_really_name, "张三");
        type(register, R.id.tv_birth, "1990-01-01");
        // Height and weight are typed with their "cm" and "kg" suffixes, the form this test puts
        // in these fields.
        type(register, R.id.tv_height, "170cm");
        type(register, R.id.tv_weight, "65.0kg");
        tap(register, R.id.btn_submit);
        // No sex was chosen yet; the refusal is checked with no wait, so it is synchronous.
        assertTrue(toastIs(register.getString(R.string.input_sex)));
        assertFalse(requested(server, "Register"));

        // Choosing rl_man fills the last missing field, so the second submit should send Register.
        tap(register, R.id.rl_man);
        tap(register, R.id.btn_submit);
        assertTrue(waitFor(() -> requested(server, "Register")));
        assertTrue(waitFor(register::isFinishing));
        // Read without waiting, because the screen has already finished.
        assertTrue(ArchitectureApplication.mUserCache.isLogined());
    }

    @Test
    public void profileWithoutBirthOpensTheForm() {
        RegisterParameter parameter = new RegisterParameter();
        parameter.mobile = "13800000004";
        parameter.state = 2;
        parameter.rspData = new AddEntModel.AddEntRspModel.AddEntRspData();
        User user = new User();
        user.setName("李四");
        // The user has a name but no birth date; the form is still expected to open with that name
        // filled in.
        parameter.rspData.setUser(user);
        RegisterActivity register = open(RegisterActivity.class, parameter(parameter));

        assertEquals("李四", ((TextView) register.findViewById(R.id.et_really_name)).getText().toString());
    }
}
