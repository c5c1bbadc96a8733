/*
 * Plain holder pairing a stored string value with an integer encryption type, defaulting to zero
 * and the empty string.
 */
package com.huawei.hwcommonmodel.sharedpreference;

public class SharedPreferenceModel {
    public int encryptType = 0;

    public String value = "";

    public int getEncryptType() {
        return encryptType;
    }

    public String getValue() {
        return value;
    }

    public void setEncryptType(int encryptType) {
        this.encryptType = encryptType;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
