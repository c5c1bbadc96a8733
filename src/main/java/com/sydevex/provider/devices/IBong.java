package com.sydevex.provider.devices;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Bong手环功能
 */
public interface IBong extends IProvider {


    /**
     * 断开bong连接
     */
    void disconnect();
}
