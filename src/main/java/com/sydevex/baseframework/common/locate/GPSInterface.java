package com.sydevex.baseframework.common.locate;

/**
 * Callbacks for network and GPS switch changes.
 */
public interface GPSInterface {

    /**
     * 网络状态变化回调
     */
    void networkChanged();

    /**
     * gps开关变化回调
     *
     * @param available gps是否打开，开或者关
     */
    void gpsSwitchState(boolean available);

}
