/*
 * Plain data holder pairing an integer open mode with a service id string, read and written
 * through getters and setters.
 */
package com.sydevex.baseframework.common.webview;

public class WorkGroupDetaiEntity {

    private int openMode;
    private String serviceId;

    public int getOpenMode() {
        return openMode;
    }

    public void setOpenMode(int openMode) {
        this.openMode = openMode;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }
}
