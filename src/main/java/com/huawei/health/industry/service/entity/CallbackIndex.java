/*
 * Key object that ties a callback to a device id, a command id and a request index, and compares
 * and hashes on all three. The constructor sets only the device and command, so the index stays
 * null until setIndex is called. Because all fields are public and mutable, changing any of them
 * after the object is placed in a hash-based collection changes its hash and breaks later lookups.
 */
package com.huawei.health.industry.service.entity;

import java.util.Objects;

/**
 * 应用GRPC接口层回调index的信息，包括回调的deviceId和请求类型
 */
public class CallbackIndex {
    /**
     * 请求标识id
     */
    public String index;

    /**
     * 所属设备ID
     */
    public String deviceId;

    /**
     * 请求类型
     */
    public int commandId;

    /**
     * 构造函数
     *
     * @param inputDeviceId 所属设备ID
     * @param inputCommandId 请求类型
     */
    public CallbackIndex(String inputDeviceId, int inputCommandId) {
        this.deviceId = inputDeviceId;
        // index is not set here, so two freshly built objects with the same device and command are
        // equal, since both indexes are null.
        this.commandId = inputCommandId;
    }

    /**
     * equals
     *
     * @param obj obj
     * @return boolean
     */
    @Override
    public boolean equals(Object obj) {
        // The commandId, deviceId and index must all match exactly, with null equal only to null.
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CallbackIndex that = (CallbackIndex) obj;
        if (this.commandId != that.commandId) {
            return false;
        }
        if (!Objects.equals(this.deviceId, that.deviceId)) {
            return false;
        }
        return Objects.equals(this.index, that.index);
    }

    public int getCommandId() {
        return commandId;
    }


    public String getDeviceId() {
        return deviceId;
    }

    public String getIndex() {
        return index;
    }

    /**
     * hashCode
     *
     * @return int
     */
    @Override
    public int hashCode() {
        // Uses the same three fields as equals, which keeps equal objects hashing equally. For
        // example, commandId 2 with null deviceId and index gives 17*31+2=529, then 529*31=16399,
        // then 16399*31=508369.
        int result = 17;
        result = 31 * result + commandId;
        result = 31 * result + (deviceId == null ? 0 : deviceId.hashCode());
        result = 31 * result + (index == null ? 0 : index.hashCode());
        return result;
    }

    public void setCommandId(int commandId) {
        this.commandId = commandId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setIndex(String index) {
        this.index = index;
    }
}
