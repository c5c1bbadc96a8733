/*
 * Payment provider that sends a prepay id to the WeChat SDK or an order string to Alipay, behind
 * the IWXPay contract. init stores the Context that payWX later uses, so payWX depends on init
 * having run first; ARouter calls init once when it creates the provider. payALI instead takes the
 * current activity from ArchitectureApplication and passes the Alipay result code back to the
 * caller's callback.
 */
package com.sydevex.pay.provider;

import android.content.Context;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.util.AppUtil;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.pay.alipay.AlipayUtil;
import com.sydevex.pay.wxpay.WXPayUtil;
import com.sydevex.provider.pay.IWXPay;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class IWXPayImpl implements IWXPay {

    private Context context;

    @Override
    public void payWX(String prepayId) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, WXPayUtil.WX_APP_ID);
        // If WeChat is missing or unsupported, the user gets a toast and the event is logged, and
        // no request is sent.
        if (!AppUtil.isWXAppInstalledAndSupported(context, api)) {
            ToastUtil.showToast(context, "您还没有安装微信！");
            CLog.e("prepay_id没有安装微信");
        } else {
            WXPayUtil.goToWXPay(context, prepayId);
        }
    }

    @Override
    public void payALI(String orderInfo, AliCallBack callBack) {
        // With no current activity the call returns quietly, and callBack is never invoked.
        if (ArchitectureApplication.curActivity == null) {
            return;
        }
        AlipayUtil.goToAliPay(ArchitectureApplication.curActivity.get(), orderInfo, new AlipayUtil.OnAliPayResultListener() {
            @Override
            public void onAliPayResult(String resultCode) {
                callBack.resultCode(resultCode);
            }
        });
    }

    @Override
    public void init(Context context) {
        this.context = context;
    }
}
