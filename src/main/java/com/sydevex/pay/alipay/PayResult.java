/*
 * Wraps the result map of a payment call, copying its resultStatus, result and memo entries into
 * read-only properties.
 */
package com.sydevex.pay.alipay;

import java.util.Map;

/**
 * 支付宝 PayTask.payV2 返回结果的封装：resultStatus 9000 为支付成功，其它为未支付
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves all three properties null, and so does any missing key.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
