/*
 * Starts an Alipay payment from a JSON order description. goToAliPay parses the JSON, then aliPay
 * builds and signs the order string with OrderInfoUtil2_0, runs PayTask.payV2 on an IO thread and
 * passes the result status to the listener on the main thread. The app id and keys are static
 * fields read once when the class loads, two of them from ArchitectureApplication.mAppConfig, so
 * that config must be set before first use.
 */
package com.sydevex.pay.alipay;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Map;

public class AlipayUtil {

    // 商户私钥，pkcs8格式
    public static final String ALI_RSA_PRIVATE = "YOUR_ALI_RSA_PRIVATE_KEY";

    // 商户appid
    public static final String ALI_APP_ID = ArchitectureApplication.mAppConfig.ALI_APP_ID;

    public static final String ALI_RSA_PRIVATE2 = ArchitectureApplication.mAppConfig.ALI_RSA_PRIVATE2;

    public static void goToAliPay(final Activity activity, String aliPayBean, OnAliPayResultListener onAliPayResultListener){
        // Gson can throw on malformed JSON, and nothing here catches it; when parsing yields null,
        // the listener receives "4000" instead.
        AliPayEntity aliPayEntity = new Gson().fromJson(aliPayBean, AliPayEntity.class);
        if(aliPayEntity != null){
            aliPay(activity, aliPayEntity, onAliPayResultListener);
        }else{
            if(onAliPayResultListener != null){
                onAliPayResultListener.onAliPayResult("4000");
            }
        }
    }

    private static void aliPay(final Activity activity, AliPayEntity aliPayEntity, OnAliPayResultListener onAliPayResultListener) {
        // A non-empty ALI_RSA_PRIVATE2 selects RSA2: the flag goes into the order params and that
        // key signs. Otherwise ALI_RSA_PRIVATE signs, with rsa2 false.
        final boolean rsa2 = (ALI_RSA_PRIVATE2.length() > 0);

        Map<String, String> params = OrderInfoUtil2_0.buildOrderParamMap(ALI_APP_ID, rsa2, aliPayEntity);
        String orderParam = OrderInfoUtil2_0.buildOrderParam(params);

        String sign = OrderInfoUtil2_0.getSign(params, !rsa2 ? ALI_RSA_PRIVATE : ALI_RSA_PRIVATE2, rsa2);
        // The string returned by getSign is joined to the order params with an ampersand, and this
        // full string is what payV2 receives.
        final String orderInfo = orderParam + "&" + sign;

        // subscribeOn moves payV2 onto an IO thread, away from the caller's thread, and observeOn
        // delivers the result map to the consumer on the Android main thread.
        Flowable.create(new FlowableOnSubscribe<Map<String,String>>() {
            @Override
            public void subscribe(FlowableEmitter<Map<String,String>> emitter) throws Exception {
                PayTask alipay = new PayTask(activity);
                Map<String,String> result = alipay.payV2(orderInfo,true);
                emitter.onNext(result);
                emitter.onComplete();
            }
        }, BackpressureStrategy.DROP).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Consumer<Map<String, String>>() {
            @Override
            public void accept(Map<String, String> result) throws Exception {
                PayResult payResult = new PayResult(result);
                String resultStatus = payResult.getResultStatus();
                if(onAliPayResultListener != null){
                    onAliPayResultListener.onAliPayResult(resultStatus);
                }
            }
        });
    }

    public interface OnAliPayResultListener{
        void onAliPayResult(String result);
    }
}
