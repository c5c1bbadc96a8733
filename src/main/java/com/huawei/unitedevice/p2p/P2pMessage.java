package com.huawei.unitedevice.p2p;

import com.huawei.hwcommonmodel.datatypes.Tlv;

/**
 * P2P message.
 */
public class P2pMessage {
    /**
     * Message type, -1 by default.
     */
    public int type;

    /**
     * Message status, -1 by default.
     */
    public int status;

    /**
     * File name.
     */
    public String fileName;

    /**
     * Device name.
     */
    public String deviceName;

    /**
     * Device model.
     */
    public String deviceModel;

    /**
     * Message data payload.
     */
    public byte[] payload;

    /**
     * Tag length value data.
     */
    public Tlv tlvData;

    /**
     * File path.
     */
    public String filePath;

    /**
     * Default constructor.
     */
    public P2pMessage() {
        // Both fields start at -1 so a message whose type or status was never set can be told
        // apart from one explicitly set to 0.
        type = -1;
        status = -1;
    }
}
