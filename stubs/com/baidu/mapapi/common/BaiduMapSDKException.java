/** Stand-in for the Baidu Map SDK (com.baidu.mapapi), not served: the error SDKInitializer raises when it cannot start. */
package com.baidu.mapapi.common;

public class BaiduMapSDKException extends RuntimeException {

    public BaiduMapSDKException(String message) {
        super(message);
    }
}
