/*
 * Plain holder for the status fields common to every response; each field starts at its Java
 * default (0, null or false) until it is set.
 */
package com.sydevex.baseframework.model.base;

/**
 * 响应包装：公共字段。业务数据由子类的data字段携带（BaseModel验签解密后填入）。
 * retCode为0表示成功，-5432为本地网络/解析失败。
 */
public class BaseResponseWrapModel {
    private int retCode;
    private String message;
    /**
     * 最新token
     */
    private String token;
    /**
     * 服务器下发的全局开关，赋给ArchitectureApplication.isVs
     */
    private boolean isVs;

    public int getRetCode() {
        return retCode;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * This class has no setter for isVs, so code using the class can only read the flag.
     */
    public boolean isVs() {
        return isVs;
    }
}
