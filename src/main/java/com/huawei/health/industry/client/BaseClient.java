/*
 * Every client constructor sets up logging, stores the application context that permission checks
 * and API-level reads depend on, and attaches the ServiceApiImpl instance that its calls are
 * forwarded to.
 */
package com.huawei.health.industry.client;

import android.content.Context;

import com.huawei.health.industry.service.logmodel.logutil.LogUtil;

/**
 * Base Client
 */
public class BaseClient {
    public ServiceApiImpl service;

    /**
     * Base Client
     *
     * @param context Android context
     */
    public BaseClient(Context context) {
        LogUtil.init(context, "com.huawei.health.industry.client");
        ClientContextHolder.initContext(context);
        service = ServiceApiImpl.getInstance();
    }
}
