/*
 * Holds the authentication constants and declares the native methods. Only generateAuthInfo and
 * handleAuthResult are public. generateAuthInfo takes a package name, peer device product id, cak
 * and a caller-supplied AuthInfo, and returns a boolean. handleAuthResult turns a result string
 * into a ResponseInfo. The private native helpers are named for the package fingerprint, anonymous
 * device id, signature, certificate check and return code steps.
 */
package com.huawei.health.industry.secauth;

import com.huawei.health.industry.secauth.entity.AuthInfo;
import com.huawei.health.industry.secauth.entity.ResponseInfo;

/**
 * Construct and process authentication information
 */
public class AuthHelper {
    public static final String TAG = "AuthHelper";

    public static final String VERSION_NUMBER = "1.0";

    public static final String RSA = "RSA";

    public static final String SHA_256_WITH_RSA = "SHA256withRSA/PSS";

    public static final String CERT_TYPE_DEVELOPMENT = "certType:development";

    public static final int APP_TYPE = 1;

    public static final int PEER_DEVICE_SUB = 3;

    public static final String SHAREDPREFERENCES_CAK_CONFIG = "sharedpreferences_cak_config";

    private native String getData();

    private native String generatePackageFingerprint(String packageName);

    private native String generateAnonymousDeviceId(String cak);

    private native String generateSignature(long systemTime);

    private native boolean isCertificateValid(String cert, String mCak);

    public native boolean generateAuthInfo(String packageName, String peerDeviceProductId, String cak, AuthInfo authInfo);

    /**
     * Processing response results.
     */
    public native ResponseInfo handleAuthResult(String result);

    /**
     * Processes a server return code.
     */
    private native int handleRtnCode(int rtnCode);
}
