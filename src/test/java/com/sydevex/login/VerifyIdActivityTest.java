package com.sydevex.login;

import android.content.Intent;
import android.widget.TextView;

import com.sydevex.login.view.login.VerifyIdActivity;
import com.sydevex.login.view.login.VerifyIdHintActivity;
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
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * ID binding: an invalid ID number is refused before any request; name and ID are sent with the
 * routed mobile and the hint screen follows, which closes from its back button.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class VerifyIdActivityTest {

    /**
     * Started in setUp and stopped in tearDown, so a handler registered in one test never answers
     * another.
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
    public void idIsBoundAndHintFollows() throws Exception {
        // Filled on the server side in the order mobile, name, ID number; the handler returns
        // null, so the call is answered with no data.
        String[] sent = new String[3];
        server.handle("BindMobileWithIdNo", call -> {
            sent[0] = call.dataString("mobile");
            sent[1] = call.dataString("name");
            sent[2] = call.dataString("idno");
            return null;
        });
        // The mobile goes in through the mStringValue extra, and the test expects it back as the
        // request's mobile field.
        VerifyIdActivity verify = open(VerifyIdActivity.class, new Intent().putExtra("mStringValue", "13800000006"));

        type(verify, R.id.et_name, "李四");
        type(verify, R.id.et_id_no, "110105194912310021");
        tap(verify, R.id.submit);
        // The refused number must stop at the screen: a toast, and no BindMobileWithIdNo entry in
        // the request log.
        assertTrue(toastIs(verify.getString(R.string.id_card_error)));
        assertFalse(requested(server, "BindMobileWithIdNo"));

        // Only the ID field is retyped, so the name typed earlier is still in place and goes out
        // with this second submit.
        type(verify, R.id.et_id_no, "11010519491231002X");
        tap(verify, R.id.submit);
        // The screen finishing is taken as the sign that the request was answered, so the recorded
        // fields are read only after this.
        assertTrue(waitFor(verify::isFinishing));
        assertEquals("13800000006", sent[0]);
        assertEquals("李四", sent[1]);
        assertEquals("11010519491231002X", sent[2]);
        assertEquals(VerifyIdHintActivity.class.getName(), LoginTestSupport.nextStarted());
    }

    @Test
    public void hintShowsTitleAndCloses() {
        VerifyIdHintActivity hint = open(VerifyIdHintActivity.class, null);
        assertEquals("身份证绑定", ((TextView) hint.findViewById(R.id.text_title_center)).getText().toString());
        tap(hint, R.id.btn_title_left);
        assertTrue(hint.isFinishing());
    }
}
