package com.huawei.devicesdk.callback;

/**
 * BT switch callback
 *
 */
public interface BtSwitchCallback {

    /**
     * on callback of bt switch
     *
    */

    void onBtSwitchStateCallback(int errorCode);
}
