/*
 * Checked exception holding just a message string, with no wrapped cause.
 */
package com.huawei.hwencryptmodel.rsa;

public class EncoderException extends Exception {
    public static final long serialVersionUID = 1L;

    public EncoderException(String message) {
        super(message);
    }
}
