/*
 * Callback for a failed data-source setting, passing an error code and message.
 */
package com.sydevex.healthdevices.common.bong;

/**
 * 设置数据来源
 */
public interface SetDataSourceObserver {
    void onSetDataSourceFail(int errorCode, String msg);
}
