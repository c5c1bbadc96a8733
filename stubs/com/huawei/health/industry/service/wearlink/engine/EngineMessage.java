/** Stand-in for the Huawei WearLink engine message (com.huawei.health.industry.service.wearlink.engine.EngineMessage), not served. */
package com.huawei.health.industry.service.wearlink.engine;

public class EngineMessage {
    public String packageName = "";
    public String fingerprint = "";
    public byte[] payload;

    public EngineMessage() {
    }

    public EngineMessage(String packageName, String fingerprint, byte[] payload) {
        this.packageName = packageName;
        this.fingerprint = fingerprint;
        this.payload = payload;
    }
}
