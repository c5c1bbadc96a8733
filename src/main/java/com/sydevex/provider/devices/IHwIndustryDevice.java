/*
 * Same device contract as IHwDevice, with its own listener type and an extra initSdk step
 * alongside launch.
 */
package com.sydevex.provider.devices;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IHwIndustryDevice extends IProvider {

    /**
     * initSdk takes no arguments, unlike launch, which is given a Context.
     */
    void initSdk();
    /**
     * 华为SDK初始化
     */
    void launch(Context context);

    /**
     * 华为获取设备列表
     */
    void getDeviceList(IHwIndustryListenerProxy listenerProxy);

    /**
     * 与华为手表建立连接
     */
    void connectDevice();

    /**
     * 与华为手表连接断开
     */
    void disconnectDevice();

    /**
     * 删除已绑定的华为手表
     */
    void delDevice();

    /**
     * 向华为手表发送消息
     */
    void sendMsg2Device(String msg, final String by);

    /**
     * Mirrors IHwWearListenerProxy but is a distinct type, so one cannot be passed where the other
     * is expected.
     */
    public interface IHwIndustryListenerProxy {
        void onSuccess();

        void onFail(String msg);

        void onFinish();
    }
}
