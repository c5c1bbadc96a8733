/*
 * Both fields are public and also reachable through plain getters and setters; implementing
 * Serializable lets subclasses be written with Java serialization when their own fields are
 * serializable.
 */
package com.sydevex.healthsign.healthTool;

import java.io.Serializable;

/**
 * 服务端返回实体的公共部分：返回码与提示信息。
 */
public class BaseEntity implements Serializable {
    public int retcode;
    public String message;

    public int getRetcode() {
        return retcode;
    }

    public void setRetcode(int retcode) {
        this.retcode = retcode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
