/*
 * Builds and signs the parameter string for an app payment order. buildOrderParamMap collects the
 * common parameters and puts the entity, serialized as JSON, into biz_content. The same map must
 * then go to both buildOrderParam, which URL-encodes the values, and getSign, which signs the
 * unencoded form, so the signed text matches the parameters that are sent. Both outputs order keys
 * the same way because both go through join.
 */
package com.sydevex.pay.alipay;

import android.util.Base64;

import com.google.gson.Gson;
import com.sydevex.baseframework.util.CLog;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 支付宝 app 支付（alipay.trade.app.pay）订单串的拼装与签名
 */
public class OrderInfoUtil2_0 {

    /**
     * 订单参数：公共参数加上以 JSON 表示的业务参数 biz_content
     */
    public static Map<String, String> buildOrderParamMap(String appId, boolean rsa2, AliPayEntity entity) {
        Map<String, String> keyValues = new HashMap<>();
        keyValues.put("app_id", appId);
        // Gson writes the entity's non-null fields, so a set notify_url also appears inside
        // biz_content, in addition to the top-level key added below.
        keyValues.put("biz_content", new Gson().toJson(entity));
        keyValues.put("charset", "utf-8");
        keyValues.put("method", "alipay.trade.app.pay");
        // The same rsa2 flag chooses the signature algorithm in getSign, so callers must pass
        // matching values to both methods.
        keyValues.put("sign_type", rsa2 ? "RSA2" : "RSA");
        // Formatted in the device's default time zone.
        keyValues.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        keyValues.put("version", "1.0");
        if (entity.notify_url != null && entity.notify_url.length() > 0) {
            keyValues.put("notify_url", entity.notify_url);
        }
        return keyValues;
    }

    /**
     * 订单串：key=URL编码后的value，按 key 排序以 & 连接
     */
    public static String buildOrderParam(Map<String, String> map) {
        return join(map, true);
    }

    /**
     * 对未编码的排序参数串签名，返回 "sign=URL编码后的签名"；私钥无效时签名为空
     */
    public static String getSign(Map<String, String> map, String rsaKey, boolean rsa2) {
        String content = join(map, false);
        String sign = "";
        try {
            // The key is read as Base64 text of a PKCS#8 RSA key. A bad key throws here and leaves
            // sign empty, so the method then returns just "sign=".
            byte[] keyBytes = Base64.decode(rsaKey, Base64.DEFAULT);
            PrivateKey privateKey = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(keyBytes));
            Signature signature = Signature.getInstance(rsa2 ? "SHA256WithRSA" : "SHA1WithRSA");
            signature.initSign(privateKey);
            signature.update(content.getBytes("UTF-8"));
            sign = Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
        } catch (Exception e) {
            CLog.e("支付宝订单签名失败：" + e);
        }
        return "sign=" + encode(sign);
    }

    private static String join(Map<String, String> map, boolean isEncode) {
        List<String> keys = new ArrayList<>(map.keySet());
        // HashMap order is arbitrary, so keys are sorted, giving for example app_id, biz_content,
        // charset, method, notify_url, sign_type, timestamp, version.
        Collections.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < keys.size(); i++) {
            String key = keys.get(i);
            String value = map.get(key);
            if (i > 0) {
                sb.append('&');
            }
            sb.append(key).append('=').append(isEncode ? encode(value) : value);
        }
        return sb.toString();
    }

    private static String encode(String value) {
        try {
            // URLEncoder turns a space into '+', so "a b" becomes "a+b"; a null value becomes the
            // empty string.
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }
}
