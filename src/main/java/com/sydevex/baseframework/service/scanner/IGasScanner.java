/*
 * Defines the ARouter provider that handles a scanned fuel card code from raw text.
 */
package com.sydevex.baseframework.service.scanner;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 扫码：加油卡二维码
 */
public interface IGasScanner extends IProvider {

    void analyzeQRcode(Activity scanActivity, String rawResult);
}
