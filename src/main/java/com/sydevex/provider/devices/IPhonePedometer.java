/*
 * Service contract for step counting by the phone system, started through instance().
 */
package com.sydevex.provider.devices;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 手机系统计步
 */
public interface IPhonePedometer extends IProvider {
    void instance();
}
