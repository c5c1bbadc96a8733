package com.huawei.health.industry.service.manager.servicemanager.dictionary;

import java.util.ArrayList;
import java.util.List;

/**
 * 缓存内容实体
 *
 */
public class CacheEntry {
    /**
     * 事件id
     */
    public int eventId;

    /**
     * 时间交集列表
     */
    public List<long[]> timeIntersections = new ArrayList<>();
}
