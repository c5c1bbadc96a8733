/*
 * Robolectric checks of the WeChat entry activities. Each test builds an activity, calls onResp
 * with a response object as the WeChat SDK would, and asserts that the activity finishes. The pay
 * test also registers a receiver for WXPayUtil.WX_PAY_ACTION and checks that the broadcast carries
 * the response's error code. The share tests check the toast shown on a cancel.
 */
package com.vellator;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.sydevex.pay.wxpay.WXPayUtil;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.vellator.enthealth.wxapi.WXEntryActivity;
import com.vellator.enthealth.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.sydevex.browser.WebTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The WeChat entry screens handle WeChat's answers. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryTest {

    @Test
    public void payAnswerIsBroadcastWithItsCode() {
        // MIN_VALUE marks that no broadcast arrived; a one-element array lets the anonymous
        // receiver write the code.
        int[] code = {Integer.MIN_VALUE};
        RuntimeEnvironment.getApplication().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Reads the "code" extra, with 0 if the extra is absent.
                code[0] = intent.getIntExtra("code", 0);
            }
        }, new IntentFilter(WXPayUtil.WX_PAY_ACTION));
        WXPayEntryActivity a = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        a.onResp(resp);
        // The receiver runs only once the broadcast is dispatched, so idle comes before the code
        // is checked.
        idle();
        assertEquals(BaseResp.ErrCode.ERR_USER_CANCEL, code[0]);
        assertTrue(a.isFinishing());
    }

    @Test
    public void cancelledShareIsToldAndCloses() {
        WXEntryActivity a = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        a.onResp(resp);
        // String.valueOf turns a missing toast into "null", so the assertion fails with a message
        // instead of a NullPointerException.
        assertEquals("分享取消", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertTrue(a.isFinishing());
    }

    @Test
    public void sharedMessageCloses() {
        WXEntryActivity a = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        a.onResp(resp);
        // ERR_OK also closes the screen; no toast is checked here.
        assertTrue(a.isFinishing());
    }
}
