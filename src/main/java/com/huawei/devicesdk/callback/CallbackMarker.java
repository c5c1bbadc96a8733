package com.huawei.devicesdk.callback;

/**
 * 标记接口
 *
 */
public interface CallbackMarker {
}
