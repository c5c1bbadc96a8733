/*
 * Puts the shared WeChat share and login handler in this package's wxapi location.
 */
package com.vellator.hwauthhealth.wxapi;

import com.vellator.BaseWXEntryActivity;

public class WXEntryActivity extends BaseWXEntryActivity {}
