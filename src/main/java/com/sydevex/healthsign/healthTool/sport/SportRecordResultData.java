/*
 * Mutable holder of two string ids with no checks, both null until set; toString prints them in
 * single quotes for logging, showing an unset id as null.
 */
package com.sydevex.healthsign.healthTool.sport;

/**
 * 运动记录同步结果中的一条：客户端记录 id 与服务端分配的记录 id。
 */
public class SportRecordResultData {
    private String clientId;
    private String serverId;

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    @Override
    public String toString() {
        return "SportRecordResultData{" +
                "clientId='" + clientId + '\'' +
                ", serverId='" + serverId + '\'' +
                '}';
    }
}
