/*
 * Handles the result of subscribing to blood-pressure notify events for one device and service. A
 * non-zero result does nothing. On success it fetches the cached dictionary entries, then removes
 * the pending sync event and clears that cache. If the fetched list was non-empty, it notifies the
 * callbacks registered under the index in the owner's callbackMap with code 10 and empty data.
 */
package com.huawei.health.industry.service.manager.servicemanager;

import com.huawei.devicesdk.util.CollectionUtils;
import com.huawei.health.industry.service.api.ResultCallback2;
import com.huawei.health.industry.service.entity.CallbackIndex;
import com.huawei.health.industry.service.entity.datadictionary.DigitTypeData;
import com.huawei.health.industry.service.logmodel.logutil.LogUtil;
import com.huawei.health.industry.service.logmodel.logutil.impl.writer.common.ByteArrayUtils;
import com.huawei.health.industry.service.manager.servicemanager.datadictionarymgr.DataDictionaryCacheMgr;
import com.huawei.health.industry.service.manager.servicemanager.dictionary.DictionaryDataSyncCache;

import java.util.List;

/**
 * 血压服务notify事件的订阅结果回调
 *
 */
public class BloodPressureSubscribeCallback implements ResultCallback2 {
    public final CallbackIndex index;

    public final DictionaryServiceManager owner;

    public final String deviceId;

    public final int serviceId;

    public BloodPressureSubscribeCallback(DictionaryServiceManager owner, String deviceId,
        CallbackIndex index, int serviceId) {
        this.owner = owner;
        this.deviceId = deviceId;
        this.index = index;
        this.serviceId = serviceId;
    }

    @Override
    public void onResult(int resultCode, String data) {
        LogUtil.i("DictionaryServiceMgr",
            "notifyBloodPressUpdateEventFromWear onResult statusCode: " + resultCode);
        if (resultCode != 0) {
            return;
        }
        // The list is fetched before the event and cache for this device and service are dropped;
        // whether to notify depends only on this fetched list.
        List<DigitTypeData> cacheList = DataDictionaryCacheMgr.InstanceHolder.instance.getCacheList(deviceId,
            serviceId);
        DictionaryDataSyncCache.getInstance().removeEvent(deviceId, serviceId);
        DataDictionaryCacheMgr.InstanceHolder.instance.clearCacheList(deviceId, serviceId);
        if (!CollectionUtils.isEmpty(cacheList)) {
            LogUtil.i("DictionaryServiceMgr", "parseSubscribeResultData cacheDictionaryInfo is not Empty.");
            ByteArrayUtils.notifyCallbacks(owner.callbackMap, index, 10, "");
        }
    }
}
