/*
 * PrivilegedAction that makes the given field accessible when run, intended for a privileged call;
 * run always returns null.
 */
package com.huawei.health.industry.service.logmodel.utils;

import java.lang.reflect.Field;
import java.security.PrivilegedAction;

/**
 * 给Field设置可读写的权限
 */
public final class FieldAccessibleAction implements PrivilegedAction<Object> {
    public final Field field;

    /**
     * 构造函数
     * @param field 字段信息
     */
    public FieldAccessibleAction(Field field) {
        this.field = field;
    }

    @Override
    public Object run() {
        field.setAccessible(true);
        return null;
    }
}
