/*
 * Service contract for binding a third-party device and setting up its data source, with outcomes
 * delivered through the CallBack set by setListener.
 */
package com.sydevex.provider.devices;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IDeviceSourceBind extends IProvider {

    //第三方绑定接口
    void bindDevice(String userId, int bindNO, String bindingtime, String source_id, String mac_address, String token ,String uid);
    //第三方数据源接口
    void setupDataSource(String userId, String mac, int accType, String account, String password);


    void setListener(CallBack callBack);

    /**
     * One success hook for each operation, plus a single fail shared by both.
     */
    public interface CallBack {
        void userBindDeviceSuccess();

        void setSourceSuccess();

        void fail();
    }
}
