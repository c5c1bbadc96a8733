package com.huawei.health.industry.service.api;

/**
 * The api result callback interface
 */
public interface ResultCallback2 {
    /**
     * The api result callback
     *
     * @param retCode api result return code
     * @param retMsg api result return message
     */
    void onResult(int retCode, String retMsg);
}
