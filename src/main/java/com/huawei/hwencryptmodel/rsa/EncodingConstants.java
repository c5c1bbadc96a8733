/*
 * Holds one shared UTF-8 Charset so callers need not look it up again.
 */
package com.huawei.hwencryptmodel.rsa;

import java.nio.charset.Charset;

public class EncodingConstants {
    public static final Charset UTF8_CHARSET = Charset.forName("UTF-8");
}
