/** Stand-in for the Huawei WearLink P2P message (com.huawei.health.industry.service.wearlink.engine.P2pMessageData), not served. */
package com.huawei.health.industry.service.wearlink.engine;

public class P2pMessageData {
    public String packageName = "";
    public String certificate = "";
    public String srcPackageName = "";
    public String srcCertificate = "";
    public byte[] payload;
}
