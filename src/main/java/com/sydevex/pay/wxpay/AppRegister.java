/*
 * Broadcast receiver that, for every broadcast delivered to it, registers this app with the WeChat
 * SDK using the app id held by WXPayUtil.
 */
package com.sydevex.pay.wxpay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class AppRegister extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // 将该app注册到微信
        IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        api.registerApp(WXPayUtil.WX_APP_ID);
    }
}
