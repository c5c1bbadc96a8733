/** Stand-in for the industry service API level (com.huawei.health.industry.service.utils.ApiLevel), not served: this service implements level 1. */
package com.huawei.health.industry.service.utils;

public final class ApiLevel {
    public static final int LEVEL = 1;

    private ApiLevel() {
    }

    public static int getLevel() {
        return LEVEL;
    }
}
