/** Stand-in for the industry service daily-data sync entry (com.huawei.health.industry.service.manager.servicemanager.opendata.dailyhealth.DailyHealthCacheEntry), not served. */
package com.huawei.health.industry.service.manager.servicemanager.opendata.dailyhealth;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DailyHealthCacheEntry {
    private Set<String> uuidList = new HashSet<>();
    private final Set<String> received = new HashSet<>();
    private List<long[]> timestamps = new ArrayList<>();
    private volatile boolean timeout;
    private volatile boolean structFinished;

    public synchronized void setUuidList(Set<String> uuids) {
        uuidList = uuids == null ? new HashSet<String>() : new HashSet<>(uuids);
    }

    public synchronized void setSynTimes(List<long[]> times) {
        timestamps = times == null ? new ArrayList<long[]>() : new ArrayList<>(times);
    }

    public synchronized List<long[]> getTimestamps() {
        return new ArrayList<>(timestamps);
    }

    /**
     * Marks one data type as received; the structure is finished once all have arrived.
     */
    public synchronized void markReceived(String uuid) {
        received.add(uuid);
        structFinished = received.containsAll(uuidList);
    }

    public synchronized boolean isAllFrameDataReceived() {
        return received.containsAll(uuidList);
    }

    public synchronized boolean isAllFrameDataCached() {
        return structFinished && received.containsAll(uuidList);
    }

    public boolean getTimeout() {
        return timeout;
    }

    public void setTimeout(boolean timeout) {
        this.timeout = timeout;
    }

    public boolean getStructFinished() {
        return structFinished;
    }
}
