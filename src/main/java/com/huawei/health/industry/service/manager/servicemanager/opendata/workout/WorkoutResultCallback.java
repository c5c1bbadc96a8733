package com.huawei.health.industry.service.manager.servicemanager.opendata.workout;

/**
 * interface for workout result callback
 *
 */
public interface WorkoutResultCallback {

    /**
     * send workout result data
     *
     * @param resultData result data
     */
    void onResultData(String resultData);

    /**
     * send workout result error code
     *
     * @param errorCode error code
     */
    void onErrorCode(int errorCode);
}
