/*
 * Defines the ARouter provider that handles a scanned activity sign-in code inside an activity.
 */
package com.sydevex.baseframework.service.scanner;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 扫码：线下活动签到二维码
 */
public interface ISignInActScanner extends IProvider {

    void analyzeQRcode(Activity activity, String scanResult);
}
