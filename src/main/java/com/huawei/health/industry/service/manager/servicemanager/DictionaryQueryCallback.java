/*
 * Holds the parameters of one dictionary query and, when the result arrives, passes them with the
 * result code to DictionaryServiceManager.processQueryResult. The data string it receives is
 * ignored, and a RemoteException from that call is logged.
 */
package com.huawei.health.industry.service.manager.servicemanager;

import android.os.RemoteException;

import com.huawei.health.industry.service.api.ResultCallback2;
import com.huawei.health.industry.service.callback.IServiceCallback;
import com.huawei.health.industry.service.logmodel.logutil.LogUtil;

import java.util.List;

/**
 * 定义查询时使用的回调
 *
 */
public class DictionaryQueryCallback implements ResultCallback2 {
    public final String deviceId;

    public final int queryType;

    public final List dataList;

    public final IServiceCallback callback;

    public final DictionaryServiceManager owner;

    public DictionaryQueryCallback(DictionaryServiceManager owner, String deviceId,
        int queryType, List dataList, IServiceCallback callback) {
        this.owner = owner;
        this.deviceId = deviceId;
        this.queryType = queryType;
        this.dataList = dataList;
        this.callback = callback;
    }

    @Override
    public void onResult(int resultCode, String data) {
        try {
            LogUtil.i("DictionaryServiceMgr",
                "queryBodyTemperature onResult.");
            DictionaryServiceManager.processQueryResult(owner, resultCode, deviceId, queryType, dataList, callback);
        } catch (RemoteException e) {
            LogUtil.e("DictionaryServiceMgr", "queryDictionaryData error.");
        }
    }
}
