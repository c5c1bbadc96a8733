/*
 * Defines the ARouter provider that handles a scanned enterprise code for a card id.
 */
package com.sydevex.baseframework.service.scanner;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 扫码：企业二维码（加入企业）
 */
public interface IEntScanner extends IProvider {

    void analyzeQRcode(Activity context, String cardId, String scanResult);
}
