/*
 * Receives WeChat payment results and passes them on to the rest of the app as a broadcast. The
 * API object is built once in onCreate and kept, so a second result that arrives through
 * onNewIntent is handled the same way. Only pay responses are forwarded, with the error code as an
 * extra, and the screen closes after it sends.
 */
package com.vellator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sydevex.baseframework.util.CLog;
import com.sydevex.pay.R;
import com.sydevex.pay.wxpay.WXPayUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class BaseWXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Kept in a field because onNewIntent reuses the instance built in onCreate.
     */
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxpay_result);
        api = WXAPIFactory.createWXAPI(this, WXPayUtil.WX_APP_ID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls return the newest result instead of
        // the first one.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {

        // Responses of any other type are ignored, and the activity stays open.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            Intent intent = new Intent("com.vellator.enthealth.WXPAY");
            CLog.e("wxpayresult="+baseResp.errStr +"=="+baseResp.errCode);
            // Listeners for this action read the result from the int extra "code", for example 0
            // on success.
            intent.putExtra("code", baseResp.errCode);
            sendBroadcast(intent);
            finish();
        }
    }
}
