/*
 * Declares a routing provider with two payment calls; only payALI returns a result code, through
 * AliCallBack.
 */
package com.sydevex.provider.pay;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IWXPay extends IProvider {

    void payWX(String content);
    void payALI(String orderInfo, AliCallBack callBack);

    interface AliCallBack{
        void resultCode(String resultCode);
    }
}
