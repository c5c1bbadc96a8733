/*
 * Defines the ARouter provider that handles a scanned medicine barcode inside an activity.
 */
package com.sydevex.baseframework.service.scanner;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 扫码：药品条码
 */
public interface IMedicationScanner extends IProvider {

    void analyzeQRcode(Activity activity, String scanResult);
}
