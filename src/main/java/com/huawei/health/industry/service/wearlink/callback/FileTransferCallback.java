package com.huawei.health.industry.service.wearlink.callback;

/**
 * 文件传输回调
 */
public interface FileTransferCallback {
    /**
     * 传输失败通知
     *
     * @param errorCode 错误码
     * @param message 描述信息
     */
    void onFailure(int errorCode, String message);

    /**
     * 传输进度通知
     *
     * @param progress 进度
     * @param message 描述信息
     */
    void onProgress(int progress, String message);

    /**
     * 响应通知
     *
     * @param response 响应码
     * @param message 描述信息
     */
    void onResponse(int response, String message);

    /**
     * 传输成功通知
     *
     * @param resultCode 结果码
     * @param path 文件路径
     * @param description 附加信息
     */
    void onSuccess(int resultCode, String path, String description);
}
