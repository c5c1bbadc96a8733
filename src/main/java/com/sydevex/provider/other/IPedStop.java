/*
 * Service contract for step-counting modules that report a PhoneType and send the user to the
 * phone's settings screen.
 */
package com.sydevex.provider.other;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.sydevex.util.PhoneType;

/**
 * 需要讲手机设置为直接跳转手机设置界面后，获取歩数信息；计步相关模块实现此接口
 */
public interface IPedStop extends IProvider {
    public PhoneType getPhoneType();

    //跳转設置计步
    public void jumpBySystem(Context context);
}
