package com.sydevex.baseframework.service.scanner;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 扫码：设备二维码（绑定设备）
 */
public interface IDeviceScanner extends IProvider {

    /**
     * 解析设备二维码并发起绑定
     */
    void analyzeQRcode(Activity activity, String code, String clazz, String value, int type, int from, String qr);

    /**
     * 绑定结果：from为0或17时object为绑定记录列表，90时为提示文字
     */
    void bindResult(Activity scanActivity, Object object, int from);
}
