package com.sydevex.baseframework.common.webview;

import android.location.Location;

/**
 * Receives results of JS-called native methods, dialogs and location fixes.
 */
public interface JsDataObserver {

    /**
     * 获取js回调的参数
     *
     * @param methodName 方法名
     * @param url        js方法放回的值
     */
    void onRunSuccess(String methodName, String url);

    /**
     * 获取js执行异常
     *
     * @param methodName 方法名
     * @param url        js方法放回的值
     */
    void onRunFail(String methodName, String url);


    /**
     * js执行弹窗
     *
     * @param title 弹窗title
     */
    void openDialog(String title, int openType);

    /**
     * js 定位成功回调
     *
     * @param longitude 经度
     * @param latitude  纬度
     */
    void locationSuccess(double longitude, double latitude,Location location);

}
