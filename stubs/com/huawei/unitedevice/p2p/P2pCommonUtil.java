/** Stand-in for the Huawei unite-device P2P conversions (com.huawei.unitedevice.p2p.P2pCommonUtil), not served. */
package com.huawei.unitedevice.p2p;

import com.huawei.wearengine.p2p.Message;

public final class P2pCommonUtil {
    private P2pCommonUtil() {
    }

    public static MessageParcel convertToMessageParcel(byte[] payload) {
        if (payload == null) {
            return null;
        }
        MessageParcel parcel = new MessageParcel();
        parcel.setType(1);
        parcel.setData(payload);
        return parcel;
    }

    public static MessageParcel convertToMessageParcel(Message message) {
        if (message == null) {
            return null;
        }
        MessageParcel parcel = new MessageParcel();
        parcel.setType(message.getType());
        parcel.setData(message.getData());
        return parcel;
    }

    public static Message convertToMessage(MessageParcel parcel) {
        if (parcel == null) {
            return null;
        }
        return new Message.Builder().setPayload(parcel.getData()).setType(parcel.getType()).build();
    }
}
