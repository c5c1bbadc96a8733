/*
 * Pairs a primary StringBuilder that is always allocated with capacity 560 and an optional one
 * created only on request; when it is not requested, optionalBuilder stays null.
 */
package com.huawei.health.industry.service.logmodel.logutil.impl.writer.str;

public class StringBuilderPair {
    public StringBuilder primaryBuilder = new StringBuilder(560);
    public StringBuilder optionalBuilder;

    // 根据参数判断是否创建 Optional Builder
    public StringBuilderPair(boolean optionalBuilderEnable) {
        if (optionalBuilderEnable) {
            optionalBuilder = new StringBuilder(560);
        }
    }
}
