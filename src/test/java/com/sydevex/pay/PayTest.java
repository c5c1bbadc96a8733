/*
 * Calls the Alipay helper directly and through IWXPayImpl, checking that both pass the same result
 * code to their callback. It also checks the toast shown when WeChat is not installed and pins the
 * MD5 helper's output format. Callbacks write into one-element arrays that waitFor polls, since
 * the Alipay result arrives asynchronously.
 */
package com.sydevex.pay;

import android.app.Activity;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.browser.WebTestSupport;
import com.sydevex.pay.alipay.AlipayUtil;
import com.sydevex.pay.provider.IWXPayImpl;
import com.sydevex.pay.wxpay.MD5;
import com.sydevex.pay.wxpay.WXPayUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.ref.WeakReference;

import static com.sydevex.browser.WebTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Paying: Alipay through its stand-in (unpaid), WeChat pay through the served SDK (no WeChat here). */
@RunWith(RobolectricTestRunner.class)
public class PayTest {

    /**
     * One order as a JSON string, shared by both Alipay tests.
     */
    private static final String ORDER = "{\"out_trade_no\":\"T100\",\"total_amount\":\"0.01\",\"subject\":\"体检套餐\",\"body\":\"体检\"}";

    @Test
    public void aliPayAnswersUnpaid() throws Exception {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        String[] status = new String[1];
        // The result is written from the callback into a one-element array, because the lambda can
        // only capture effectively final variables.
        AlipayUtil.goToAliPay(a, ORDER, result -> status[0] = result);
        assertTrue(waitFor(() -> status[0] != null));
        assertEquals("4000", status[0]);
    }

    @Test
    public void aliPayThroughTheProviderReachesTheCallback() throws Exception {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        // The provider path gets the activity both as the current activity and through init.
        ArchitectureApplication.curActivity = new WeakReference<>(a);
        IWXPayImpl pay = new IWXPayImpl();
        pay.init(a);
        String[] status = new String[1];
        pay.payALI(ORDER, code -> status[0] = code);
        assertTrue(waitFor(() -> status[0] != null));
        assertEquals("4000", status[0]);
    }

    @Test
    public void weChatPayWithoutWeChatTellsTheUser() {
        IWXPayImpl pay = new IWXPayImpl();
        pay.init(RuntimeEnvironment.getApplication());
        pay.payWX("wx_prepay_1");
        // payWX shows this toast instead of paying; String.valueOf turns a missing toast into
        // "null" so the comparison fails cleanly.
        assertEquals("您还没有安装微信！", String.valueOf(ShadowToast.getTextOfLatestToast()));
        // the request itself is built and handed to the SDK, which finds no WeChat to send it to
        WXPayUtil.goToWXPay(RuntimeEnvironment.getApplication(), "wx_prepay_1");
    }

    @Test
    public void md5IsLowerCaseHex() {
        // The digest of "abc" is expected as 32 lowercase hex characters.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5.getMessageDigest("abc".getBytes()));
    }
}
