/** Stand-in for the industry service device command (com.huawei.health.industry.service.entity.DeviceCommand), not served. */
package com.huawei.health.industry.service.entity;

public class DeviceCommand {
    private int serviceId;
    private int commandId;
    private byte[] dataContent = new byte[0];
    private boolean needEncrypt = true;
    private int priorityLevel = 1;

    public int getServiceId() {
        return serviceId;
    }

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }

    public int getCommandId() {
        return commandId;
    }

    public void setCommandId(int commandId) {
        this.commandId = commandId;
    }

    public byte[] getDataContent() {
        return dataContent == null ? new byte[0] : dataContent.clone();
    }

    public void setDataContent(byte[] dataContent) {
        this.dataContent = dataContent == null ? new byte[0] : dataContent.clone();
    }

    public boolean getNeedEncrypt() {
        return needEncrypt;
    }

    public void setNeedEncrypt(boolean needEncrypt) {
        this.needEncrypt = needEncrypt;
    }

    public int getPriorityLevel() {
        return priorityLevel;
    }

    public void setPriorityLevel(int priorityLevel) {
        this.priorityLevel = priorityLevel;
    }
}
