package com.huawei.health.industry.service.wearlink.aidladaptation;

import com.huawei.devicesdk.entity.DataFrame;
import com.huawei.unitedevice.entity.UniteDevice;

/**
 * 数据通道监听器
 */
public interface ChannelListener {
    /**
     * 创建通道回调
     *
     * @param channelId 通道id
     * @param deviceInfo 设备信息
     * @param err 结果码
     */
    void onChannelResult(int channelId, UniteDevice deviceInfo, String err);

    /**
     * 数据接收通知
     *
     * @param channelId 通道id
     * @param deviceInfo 数据来源
     * @param dataFrame 接收到的数据帧
     */
    void onDataFrame(int channelId, UniteDevice deviceInfo, DataFrame dataFrame);
}
