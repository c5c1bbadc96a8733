/*
 * Builds a static table from integer service type to the RawDataListener singleton that handles
 * data of that type. registerServices fills the table with twelve fixed pairs; the map is static
 * and concurrent, so all instances of this class share it and other threads can read it while it
 * is filled. Calling registerServices again puts the same keys again, replacing each entry with
 * whatever its singleton accessor returns at that time.
 */
package com.huawei.health.industry.service.middleware;

import com.huawei.health.industry.service.manager.servicemanager.DeviceConfigManager;
import com.huawei.health.industry.service.manager.servicemanager.DeviceSettingManager;
import com.huawei.health.industry.service.manager.servicemanager.EbookDataManager;
import com.huawei.health.industry.service.manager.servicemanager.EventMonitorMgr;
import com.huawei.health.industry.service.manager.servicemanager.EventTagHealthDataManager;
import com.huawei.health.industry.service.manager.servicemanager.HealthDataManager;
import com.huawei.health.industry.service.manager.servicemanager.HealthDataV2Manager;
import com.huawei.health.industry.service.manager.servicemanager.OtaUpdateManager;
import com.huawei.health.industry.service.manager.servicemanager.P2pMsgManager;
import com.huawei.health.industry.service.manager.servicemanager.PhdKitManager;
import com.huawei.health.industry.service.manager.servicemanager.RawDataListener;
import com.huawei.health.industry.service.manager.servicemanager.WearStateManager;
import com.huawei.health.industry.service.manager.servicemanager.WorkoutServiceMgr;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ServiceRegistry {
    // Service type to the service that handles it
    public static final Map<Integer, RawDataListener> serviceMap = new ConcurrentHashMap<>(16);

    /**
     * 注册业务
     */
    public void registerServices() {
        // ConcurrentHashMap rejects null values, so each accessor here must return a non-null
        // listener or put throws NullPointerException and the remaining entries are not
        // registered.
        serviceMap.put(1, DeviceSettingManager.InstanceHolder.instance);

        serviceMap.put(53, EventMonitorMgr.SingletonHolder.INSTANCE);
        serviceMap.put(12, DeviceConfigManager.SingletonHolder.INSTANCE);
        serviceMap.put(7, HealthDataManager.getInstance());
        serviceMap.put(46, EbookDataManager.SingletonHolder.INSTANCE);
        serviceMap.put(11, EventTagHealthDataManager.SingletonHolder.INSTANCE);
        serviceMap.put(2, WearStateManager.SingletonHolder.INSTANCE);
        serviceMap.put(23, WorkoutServiceMgr.getInstance());
        serviceMap.put(48, PhdKitManager.SingletonHolder.INSTANCE);
        serviceMap.put(55, HealthDataV2Manager.SingletonHolder.INSTANCE);
        serviceMap.put(35, OtaUpdateManager.SingletonHolder.INSTANCE);
        // The key numbers are fixed service type ids; each key has exactly one handler, so a later
        // put with the same key would replace the earlier one.
        serviceMap.put(44, P2pMsgManager.getInstance());
    }
}
