/*
 * Holds one result string for a measurement conclusion, which SignItemEntity carries.
 */
package com.sydevex.baseframework.model.healthsign;

import java.io.Serializable;

/**
 * 体征测量结论（如心电分析结果）
 */
public class Conclusion implements Serializable {
    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
