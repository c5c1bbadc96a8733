/*
 * Puts the shared WeChat pay result handler in this package's wxapi callback location.
 */
package com.vellator.changpinghealth.wxapi;

import com.vellator.BaseWXPayEntryActivity;

public class WXPayEntryActivity extends BaseWXPayEntryActivity {}
