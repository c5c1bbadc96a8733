/*
 * Holds a WearLinkOperatorProxy so that callback adapters given an AdapterHost can cast it and
 * reach that proxy's state.
 */
package com.huawei.health.industry.service.wearlink.core;

import com.huawei.health.industry.service.wearlink.aidladaptation.AdapterHost;

/**
 * 接口实现类，持有WearLinkOperatorProxy对象
 */
public class AdapterHostImpl implements AdapterHost {
    public final WearLinkOperatorProxy manager;

    public AdapterHostImpl(WearLinkOperatorProxy manager) {
        this.manager = manager;
    }
}
