/*
 * Holds one authentication outcome in public fields: a link number, a status code, a return
 * message and a description. It has native accessors and a native toString, and is the return type
 * of handleAuthResult and processHemAuth.
 */
package com.huawei.health.industry.secauth.entity;

/**
 * The secauth library notifies the app of the internal status.
 *
 */
public class ResponseInfo {
    public static final String TAG = "ResponseInfo";

    public int mLinkNumber;

    public int mStatusCode;

    public String mRtnMsg;

    public String mRtnDesc;

    public native void setLinkNumber(int linkNum);

    public native void setStatusCode(int statusCode);

    public native void setRtnMsg(String rtnMsg);

    public native void setRtnDesc(String rtnDesc);

    public native int getLinkNumber();

    public native int getStatusCode();

    public native String getRtnMsg();

    public native String getRtnDesc();

    @Override
    public native String toString();
}
