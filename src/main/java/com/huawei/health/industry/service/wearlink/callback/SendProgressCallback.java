package com.huawei.health.industry.service.wearlink.callback;

/**
 * 消息发送回调
 */
public interface SendProgressCallback {
    /**
     * 发送进度通知
     *
     * @param progress 发送进度
     */
    void onSendProgress(long progress);

    /**
     * 发送结果通知
     *
     * @param resultCode 结果码
     */
    void onSendResult(int resultCode);
}
