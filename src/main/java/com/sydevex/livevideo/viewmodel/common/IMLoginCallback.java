/*
 * Reports the result of an IM login: success with no data, or fail with the error message.
 */
package com.sydevex.livevideo.viewmodel.common;

/**
 * 直播 IM 登录结果回调
 */
public interface IMLoginCallback {

    void success();

    void fail(String msg);
}
