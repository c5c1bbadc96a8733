/**
 * Stand-in for the Alipay SDK (com.alipay.sdk.app), not served: a payment can't be made here (no
 * Alipay app, no Alipay service), so every order comes back unpaid with resultStatus 4000
 * (payment failed).
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static final String STATUS_FAILED = "4000";

    private final Activity mActivity;

    public PayTask(Activity activity) {
        mActivity = activity;
    }

    /** Blocking like the SDK (call off the main thread); answers the result map of an unpaid order. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        // Ignores both arguments and starts no payment; the Alipay SDK runs the payment first and
        // answers 9000 on success.
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", STATUS_FAILED);
        result.put("result", "");
        result.put("memo", "支付宝不可用，订单未支付");
        return result;
    }
}
