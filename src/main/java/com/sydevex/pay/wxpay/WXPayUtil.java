/*
 * Builds and sends a signed WeChat Pay request for a prepay id issued by the server. goToWXPay
 * registers the app id; getPayReq then fills a PayReq with a fresh nonce and a timestamp in
 * seconds and signs it through getAppSign. The ids and the key are read from
 * ArchitectureApplication.mAppConfig when the class is first loaded, so that config must be set
 * before any use.
 */
package com.sydevex.pay.wxpay;

import android.content.Context;
import android.util.Pair;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.util.CLog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.security.SecureRandom;

/**
 * 微信支付 统一封装类
 */
public class WXPayUtil {
    // 微信 Action
    public static final String WX_PAY_ACTION = "com.vellator.enthealth.WXPAY";
    /*
     * 微信支付 AppId appId 设置
     */
    public static final String WX_APP_ID = ArchitectureApplication.mAppConfig.WX_APP_ID;
    /**
     * Like WX_APP_ID, these static finals are read once at class initialization, so later changes
     * to mAppConfig are not seen here.
     */
    public static final String WX_MCH_ID = ArchitectureApplication.mAppConfig.WX_MCH_ID;
    public static final String WX_API_KEY = ArchitectureApplication.mAppConfig.WX_API_KEY;

    public static void goToWXPay(Context context, String prepay_id) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, WX_APP_ID);
        api.registerApp(WX_APP_ID);
        // The boolean from sendReq is only logged; nothing here acts on it.
        boolean b = api.sendReq(getPayReq(prepay_id));
        CLog.e("" + b);
    }

    private static PayReq getPayReq(String prepay_id) {
        PayReq payReq = new PayReq();
        payReq.appId = WX_APP_ID;
        payReq.partnerId = WX_MCH_ID;
        payReq.prepayId = prepay_id;
        payReq.packageValue = "Sign=WXPay";
        payReq.nonceStr = getNonceStr();
        payReq.timeStamp = String.valueOf(getTimeStamp());

        // Keys are listed in ascending order, as the WeChat Pay signature scheme requires, so the
        // signed text reads
        // appid=A&noncestr=N&package=Sign=WXPay&partnerid=M&prepayid=P&timestamp=T&key=K.
        List<Pair> signParams = new ArrayList<>();
        signParams.add(Pair.create("appid", payReq.appId));
        signParams.add(Pair.create("noncestr", payReq.nonceStr));
        signParams.add(Pair.create("package", payReq.packageValue));
        signParams.add(Pair.create("partnerid", payReq.partnerId));
        signParams.add(Pair.create("prepayid", payReq.prepayId));
        signParams.add(Pair.create("timestamp", payReq.timeStamp));

        payReq.sign = getAppSign(signParams);
        return payReq;
    }


    /**
     * 生成随机字符串
     */
    private static String getNonceStr() {
        byte[] bytes = new byte[32];
        new SecureRandom().nextBytes(bytes);
        return MD5.getMessageDigest(bytes);
    }

    /**
     * 生成时间戳
     */
    private static long getTimeStamp() {
        // Milliseconds are cut down to whole seconds, e.g. 12345678 ms gives 12345.
        return System.currentTimeMillis() / 1000;
    }

    /**
     * 生成签名
     */
    private static String getAppSign(List<Pair> signParams) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < signParams.size(); i++) {
            sb.append(signParams.get(i).first);
            sb.append('=');
            sb.append(signParams.get(i).second);
            sb.append('&');
        }
        sb.append("key=");
        sb.append(WX_API_KEY);
        // The uppercased digest becomes payReq.sign; getBytes uses the platform default charset.
        return MD5.getMessageDigest(sb.toString().getBytes()).toUpperCase();
    }
}
