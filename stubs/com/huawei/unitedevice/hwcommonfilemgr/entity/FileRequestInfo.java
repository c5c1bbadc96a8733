/** Stand-in for the Huawei file transfer negotiation record (com.huawei.unitedevice.hwcommonfilemgr.entity.FileRequestInfo), not served. */
package com.huawei.unitedevice.hwcommonfilemgr.entity;

public class FileRequestInfo {
    public int fileId;
    public int unitSize;
    public int maxApplyDataSize;
    public int waitTimeout;
    public boolean needEncrypt;

    public boolean isNotNeedEncrypt() {
        return !needEncrypt;
    }
}
